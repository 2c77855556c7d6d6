/*
 * Drives the move-booking flow of the app under Robolectric by tapping through real screens
 * against the backend, then checks what the server stored. Every Geocoder goes through
 * PhoneGeocoder, so pin lookups and place searches both resolve from one fixed list of three
 * places. The helpers chain together. pick and pickPlace move from screen to screen with
 * nextScreen and deliverResult, and addItem photographs and describes an item. pickHelpers then
 * leads to the schedule sheet, and schedule leads to the price screen. The first two tests compare
 * the final screens with the moves fetched using the signed-in token, and the third opens single
 * screens directly and checks that each refuses a bad input without starting another activity.
 */
package com.dalletec.customer.activity.move_book;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.customer.Accounts;
import com.dalletec.customer.BackendTest;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.maps.ConnectingProsActivity;
import com.dalletec.customer.activity.maps.SelectLocationActivity;
import com.dalletec.customer.activity.signin.SignInActivity;
import com.dalletec.customer.fragments.payment.PaymentDialogCardInputFragment;
import com.dalletec.customer.fragments.payment.PaymentDialogFragment;
import com.dalletec.customer.fragments.time.ScheduleMoveBottomSheet;
import com.dalletec.customer.local_database.AppDBRepository;
import com.dalletec.customer.local_database.MoveCacheResponse;
import com.dalletec.customer.modelClass.data.MoveType;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.stripe.android.StripeStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import backend.AppHost;
import okhttp3.FormBody;

import static com.dalletec.customer.Accounts.nextScreen;
import static com.dalletec.customer.Accounts.row;
import static com.dalletec.customer.Accounts.shown;
import static com.dalletec.customer.Accounts.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every activity is sized at 400 by 2000 dp, and the shadows entry routes each Geocoder the app
 * builds through PhoneGeocoder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp", shadows = BookMoveTest.PhoneGeocoder.class)
public class BookMoveTest extends BackendTest {
    /** The phone's geocoding backend: a few known places, the same for every Geocoder the app makes. */
    @Implements(Geocoder.class)
    public static class PhoneGeocoder {
        /**
         * The searches below use "market", "broadway" and "boise", and each matches exactly one of
         * these address lines.
         */
        private static final List<Address> PLACES = List.of(
                place("Market St", "San Francisco", "94105", 37.7936, -122.3958),
                place("Broadway", "Oakland", "94607", 37.7989, -122.2760),
                place("Main St", "Boise", "83702", 43.6150, -116.2023));

