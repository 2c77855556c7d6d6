/*
 * Builds Directions-style JSON by hand: routes hold legs, legs hold steps, and each step holds an
 * encoded polyline. It checks that DirectionsJSONParser.parse flattens the step points of each
 * route into one list of lat/lng string maps per route, in order. It also checks that parse gives
 * an empty list when no routes come back.
 */
package com.dalletec.customer.utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class DirectionsJSONParserTest {

    /**
     * Wraps an encoded polyline string as a step's polyline.points, the only part of a step these
     * checks depend on.
     */
    private static JSONObject step(String points) throws Exception {
        return new JSONObject().put("polyline", new JSONObject().put("points", points));
    }

    private static void assertPoint(HashMap<String, String> point, double lat, double lng) {
        // Points come back as strings, so each is parsed and compared within 1e-9 to allow for
        // rounding.
        assertEquals(lat, Double.parseDouble(point.get("lat")), 1e-9);
        assertEquals(lng, Double.parseDouble(point.get("lng")), 1e-9);
    }

    /**
     * Polylines encoded by hand: "_yp_IgdypA" is (52.52, 13.405), "cBoF" the delta (+0.0005,
     * +0.0012); "c|p_IwkypAwBsD" is (52.5205, 13.4062) then (+0.0006, +0.0009);
     * "~~umEca|y[" is (-33.8688, 151.2093).
     */
    @Test
    public void decodesEveryStepOfEachRouteInOrder() throws Exception {
        JSONObject leg = new JSONObject().put("steps", new JSONArray()
                .put(step("_yp_IgdypAcBoF")).put(step("c|p_IwkypAwBsD")));
        JSONObject otherRoute = new JSONObject().put("legs", new JSONArray()
                .put(new JSONObject().put("steps", new JSONArray().put(step("~~umEca|y[")))));
        JSONObject response = new JSONObject().put("status", "OK").put("routes", new JSONArray()
                .put(new JSONObject().put("legs", new JSONArray().put(leg)))
                .put(otherRoute));

        List<List<HashMap<String, String>>> routes = new DirectionsJSONParser().parse(response);

        assertEquals(2, routes.size());
        List<HashMap<String, String>> path = routes.get(0);
        // Two steps of two points each give 4. The first step ends at (52.5205, 13.4062) and the
        // second starts there, and both copies are kept, as indices 1 and 2 check.
        assertEquals(4, path.size());
        assertPoint(path.get(0), 52.52, 13.405);
        assertPoint(path.get(1), 52.5205, 13.4062);
        assertPoint(path.get(2), 52.5205, 13.4062);
        assertPoint(path.get(3), 52.5211, 13.4071);
        assertEquals(1, routes.get(1).size());
        assertPoint(routes.get(1).get(0), -33.8688, 151.2093);

        // No route found: nothing to draw.
        assertEquals(0, new DirectionsJSONParser().parse(new JSONObject().put("status", "ZERO_RESULTS")).size());
    }
}
