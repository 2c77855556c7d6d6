/*
 * Part of the stand-in for the app's backend (see BackendServer): the replacement's in-memory
 * state, seeded from seed.json. Customers and their sessions, moves from draft to completed with
 * the charges worked out from what was asked for, helpers, chats, notifications and uploads; the
 * pushes for the customers' devices; and the actions of the helper app, which isn't here either.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.function.BiConsumer;

/**
 * Keeps all of the backend's state in memory, with the rules that change it: customers and their
 * tokens, moves going from draft through pending and upcoming to completed or cancelled, their
 * charges priced from the seed's move types, helper and support chats, alerts and move notes. The
 * seed's lists are only read; records made at run time sit in the maps below and get their ids
 * from counters. Helper and support actions change moves and, through note, alert and push, queue
 * data messages for the customer's device token; helper chat messages also go out through emitter.
 * The class takes no lock itself; the socket handlers call adminSaid and adminRead inside
 * synchronized (store).
 */
final class Store {
    /**
     * Move states: PENDING and UPCOMING are the active ones (Move.active), and view turns the
     * state into the app's is_draft, is_upcoming, job_status and is_deleted flags.
     */
    static final String DRAFT = "draft", PENDING = "pending", UPCOMING = "upcoming",
            COMPLETED = "completed", CANCELLED = "cancelled";

    /** The move fields a request may set, with the value a fresh request sends (EditDraftRequest). */
    private static final Map<String, String> MOVE_FIELDS = new LinkedHashMap<>();
    /** Move fields the app parses as ints, so they are kept as whole numbers. */
    private static final List<String> INT_FIELDS = List.of("move_type_id", "pickup_stairs", "drop_off_stairs",
            "use_pickup_elevator", "use_dropoff_elevator", "ride_with_helper", "num_of_rider", "helping_service_id",
            "required_pros", "required_muscle", "dropoff_service_id", "is_promocode_applied", "estimate_hour",
            "is_assembly_muscle");
    /**
     * Item fields in the order item() builds them, each with the value it takes when the request
     * sends none or an empty one.
     */
    private static final Map<String, String> ITEM_FIELDS = new LinkedHashMap<>();

    static {
        // Every int field defaults to "0", so a first merge writes zero for each one the request
        // leaves out.
        for (String key : INT_FIELDS) {
            MOVE_FIELDS.put(key, "0");
        }
        // Text fields, the coordinates among them, default to empty; an empty coordinate makes
        // miles() return -1.
        for (String key : new String[]{"pickup_address", "dropoff_address", "pickup_apartment", "dropoff_apartment",
                "pickup_lat", "pickup_long", "dropoff_lat", "dropoff_long", "pickup_date", "pickup_start_time",
                "pickup_end_time", "promocode", "pickup_zipcode", "dropoff_zipcode", "pickup_address_type",
                "pickup_gate_code", "dropoff_address_type", "dropoff_gate_code"}) {
            MOVE_FIELDS.put(key, "");
        }
        // These two are numbers but not in INT_FIELDS, so merge keeps their text as sent, e.g.
        // "12.5", and price() later rewrites both.
        MOVE_FIELDS.put("total_miles_distance", "0");
        MOVE_FIELDS.put("insurance_charge", "0");
        // Prices default to "0" so price() can multiply them; quantity defaults to "1", and item()
        // also raises any lower quantity to 1.
        String[][] items = {{"draft_item_id", ""}, {"item_name", ""}, {"item_price", "0"}, {"quantity", "1"},
                {"total_amount", "0"}, {"can_assamble", "0"}, {"is_assamble", "0"}, {"item_width", ""},
                {"item_height", ""}, {"item_depth", ""}, {"item_weight", ""}, {"is_custom_item", "0"},
                {"additional_info", ""}, {"subcategory_id", ""}, {"category_id", "0"}, {"category_name", ""},
                {"category_photo_url", ""}, {"category_price", ""}, {"subcategory_name", ""},
                {"subcategory_photo_url", ""}, {"subcategory_price", ""}, {"is_carry_with_people", "0"}};
        for (String[] item : items) {
            ITEM_FIELDS.put(item[0], item[1]);
        }
    }

    /**
     * A customer account; profile is what profile() hands to the app, with the token added.
     */
    static final class Customer {
        final String id;
        /** customer_id, name, email_id, phone_num, photo_url, about_move_it: the profile the app keeps. */
        final JsonObject profile = new JsonObject();
        /**
         * What the app reported about its device; push reads device_token from it, and an empty or
         * missing token queues no push.
         */
        final JsonObject device = new JsonObject();
        /**
         * Sign-in and payment details; each is null until something sets it.
         */
        String password, googleId, facebookId, setupIntent, paymentMethod, heardFrom;
        /**
         * The support chat, oldest first: the customer's own messages and support's ("A").
         */
        final List<Msg> adminChat = new ArrayList<>();
        /**
         * Notes and alerts are both added at index 0, so these two lists run newest first.
         */
        final List<Note> notes = new ArrayList<>();
        final List<Alert> alerts = new ArrayList<>();
        final List<String> queries = new ArrayList<>();

        Customer(String id) {
            this.id = id;
        }
    }

    /** A token: a signed-in session, or the one a password reset runs under. */
    static final class Session {
        /**
         * The account the token acts for; deleteCustomer and resetDone drop sessions by comparing
         * this reference.
         */
        final Customer customer;
        /**
         * True for a password-reset token; sendResetCode reuses such a token rather than making a
         * second one.
         */
        final boolean reset;
        /**
         * Starts false, and sendResetCode sets it back to false whenever it hands out the reset
         * token again, so each new code needs checking anew.
         */
        boolean validated;

        Session(Customer customer, boolean reset) {
            this.customer = customer;
            this.reset = reset;
        }
    }

    /**
     * A booking, from draft onward; data holds its fields as merge stored them.
     */
    static final class Move {
        final String id;
        final Customer customer;
        /**
         * Creation time in epoch milliseconds, shown by view as created_datetime.
         */
        final long created = System.currentTimeMillis();
        String state, cancelReason;
        /**
         * proposal stays null except while a helper's edit awaits review; complete, cancel and a
         * refund of an active move clear it.
         */
        JsonObject data = new JsonObject(), proposal, payment = new JsonObject(), appRating;
        /**
         * Helper ids in the order they accepted; an action that names no helper acts as the first
         * one.
         */
        final List<String> helpers = new ArrayList<>();
        /**
         * Both keyed by helper id: one rating and one tip per helper and move, a later one
         * replacing the earlier.
         */
        final Map<String, JsonObject> helperRatings = new HashMap<>();
        final Map<String, String> tips = new HashMap<>();
        /**
         * onTheWay and started are set by helper actions and shown as job_on_the_way and
         * job_started.
         */
        boolean onTheWay, started, edited, refunded;
        /**
         * Epoch milliseconds set by start and complete; view derives total_working_minute from
         * their difference.
         */
        long startedAt, completedAt;

        Move(String id, Customer customer, String state) {
            this.id = id;
            this.customer = customer;
            this.state = state;
        }

        /**
         * Helpers can accept, edit or message only on a move for which this is true.
         */
        boolean active() {
            return state.equals(PENDING) || state.equals(UPCOMING);
        }
    }