        private static Address place(String street, String town, String zip, double lat, double lng) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "1 " + street + ", " + town + ", " + zip + ", USA");
            address.setSubThoroughfare("1");
            address.setThoroughfare(street);
            address.setLocality(town);
            address.setPostalCode(zip);
            address.setCountryCode("US");
            address.setLatitude(lat);
            address.setLongitude(lng);
            return address;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            List<Address> found = new ArrayList<>();
            // Keeps every place whose latitude and longitude differences add up to less than 0.01
            // degree, and ignores max. San Francisco and Oakland lie about 0.12 apart in
            // longitude, so a point never finds both, and a point far from all three gets an empty
            // list.
            PLACES.stream().filter(p -> Math.abs(p.getLatitude() - lat) + Math.abs(p.getLongitude() - lng) < 0.01).forEach(found::add);
            return found;
        }

        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            List<Address> found = new ArrayList<>();
            PLACES.stream().filter(p -> p.getAddressLine(0).toLowerCase(Locale.US).contains(name.toLowerCase(Locale.US))).forEach(found::add);
            // The listener is called before this method returns, so the result is already there
            // when the search screen's next step runs.
            listener.onGeocode(found);
        }
    }

    @Before
    public void grantLocation() {
        // Runs before each test, so screens that read the location find both permissions already
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static String text(Activity activity, int id) {
        // Throws if the id is missing from the screen or is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static FragmentManager fragments(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager();
    }

    /** Taps the row at position of a list on the screen, on the view with tapId; returns the screen it opens. */
    private static Activity pick(Activity screen, int listId, int position, int tapId) {
        // The tap lands on the child view tapId inside the row, not on the row itself, because
        // only that child may carry the click listener.
        tap(row(screen.getWindow().getDecorView(), listId, position).findViewById(tapId));
        return nextScreen();
    }

    /** Picks a place for the pickup or drop-off field as the user does: the pick screen, then its search. */
    private static void pickPlace(Activity select, int field, String query) {
        tap(select.findViewById(field));
        Activity place = nextScreen();
        tap(place.findViewById(R.id.edit_location));
        Activity search = nextScreen();
        // The search screen is reached by child position: child 0 of the content is the form, its
        // child 0 is the query box and its child 2 is the result list. Reordering that layout
        // breaks this helper.
        ViewGroup form = (ViewGroup) ((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0);
        EditText box = (EditText) form.getChildAt(0);
        box.setText(query);
        // This acts as the keyboard's search key, which starts the lookup that PhoneGeocoder
        // answers.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView found = (ListView) form.getChildAt(2);
        // Fails the test if no result appears within the 2000 limit.
        assertTrue(AppHost.settle(() -> found.getCount() > 0, 2000));
        found.performItemClick(null, 0, 0);
        // The order matters: the search result goes back to the place screen first, and only after
        // save_continue does the place screen's result go back to the field's screen.
        AppHost.deliverResult(place, search);
        tap(place.findViewById(R.id.save_continue));
        AppHost.deliverResult(select, place);
    }

    /** On the add-details screen: a photo of the item, from the cropper, once it is uploaded. */
    private static void addPhoto(Activity details) throws Exception {
        tap(details.findViewById(R.id.take_photo_placeholder));
        Accounts.cropPhoto(details);
        RecyclerView photos = details.findViewById(R.id.take_item_photo_recyclerview);
        // Waits for exactly one photo in the list, the one from the cropper, within 5000.
        assertTrue(AppHost.settle(() -> photos.getAdapter().getItemCount() == 1, 5000));
    }

    /** Describes the item on the add-details screen and saves it. */
    private static void describeItem(Activity details) {
        ((EditText) details.findViewById(R.id.item_details_edttxt)).setText("Heavy, handle with care");
        ((EditText) details.findViewById(R.id.item_width)).setText("80");
        ((EditText) details.findViewById(R.id.item_height)).setText("40");
        ((EditText) details.findViewById(R.id.item_depth)).setText("35");
        ((EditText) details.findViewById(R.id.item_weight)).setText("90");
        ((EditText) details.findViewById(R.id.additional_info)).setText("Second floor");
        // Continue is tapped whatever the state. The third test relies on this helper to show
        // that, without a photo, the screen only shows a toast.
        tap(details.findViewById(R.id.continue_btn));
    }

    /** A photographed, described item from the add-details screen; returns the item list. */
    private static Activity addItem(Activity details) throws Exception {
        // The photo is added before the description, because continue only opens the item list
        // once the item has a photo.
        addPhoto(details);
        describeItem(details);
        return nextScreen();
    }

    /** Picks the helpers in the row at position; returns the schedule sheet. */
    private static View pickHelpers(Activity helpers, int position) {
        tap(row(helpers.getWindow().getDecorView(), R.id.moveit_recyclerView, position).findViewById(R.id.card_pros_n_muscles));
        // The helpers row opens no screen. It shows the schedule sheet as a fragment, whose view
        // is returned.
        return shown(fragments(helpers), ScheduleMoveBottomSheet.class).getView();
    }

    /** On the schedule sheet: a day a week ahead, 10 to 11 AM; returns the price screen and the day. */
    private static Activity schedule(View sheet, String[] day) {
        // day is an out parameter: day[0] gets the chosen date in the yyyy-MM-dd form that
        // pickup_date is compared against.
        tap(sheet.findViewById(R.id.scheduled_date));
        Calendar week = Calendar.getInstance();
        week.add(Calendar.DAY_OF_MONTH, 7);
        // Locale.ENGLISH keeps the digits and form the same whatever the default locale is.
        day[0] = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(week.getTime());
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.date_picker))
                .updateDate(week.get(Calendar.YEAR), week.get(Calendar.MONTH), week.get(Calendar.DAY_OF_MONTH));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.set_date));
        tap(sheet.findViewById(R.id.from_time));
        // Row 10 of the time list is the one the first test later finds booked as "10:00 AM".
        tap(row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.from_time_recycler, 10));
        tap(sheet.findViewById(R.id.schedule_my_move));
        Activity price = nextScreen();
        // The price screen counts as ready once checkout_price starts with "$", within 5000.
        assertTrue(AppHost.settle(() -> text(price, R.id.checkout_price).startsWith("$"), 5000));
        return price;
    }

    /** The customer's moves in a list (get-customer-pending-move, get-customer-draft), as the app asks for them. */
    private static JsonArray moves(String path, String key, String token) throws Exception {
        // Only page 1 is asked for, which is enough for the at most two moves these tests create.
        // The list is read from the JSON under key.
        return Accounts.call(backend, path, token, new FormBody.Builder().add("page_no", "1").build()).getAsJsonArray(key);
    }

    @Test
    public void signedInBookingOfAMoveWithoutPaymentReachesConnectingHelpers() throws Exception {
        Accounts.create(backend, "Bea Booker", "bea@example.com", "secret1");
        Activity home = Accounts.signInFromStart("bea@example.com", "secret1");
        // The token saved at sign-in is used later to read this customer's moves from the server.
        String token = Accounts.prefs().getString("auth_token", "");

        tap(home.findViewById(R.id.fab_btn));
        // Move type at row 0. The guest test picks row 2, which comes back as move_type_id "3".
        Activity select = pick(nextScreen(), R.id.move_type_recyclerView, 0, R.id.card_move_type);
        pickPlace(select, R.id.from_location, "market");
        pickPlace(select, R.id.to_location, "broadway");
        tap(select.findViewById(R.id.save_continue));
        Activity details = nextScreen();
        tap(details.findViewById(R.id.from_st));
        // Tapping from_st, then the stairs increment once, gives the pickup_stairs of "1" checked
        // at the end.
        tap(details.findViewById(R.id.from_stairs_increment_btn));
        tap(details.findViewById(R.id.save_continue));

        Activity furniture = pick(nextScreen(), R.id.add_item_recyclerView, 0, R.id.itemImage);
        // The first item comes from the first category and its first sub-category, and is checked
        // below as "Sofa".
        Activity items = addItem(pick(furniture, R.id.item_type_recyclerView, 0, R.id.relative_add_item));
        tap(items.findViewById(R.id.add_new_item));
        tap(nextScreen().findViewById(R.id.search_items_textview));
        Activity search = nextScreen();
        ((EditText) search.findViewById(R.id.search_items)).setText("bed");
        // The second item comes from the item search. With "bed" as the query, row 0 is the "Bed"
        // checked below.
        items = addItem(pick(search, R.id.search_items_recyclerview, 0, R.id.relative_add_item));
        assertEquals("2", text(items, R.id.total_items_quantity));
        tap(items.findViewById(R.id.continue_button));
        String[] day = new String[1];
        // The helpers at row 2 come back from the server as helping_service_id "3".
        Activity price = schedule(pickHelpers(nextScreen(), 2), day);

        ((EditText) price.findViewById(R.id.promocode_txt)).setText("WELCOME10");
        tap(price.findViewById(R.id.apply_promocode));
        assertTrue(AppHost.settle(() -> price.findViewById(R.id.discount_layout).getVisibility() == View.VISIBLE, 5000));
        // After a valid code, the discount line must read "- $" followed by a digit from 1 to 9,
        // so a zero discount fails.
        assertTrue(AppHost.settle(() -> text(price, R.id.txt_promo_discount).matches("- \\$[1-9].*"), 5000));
        // The total is read after the discount, so final_price must equal the discounted price.
        String total = text(price, R.id.checkout_price);
        tap(price.findViewById(R.id.checkout_btn_layout));
        Activity success = nextScreen();
        assertTrue(success instanceof SuccessMoveActivity);
        // The success screen moves on by itself after a delay, so the main looper clock is
        // advanced 3 seconds before the next screen is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity connecting = nextScreen();
        assertTrue(connecting instanceof ConnectingProsActivity);
        assertTrue(AppHost.screen(connecting).contains("Connecting you with Pro and Muscle"));

        // The draft the first step saved is the move booked, as chosen.
        assertEquals(0, moves("get-customer-draft", "draft_data", token).size());
        JsonArray pending = moves("get-customer-pending-move", "data", token);
        assertEquals(1, pending.size());
        JsonObject move = pending.get(0).getAsJsonObject();
        // The connecting screen's request_id extra must be the id the server gave this move.
        assertEquals(connecting.getIntent().getStringExtra("request_id"), move.get("request_id").getAsString());
        assertEquals("1 Market St, San Francisco, 94105, USA", move.get("pickup_address").getAsString());
        assertEquals("1 Broadway, Oakland, 94607, USA", move.get("dropoff_address").getAsString());
        assertEquals("1", move.get("pickup_stairs").getAsString());
        JsonArray booked = move.getAsJsonArray("items");
        assertEquals("Sofa", booked.get(0).getAsJsonObject().get("item_name").getAsString());
        assertEquals("Bed", booked.get(1).getAsJsonObject().get("item_name").getAsString());
        assertEquals(1, booked.get(1).getAsJsonObject().getAsJsonArray("item_photos").size());
        assertEquals("3", move.get("helping_service_id").getAsString());
        assertEquals(day[0], move.get("pickup_date").getAsString());
        assertEquals("10:00 AM", move.get("pickup_start_time").getAsString());
        assertEquals("WELCOME10", move.get("promocode").getAsString());
        assertEquals(total, "$" + move.get("final_price").getAsString());
    }

    @Test
    public void guestBookingOfAPaidMoveSignsInAtCheckoutAndBooksOnlyOncePaid() throws Exception {
        Accounts.create(backend, "Gus Guest", "gus@example.com", "secret1");
        // Sets this preference before launch, so the first screen is the one with get_start_btn.
        Accounts.prefs().edit().putString("intro_shown", "1").commit();
        AppHost.launch();
        tap(nextScreen().findViewById(R.id.get_start_btn));
        Activity select = pick(nextScreen(), R.id.move_type_recyclerView, 2, R.id.card_move_type);
        pickPlace(select, R.id.from_location, "market");
        // Only a pickup place is set for this move type. The next save_continue leaves the
        // location details as they are.
        tap(select.findViewById(R.id.save_continue));
        tap(nextScreen().findViewById(R.id.save_continue));
        Activity furniture = pick(nextScreen(), R.id.add_item_recyclerView, 0, R.id.itemImage);
        Activity items = addItem(pick(furniture, R.id.item_type_recyclerView, 0, R.id.relative_add_item));
        tap(items.findViewById(R.id.continue_button));
        Activity price = schedule(pickHelpers(nextScreen(), 0), new String[1]);

        tap(price.findViewById(R.id.checkout_btn_layout));
        // A guest at checkout is sent to SignInActivity instead of paying.
        Activity signIn = nextScreen();
        assertTrue(signIn instanceof SignInActivity);
        ((EditText) signIn.findViewById(R.id.email)).setText("gus@example.com");
        ((EditText) signIn.findViewById(R.id.password)).setText("secret1");
        tap(signIn.findViewById(R.id.sign_in_btn));
        assertTrue(AppHost.settle(signIn::isFinishing, 5000));
        // The sign-in screen must finish first. Its result then goes back to the price screen,
        // which has to stay open so checkout can resume.
        AppHost.deliverResult(price, signIn);
        assertFalse(price.isFinishing());
        String token = Accounts.prefs().getString("auth_token", "");

        tap(price.findViewById(R.id.checkout_btn_layout));
        // The second checkout, now signed in, opens the payment dialog. Choosing a payment method
        // then shows the card input fragment with its pay button.
        tap(shown(fragments(price), PaymentDialogFragment.class).getView().findViewById(R.id.select_payment_method));
        View pay = shown(fragments(price), PaymentDialogCardInputFragment.class).getView().findViewById(R.id.payButton);
        assertTrue(AppHost.settle(() -> pay.getVisibility() == View.VISIBLE, 5000));
        tap(pay);
        // The condition is never true, so this only lets about 500 pass, and the result is
        // ignored.
        AppHost.settle(() -> false, 500);
        // Without a completed payment, the first tap on pay starts no screen and books nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals(0, moves("get-customer-pending-move", "data", token).size());

        // Once the next payment result is COMPLETED, the same pay button reaches the success
        // screen and books exactly one move.
        StripeStandIn.setNextResult(StripeStandIn.Result.COMPLETED);
        tap(pay);
        assertTrue(nextScreen() instanceof SuccessMoveActivity);
        JsonArray pending = moves("get-customer-pending-move", "data", token);
        assertEquals(1, pending.size());
        assertEquals("3", pending.get(0).getAsJsonObject().get("move_type_id").getAsString());
    }

    @Test
    public void stepsRefuseAnUnservedAreaAnItemWithoutPhotoNoDateAndAnInvalidPromoCode() throws Exception {
        // A guest's move of the first kind, as the first start and the type step leave it.
        Application app = RuntimeEnvironment.getApplication();
        // The maps key and the cached draft of move type 1 set up the state that the earlier steps
        // would leave, so each screen can be opened on its own.
        Accounts.prefs().edit().putString("google_map_api_key", "local-maps-key").commit();
        MoveType type = BookingItemsTest.moveType(backend, "1");
        MoveCacheResponse cached = new MoveCacheResponse();
        cached.move_data_type = "is_draft";
        cached.move_type_id = 1;
        new AppDBRepository(app).insert(cached);

        Activity select = AppHost.open(new Intent(app, SelectLocationActivity.class).putExtra("move_type_model", type));
        // The Boise pickup is refused by a toast when save_continue is tapped, and no screen
        // opens.
        pickPlace(select, R.id.from_location, "boise");
        pickPlace(select, R.id.to_location, "broadway");
        tap(select.findViewById(R.id.save_continue));
        assertTrue(AppHost.settle(() -> "Sorry, we don't serve this area yet.".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNull(shadowOf(app).peekNextStartedActivity());

        // The add-details screen is opened with the item extras its caller sends, but no photo is
        // ever added.
        Activity details = AppHost.open(new Intent(app, AddAdditionalDetailsActivity.class).putExtra("item_name", "Bed")
                .putExtra("item_price", "40.00").putExtra("is_custom_item", "0").putExtra("move_type_model", type));
        describeItem(details);
        assertEquals(app.getString(R.string.take_photo_text), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());

        Activity helpers = AppHost.open(new Intent(app, HelpingServicesActivity.class).putExtra("move_type_model", type));
        // Tapping schedule_my_move on the sheet without choosing a date shows a toast instead of
        // the price screen.
        tap(pickHelpers(helpers, 0).findViewById(R.id.schedule_my_move));
        assertEquals("Please select the date of your move.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).peekNextStartedActivity());

        // On a phone set to German, whose numbers are written "12,50".
        Locale phone = Locale.getDefault();
        // The default locale changes for the whole JVM, so the finally block restores it even when
        // an assert fails, keeping other tests unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            Activity price = AppHost.open(new Intent(app, PriceDetailActivity.class).putExtra("move_type_model", type));
            assertTrue(AppHost.settle(() -> text(price, R.id.checkout_price).startsWith("$"), 5000));
            String total = text(price, R.id.checkout_price);
            ((EditText) price.findViewById(R.id.promocode_txt)).setText("NOTACODE");
            tap(price.findViewById(R.id.apply_promocode));
            assertTrue(AppHost.settle(() -> "Promocode not applied.".equals(ShadowToast.getTextOfLatestToast()), 5000));
            assertEquals(View.GONE, price.findViewById(R.id.discount_layout).getVisibility());
            // A rejected code leaves the discount line hidden and the total exactly as it was.
            assertEquals(total, text(price, R.id.checkout_price));

            tap(price.findViewById(R.id.checkout_btn_layout));
            // The cached draft has no items, so checkout shows a dialog instead of going on.
            assertEquals("Please add an item to proceed.",
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        } finally {
            Locale.setDefault(phone);
        }
    }
}
