/*
 * Checks a full insert, update and delete cycle of the cached move through AppDBViewModel. An
 * observer on getMoveDetail, tied to a launched activity, records each row it is given, and the
 * test waits on that record after each change.
 */
package com.dalletec.customer;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.dalletec.customer.local_database.AppDBViewModel;
import com.dalletec.customer.local_database.MoveCacheResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MoveCacheTest {
    /**
     * The row the observer delivered last; null once the cache is empty.
     */
    private MoveCacheResponse latest;

    @Test
    public void moveCacheRoundTripThroughTheViewModel() {
        Activity activity = AppHost.launch();
        AppDBViewModel viewModel = ViewModelProviders.of((FragmentActivity) activity).get(AppDBViewModel.class);
        // The observer runs on the main looper, so latest changes only while settle is running the
        // loopers.
        viewModel.getMoveDetail().observe((FragmentActivity) activity, row -> latest = row);

        MoveCacheResponse draft = new MoveCacheResponse();
        draft.move_data_type = "is_draft";
        viewModel.insert(draft);
        assertTrue(AppHost.settle(() -> latest != null, 5000));
        assertEquals("is_draft", latest.move_data_type);

        latest.pickup_address = "1 Main St";
        latest.move_type_id = 3;
        // latest is the object the observer handed back, edited in place; the wait checks the new
        // address because latest is already non-null.
        viewModel.update(latest);
        assertTrue(AppHost.settle(() -> latest != null && "1 Main St".equals(latest.pickup_address), 5000));
        assertEquals(3, latest.move_type_id);

        // The test expects a null argument to leave no cached row, so that the observer receives
        // null.
        viewModel.delete(null);
        assertTrue(AppHost.settle(() -> latest == null, 5000));
    }
}