    /**
     * One conversation per move and helper, found or made by chat(); ids come from lastChat.
     */
    static final class Chat {
        final int id;
        final Move move;
        final String helperId;
        final long created = System.currentTimeMillis();
        /**
         * Messages oldest first, as addMessage appends them.
         */
        final List<Msg> msgs = new ArrayList<>();

        Chat(int id, Move move, String helperId) {
            this.id = id;
            this.move = move;
            this.helperId = helperId;
        }
    }

    /**
     * One chat message; sentBy is "C" for the customer, "H" for a helper and "A" for support.
     */
    static final class Msg {
        final int id;
        final long at = System.currentTimeMillis();
        final String sentBy, type, text, image;
        boolean customerRead, helperRead;

        Msg(int id, String sentBy, String type, String text, String image) {
            this.id = id;
            this.sentBy = sentBy;
            this.type = type;
            this.text = text;
            this.image = image;
            // A message starts read on its sender's side: a customer's is read for the customer
            // and unread for the helper, any other sender's the other way round, which is what
            // counts() tallies as unread.
            customerRead = sentBy.equals("C");
            helperRead = !customerRead;
        }
    }

    /** A move notification: what a helper did on a booking. */
    static final class Note {
        /**
         * Creation time in epoch milliseconds, formatted by noteJson; read starts false.
         */
        final long at = System.currentTimeMillis();
        final Move move;
        final String helperId, action, text;
        boolean read;

        Note(Move move, String helperId, String action, String text) {
            this.move = move;
            this.helperId = helperId;
            this.action = action;
            this.text = text;
        }
    }

    /** An alert notification, listed under the OFFER or the UPDATE tab. */
    static final class Alert {
        /**
         * id comes from lastAlert; coupon, photo and terms are empty for plain updates.
         */
        final String id;
        final long at = System.currentTimeMillis();
        final String tab, type, title, text, coupon, photo, terms;
        boolean read;

        Alert(String id, String tab, String type, String title, String text, String coupon, String photo, String terms) {
            this.id = id;
            this.tab = tab;
            this.type = type;
            this.title = title;
            this.text = text;
            this.coupon = coupon;
            this.photo = photo;
            this.terms = terms;
        }
    }

    /**
     * An uploaded file as received; files keeps it under the path saveFile made.
     */
    record Upload(String name, String type, byte[] data) {
    }

    /** A push for a device: the data message Firebase would carry to the device token. */
    record Push(String token, Map<String, String> data) {
    }

    /**
     * The seed as loaded: lists such as helpers, move_types and promo_codes, read through list()
     * and find() and not written by this class.
     */
    final JsonObject seed;
    /**
     * Prefix of every URL saveFile returns; a file is served at root + "files/" + its path.
     */
    final String root;
    /**
     * Customers by id, in sign-up order, which customerByEmail keeps when it takes the first
     * match.
     */
    final Map<String, Customer> customers = new LinkedHashMap<>();
    /**
     * Tokens to sessions; a customer may hold several.
     */
    final Map<String, Session> sessions = new HashMap<>();
    /**
     * Moves by id in creation order; moves() reverses that to list newest first.
     */
    final Map<String, Move> moves = new LinkedHashMap<>();
    /**
     * Chats by id; chat() searches the values for a move and helper pair.
     */
    final Map<Integer, Chat> chats = new LinkedHashMap<>();
    /**
     * Uploads by the path saveFile gave them.
     */
    final Map<String, Upload> files = new HashMap<>();
    /**
     * Reset codes by lower-cased email, so differently cased spellings share one code.
     */
    private final Map<String, String> resetCodes = new HashMap<>();
    private final Random random = new Random();
    /**
     * Id counters, each raised before use: the first customer gets "1", the first move "1001", the
     * first chat 1.
     */
    private int lastCustomer = 0, lastMove = 1000, lastChat = 0, lastMsg = 0, lastItem = 0, lastAlert = 0, lastFile = 0;
    /** Pushes waiting for their device, oldest first (BackendServer.takePushes). */
    final List<Push> pushes = new ArrayList<>();
    /** Sends a socket.io event to every connected client. */
    BiConsumer<String, Map<String, String>> emitter = (event, data) -> { };

    /**
     * The seed must hold helpers, move_types, promo_codes, helping_services and drop_off_services
     * as arrays, since list() and find() iterate them without a null check.
     */
    Store(JsonObject seed, String root) {
        this.seed = seed;
        this.root = root;
    }

    // ---------------------------------------------------------------- helpers for JSON values

