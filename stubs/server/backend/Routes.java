/*
 * Part of the stand-in for the app's backend (see BackendServer): the calls of the app's
 * ApiInterface, each answering with the JSON shape, status code and value types its callers read,
 * from and into the in-memory Store.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import backend.Store.Chat;
import backend.Store.Customer;
import backend.Store.Move;
import backend.Store.Msg;

import static backend.Store.message;
import static backend.Store.num;
import static backend.Store.str;

final class Routes {
    /** Who may call: anyone (no token sent), guests too (empty token), a reset token, a session. */
    enum Access { OPEN, GUEST, RESET, USER }

    interface Handler {
        Reply handle(Req r);
    }

    private record Route(Access access, Handler handler) {
    }

    private final Store store;
    private final Map<String, Route> table = new HashMap<>();

    Routes(Store store) {
        this.store = store;
        account();
        referenceData();
        moves();
        helpersAndRatings();
        notificationsAndChat();
    }

    /** Answers one API call; the caller holds the store's lock. */
    Reply call(String method, String path, Req r) {
        Route route = table.get(method + " " + path);
        if (route == null) {
            return new Reply(404, message("Not found"));
        }
        Store.Session session = r.token == null ? null : store.sessions.get(r.token);
        boolean sent = r.token != null && !r.token.isEmpty();
        if ((route.access == Access.USER && (session == null || session.reset))
                || (route.access == Access.RESET && session == null)
                || (route.access == Access.GUEST && sent && (session == null || session.reset))) {
            return new Reply(401, message("Your session has expired. Please sign in again."));
        }
        if (route.access != Access.OPEN && session != null) {
            r.session = session;
            r.customer = session.customer;
        }
        return route.handler.handle(r);
    }

    private void on(String method, String path, Access access, Handler handler) {
        table.put(method + " " + path, new Route(access, handler));
    }

    private static Reply ok(Object body) {
        return new Reply(200, body);
    }

    private static Reply ok(String text) {
        return new Reply(200, message(text));
    }

    private static Reply status(int code, String text) {
        return new Reply(code, message(text));
    }

    private static Reply noContent() {
        return new Reply(204, null);
    }

    /** One page (page_no, 1 = first) of a list under key, and next_page. */
    private <T> JsonObject page(Req r, List<T> all, String key, java.util.function.Function<T, JsonElement> json) {
        int size = store.seed.get("page_size").getAsInt();
        int from = Math.min(all.size(), (Math.max(1, (int) num(r.get("page_no"))) - 1) * size);
        int to = Math.min(all.size(), from + size);
        JsonArray items = new JsonArray();
        all.subList(from, to).forEach(item -> items.add(json.apply(item)));
        JsonObject out = new JsonObject();
        out.add(key, items);
        out.addProperty("next_page", to < all.size());
        return out;
    }

    // ---------------------------------------------------------------- account and profile

    private void account() {
        on("POST", "customer-sign-up-via-email", Access.OPEN, r -> {
            String email = r.get("email_id").trim();
            if (r.get("name").isBlank() || !email.contains("@") || r.get("password").isEmpty()) {
                return status(400, "Name, a valid email and a password are required.");
            }
            if (store.customerByEmail(email) != null) {
                return status(400, "This email is already registered.");
            }
            Customer customer = store.newCustomer(r.get("name"), email, r.get("phone_num"), "");
            customer.password = r.get("password");
            return ok(signedIn(customer, r));
        });
        on("POST", "customer-sign-in-via-email", Access.OPEN, r -> {
            Customer customer = store.customerByEmail(r.get("email_id"));
            if (customer == null || customer.password == null || !customer.password.equals(r.get("password"))) {
                return status(400, "Invalid email or password.");
            }
            return ok(signedIn(customer, r));
        });
        on("POST", "customer-sign-in-via-facebook", Access.OPEN, r -> social(r, false));
        on("POST", "customer-sign-in-via-google", Access.OPEN, r -> social(r, true));
        on("POST", "customer-sign-out", Access.OPEN, r -> {
            Store.Session session = r.token == null ? null : store.sessions.remove(r.token);
            // The device gets no more pushes for the account it signed out of.
            if (session != null) {
                session.customer.device.remove("device_token");
            }
            return ok("You have been signed out.");
        });
        on("POST", "customer-update-device-token", Access.USER, r -> {
            device(r.customer, r);
            return ok("Device token updated.");
        });
        on("POST", "update-customer-profile", Access.USER, r -> {
            String email = r.get("email_id").trim();
            Customer other = store.customerByEmail(email);
            if (r.get("name").isBlank() || !email.contains("@")) {
                return status(400, "Name and a valid email are required.");
            }
            if (other != null && other != r.customer) {
                return status(400, "This email is already used by another account.");
            }
            r.customer.profile.addProperty("name", r.get("name").trim());
            r.customer.profile.addProperty("email_id", email);
            r.customer.profile.addProperty("phone_num", r.get("phone_num").trim());
            Store.Upload photo = r.files.get("photo_url");
            if (photo != null) {
                r.customer.profile.addProperty("photo_url", store.saveFile("customer_photo", photo));
            }
            return ok(Store.profile(r.customer, r.token));
        });
        on("POST", "update-customer-about-moveit", Access.USER, r -> {
            if (r.get("about_move_it").isBlank()) {
                return status(400, "Please pick an answer.");
            }
            r.customer.heardFrom = r.get("about_move_it");
            r.customer.profile.addProperty("about_move_it", "1");
            return ok("Thanks for telling us.");
        });
        on("GET", "get-customer-profile", Access.USER, r -> {
            JsonObject out = Store.profile(r.customer, r.token);
            out.add("data", Store.profile(r.customer, r.token));
            return ok(out);
        });
        on("POST", "delete-account", Access.USER, r -> {
            store.deleteCustomer(r.customer);
            JsonObject out = message("Your account has been deleted.");
            out.addProperty("status", true);
            return ok(out);
        });
        on("POST", "send-customer-reset-password-code", Access.OPEN, r -> {
            Customer customer = store.customerByEmail(r.get("email_id"));
            if (customer == null) {
                return status(401, "This email is not registered.");
            }
            JsonObject out = message("A reset code has been sent to your email.");
            out.addProperty("auth_key", store.sendResetCode(customer));
            return ok(out);
        });
        on("POST", "validate-customer-reset-password-code", Access.RESET, r -> {
            String code = r.get("forgot_pass_code").trim();
            if (!r.session.reset) {
                return status(401, "Request a reset code first.");
            }
            if (code.isEmpty()) {
                return status(400, "The reset code is required.");
            }
            if (!code.equals(store.resetCode(str(r.customer.profile, "email_id")))) {
                return status(202, "The code is not valid.");
            }
            r.session.validated = true;
            JsonObject out = message("Code verified.");
            out.addProperty("auth_key", r.token);
            return ok(out);
        });
        on("POST", "reset-customer-password", Access.RESET, r -> {
            if (r.session.reset && !r.session.validated) {
                return status(401, "Verify the reset code first.");
            }
            if (r.get("password").trim().isEmpty()) {
                return status(400, "The password is required.");
            }
            r.customer.password = r.get("password").trim();
            if (r.session.reset) {
                store.resetDone(r.customer);
            }
            return ok("Your password has been changed.");
        });
    }

    private JsonObject signedIn(Customer customer, Req r) {
        device(customer, r);
        return Store.profile(customer, store.newSession(customer, false));
    }

    private static void device(Customer customer, Req r) {
        for (String key : new String[]{"device_type", "device_token", "device_name", "device_version", "app_version"}) {
            if (!r.get(key).isEmpty()) {
                customer.device.addProperty(key, r.get(key));
            }
        }
    }

    /** Google or Facebook sign-in: by the provider's id, else by email; a new account otherwise. */
    private Reply social(Req r, boolean google) {
        String id = r.get("provider_key").trim();
        if (id.isEmpty()) {
            return status(400, "The sign-in provider's id is required.");
        }
        Customer customer = store.customers.values().stream()
                .filter(c -> id.equals(google ? c.googleId : c.facebookId)).findFirst().orElse(null);
        if (customer == null) {
            customer = store.customerByEmail(r.get("email_id"));
        }
        if (customer == null) {
            customer = store.newCustomer(r.get("name"), r.get("email_id"), r.get("phone_num"), r.get("photo_url"));
        }
        if (google) {
            customer.googleId = id;
        } else {
            customer.facebookId = id;
        }
        return ok(signedIn(customer, r));
    }

    // ---------------------------------------------------------------- reference data

    private void referenceData() {
        on("GET", "get-default-value", Access.OPEN, r -> {
            JsonObject values = new JsonObject();
            values.addProperty("web_base_url", store.root + "web/");
            values.addProperty("google_map_api_key", str(store.seed, "google_map_api_key"));
            return ok(values);
        });
        on("GET", "get-countries", Access.OPEN, r -> ok(wrap("data", store.list("countries").deepCopy())));
        on("GET", "get-about-moveit-list", Access.OPEN, r -> ok(wrap("data", store.list("hear_about").deepCopy())));
        on("GET", "get-all-move-type", Access.OPEN, r -> {
            JsonArray types = new JsonArray();
            store.list("move_types").forEach(t -> types.add(Store.pub(t.getAsJsonObject())));
            return ok(wrap("move_type", types));
        });
        on("GET", "get-move-type-by-id", Access.OPEN, r -> {
            JsonObject type = store.find("move_types", "id", r.get("move_type_id"));
            return type == null ? noContent() : ok(Store.pub(type));
        });
        on("GET", "get-helping-services", Access.OPEN, r -> ok(wrap("helping_services",
                ofType(r.get("move_type_id"), "_helping_services", "helping_services"))));
        on("GET", "get-dropoff-services", Access.OPEN, r -> {
            JsonArray services = ofType(r.get("move_type_id"), "_drop_off_services", "drop_off_services");
            services.forEach(s -> s.getAsJsonObject().addProperty("is_selected", false));
            return ok(wrap("drop_off_services", services));
        });
        on("GET", "get-items-category", Access.OPEN, r -> {
            JsonObject out = wrap("items_category", store.list("items_category").deepCopy());
            out.add("items_subcategory", store.list("items_subcategory").deepCopy());
            return ok(out);
        });
        on("POST", "get-items-sub-category", Access.OPEN, r -> {
            JsonArray subs = new JsonArray();
            store.list("items_subcategory").forEach(s -> {
                if (str(s.getAsJsonObject(), "category_id").equals(r.get("category_id").trim())) {
                    subs.add(s.deepCopy());
                }
            });
            return ok(wrap("items_subcategory", subs));
        });
        on("POST", "search_items", Access.OPEN, r -> {
            String word = r.get("serach_keyword").trim().toLowerCase(Locale.US);
            JsonArray found = new JsonArray();
            for (JsonElement e : store.list("items_subcategory")) {
                JsonObject sub = e.getAsJsonObject();
                if (!word.isEmpty() && (str(sub, "subcategory_name") + " " + str(sub, "category_name")).toLowerCase(Locale.US).contains(word)) {
                    JsonObject item = sub.deepCopy();
                    item.addProperty("category_id", (int) num(str(sub, "category_id")));
                    item.addProperty("subcategory_id", (int) num(str(sub, "subcategory_id")));
                    item.addProperty("can_assemble", (int) num(str(sub, "can_assemble")));
                    found.add(item);
                }
            }
            return found.isEmpty() ? noContent() : ok(wrap("search_items", found));
        });
        on("POST", "check-service-available-by-lat-lng", Access.OPEN, r -> served(r.get("pickup_lat"), r.get("pickup_long"),
                r.get("pickup_zipcode"), false) && served(r.get("dropoff_lat"), r.get("dropoff_long"), r.get("dropoff_zipcode"), true)
                ? ok("Service is available in this area.") : status(400, "Sorry, we don't serve this area yet."));
        on("POST", "check-service-available", Access.OPEN, r -> served("", "", r.get("pickup_zipcode"), false)
                && served("", "", r.get("dropoff_zipcode"), true)
                ? ok("Service is available in this area.") : status(400, "Sorry, we don't serve this area yet."));
        on("POST", "upload-helper-vehicle-image", Access.OPEN, r -> {
            Store.Upload image = r.files.get("vehicle_image");
            if (image == null || image.data().length == 0) {
                return status(400, "No image was sent.");
            }
            JsonObject out = new JsonObject();
            out.addProperty("vehicle_image_url", store.saveFile(r.get("folder_name"), image));
            return ok(out);
        });
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject out = new JsonObject();
        out.add(key, value);
        return out;
    }

    /** The entries of a seed list that a move type names under its own key (e.g. _helping_services). */
    private JsonArray ofType(String typeId, String typeKey, String listKey) {
        JsonObject type = store.find("move_types", "id", typeId);
        JsonArray out = new JsonArray();
        if (type != null) {
            for (JsonElement id : type.getAsJsonArray(typeKey)) {
                JsonObject entry = store.find(listKey, "id", id.getAsString());
                if (entry != null) {
                    out.add(entry.deepCopy());
                }
            }
        }
        return out;
    }

    /** Whether a place lies in a service area, by its coordinates or else its zip code. */
    private boolean served(String lat, String lng, String zip, boolean optional) {
        boolean noPlace = Store.miles(lat, lng, lat, lng) < 0 && (zip.isBlank() || zip.equals("null"));
        if (noPlace) {
            return optional;
        }
        for (JsonElement e : store.list("service_areas")) {
            JsonObject area = e.getAsJsonObject();
            double miles = Store.miles(lat, lng, str(area, "lat"), str(area, "lng"));
            if (miles >= 0 ? miles <= num(str(area, "radius_miles"))
                    : area.getAsJsonArray("zip_prefixes").asList().stream().anyMatch(p -> zip.trim().startsWith(p.getAsString()))) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- pricing, drafts, bookings

    private void moves() {
        on("POST", "validate-promocode", Access.GUEST, r -> {
            if (store.promo(r.get("promocode")) == null) {
                return status(202, "This promo code is not valid.");
            }
            JsonObject out = message("Promo code applied.");
            out.addProperty("is_valid_promocode", 1);
            return ok(out);
        });
        on("POST", "calculate-charges", Access.GUEST, r -> {
            if (r.json == null) {
                return status(400, "A JSON body is expected.");
            }
            JsonObject draft = new JsonObject();
            store.merge(draft, r.json);
            JsonObject charges = store.price(draft);
            r.json.entrySet().forEach(e -> {
                if (!draft.has(e.getKey())) {
                    draft.add(e.getKey(), e.getValue());
                }
            });
            Move booked = r.customer == null ? null : store.ownMove(r.customer, str(r.json, "request_id"));
            String note = "";
            if (booked != null && booked.active()) {
                note = "Your move total changes from $" + str(store.view(booked, booked.data, null), "final_price")
                        + " to $" + str(draft, "final_price") + ". Do you want to save these changes?";
            }
            draft.addProperty("message", note);
            return ok(calculation(charges, draft));
        });
        on("POST", "save-move-draft", Access.USER, r -> {
            if (r.json == null || store.find("move_types", "id", str(r.json, "move_type_id")) == null) {
                return status(400, "Pick a kind of move first.");
            }
            Move draft = store.newMove(r.customer, Store.DRAFT, r.json);
            JsonObject out = message("Draft saved.");
            out.addProperty("request_id", draft.id);
            return ok(out);
        });
        on("POST", "customer-edit-draft", Access.USER, r -> {
            Move move = r.json == null ? null : store.ownMove(r.customer, str(r.json, "request_id"));
            if (move == null) {
                return status(400, "Draft not found.");
            }
            if (!move.state.equals(Store.DRAFT)) {
                return ok("A booked move changes when its edit is confirmed.");
            }
            store.merge(move.data, r.json);
            return ok("Draft updated.");
        });
        on("POST", "get-customer-draft-by-id", Access.USER, r -> {
            Move move = store.ownMove(r.customer, r.get("request_id"));
            if (move == null) {
                return noContent();
            }
            JsonObject draft = store.view(move, move.data, r.get("timezone"));
            draft.addProperty("message", "");
            return ok(calculation(store.price(draft), draft));
        });
        on("POST", "book-move", Access.USER, this::book);
        on("POST", "customer-edit-move", Access.USER, r -> {
            Move move = r.json == null ? null : store.ownMove(r.customer, str(r.json, "request_id"));
            if (move == null || !move.active() || move.started || move.onTheWay) {
                JsonObject out = message("This move can no longer be edited.");
                out.addProperty("status", "false");
                return ok(out);
            }
            store.merge(move.data, r.json);
            if (move.state.equals(Store.UPCOMING) && move.helpers.size() < store.helpersNeeded(move.data)) {
                move.state = Store.PENDING;
            }
            return ok(booked(move, "Your move has been updated."));
        });
        on("POST", "get-customer-stripe-client-secret-id", Access.USER, r -> {
            String id = r.customer.id;
            // These setup-intent, customer and ephemeral-key strings are built locally, so none of
            // them names an object on Stripe's servers as the values Stripe's API issues do.
            // Book-move later only checks that payment_method_nonce matches the stored setupIntent
            // string.
            r.customer.setupIntent = "seti_" + id + "_" + Long.toHexString(System.nanoTime()) + "_secret_local";
            JsonObject out = new JsonObject();
            out.addProperty("setupIntent", r.customer.setupIntent);
            out.addProperty("customer", "cus_local_" + id);
            out.addProperty("ephemeralKey", "ek_local_" + id);
            out.addProperty("publishableKey", str(store.seed, "stripe_publishable_key"));
            return ok(out);
        });
        on("POST", "save-customer-payment-vault-id", Access.USER, r -> {
            if (r.get("single_use_payment_method_id").isBlank()) {
                return status(400, "No payment method was sent.");
            }
            r.customer.paymentMethod = r.get("single_use_payment_method_id");
            return ok("Payment method saved.");
        });
        on("POST", "get-customer-move-request", Access.USER, r -> ok(moveList(r, "move_request_data", Store.UPCOMING)));
        on("POST", "get-customer-pending-move", Access.USER, r -> {
            // The pending list's key is not known from the app, so it goes under both list keys.
            JsonObject out = moveList(r, "data", Store.PENDING);
            out.add("move_request_data", out.get("data"));
            return ok(out);
        });
        on("POST", "get-customer-draft", Access.USER, r -> ok(moveList(r, "draft_data", Store.DRAFT)));
        on("POST", "get-customer-completed-move", Access.USER, r -> ok(moveList(r, "data", Store.COMPLETED, Store.CANCELLED)));
        on("POST", "get-customer-move-detail-by-id", Access.USER, r -> {
            Move move = store.ownMove(r.customer, r.get("request_id"));
            return move == null ? noContent() : ok(store.view(move, move.data, r.get("timezone")));
        });
        on("POST", "get-helper-edit-move-detail-by-id", Access.USER, r -> {
            Move move = store.ownMove(r.customer, r.get("request_id"));
            return move == null || move.proposal == null ? noContent() : ok(store.view(move, move.proposal, r.get("timezone")));
        });
        on("POST", "get-helper-edit-move-list", Access.USER, r -> {
            JsonArray out = new JsonArray();
            for (Move move : store.moves(r.customer, Store.PENDING, Store.UPCOMING)) {
                if (move.proposal != null) {
                    out.add(wrapText("request_id", move.id));
                }
            }
            return ok(out);
        });
        on("POST", "customer-confirm-move", Access.USER, r -> {
            Move move = store.ownMove(r.customer, r.get("request_id"));
            if (move == null || move.proposal == null) {
                return status(202, "There are no changes to confirm.");
            }
            boolean accept = r.get("confirm_status").equals("1");
            if (accept) {
                move.data = move.proposal;
                move.edited = true;
            }
            move.proposal = null;
            return ok(accept ? "The helper's changes are now part of your move." : "The helper's changes were declined.");
        });
        Handler cancel = r -> {
            Move move = store.ownMove(r.customer, r.get("request_id"));
            if (move == null || !move.active() || move.started) {
                return status(202, "This move can't be cancelled now.");
            }
            store.cancel(move, r.get("reason"));
            return ok("Your move has been cancelled.");
        };
        on("POST", "delete-upcoming-move", Access.USER, cancel);
        on("POST", "customer-delete-move-by-id", Access.USER, cancel);
        on("POST", "delete-draft-by-id", Access.USER, r -> {
            Move move = store.ownMove(r.customer, r.get("request_id"));
            if (move == null || !move.state.equals(Store.DRAFT)) {
                return status(202, "This draft could not be deleted.");
            }
            store.moves.remove(move.id);
            return ok("Draft deleted.");
        });
    }

    private static JsonObject wrapText(String key, String value) {
        JsonObject out = new JsonObject();
        out.addProperty(key, value);
        return out;
    }

    private static JsonObject calculation(JsonObject charges, JsonObject draft) {
        JsonObject out = new JsonObject();
        out.add("move_charges", charges);
        out.add("draft_data", draft);
        out.addProperty("insurance_charge", str(charges, "insurance_charge"));
        return out;
    }

    private JsonObject moveList(Req r, String key, String... states) {
        JsonObject out = page(r, store.moves(r.customer, states), key, m -> store.view(m, m.data, r.get("timezone")));
        out.add("customerMoveCount", store.moveCount(r.customer));
        return out;
    }

    /** Books a draft (request_id) or a new move; it waits in the pending list for its helpers. */
    private Reply book(Req r) {
        if (r.json == null) {
            return status(400, "A JSON body is expected.");
        }
        Move move = store.ownMove(r.customer, str(r.json, "request_id"));
        if (move != null && !move.state.equals(Store.DRAFT)) {
            return status(400, "This move is already booked.");
        }
        JsonObject data = move == null ? new JsonObject() : move.data.deepCopy();
        store.merge(data, r.json);
        JsonObject type = store.find("move_types", "id", str(data, "move_type_id"));
        if (type == null) {
            return status(400, "Pick a kind of move first.");
        }
        if (str(data, "pickup_address").isBlank() || str(data, "pickup_date").isBlank()) {
            return status(400, "A pickup address and date are required.");
        }
        if (str(type, "is_payment_required").equals("1")
                && (r.customer.setupIntent == null || !r.customer.setupIntent.equals(str(r.json, "payment_method_nonce")))) {
            return status(400, "Payment details are required to book this move.");
        }
        if (move == null) {
            move = store.newMove(r.customer, Store.PENDING, data);
        }
        move.data = data;
        move.state = Store.PENDING;
        for (String key : new String[]{"payment_method_nonce", "multi_use_payment_id", "payment_type", "radar_session_id"}) {
            move.payment.addProperty(key, str(r.json, key));
        }
        store.alert(r.customer, "UPDATE", "SIMPLE_NOTIFICATION", "Move booked", "Your move #" + move.id + " on "
                + str(data, "pickup_date") + " is booked. We'll let you know when helpers accept it.", "", "", "");
        return ok(booked(move, "Your move has been booked."));
    }

    private JsonObject booked(Move move, String text) {
        JsonObject out = message(text);
        out.addProperty("request_id", move.id);
        String labor = str(store.find("move_types", "id", str(move.data, "move_type_id")), "msg_for_labor_move");
        if (!labor.isEmpty()) {
            out.addProperty("msg_for_labor_move", labor);
        }
        return out;
    }

    // ---------------------------------------------------------------- helpers, ratings, feedback

    private void helpersAndRatings() {
        on("POST", "get-near-by-helper", Access.USER, r -> {
            Move move = store.ownMove(r.customer, r.get("request_id"));
            if (move == null) {
                return noContent();
            }
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement e : store.list("helpers")) {
                JsonObject helper = e.getAsJsonObject();
                double miles = Store.miles(str(move.data, "pickup_lat"), str(move.data, "pickup_long"), str(helper, "helper_lat"), str(helper, "helper_lng"));
                if (miles >= 0 && miles <= num(str(store.seed, "nearby_radius_miles"))) {
                    JsonObject out = new JsonObject();
                    for (String key : new String[]{"helper_id", "first_name", "last_name", "photo_url", "helper_lat", "helper_lng", "service_type"}) {
                        out.addProperty(key, str(helper, key));
                    }
                    out.addProperty("avarage_rating", store.averageRating(str(helper, "helper_id")));
                    out.addProperty("_miles", miles);
                    near.add(out);
                }
            }
            near.sort(Comparator.comparingDouble(h -> h.get("_miles").getAsDouble()));
            JsonArray data = new JsonArray();
            near.forEach(h -> data.add(Store.pub(h)));
            return ok(wrap("data", data));
        });
        on("POST", "get-move-helper-info", Access.USER, r -> {
            Move move = store.ownMove(r.customer, r.get("request_id"));
            if (move == null) {
                return noContent();
            }
            JsonArray data = new JsonArray();
            move.helpers.forEach(id -> data.add(store.helperInfo(move, id)));
            return ok(wrap("data", data));
        });
        on("POST", "get-helper-detail-by-id", Access.USER, r -> {
            Move move = store.ownMove(r.customer, r.get("request_id"));
            String helperId = String.valueOf((int) num(r.get("helper_id")));
            if (move == null || !move.helpers.contains(helperId)) {
                return noContent();
            }
            JsonObject helper = store.find("helpers", "helper_id", helperId), out = new JsonObject();
            for (String key : new String[]{"first_name", "last_name", "phone_num", "photo_url"}) {
                out.addProperty(key, str(helper, key));
            }
            return ok(out);
        });
        on("POST", "get-customer-last-job-status", Access.USER, r -> {
            Move last = store.moves(r.customer, Store.COMPLETED).stream()
                    .max(Comparator.comparingLong(m -> m.completedAt)).orElse(null);
            JsonObject out = wrapText("request_id", last == null ? "0" : last.id);
            if (last != null) {
                out.addProperty("app_rating", last.appRating == null ? "0" : "1");
                out.addProperty("helper_rating", last.helperRatings.keySet().containsAll(last.helpers) ? "1" : "0");
                out.addProperty("is_tip", last.tips.isEmpty() ? "0" : "1");
            }
            return ok(out);
        });
        on("POST", "customer-app-rating", Access.USER, r -> {
            Move move = store.ownMove(r.customer, r.get("move_id"));
            if (move == null || !move.state.equals(Store.COMPLETED)) {
                return status(400, "Only a completed move can be rated.");
            }
            move.appRating = wrapText("move_id", move.id);
            move.appRating.addProperty("rating", r.get("rating"));
            move.appRating.addProperty("review", r.get("review"));
            return ok("Thanks for rating the app.");
        });
        on("GET", "customer-app-rating", Access.USER, r -> {
            Move move = store.ownMove(r.customer, r.get("move_id"));
            return move == null || move.appRating == null ? noContent() : ok(move.appRating);
        });
        on("POST", "customer-rating-to-helper", Access.USER, r -> eachHelper(r, (move, h) -> store.rateHelper(move,
                str(h, "helper_id"), str(h, "rating"), str(h, "review_description")), "Thanks for rating your helpers."));
        on("POST", "customer-tip-to-helper", Access.USER, r -> eachHelper(r, (move, h) -> store.tipHelper(move,
                str(h, "helper_id"), str(h, "tip_amount")), "Your tip has been sent."));
        on("POST", "submit-helper-rating", Access.USER, r -> {
            Move move = store.ownMove(r.customer, r.get("request_id"));
            if (move == null || !move.state.equals(Store.COMPLETED)) {
                return status(400, "Only a completed move can be rated.");
            }
            try {
                store.rateHelper(move, r.get("helper_id"), r.get("rating"), r.get("review_description"));
                if (num(r.get("tip_amount")) > 0) {
                    store.tipHelper(move, r.get("helper_id"), r.get("tip_amount"));
                }
            } catch (IllegalArgumentException e) {
                return status(400, e.getMessage());
            }
            return ok("Thanks for rating your helper.");
        });
        on("POST", "save-customer-query", Access.USER, r -> {
            if (r.get("description").isBlank()) {
                return status(400, "Please describe your question.");
            }
            r.customer.queries.add("query: " + r.get("description").trim());
            return ok("Thanks, we received your message and will get back to you soon.");
        });
        on("POST", "customer-report", Access.USER, r -> {
            if (r.json == null || str(r.json, "message").isBlank()) {
                return status(400, "Please describe the problem.");
            }
            r.customer.queries.add("report: " + r.json);
            return ok("Thanks for reporting the problem.");
        });
    }

    private interface HelperEntry {
        void apply(Move move, JsonObject entry);
    }

    /** Rating and tip bodies: {"helper_info":[{request_id, helper_id, ...}]}, all on completed moves. */
    private Reply eachHelper(Req r, HelperEntry action, String done) {
        if (r.json == null || !r.json.has("helper_info") || !r.json.get("helper_info").isJsonArray()) {
            return status(400, "helper_info is required.");
        }
        try {
            for (JsonElement e : r.json.getAsJsonArray("helper_info")) {
                Move move = store.ownMove(r.customer, str(e.getAsJsonObject(), "request_id"));
                if (move == null || !move.state.equals(Store.COMPLETED)) {
                    return status(400, "Only a completed move's helpers can be rated or tipped.");
                }
                action.apply(move, e.getAsJsonObject());
            }
        } catch (IllegalArgumentException e) {
            return status(400, e.getMessage());
        }
        return ok(done);
    }

    // ---------------------------------------------------------------- notifications and chat

    private void notificationsAndChat() {
        on("POST", "get-customer-notification", Access.USER, r ->
                ok(page(r, r.customer.notes, "data", n -> store.noteJson(n, r.get("timezone")))));
        on("POST", "get-customer-notification-list", Access.USER, r -> {
            String tab = r.get("notification_type").trim().toUpperCase(Locale.US);
            List<Store.Alert> alerts = r.customer.alerts.stream().filter(a -> tab.isEmpty() || a.tab.equals(tab)).toList();
            return ok(page(r, alerts, "data", a -> Store.alertJson(a, r.get("timezone"))));
        });
        on("POST", "update-notification-status", Access.USER, r -> {
            Store.Alert alert = r.customer.alerts.stream().filter(a -> a.id.equals(r.get("notification_id").trim())).findFirst().orElse(null);
            if (alert == null) {
                return status(400, "Notification not found.");
            }
            alert.read = alert.read || r.get("is_read").equals("1");
            return ok("Notification updated.");
        });
        on("POST", "get-customer-notification-count", Access.USER, r -> ok(store.counts(r.customer)));
        on("POST", "update-customer-notification", Access.USER, r -> {
            r.customer.notes.stream().filter(n -> n.move.id.equals(r.get("request_id").trim())).forEach(n -> n.read = true);
            return ok("Notifications marked as read.");
        });
        on("POST", "get-all-chat", Access.USER, r -> {
            List<Chat> chats = store.chats.values().stream().filter(c -> c.move.customer == r.customer)
                    .sorted(Comparator.comparingLong(Routes::lastActivity).reversed()).toList();
            return ok(page(r, chats, "data", c -> {
                Msg last = c.msgs.isEmpty() ? null : c.msgs.get(c.msgs.size() - 1);
                JsonObject row = last == null ? store.messageJson(c, new Msg(0, "H", "1", "", ""), r.get("timezone"), "MM-dd-yyyy HH:mm:ss")
                        : store.messageJson(c, last, r.get("timezone"), "MM-dd-yyyy HH:mm:ss");
                row.addProperty("created_datetime", Store.time(lastActivity(c), r.get("timezone"), "MM-dd-yyyy HH:mm:ss"));
                row.addProperty("name", store.helperName(c.helperId));
                row.addProperty("photo_url", str(store.find("helpers", "helper_id", c.helperId), "photo_url"));
                return row;
            }));
        });
        on("POST", "get-chat-message", Access.USER, r -> {
            Chat chat = store.chats.get((int) num(r.get("chat_id")));
            if (chat == null || chat.move.customer != r.customer) {
                Move move = store.ownMove(r.customer, r.get("request_id"));
                String helperId = r.get("to_user").trim();
                chat = move != null && move.helpers.contains(helperId) ? store.chat(move, helperId) : null;
            }
            if (chat == null) {
                return noContent();
            }
            Chat found = chat;
            chat.msgs.stream().filter(m -> !m.sentBy.equals("C")).forEach(m -> m.customerRead = true);
            List<Msg> newestFirst = new ArrayList<>(chat.msgs);
            java.util.Collections.reverse(newestFirst);
            JsonObject out = page(r, newestFirst, "data", m -> store.messageJson(found, m, r.get("timezone"), "MM-dd-yyyy hh:mm aa"));
            out.addProperty("job_status", chat.move.active());
            out.addProperty("request_id", chat.move.id);
            return ok(out);
        });
        on("POST", "send-message", Access.USER, r -> {
            Move move = store.ownMove(r.customer, r.get("request_id"));
            String helperId = String.valueOf((int) num(r.get("to_user")));
            if (move == null || !move.active()) {
                return status(202, "This move is no longer active, so messages can't be sent.");
            }
            if (!move.helpers.contains(helperId)) {
                return status(202, "This helper is not on your move.");
            }
            if (r.get("message").isBlank() && r.get("image_url").isBlank()) {
                return status(202, "The message is empty.");
            }
            Chat chat = store.chat(move, helperId);
            Msg msg = store.addMessage(chat.msgs, "C", r.get("msg_type").isBlank() ? "1" : r.get("msg_type"),
                    r.get("message"), r.get("image_url"));
            JsonObject sent = store.messageJson(chat, msg, r.get("timezone"), "MM-dd-yyyy hh:mm aa");
            for (String key : new String[]{"request_id", "msg_type", "customer_id", "helper_id", "chat_id"}) {
                sent.addProperty(key, (int) num(str(sent, key)));
            }
            JsonArray data = new JsonArray();
            data.add(sent);
            return ok(wrap("data", data));
        });
        on("POST", "get-admin-chat", Access.USER, r -> {
            List<Msg> newestFirst = new ArrayList<>(r.customer.adminChat);
            java.util.Collections.reverse(newestFirst);
            JsonObject out = page(r, newestFirst, "data", m -> Store.adminMessageJson(r.customer, m, r.get("timezone")));
            out.addProperty("job_status", true);
            out.addProperty("request_id", "");
            return ok(out);
        });
        on("POST", "send-message-to-admin", Access.USER, r -> {
            if (r.get("message").isBlank() && r.get("image_url").isBlank()) {
                return status(202, "The message is empty.");
            }
            Msg msg = store.addMessage(r.customer.adminChat, "C", r.get("msg_type").isBlank() ? "1" : r.get("msg_type"),
                    r.get("message"), r.get("image_url"));
            JsonObject sent = Store.adminMessageJson(r.customer, msg, r.get("timezone")), data = new JsonObject();
            data.addProperty("chat_id", msg.id);
            data.addProperty("msg_type", (int) num(msg.type));
            data.addProperty("created_datetime", str(sent, "created_datetime"));
            data.addProperty("message", msg.text);
            data.addProperty("sent_by", "C");
            data.addProperty("customer_id", (int) num(r.customer.id));
            data.addProperty("image_url", msg.image);
            return ok(wrap("data", data));
        });
        on("GET", "get-admin-chat-count", Access.USER, r -> {
            JsonObject out = new JsonObject();
            out.addProperty("admin_chat_count", store.counts(r.customer).get("admin_chat_count").getAsInt());
            return ok(out);
        });
    }

    private static long lastActivity(Chat chat) {
        return chat.msgs.isEmpty() ? chat.created : chat.msgs.get(chat.msgs.size() - 1).at;
    }
}
