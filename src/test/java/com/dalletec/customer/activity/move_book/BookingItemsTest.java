/*
 * Tests the item steps of booking one screen at a time, opening each activity directly with the
 * extras its caller passes, against the backend. moveType reads a move type from the server as
 * JSON and parses it with Gson. It is package-private so BookMoveTest can use it too. item builds
 * one cached item with a single photo from the server. The first test seeds the local cache with a
 * draft of two items and checks that deleting one updates both the list and the cached row. The
 * second checks the sub-category list from the server and the extras a pick passes on.
 */
package com.dalletec.customer.activity.move_book;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletec.customer.BackendTest;
import com.dalletec.customer.R;
import com.dalletec.customer.local_database.AppDBRepository;
import com.dalletec.customer.local_database.MoveCacheResponse;
import com.dalletec.customer.modelClass.data.MoveType;
import com.dalletec.customer.modelClass.items.DraftsItemsRequest;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import backend.AppHost;
import backend.BackendServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Every activity here is sized at 400 by 1200 dp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class BookingItemsTest extends BackendTest {
    /** The move type as the server sends it. */
    static MoveType moveType(BackendServer server, String id) throws Exception {
        // A plain GET with the id in the query string and no token.
        Request request = new Request.Builder().url(server.apiUrl() + "get-move-type-by-id?move_type_id=" + id).build();
        // try-with-resources closes the response once the body has been read.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), MoveType.class);
        }
    }

    private static DraftsItemsRequest item(String name) {
        ArrayList<String> photos = new ArrayList<>();
        // The photo URL is built from the backend root, so it points at the server the test runs
        // against.
        photos.add(backend.root() + "web/img/item-1.png");
        return new DraftsItemsRequest("", name, "45.0", "1", "45.0", "1", "0", "0", "0", "0", "0",
                "Blue, three seats", "", photos, "0", "0");
    }

    @Test
    public void itemDetailListsTheCachedItemsDeletesOneAndGoesOnToHelpers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MoveCacheResponse cached = new MoveCacheResponse();
        cached.move_data_type = "is_draft";
        ArrayList<DraftsItemsRequest> items = new ArrayList<>();
        items.add(item("Sofa"));
        items.add(item("Bed"));
        cached.setItems(items);
        AppDBRepository repository = new AppDBRepository(app);
        // A draft row with Sofa then Bed, the only state ItemDetailActivity gets besides the move
        // type.
        repository.insert(cached);

        // As LocationDetailsActivity opens it: the move type only, the items from the cache.
        Intent intent = new Intent(app, ItemDetailActivity.class);
        intent.putExtra("move_type_model", moveType(backend, "1"));
        Activity detail = AppHost.open(intent);
        RecyclerView list = detail.findViewById(R.id.item_detail_recyclerview);
        // Waits for both cached items to be listed.
        assertTrue(AppHost.settle(() -> list.getAdapter().getItemCount() == 2, 5000));
        // The adapter count can be right before any row is laid out, so this also waits for row 0
        // to have a view holder before the screen is read or tapped.
        assertTrue(AppHost.settle(() -> list.findViewHolderForAdapterPosition(0) != null, 2000));
        assertTrue(AppHost.screen(detail).contains("Sofa"));
        assertEquals("2", ((TextView) detail.findViewById(R.id.total_items_quantity)).getText().toString());

        // Deleting needs confirming. Only the dialog's positive button removes Sofa, leaving one
        // item and a total of "1".
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.settle(() -> list.getAdapter().getItemCount() == 1, 2000));
        assertEquals("1", ((TextView) detail.findViewById(R.id.total_items_quantity)).getText().toString());
        MoveCacheResponse[] saved = new MoveCacheResponse[1];
        // observeForever needs no lifecycle owner. The waits then hold until the cached row itself
        // has lost Sofa, not just the screen.
        repository.getResponseLiveData().observeForever(row -> saved[0] = row);
        assertTrue(AppHost.settle(() -> saved[0] != null && saved[0].getItems().size() == 1, 5000));
        assertEquals("Bed", saved[0].getItems().get(0).getItem_name());

        // Continue starts HelpingServicesActivity and passes the same move type on.
        detail.findViewById(R.id.continue_button).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HelpingServicesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", ((MoveType) next.getSerializableExtra("move_type_model")).getId());
    }

    @Test
    public void subCategoriesComeFromTheServerAndAPickOpensItsDetails() throws Exception {
        ArrayList<DraftsItemsRequest> chosen = new ArrayList<>();
        // One chosen item is passed in as itemlist, and the pick must carry it on unchanged, still
        // of size 1.
        chosen.add(item("Bed"));
        // As SelectItemsActivity opens it for the Furniture category.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSubCategoryActivity.class);
        intent.putExtra("category_id", "1");
        intent.putExtra("item_image", backend.root() + "web/img/category-1.png");
        intent.putExtra("item_name", "Furniture");
        intent.putExtra("item_price", "10.00");
        intent.putExtra("itemlist", chosen);
        intent.putExtra("move_type_model", moveType(backend, "1"));
        Activity subCategories = AppHost.open(intent);
        RecyclerView list = subCategories.findViewById(R.id.item_type_recyclerView);
        // Category 1 on the server has five sub-categories, and the first two checked by name are
        // Sofa and Wardrobe.
        assertTrue(AppHost.settle(() -> list.getAdapter().getItemCount() == 5, 5000));
        assertTrue(AppHost.settle(() -> list.findViewHolderForAdapterPosition(0) != null, 2000));
        String screen = AppHost.screen(subCategories);
        assertTrue(screen.contains("Furniture"));
        assertTrue(screen.contains("Sofa") && screen.contains("Wardrobe"));

        // Clicking the whole row opens the details screen for Sofa, with its price, assembly flag
        // and custom-item flag as the server gives them.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddAdditionalDetailsActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("1", pick.getStringExtra("sub_category_id"));
        assertEquals("Sofa", pick.getStringExtra("item_name"));
        assertEquals("45.00", pick.getStringExtra("item_price"));
        assertEquals(1, pick.getIntExtra("can_assemble", 0));
        assertEquals("0", pick.getStringExtra("is_custom_item"));
        assertEquals(1, pick.getParcelableArrayListExtra("itemlist").size());
        assertEquals("1", ((MoveType) pick.getSerializableExtra("move_type_model")).getId());

        // The intent from the pick opens as is and shows the picked name.
        Activity details = AppHost.open(pick);
        assertEquals("Sofa", ((TextView) details.findViewById(R.id.selected_item_txt)).getText().toString());
    }
}
