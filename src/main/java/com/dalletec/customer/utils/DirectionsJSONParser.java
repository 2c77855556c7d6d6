/*
 * Turns a Directions response into point lists for drawing routes. parse walks routes, legs and
 * steps, and decodePoly expands each step's encoded polyline into coordinates. Every point is
 * appended, in order, to one flat path for its route.
 */
package com.dalletec.customer.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads the routes of a Google Directions response: one list of points per route, each point a
 * map with "lat" and "lng" as text, taken from the encoded polyline of every step of every leg.
 */
public class DirectionsJSONParser {

    /**
     * The result is empty when the object has no "routes" array.
     */
    public List<List<HashMap<String, String>>> parse(JSONObject jObject) {
        List<List<HashMap<String, String>>> routes = new ArrayList<>();
        try {
            JSONArray jRoutes = jObject.getJSONArray("routes");
            for (int i = 0; i < jRoutes.length(); i++) {
                // All legs and steps of a route go into this one path, so a multi-leg route is
                // drawn as one continuous line.
                List<HashMap<String, String>> path = new ArrayList<>();
                JSONArray jLegs = jRoutes.getJSONObject(i).getJSONArray("legs");
                for (int j = 0; j < jLegs.length(); j++) {
                    JSONArray jSteps = jLegs.getJSONObject(j).getJSONArray("steps");
                    for (int k = 0; k < jSteps.length(); k++) {
                        String polyline = jSteps.getJSONObject(k).getJSONObject("polyline").getString("points");
                        for (double[] point : decodePoly(polyline)) {
                            HashMap<String, String> hm = new HashMap<>();
                            hm.put("lat", Double.toString(point[0]));
                            hm.put("lng", Double.toString(point[1]));
                            path.add(hm);
                        }
                    }
                }
                // A route is added only after all of its steps are read; an exception partway
                // through drops that route and stops the loop.
                routes.add(path);
            }
        } catch (JSONException e) {
            // A response without routes (e.g. status ZERO_RESULTS) or a malformed one gives the
            // routes read so far, and the map draws nothing for the rest.
            e.printStackTrace();
        }
        return routes;
    }

    /**
     * Decodes Google's encoded polyline: each value is a zig-zag signed delta from the previous
     * coordinate, in units of 1e-5 degrees, sent as 5-bit chunks offset by 63, lowest chunk
     * first, with 0x20 set on every chunk but the last.
     */
    private List<double[]> decodePoly(String encoded) {
        List<double[]> poly = new ArrayList<>();
        // lat and lng hold running sums, because each encoded value is only a delta from the
        // previous point.
        int index = 0, len = encoded.length();
        int lat = 0, lng = 0;
        while (index < len) {
            int[] delta = new int[2];
            for (int c = 0; c < 2; c++) {
                int b, shift = 0, result = 0;
                do {
                    // Subtracting 63 gives the chunk value; index advances through both
                    // coordinates of every point.
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                // Zig-zag decoding: result 4 gives 2, and result 3 (odd) gives ~1 = -2.
                delta[c] = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            }
            lat += delta[0];
            lng += delta[1];
            // Dividing by 1E5 gives degrees; for example, a running sum of 3850000 becomes 38.5.
            poly.add(new double[]{lat / 1E5, lng / 1E5});
        }
        return poly;
    }
}