    static String str(JsonObject object, String key) {
        // Null object, missing key and JSON null all give ""; a primitive gives its text (2 gives
        // "2", true gives "true") and an array or object its JSON.
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static double num(String text) {
        // Blank, null or unparsable text, NaN and the infinities all give 0; " 3.5 " gives 3.5.
        try {
            double value = Double.parseDouble(text.trim());
            return Double.isFinite(value) ? value : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Rounded to whole cents, so the parts shown add up to the totals shown. */
    static double cents(double value) {
        // Rounds half up to two places: 7.126 gives Math.round(712.6) = 713, then 7.13.
        return Math.round(value * 100) / 100.0;
    }

    static String money(double value) {
        // Always two decimals with a point, whatever the server's locale: 5 gives "5.00".
        return String.format(Locale.US, "%.2f", value);
    }

    static JsonObject message(String text) {
        JsonObject out = new JsonObject();
        out.addProperty("message", text);
        return out;
    }

    /** A seed object as the app sees it: keys starting with "_" are the replacement's own. */
    static JsonObject pub(JsonObject object) {
        // Values are deep-copied, so changing the result never touches the seed.
        JsonObject out = new JsonObject();
        object.entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> out.add(e.getKey(), e.getValue().deepCopy()));
        return out;
    }

    JsonArray list(String key) {
        // Null when the seed has no such key.
        return seed.getAsJsonArray(key);
    }

    JsonObject find(String listKey, String idKey, String id) {
        // First match in seed order, or null; ids compare as text through str, so a numeric 3 in
        // the seed matches "3".
        for (JsonElement e : list(listKey)) {
            if (str(e.getAsJsonObject(), idKey).equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String time(long at, String zone, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // A null or empty zone falls back to the server's default zone; an id TimeZone doesn't
        // know gives GMT.
        format.setTimeZone(zone == null || zone.isEmpty() ? TimeZone.getDefault() : TimeZone.getTimeZone(zone));
        return format.format(new Date(at));
    }

    /** "14:30" as "02:30 PM"; any other text as it is. */
    static String twelveHour(String time) {
        // Only H:mm or HH:mm text is converted: "9:05" gives "09:05 AM". The parse is lenient, so
        // "25:00" rolls over and gives "01:00 AM".
        if (!time.matches("\\d{1,2}:\\d{2}")) {
            return time;
        }
        try {
            return new SimpleDateFormat("hh:mm aa", Locale.US).format(new SimpleDateFormat("HH:mm", Locale.US).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /** Great-circle distance in miles; -1 when a coordinate is missing. */
    static double miles(String lat1, String lng1, String lat2, String lng2) {
        try {
            // Haversine formula on an earth radius of 3958.8 miles; a null or unparsable
            // coordinate throws and is answered with -1.
            double a1 = Math.toRadians(Double.parseDouble(lat1)), a2 = Math.toRadians(Double.parseDouble(lat2));
            double dLat = a2 - a1, dLng = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(a1) * Math.cos(a2) * Math.pow(Math.sin(dLng / 2), 2);
            // Math.min keeps the asin argument at most 1 when rounding pushes h just above it.
            return 2 * 3958.8 * Math.asin(Math.min(1, Math.sqrt(h)));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    // ---------------------------------------------------------------- customers and sessions

    Customer customerByEmail(String email) {
        // Trimmed and case-insensitive; a null or empty email never matches, and the first
        // customer in sign-up order wins.
        String wanted = email == null ? "" : email.trim();
        return customers.values().stream().filter(c -> str(c.profile, "email_id").equalsIgnoreCase(wanted) && !wanted.isEmpty())
                .findFirst().orElse(null);
    }

    Customer newCustomer(String name, String email, String phone, String photo) {
        Customer customer = new Customer(String.valueOf(++lastCustomer));
        customer.profile.addProperty("customer_id", customer.id);
        // Null name, email, phone or photo are stored as "", so the profile's values are always
        // strings.
        customer.profile.addProperty("name", name == null ? "" : name.trim());
        customer.profile.addProperty("email_id", email == null ? "" : email.trim());
        customer.profile.addProperty("phone_num", phone == null ? "" : phone.trim());
        customer.profile.addProperty("photo_url", photo == null ? "" : photo);
        customer.profile.addProperty("about_move_it", "0");
        customers.put(customer.id, customer);
        // A new account hears of the current offers and gets a welcome.
        for (JsonElement e : list("promo_codes")) {
            JsonObject promo = e.getAsJsonObject();
            // Every seed promo code must carry a boolean "offer" field, as get("offer") is read
            // without a null check.
            if (promo.get("offer").getAsBoolean()) {
                alert(customer, "OFFER", "PROMOTIONAL_NOTIFICATION", str(promo, "title"), str(promo, "text"),
                        str(promo, "code"), str(promo, "photo_url"), str(promo, "term_and_condition"));
            }
        }
        // Added last, so with alerts kept newest first the welcome heads the list; a new customer
        // has no device_token yet, so neither it nor the offers queue a push.
        alert(customer, "UPDATE", "SIMPLE_NOTIFICATION", "Welcome",
                "Thanks for joining. Book your first move from the home screen.", "", "", "");
        return customer;
    }

    String newSession(Customer customer, boolean reset) {
        // Two random longs in unpadded hex, so a token has up to 32 characters; each call adds a
        // new session and earlier ones stay.
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, new Session(customer, reset));
        return token;
    }

    /** The profile as the app stores it, with the session token as auth_key. */
    static JsonObject profile(Customer customer, String token) {
        // A copy, so auth_key is never stored in the customer's profile.
        JsonObject out = customer.profile.deepCopy();
        out.addProperty("auth_key", token);
        return out;
    }

    void deleteCustomer(Customer customer) {
        // Removes the account with its sessions, its moves, the chats on those moves and its
        // waiting reset code.
        customers.remove(customer.id);
        sessions.values().removeIf(s -> s.customer == customer);
        moves.values().removeIf(m -> m.customer == customer);
        chats.values().removeIf(c -> c.move.customer == customer);
        resetCodes.remove(str(customer.profile, "email_id").toLowerCase(Locale.US));
    }

    /** Makes a reset code for the email and returns the token the reset runs under (one per customer). */
    String sendResetCode(Customer customer) {
        String email = str(customer.profile, "email_id");
        // Zero-padded to six digits; a new code replaces any earlier one for the same email.
        String code = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
        resetCodes.put(email.toLowerCase(Locale.US), code);
        // The mail that would carry the code, for runs by hand.
        System.out.println("Reset code for " + email + ": " + code);
        // An existing reset session is reused with validated cleared, so a customer never gets a
        // second reset token and must check the newest code.
        for (Map.Entry<String, Session> e : sessions.entrySet()) {
            if (e.getValue().customer == customer && e.getValue().reset) {
                e.getValue().validated = false;
                return e.getKey();
            }
        }
        return newSession(customer, true);
    }

    String resetCode(String email) {
        // Trimmed and lower-cased to match how sendResetCode stored it; null when no code is
        // waiting.
        return resetCodes.get(email == null ? "" : email.trim().toLowerCase(Locale.US));
    }

    void resetDone(Customer customer) {
        // Drops the code and the customer's reset tokens; signed-in sessions stay.
        resetCodes.remove(str(customer.profile, "email_id").toLowerCase(Locale.US));
        sessions.values().removeIf(s -> s.customer == customer && s.reset);
    }

    String saveFile(String folder, Upload upload) {
        // A folder with anything but letters, digits, "_" and "-" becomes "misc", so the folder
        // never holds "/" or ".".
        String safeFolder = folder == null || !folder.matches("[A-Za-z0-9_-]+") ? "misc" : folder;
        // Other characters in the name become "_"; a null name becomes "file".
        String name = upload.name() == null ? "file" : upload.name().replaceAll("[^A-Za-z0-9._-]", "_");
        // The counter keeps equal names apart: if "my photo.jpg" in "chat" is the third upload, it
        // is stored as "chat/3-my_photo.jpg" and served at root + "files/chat/3-my_photo.jpg".
        String path = safeFolder + "/" + (++lastFile) + "-" + name;
        files.put(path, upload);
        return root + "files/" + path;
    }

    // ---------------------------------------------------------------- notifications

    void alert(Customer customer, String tab, String type, String title, String text, String coupon, String photo, String terms) {
        // Stored newest first whether or not the customer has a device token; only the push below
        // needs one.
        Alert alert = new Alert(String.valueOf(++lastAlert), tab, type, title, text, coupon, photo, terms);
        customer.alerts.add(0, alert);
        // The app opens the alert's dialog from these (its NotificationObject).
        push(customer, "notification_type", type, "notification_id", alert.id, "title", title, "body", text,
                "image", photo, "coupon_code", coupon, "term_and_condition", terms);
    }

    /**
     * Queues a push (key/value pairs, with "notification_type", "title" and "body") for the
     * customer's device, when the app has told which token reaches it (device_token); a signed-out
     * device has none.
     */
    void push(Customer customer, String... keyValues) {
        String token = str(customer.device, "device_token");
        // No token, or an empty one, means the alert or note is only stored, never pushed.
        if (token.isEmpty()) {
            return;
        }
        Map<String, String> data = new LinkedHashMap<>();
        // Pairs are read two at a time; an odd last key is dropped, a null value becomes "", and a
        // repeated key keeps its last value.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            data.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        pushes.add(new Push(token, data));
    }

    static JsonObject alertJson(Alert alert, String zone) {
        JsonObject out = new JsonObject();
        out.addProperty("notification_id", alert.id);
        // created_at uses the 24-hour MM-dd-yyyy HH:mm:ss form in the zone the app sent.
        out.addProperty("created_at", time(alert.at, zone, "MM-dd-yyyy HH:mm:ss"));
        out.addProperty("notification_select_type", alert.tab);
        out.addProperty("notification_type", alert.type);
        out.addProperty("notification_title", alert.title);
        out.addProperty("notification_text", alert.text);
        out.addProperty("coupon_code", alert.coupon);
        out.addProperty("photo_url", alert.photo);
        out.addProperty("term_and_condition", alert.terms);
        out.addProperty("is_read", alert.read ? "1" : "0");
        return out;
    }

    JsonObject noteJson(Note note, String zone) {
        // A helper missing from the seed gives null here, which str turns into an empty photo and
        // a name of one space.
        JsonObject helper = find("helpers", "helper_id", note.helperId);
        JsonObject out = new JsonObject();
        out.addProperty("helper_id", note.helperId);
        out.addProperty("customer_id", note.move.customer.id);
        out.addProperty("notified_on", time(note.at, zone, "MM-dd-yyyy HH:mm:ss"));
        out.addProperty("marked_as_read", note.read ? "1" : "0");
        out.addProperty("action_detail", note.action);
        out.addProperty("notification_text", note.text);
        out.addProperty("request_id", note.move.id);
        out.addProperty("helper_name", str(helper, "first_name") + " " + str(helper, "last_name"));
        out.addProperty("photo_url", str(helper, "photo_url"));
        // is_helper is always "1", and redirect_type repeats the action, e.g. "move_started".
        out.addProperty("is_helper", "1");
        out.addProperty("redirect_type", note.action);
        return out;
    }

    /** The four unread counts (NotificationCountModel: ints). */
    JsonObject counts(Customer customer) {
        JsonObject out = new JsonObject();
        // Counts are longs, so these values are JSON numbers, unlike most fields here, which are
        // strings.
        out.addProperty("app_notification_count", customer.alerts.stream().filter(a -> !a.read).count());
        // Unread chat messages over every chat on the customer's moves; a customer's own messages
        // start read, so only helpers' ones count.
        out.addProperty("message_notification_count", chats.values().stream().filter(c -> c.move.customer == customer)
                .flatMap(c -> c.msgs.stream()).filter(m -> !m.customerRead).count());
        out.addProperty("move_notification_count", customer.notes.stream().filter(n -> !n.read).count());
        // Only support's messages start unread for the customer, and adminRead marks them read.
        out.addProperty("admin_chat_count", customer.adminChat.stream().filter(m -> !m.customerRead).count());
        return out;
    }

    // ---------------------------------------------------------------- moves and charges

    Move newMove(Customer customer, String state, JsonObject request) {
        // Moves are numbered from 1001; merge fills every move field the request lacks with its
        // default.
        Move move = new Move(String.valueOf(++lastMove), customer, state);
        merge(move.data, request);
        moves.put(move.id, move);
        return move;
    }

    /** Copies the move fields the request sends over the stored ones; items are replaced whole. */
    void merge(JsonObject data, JsonObject request) {
        // A field present and not JSON null overwrites; an int field is cut to a whole number,
        // "2.7" giving "2" and "abc" "0". An absent field keeps its stored value, or gets its
        // default on the first merge. Keys outside MOVE_FIELDS are ignored.
        for (Map.Entry<String, String> field : MOVE_FIELDS.entrySet()) {
            String key = field.getKey();
            if (request.has(key) && !request.get(key).isJsonNull()) {
                String value = str(request, key);
                data.addProperty(key, INT_FIELDS.contains(key) ? String.valueOf((int) num(value)) : value);
            } else if (!data.has(key)) {
                data.addProperty(key, field.getValue());
            }
        }
        // An items array replaces the list whole, dropping entries that aren't objects; with no
        // array the old list stays, or an empty one is made.
        if (request.has("items") && request.get("items").isJsonArray()) {
            JsonArray items = new JsonArray();
            for (JsonElement e : request.getAsJsonArray("items")) {
                if (e.isJsonObject()) {
                    items.add(item(e.getAsJsonObject()));
                }
            }
            data.add("items", items);
        } else if (!data.has("items")) {
            data.add("items", new JsonArray());
        }
    }

    private JsonObject item(JsonObject sent) {
        JsonObject item = new JsonObject();
        for (Map.Entry<String, String> field : ITEM_FIELDS.entrySet()) {
            // Empty or missing values take the ITEM_FIELDS default, so every item has every field.
            String value = str(sent, field.getKey());
            item.addProperty(field.getKey(), value.isEmpty() ? field.getValue() : value);
        }
        // An item sent back with its draft_item_id keeps it; a new one is numbered from lastItem.
        if (str(item, "draft_item_id").isEmpty()) {
            item.addProperty("draft_item_id", String.valueOf(++lastItem));
        }
        // Quantity is cut to a whole number of at least 1: "2.9" gives 2, "0" or "x" gives 1.
        item.addProperty("quantity", String.valueOf(Math.max(1, (int) num(str(item, "quantity")))));
        JsonArray photos = new JsonArray();
        if (sent.has("item_photos") && sent.get("item_photos").isJsonArray()) {
            // Photo entries that are primitives are kept as text; any other entry as its JSON.
            sent.getAsJsonArray("item_photos").forEach(p -> photos.add(p.isJsonPrimitive() ? p.getAsString() : p.toString()));
        }
        item.add("item_photos", photos);
        return item;
    }

    JsonObject promo(String code) {
        for (JsonElement e : list("promo_codes")) {
            // Matched case-insensitively on the trimmed code; a null code finds nothing.
            if (code != null && str(e.getAsJsonObject(), "code").equalsIgnoreCase(code.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** How many helpers a move needs: its pros and muscle, or those of its helping service. */
    int helpersNeeded(JsonObject data) {
        // Sent pros and muscle win; only when both are zero does the helping service's count
        // apply. Example: 0 and 0 sent with a service of 2 pros and 1 muscle gives 3. The result
        // is never below 1.
        JsonObject service = find("helping_services", "id", str(data, "helping_service_id"));
        int pros = (int) num(str(data, "required_pros")), muscle = (int) num(str(data, "required_muscle"));
        if (pros + muscle == 0 && service != null) {
            pros = (int) num(str(service, "required_pros"));
            muscle = (int) num(str(service, "required_muscle"));
        }
        return Math.max(1, pros + muscle);
    }

    /**
     * Works out a move's charges from its fields and writes them, with the names the app shows,
     * into the fields: items (price x quantity), distance (miles x the move type's mile price),
     * helpers (pros and muscle at their prices), stairs, assembly, requested hours, insurance and
     * the promo code's discount. Returns the move_charges object.
     */
    JsonObject price(JsonObject data) {
        // An unknown move type, or one without _prices, leaves every price at 0, as str turns the
        // null object into "" and num turns that into 0.
        JsonObject type = find("move_types", "id", str(data, "move_type_id"));
        JsonObject prices = type == null ? new JsonObject() : type.getAsJsonObject("_prices");
        double items = 0;
        // Each item's total_amount is rewritten in place: price 25.50 and quantity 2 give "51.00".
        for (JsonElement e : data.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            double total = cents(num(str(item, "item_price")) * num(str(item, "quantity")));
            item.addProperty("total_amount", money(total));
            items += total;
        }
        double miles = num(str(data, "total_miles_distance"));
        // Only when no distance was sent and the type has a drop-off are miles measured between
        // the coordinates; a missing coordinate gives -1, held at 0.
        if (miles <= 0 && type != null && str(type, "is_dropoff_address").equals("1")) {
            miles = Math.max(0, miles(str(data, "pickup_lat"), str(data, "pickup_long"), str(data, "dropoff_lat"), str(data, "dropoff_long")));
        }
        miles = cents(miles);
        JsonObject service = find("helping_services", "id", str(data, "helping_service_id"));
        // Same fallback as helpersNeeded but without its minimum of 1, so both may stay 0 and add
        // nothing.
        int pros = (int) num(str(data, "required_pros")), muscle = (int) num(str(data, "required_muscle"));
        if (pros + muscle == 0 && service != null) {
            pros = (int) num(str(service, "required_pros"));
            muscle = (int) num(str(service, "required_muscle"));
        }
        double proPrice = num(str(prices, "pro_price")), musclePrice = num(str(prices, "muscle_price"));
        // Example: 12.34 miles at a mile price of 1.50 gives 18.51.
        double distance = cents(miles * num(str(prices, "mile_price")));
        double helping = pros * proPrice + muscle * musclePrice;
        double pickupStairs = num(str(data, "pickup_stairs")) * num(str(prices, "stair_price"));
        double dropoffStairs = num(str(data, "drop_off_stairs")) * num(str(prices, "stair_price"));
        // Assembly needs both the move's is_assembly_muscle and the type's is_assembly; it is
        // written as a whole number, not as money.
        double assembly = str(data, "is_assembly_muscle").equals("1") && str(type, "is_assembly").equals("1")
                ? num(str(prices, "assembly_price")) : 0;
        // Insurance is the type's flat insurance_value whenever the move asks for any; the amount
        // sent only decides whether.
        double insurance = num(str(data, "insurance_charge")) > 0 && str(type, "is_insurance").equals("1")
                ? num(str(type, "insurance_value")) : 0;
        double base = num(str(prices, "base_price"));
        int hours = (int) num(str(data, "estimate_hour"));
        double hourPrice = num(str(prices, "hour_price"));
        // Only hours above the type's minimum reach the final price: 5 hours, minimum 2, at 40.00
        // give 120.00, while estimate_hour_price shows all 5 hours, 200.00.
        double extraHours = Math.max(0, hours - (int) num(str(type, "min_estimate_hour"))) * hourPrice;
        // Base, items and hours are kept out of services.
        double services = distance + pickupStairs + dropoffStairs + helping + insurance + assembly;
        double total = base + items + services;
        // A promo counts only if the move applies one, the type allows promos and the code exists;
        // otherwise the flag is reset to "0".
        JsonObject promo = str(data, "is_promocode_applied").equals("1") && str(type, "is_promocode").equals("1")
                ? promo(str(data, "promocode")) : null;
        double promoOff = 0;
        if (promo == null) {
            data.addProperty("is_promocode_applied", "0");
        } else {
            double value = num(str(promo, "value"));
            // A percent promo takes value percent of total, any other type a flat value, capped at
            // total: 10 percent of 201.00 is 20.10, a flat 250 on 201.00 is 201.00.
            promoOff = cents(Math.min(total, str(promo, "type").equals("percent") ? total * value / 100 : value));
        }
        // serviceDiscount is always 0.
        double serviceDiscount = 0, discount = promoOff + serviceDiscount;
        // Example: base 50.00, items 51.00 and services 100.00 give total 201.00; less a 20.10
        // promo, plus 120.00 extra hours, final_price is 300.90.
        double fin = total - discount + extraHours;

        // From here on the results are written into data itself, overwriting any figures an
        // earlier pricing left.
        data.addProperty("total_miles_distance", money(miles));
        data.addProperty("required_pros", String.valueOf(pros));
        data.addProperty("required_muscle", String.valueOf(muscle));
        data.addProperty("pros_price", money(proPrice));
        data.addProperty("muscle_price", money(musclePrice));
        data.addProperty("miles_distance_price", money(distance));
        data.addProperty("helping_service_price", money(helping));
        data.addProperty("assembly_muscle_charges", String.valueOf(Math.round(assembly)));
        data.addProperty("insurance_charge", money(insurance));
        data.addProperty("is_base_price", base > 0 ? "1" : "0");
        data.addProperty("base_price", money(base));
        data.addProperty("estimate_hour_price", money(hours * hourPrice));
        data.addProperty("total_amount", money(total));
        data.addProperty("promocode_discount", money(promoOff));
        data.addProperty("service_discount", money(serviceDiscount));
        data.addProperty("discount_amount", money(discount));
        data.addProperty("final_price", money(fin));
        data.addProperty("move_type_name", str(type, "name"));
        data.addProperty("unique_key_name", str(type, "unique_key_name"));
        data.addProperty("msg_for_labor_move", str(type, "msg_for_labor_move"));
        data.addProperty("is_estimate_hour", str(type, "is_estimate_hour"));
        data.addProperty("helping_service_type_name", str(service, "name"));
        data.addProperty("helping_service_name", str(service, "name"));
        data.addProperty("helping_service_required_pros", String.valueOf(pros));
        data.addProperty("helping_service_required_muscle", String.valueOf(muscle));
        data.addProperty("dropoff_service_name", str(find("drop_off_services", "id", str(data, "dropoff_service_id")), "name"));

        // move_charges repeats the figures written above under its own keys, adding
        // total_item_price, total_service_charges and extra_estimate_hour_price.
        JsonObject charges = new JsonObject();
        charges.addProperty("distance_charges", money(distance));
        charges.addProperty("assembly_muscle_charges", String.valueOf(Math.round(assembly)));
        charges.addProperty("pickup_stairs_charges", money(pickupStairs));
        charges.addProperty("drop_off_stairs_charges", money(dropoffStairs));
        charges.addProperty("insurance_charge", money(insurance));
        charges.addProperty("helping_service_charges", money(helping));
        charges.addProperty("total_item_price", money(items));
        charges.addProperty("total_service_charges", money(services));
        charges.addProperty("service_discount", money(serviceDiscount));
        charges.addProperty("total_amount", money(total));
        charges.addProperty("promocode_discount", money(promoOff));
        charges.addProperty("estimate_hour_price", money(hours * hourPrice));
        charges.addProperty("discount_amount", money(discount));
        charges.addProperty("final_price", money(fin));
        charges.addProperty("extra_estimate_hour_price", money(extraHours));
        return charges;
    }

    /** A move as the app reads it (MoveResponse), from its fields or from a helper's proposed ones. */
    JsonObject view(Move move, JsonObject fields, String zone) {
        // A deep copy is priced, so neither move.data nor a proposal is changed by viewing it.
        JsonObject out = fields.deepCopy();
        price(out);
        JsonObject type = find("move_types", "id", str(out, "move_type_id"));
        // Drafts keep the times as saved; once booked, "14:30" becomes "02:30 PM".
        if (!move.state.equals(DRAFT)) {
            // The schedule sheet saves "HH:mm"; the app reads a booked move's times in 12-hour form.
            out.addProperty("pickup_start_time", twelveHour(str(out, "pickup_start_time")));
            out.addProperty("pickup_end_time", twelveHour(str(out, "pickup_end_time")));
        }
        out.addProperty("request_id", move.id);
        out.addProperty("customer_id", move.customer.id);
        out.addProperty("created_datetime", time(move.created, zone, "MM-dd-yyyy HH:mm:ss"));
        out.addProperty("is_draft", move.state.equals(DRAFT) ? "1" : "0");
        out.addProperty("is_upcoming", move.state.equals(UPCOMING) ? "1" : "0");
        out.addProperty("job_status", move.state.equals(COMPLETED) ? "1" : "0");
        out.addProperty("is_deleted", move.state.equals(CANCELLED) ? "1" : "0");
        out.addProperty("is_refund", move.refunded ? "1" : "0");
        out.addProperty("helper_edited", move.proposal != null ? "1" : "0");
        out.addProperty("job_edited", move.edited ? "1" : "0");
        // These two go out as JSON booleans, the other flags as "1"/"0" strings.
        out.addProperty("job_started", move.started);
        out.addProperty("job_on_the_way", move.onTheWay);
        // Only a completed move has paid anything, and then its final_price.
        out.addProperty("paid_amount", move.state.equals(COMPLETED) ? str(out, "final_price") : "0");
        // Whole minutes from start to completion, 0 until completed: 10:00 to 11:30 gives 90.
        out.addProperty("total_working_minute", String.valueOf(move.completedAt > 0 ? (move.completedAt - move.startedAt) / 60000 : 0));
        // Empty until some helper has accepted.
        out.addProperty("meeting_slot", move.helpers.isEmpty() ? "" : str(out, "pickup_start_time") + " - " + str(out, "pickup_end_time"));
        out.addProperty("is_reconfirm", "0");
        out.addProperty("reconfirm_message", "");
        if (type != null) {
            // The type as the app sees it, without _prices and the other "_" keys.
            out.add("move_type", pub(type));
        }
        return out;
    }

    List<Move> moves(Customer customer, String... states) {
        List<Move> out = new ArrayList<>();
        for (Move move : moves.values()) {
            // Inserting at index 0 turns creation order into newest first.
            if (move.customer == customer && List.of(states).contains(move.state)) {
                out.add(0, move);
            }
        }
        return out;
    }

    /** customerMoveCount: drafts, upcoming and pending moves, as strings. */
    JsonObject moveCount(Customer customer) {
        // Counts go out as strings, each from a full scan of moves.
        JsonObject out = new JsonObject();
        out.addProperty("customerDraftMove", String.valueOf(moves(customer, DRAFT).size()));
        out.addProperty("customerUpcomingMove", String.valueOf(moves(customer, UPCOMING).size()));
        out.addProperty("customerPendingdMove", String.valueOf(moves(customer, PENDING).size()));
        return out;
    }

    Move ownMove(Customer customer, String requestId) {
        Move move = moves.get(requestId == null ? "" : requestId.trim());
        // Null when the id is unknown or the move belongs to another customer.
        return move != null && move.customer == customer ? move : null;
    }

    void cancel(Move move, String reason) {
        // The state changes whatever it was, any open helper proposal is dropped, and the alert
        // pushes only if the customer has a device token.
        move.state = CANCELLED;
        move.cancelReason = reason;
        move.proposal = null;
        alert(move.customer, "UPDATE", "SIMPLE_NOTIFICATION", "Move cancelled",
                "Your move #" + move.id + " has been cancelled.", "", "", "");
    }

    // ---------------------------------------------------------------- helpers and chats

    String helperName(String helperId) {
        // An unknown helper gives a name of one space.
        JsonObject helper = find("helpers", "helper_id", helperId);
        return str(helper, "first_name") + " " + str(helper, "last_name");
    }

    /** What the app reads about a helper on a move (MovesHelperInfo). */
    JsonObject helperInfo(Move move, String helperId) {
        // The helper must be in the seed: pub reads the found object and would throw on null.
        JsonObject out = pub(find("helpers", "helper_id", helperId));
        JsonObject rating = move.helperRatings.get(helperId);
        out.addProperty("avarage_rating", averageRating(helperId));
        // 4 completed, 3 started, 2 on the way, 1 otherwise; note pushes the same codes as
        // helper_status.
        out.addProperty("helper_status", move.state.equals(COMPLETED) ? "4" : move.started ? "3" : move.onTheWay ? "2" : "1");
        out.addProperty("selected_service_type", str(out, "service_type"));
        // Reading chat_id makes the chat if the helper has none on this move yet.
        Chat chat = chat(move, helperId);
        out.addProperty("chat_id", String.valueOf(chat.id));
        out.addProperty("request_id", move.id);
        out.addProperty("helper_pending_text", "");
        out.addProperty("is_reconfirm", "0");
        out.addProperty("reconfirm_message", "");
        out.addProperty("rating", rating == null ? "0" : str(rating, "rating"));
        out.addProperty("review_description", rating == null ? "" : str(rating, "review_description"));
        out.addProperty("is_rated", rating == null ? "0" : "1");
        out.addProperty("is_tip", move.tips.containsKey(helperId) ? "1" : "0");
        out.add("pickup_photos_url", new JsonArray());
        out.add("dropoff_photos_url", new JsonArray());
        return out;
    }

    /** The seed rating averaged with the ratings customers gave since. */
    String averageRating(String helperId) {
        // The seed rating counts as one vote: seed 4.5 and one rating of 5 average 4.75, printed
        // "4.8"; an unknown helper's seed value is 0.
        double sum = num(str(find("helpers", "helper_id", helperId), "avarage_rating"));
        int count = 1;
        for (Move move : moves.values()) {
            JsonObject rating = move.helperRatings.get(helperId);
            if (rating != null) {
                sum += num(str(rating, "rating"));
                count++;
            }
        }
        return String.format(Locale.US, "%.1f", sum / count);
    }

    void rateHelper(Move move, String helperId, String rating, String review) {
        // Only a helper on the move can be rated; a second rating replaces the first.
        if (!move.helpers.contains(helperId)) {
            throw new IllegalArgumentException("Helper " + helperId + " did not work on move " + move.id + ".");
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("rating", rating == null ? "0" : rating);
        stored.addProperty("review_description", review == null ? "" : review);
        move.helperRatings.put(helperId, stored);
    }

    void tipHelper(Move move, String helperId, String amount) {
        // The tip must parse to more than 0 and go to a helper on the move; it is stored as money,
        // "5" as "5.00", replacing any earlier tip.
        if (!move.helpers.contains(helperId) || num(amount) <= 0) {
            throw new IllegalArgumentException("No tip for helper " + helperId + " on move " + move.id + ".");
        }
        move.tips.put(helperId, money(num(amount)));
    }

    /** The conversation between a move's customer and one of its helpers, made on first use. */
    Chat chat(Move move, String helperId) {
        // Linear search for the move and helper pair; a miss creates and registers the chat, so
        // this never returns null.
        for (Chat chat : chats.values()) {
            if (chat.move == move && chat.helperId.equals(helperId)) {
                return chat;
            }
        }
        Chat chat = new Chat(++lastChat, move, helperId);
        chats.put(chat.id, chat);
        return chat;
    }

    Msg addMessage(List<Msg> to, String sentBy, String type, String text, String image) {
        // Null text or image are stored as "", so JSON built from the message never holds nulls.
        Msg msg = new Msg(++lastMsg, sentBy, type, text == null ? "" : text, image == null ? "" : image);
        to.add(msg);
        return msg;
    }

    /** A helper chat message (Messages), with its time as the conversation screen shows it. */
    JsonObject messageJson(Chat chat, Msg msg, String zone, String pattern) {
        // A helper's message shows the helper's name and photo; any other sender shows the
        // customer's.
        boolean helper = msg.sentBy.equals("H");
        JsonObject out = new JsonObject();
        out.addProperty("chat_id", String.valueOf(chat.id));
        out.addProperty("msg_type", msg.type);
        out.addProperty("created_datetime", time(msg.at, zone, pattern));
        out.addProperty("message", msg.text);
        out.addProperty("helper_read_flag", msg.helperRead ? "1" : "0");
        out.addProperty("customer_read_flag", msg.customerRead ? "1" : "0");
        out.addProperty("sent_by", msg.sentBy);
        out.addProperty("customer_id", chat.move.customer.id);
        out.addProperty("helper_id", chat.helperId);
        out.addProperty("image_url", msg.image);
        out.addProperty("name", helper ? helperName(chat.helperId) : str(chat.move.customer.profile, "name"));
        out.addProperty("photo_url", helper ? str(find("helpers", "helper_id", chat.helperId), "photo_url")
                : str(chat.move.customer.profile, "photo_url"));
        out.addProperty("request_id", chat.move.id);
        return out;
    }

    static JsonObject adminMessageJson(Customer customer, Msg msg, String zone) {
        JsonObject out = new JsonObject();
        // Support messages have no chat of their own, so chat_id carries the message id;
        // helper_read_flag is always "1".
        out.addProperty("chat_id", String.valueOf(msg.id));
        out.addProperty("msg_type", msg.type);
        out.addProperty("created_datetime", time(msg.at, zone, "MM-dd-yyyy hh:mm aa"));
        out.addProperty("message", msg.text);
        out.addProperty("sent_by", msg.sentBy);
        out.addProperty("customer_id", customer.id);
        out.addProperty("helper_id", "");
        out.addProperty("image_url", msg.image);
        out.addProperty("name", msg.sentBy.equals("A") ? "Support" : str(customer.profile, "name"));
        out.addProperty("photo_url", msg.sentBy.equals("A") ? "" : str(customer.profile, "photo_url"));
        out.addProperty("helper_read_flag", "1");
        out.addProperty("customer_read_flag", msg.customerRead ? "1" : "0");
        out.addProperty("request_id", "");
        return out;
    }

    /** An admin's message that came over the socket: kept in the customer's admin chat. */
    void adminSaid(Map<?, ?> payload) {
        // Only support's messages (sent_by "A") for a known customer are kept; anything else is
        // ignored. Ids may arrive as any type and are compared through String.valueOf.
        Customer customer = customers.get(String.valueOf(payload.get("customer_id")));
        if (customer != null && "A".equals(String.valueOf(payload.get("sent_by")))) {
            Object type = payload.get("msg_type"), text = payload.get("message"), image = payload.get("image_url");
            addMessage(customer.adminChat, "A", type == null ? "1" : String.valueOf(type),
                    text == null ? "" : String.valueOf(text), image == null ? "" : String.valueOf(image));
            // The pushed admin_chat_count is taken after the message is added, so it includes this
            // one.
            push(customer, "notification_type", "ADMIN_CHAT_NOTIFICATION", "title", "Support",
                    "body", text == null || String.valueOf(text).isEmpty() ? "Sent a photo" : String.valueOf(text),
                    "admin_chat_count", str(counts(customer), "admin_chat_count"));
        }
    }

    void adminRead(String customerId) {
        Customer customer = customers.get(customerId);
        if (customer != null) {
            // Marks support's messages read for the customer; the customer's own already are.
            customer.adminChat.stream().filter(m -> m.sentBy.equals("A")).forEach(m -> m.customerRead = true);
        }
    }

    // ---------------------------------------------------------------- the helper app's actions

    /**
     * A helper's action on a booked move: accept, on_the_way, start, complete, edit (propose new
     * values for move fields, given in params) or message (params "message", and/or a photo in
     * image, kept as an upload and sent as its URL). params may name the
     * helper ("helper_id"); otherwise accept takes the nearest free helper and the others the
     * move's first helper. Makes the notifications and socket events the action makes; throws
     * IllegalArgumentException when the action doesn't fit the move.
     */
    JsonObject helperAction(String requestId, String action, Map<String, String> params, Upload image) {
        // Drafts and unknown ids are rejected: helpers act only on booked moves.
        Move move = moves.get(requestId == null ? "" : requestId.trim());
        if (move == null || move.state.equals(DRAFT)) {
            throw new IllegalArgumentException("No booked move " + requestId + ".");
        }
        // Case and dashes are ignored: "On-The-Way" becomes "on_the_way".
        String act = action == null ? "" : action.trim().toLowerCase(Locale.US).replace('-', '_');
        check(List.of("accept", "on_the_way", "start", "complete", "edit", "message").contains(act),
                "Unknown helper action \"" + action + "\".");
        // params must not be null; an empty helper_id counts as none.
        String helperId = params.getOrDefault("helper_id", "");
        if (helperId.isEmpty()) {
            // For accept, the nearest helper not yet on the move; otherwise the first helper who
            // accepted, or "" before anyone has.
            helperId = act.equals("accept") ? nearestFreeHelper(move) : move.helpers.isEmpty() ? "" : move.helpers.get(0);
        }
        check(find("helpers", "helper_id", helperId) != null, helperId.isEmpty()
                ? "Move " + move.id + " has no helper yet." : "There is no helper " + helperId + ".");
        // Bold tags go into the stored note text; note strips them for the push.
        String name = "<b>" + helperName(helperId) + "</b>";
        boolean onMove = move.helpers.contains(helperId);
        switch (act) {
            case "accept":
                // Accept needs an active, unstarted move still short of helpers. With
                // helpersNeeded 2, the first accept leaves the state as it was and the second
                // makes it upcoming.
                check(move.active() && !move.started && !onMove && move.helpers.size() < helpersNeeded(move.data),
                        "Move " + move.id + " takes no more helpers.");
                move.helpers.add(helperId);
                // The chat exists from acceptance on, so helperInfo and messages find it.
                chat(move, helperId);
                if (move.helpers.size() >= helpersNeeded(move.data)) {
                    move.state = UPCOMING;
                }
                note(move, helperId, "move_accepted", name + " accepted your move request #" + move.id + ".");
                break;
            case "on_the_way":
                // The later steps all need the helper on the move and the move upcoming;
                // on_the_way and start also need it not yet started.
                check(onMove && move.state.equals(UPCOMING) && !move.started, "Move " + move.id + " is not waiting for its helpers.");
                move.onTheWay = true;
                note(move, helperId, "move_on_the_way", name + " is on the way for your move #" + move.id + ".");
                break;
            case "start":
                check(onMove && move.state.equals(UPCOMING) && !move.started, "Move " + move.id + " can't start now.");
                move.started = true;
                move.startedAt = System.currentTimeMillis();
                note(move, helperId, "move_started", name + " started your move #" + move.id + ".");
                break;
            case "complete":
                // complete requires start first; its note shows the final price of move.data,
                // priced through view without changing it.
                check(onMove && move.state.equals(UPCOMING) && move.started, "Move " + move.id + " has not started.");
                move.state = COMPLETED;
                move.completedAt = System.currentTimeMillis();
                // A pending edit proposal is dropped once the move is done.
                move.proposal = null;
                note(move, helperId, "move_completed", name + " completed your move #" + move.id + ". Total: $"
                        + str(view(move, move.data, null), "final_price") + ".");
                break;
            case "edit":
                check(onMove && move.active(), "Move " + move.id + " can't be edited now.");
                JsonObject changes = new JsonObject();
                // Only move fields are kept from params, so helper_id and timezone are left out of
                // the proposal.
                params.forEach((key, value) -> {
                    if (MOVE_FIELDS.containsKey(key)) {
                        changes.addProperty(key, value);
                    }
                });
                check(changes.size() > 0, "An edit names at least one move field.");
                // The proposal starts from the current fields, so untouched ones keep their
                // values; a new edit replaces any earlier proposal and move.data is not changed.
                move.proposal = move.data.deepCopy();
                merge(move.proposal, changes);
                note(move, helperId, "move_edited", name + " proposed changes to your move #" + move.id + ". Please review them.");
                break;
            default: // "message"
                // Text may be empty when a photo is sent; msg_type "1" is text, "2" a photo whose
                // saved URL goes in image.
                String text = params.getOrDefault("message", "").trim();
                check(onMove && move.active() && (!text.isEmpty() || image != null), "No message to send on move " + move.id + ".");
                Chat chat = chat(move, helperId);
                Msg msg = image == null ? addMessage(chat.msgs, "H", "1", text, "")
                        : addMessage(chat.msgs, "H", "2", text, saveFile("chat", image));
                Map<String, String> payload = new LinkedHashMap<>();
                // Every field is a JSON string, so getAsString flattens the message into the map
                // the socket event carries; timezone only shapes created_datetime.
                messageJson(chat, msg, params.get("timezone"), "MM-dd-yyyy hh:mm aa")
                        .entrySet().forEach(e -> payload.put(e.getKey(), e.getValue().getAsString()));
                // Broadcast to every socket client; pushed as well when the customer has a device
                // token.
                emitter.accept("message", payload);
                push(move.customer, "notification_type", "CHAT_NOTIFICATION", "title", helperName(helperId),
                        "body", text.isEmpty() ? "Sent a photo" : text,
                        "chat_id", String.valueOf(chat.id), "request_id", move.id, "helper_id", helperId);
                break;
        }
        // The reply names the helper acted as, which matters when it was picked here.
        JsonObject out = message("Done: " + act + " on move " + move.id + ".");
        out.addProperty("request_id", move.id);
        out.addProperty("action", act);
        out.addProperty("helper_id", helperId);
        out.addProperty("state", move.state);
        return out;
    }

    // ---------------------------------------------------------------- the support side's actions

    /**
     * The support side's action (another program, not here): offer (an offer alert: params
     * customer_id or email_id, title, text, and optionally coupon_code, photo_url,
     * term_and_condition), update (an app-update alert: the customer, title, text) or refund
     * (params request_id: a booked move refunded, and cancelled if it was still to come). Makes
     * the alerts and pushes they make; throws IllegalArgumentException when the action doesn't fit.
     */
    JsonObject supportAction(String action, Map<String, String> params) {
        String act = action == null ? "" : action.trim().toLowerCase(Locale.US);
        // Lower-cased, but unlike helper actions dashes are kept.
        check(List.of("offer", "update", "refund").contains(act), "Unknown support action \"" + action + "\".");
        JsonObject out = message("Done: " + act + ".");
        if (act.equals("refund")) {
            // A refund needs a booked move not yet refunded.
            Move move = moves.get(params.getOrDefault("request_id", "").trim());
            check(move != null && !move.state.equals(DRAFT) && !move.refunded, "No booked move to refund.");
            // A pending or upcoming move is cancelled here without cancel(), so only the refund
            // alert goes out and cancelReason stays as it was; a completed move stays completed.
            if (move.active()) {
                move.state = CANCELLED;
                move.proposal = null;
            }
            move.refunded = true;
            alert(move.customer, "UPDATE", "SIMPLE_NOTIFICATION", "Move refunded",
                    "Your payment for move #" + move.id + " has been refunded.", "", "", "");
            out.addProperty("request_id", move.id);
            out.addProperty("state", move.state);
            return out;
        }
        // customer_id is tried first, then email_id.
        Customer customer = customers.get(params.getOrDefault("customer_id", "").trim());
        customer = customer == null ? customerByEmail(params.get("email_id")) : customer;
        String title = params.getOrDefault("title", "").trim(), text = params.getOrDefault("text", "").trim();
        // Checked after the lookup, so a missing customer is reported before an empty title.
        check(customer != null, "No such customer.");
        check(!title.isEmpty() && !text.isEmpty(), "An alert needs a title and a text.");
        if (act.equals("offer")) {
            alert(customer, "OFFER", "PROMOTIONAL_NOTIFICATION", title, text, params.getOrDefault("coupon_code", ""),
                    params.getOrDefault("photo_url", ""), params.getOrDefault("term_and_condition", ""));
        } else {
            alert(customer, "UPDATE", "APP_UPDATE_NOTIFICATION", title, text, "", "", "");
        }
        // alert() put the new alert at index 0.
        out.addProperty("notification_id", customer.alerts.get(0).id);
        return out;
    }

    private static void check(boolean condition, String problem) {
        if (!condition) {
            throw new IllegalArgumentException(problem);
        }
    }

    /**
     * Seed order decides ties, as only a strictly shorter distance replaces the best. A helper or
     * move without coordinates counts as Double.MAX_VALUE / 2, still below the starting bestMiles,
     * so such a helper can be picked when none is measurable; "" when every helper is already on
     * the move.
     */
    private String nearestFreeHelper(Move move) {
        String best = "";
        double bestMiles = Double.MAX_VALUE;
        for (JsonElement e : list("helpers")) {
            JsonObject helper = e.getAsJsonObject();
            double d = miles(str(move.data, "pickup_lat"), str(move.data, "pickup_long"), str(helper, "helper_lat"), str(helper, "helper_lng"));
            d = d < 0 ? Double.MAX_VALUE / 2 : d;
            if (!move.helpers.contains(str(helper, "helper_id")) && d < bestMiles) {
                best = str(helper, "helper_id");
                bestMiles = d;
            }
        }
        return best;
    }

    private void note(Move move, String helperId, String action, String text) {
        // Newest first, like alerts.
        move.customer.notes.add(0, new Note(move, helperId, action, text));
        // helper_status as the app's move lists read it; an edit leaves the helper's status as it
        // was, so it names none.
        String status = switch (action) {
            case "move_accepted" -> "1";
            case "move_on_the_way" -> "2";
            case "move_started" -> "3";
            case "move_completed" -> "4";
            default -> "";
        };
        // HTML tags are stripped for the push, so the bold tags around the helper's name are left
        // out of the body.
        push(move.customer, "notification_type", "MOVE_NOTIFICATION", "title", "Move #" + move.id,
                "body", text.replaceAll("<[^>]+>", ""), "request_id", move.id, "helper_status", status,
                "redirect_type", action);
    }
}
