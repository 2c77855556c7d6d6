/*
 * Part of the stand-in for the app's backend (see BackendServer): replaces Google's Directions and
 * Distance Matrix web services, which the app calls on Google's servers (SelectLocationActivity).
 * Answers in Google's JSON shapes, worked out from the coordinates sent: the great-circle
 * distance, a drive at 40 km/h, and a straight route drawn as an encoded polyline.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

final class GoogleMaps {
    private static final double METRES_PER_SECOND = 40_000 / 3600.0;

    private GoogleMaps() {
    }

    /** GET maps/api/distancematrix/json?origins=lat,lng|..&destinations=lat,lng|..&key=.. */
    static JsonObject distanceMatrix(String origins, String destinations, String key, String validKey) {
        JsonObject out = new JsonObject();
        if (!validKey.equals(key)) {
            return denied(out);
        }
        String[] from = origins == null ? new String[0] : origins.split("\\|");
        String[] to = destinations == null ? new String[0] : destinations.split("\\|");
        JsonArray rows = new JsonArray();
        for (String origin : from) {
            JsonArray elements = new JsonArray();
            for (String destination : to) {
                double metres = metres(origin, destination);
                JsonObject element = new JsonObject();
                if (metres < 0) {
                    element.addProperty("status", "NOT_FOUND");
                } else {
                    element.add("distance", distance(metres));
                    element.add("duration", duration(metres));
                    element.addProperty("status", "OK");
                }
                elements.add(element);
            }
            JsonObject row = new JsonObject();
            row.add("elements", elements);
            rows.add(row);
        }
        // Google fills origin_addresses and destination_addresses with the formatted addresses it
        // found for each place. Here the request text is echoed exactly as sent, such as
        // "40.7,-74.0".
        out.add("origin_addresses", addresses(from));
        out.add("destination_addresses", addresses(to));
        out.add("rows", rows);
        out.addProperty("status", from.length == 0 || to.length == 0 ? "INVALID_REQUEST" : "OK");
        return out;
    }

    /** GET maps/api/directions/json?origin=lat,lng&destination=lat,lng&key=.. */
    static JsonObject directions(String origin, String destination, String key, String validKey) {
        JsonObject out = new JsonObject();
        if (!validKey.equals(key)) {
            return denied(out);
        }
        double metres = metres(origin, destination);
        JsonArray routes = new JsonArray();
        out.add("routes", routes);
        if (metres < 0) {
            out.addProperty("status", "NOT_FOUND");
            return out;
        }
        double[] a = point(origin), b = point(destination);
        // A straight line, in eleven points so the drawn route has some body.
        StringBuilder line = new StringBuilder();
        long[] last = {0, 0};
        for (int i = 0; i <= 10; i++) {
            encode(a[0] + (b[0] - a[0]) * i / 10, a[1] + (b[1] - a[1]) * i / 10, last, line);
        }
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", line.toString());
        JsonObject step = new JsonObject();
        step.add("distance", distance(metres));
        step.add("duration", duration(metres));
        step.add("start_location", location(a));
        step.add("end_location", location(b));
        step.add("polyline", polyline);
        step.addProperty("travel_mode", "DRIVING");
        // Google splits a driving route into turn-by-turn steps along roads. This route has a
        // single step, and its instruction only repeats the destination text.
        step.addProperty("html_instructions", "Head to <b>" + destination + "</b>");
        JsonArray steps = new JsonArray();
        steps.add(step);
        JsonObject leg = new JsonObject();
        leg.add("distance", distance(metres));
        leg.add("duration", duration(metres));
        leg.addProperty("start_address", origin);
        leg.addProperty("end_address", destination);
        leg.add("start_location", location(a));
        leg.add("end_location", location(b));
        leg.add("steps", steps);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject bounds = new JsonObject();
        bounds.add("northeast", location(new double[]{Math.max(a[0], b[0]), Math.max(a[1], b[1])}));
        bounds.add("southwest", location(new double[]{Math.min(a[0], b[0]), Math.min(a[1], b[1])}));
        JsonObject route = new JsonObject();
        route.add("bounds", bounds);
        route.add("legs", legs);
        route.add("overview_polyline", polyline.deepCopy());
        route.addProperty("summary", "Direct");
        route.add("warnings", new JsonArray());
        route.add("waypoint_order", new JsonArray());
        routes.add(route);
        out.addProperty("status", "OK");
        return out;
    }

    /**
     * A single denial body serves both services, so each answer carries both an empty rows list
     * and an empty routes list. Google's denials carry only the list of their own service.
     */
    private static JsonObject denied(JsonObject out) {
        out.addProperty("error_message", "The provided API key is invalid.");
        out.add("rows", new JsonArray());
        out.add("routes", new JsonArray());
        out.addProperty("status", "REQUEST_DENIED");
        return out;
    }

    /**
     * Only "lat,lng" text is read here. Google's services also accept addresses and place names
     * and geocode them. Any such input ends here as a NOT_FOUND element in the matrix, or as a
     * NOT_FOUND status for directions.
     */
    private static double[] point(String latLng) {
        String[] parts = latLng == null ? new String[0] : latLng.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    private static double metres(String from, String to) {
        try {
            double[] a = point(from), b = point(to);
            double miles = Store.miles(String.valueOf(a[0]), String.valueOf(a[1]), String.valueOf(b[0]), String.valueOf(b[1]));
            return miles < 0 ? -1 : miles * 1609.344;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static JsonArray addresses(String[] points) {
        JsonArray out = new JsonArray();
        for (String point : points) {
            out.add(point);
        }
        return out;
    }

    private static JsonObject location(double[] point) {
        JsonObject out = new JsonObject();
        out.addProperty("lat", point[0]);
        out.addProperty("lng", point[1]);
        return out;
    }

    /** As Google writes it: "850 m", "12.3 km", "1,234 km". */
    private static JsonObject distance(double metres) {
        JsonObject out = new JsonObject();
        double km = metres / 1000;
        out.addProperty("text", km < 1 ? Math.round(metres) + " m"
                : km < 100 ? String.format(Locale.US, "%.1f km", km) : String.format(Locale.US, "%,d km", Math.round(km)));
        out.addProperty("value", Math.round(metres));
        return out;
    }

    /** As Google writes it: "1 min", "25 mins", "1 hour 5 mins". */
    private static JsonObject duration(double metres) {
        long seconds = Math.round(metres / METRES_PER_SECOND);
        long minutes = Math.max(1, Math.round(seconds / 60.0)), hours = minutes / 60;
        minutes %= 60;
        String text = (hours > 0 ? hours + (hours == 1 ? " hour " : " hours ") : "") + minutes + (minutes == 1 ? " min" : " mins");
        JsonObject out = new JsonObject();
        out.addProperty("text", text);
        out.addProperty("value", seconds);
        return out;
    }

    /** Google's encoded polyline format: each point as the difference to the last, 1e5 units. */
    private static void encode(double lat, double lng, long[] last, StringBuilder out) {
        long latE5 = Math.round(lat * 1e5), lngE5 = Math.round(lng * 1e5);
        for (long delta : new long[]{latE5 - last[0], lngE5 - last[1]}) {
            long value = delta < 0 ? ~(delta << 1) : delta << 1;
            while (value >= 0x20) {
                out.append((char) ((0x20 | (value & 0x1f)) + 63));
                value >>= 5;
            }
            out.append((char) (value + 63));
        }
        last[0] = latE5;
        last[1] = lngE5;
    }
}
