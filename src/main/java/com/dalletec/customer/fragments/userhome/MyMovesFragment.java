/*
 * Hosts the customer's moves screen: four tabs (draft, pending, upcoming, past) whose content is a
 * child fragment swapped into one frame, with the selected tab marked by a dot, heading color and
 * larger text. On each resume it picks the tab from one-shot flags on MyApplication, defaulting to
 * drafts, and while resumed it listens for local "MOVES_NOTIFICATION" broadcasts that switch tabs
 * by helper status. Draft, pending and upcoming tab fragments receive this fragment through
 * setMyInterface and can call successCountUpdate to refresh the count badges. The floating button
 * resets the move cache to a draft record and opens the booking flow.
 */
package com.dalletec.customer.fragments.userhome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.move_book.SelectMoveActivity;
import com.dalletec.customer.fragments.moves.DraftMoves;
import com.dalletec.customer.fragments.moves.PastMoves;
import com.dalletec.customer.fragments.moves.PendingMoves;
import com.dalletec.customer.fragments.moves.UpcomingMoves;
import com.dalletec.customer.interfaces.BadgeCountUpdate;
import com.dalletec.customer.local_database.AppDBViewModel;
import com.dalletec.customer.local_database.MoveCacheResponse;
import com.dalletec.customer.modelClass.move_response.MoveCountData;
import com.dalletec.customer.utils.MyApplication;

public class MyMovesFragment extends Fragment implements View.OnClickListener, BadgeCountUpdate {

    public static final String TAG = "MyMovesFragment";
    /**
     * Last child fragment handed to loadFragment; starts as a DraftMoves instance and is
     * overwritten on every tab switch.
     */
    private Fragment fragment = new DraftMoves();
    private LinearLayout tabs;
    private ImageView
            draft_dot, pending_dot, upcoming_dot, past_dot;
    private TextView draft_txt, pending_txt, upcoming_txt, past_txt, tvCountDraft, tvCountPending, tvCountUpcoming;
    private RelativeLayout drafts_tab, pending_tab, upcoming_tab, past_tab, main_layout;
    private FloatingActionButton fab;
    private ImageView icon;

    /**
     * Set in onAttach and used for LocalBroadcastManager and for the booking Intent, so those
     * calls need the fragment to be attached.
     */
    private Context mContext;
    private AppDBViewModel appDBViewModel;

    public MyMovesFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_moves, container, false);

        // Views must be bound here before onResume, because the tab styling and badges write to
        // these fields.
        initViews(view);

        // Analytics failures are caught and printed so they cannot stop the view from being
        // returned.
        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);
        }catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }

    private void initViews(View view) {
        // The view model is scoped to this fragment, so it lives as long as this fragment rather
        // than the host activity.
        appDBViewModel = ViewModelProviders.of(this).get(AppDBViewModel.class);

        tabs = (LinearLayout) view.findViewById(R.id.tabs);
        draft_dot = (ImageView) view.findViewById(R.id.draft_dot);
        draft_txt = (TextView) view.findViewById(R.id.draft_txt);

        tvCountDraft = (TextView) view.findViewById(R.id.tvCountDraft);
        tvCountPending = (TextView) view.findViewById(R.id.tvCountPending);
        tvCountUpcoming = (TextView) view.findViewById(R.id.tvCountUpcoming);

        pending_dot = (ImageView) view.findViewById(R.id.pending_dot);
        pending_txt = (TextView) view.findViewById(R.id.pending_txt);
        upcoming_dot = (ImageView) view.findViewById(R.id.upcoming_dot);
        upcoming_txt = (TextView) view.findViewById(R.id.upcoming_txt);
        past_dot = (ImageView) view.findViewById(R.id.past_dot);
        past_txt = (TextView) view.findViewById(R.id.past_txt);
        main_layout = (RelativeLayout) view.findViewById(R.id.main_layout);

        drafts_tab = (RelativeLayout) view.findViewById(R.id.drafts_tab);
        drafts_tab.setOnClickListener(this);

        pending_tab = (RelativeLayout) view.findViewById(R.id.pending_tab);
        pending_tab.setOnClickListener(this);

        upcoming_tab = (RelativeLayout) view.findViewById(R.id.upcoming_tab);
        upcoming_tab.setOnClickListener(this);

        past_tab = (RelativeLayout) view.findViewById(R.id.past_tab);
        past_tab.setOnClickListener(this);

        fab = (FloatingActionButton) view.findViewById(R.id.fab_btn);
        fab.setOnClickListener(this);

    }

    /**
     * Updates each badge from the string counts: a null or zero count hides the badge, a positive
     * one shows it, e.g. "3" displays 3 and "0" hides it; a non-numeric string makes
     * Integer.parseInt throw NumberFormatException out of this method.
     */
    public void showBadgeCountForMyMovesSection(MoveCountData customerMoveCount)
    {
        Log.d("222", "~~customerMoveCount~99~~");
        // Badge views are null until onCreateView runs, so a callback arriving before that is
        // dropped rather than crashing.
        if (customerMoveCount != null && tvCountDraft != null && tvCountPending != null
                && tvCountUpcoming != null)
        {
            // One variable is reused for all three counts; each branch reassigns it before
            // reading.
            int count = 0;
            if (customerMoveCount.getCustomerDraftMove() != null)
            {
                count = Integer.parseInt(customerMoveCount.getCustomerDraftMove());

                if (count > 0)
                {
                    tvCountDraft.setText("" + count);
                    tvCountDraft.setVisibility(View.VISIBLE);
                } else
                {
                    tvCountDraft.setVisibility(View.GONE);
                }
            } else
            {
                tvCountDraft.setVisibility(View.GONE);
            }

            if (customerMoveCount.getCustomerPendingdMove() != null)
            {
                count = Integer.parseInt(customerMoveCount.getCustomerPendingdMove());
                if (count > 0)
                {
                    tvCountPending.setText("" + count);
                    tvCountPending.setVisibility(View.VISIBLE);
                } else
                {
                    tvCountPending.setVisibility(View.GONE);
                }
            } else
            {
                tvCountPending.setVisibility(View.GONE);
            }

            if (customerMoveCount.getCustomerUpcomingMove() != null)
            {
                count = Integer.parseInt(customerMoveCount.getCustomerUpcomingMove());

                if (count > 0)
                {
                    tvCountUpcoming.setText("" + count);
                    tvCountUpcoming.setVisibility(View.VISIBLE);
                } else
                {
                    tvCountUpcoming.setVisibility(View.GONE);
                }
            } else
            {
                tvCountUpcoming.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and removed in onPause, so the receiver is only active while
        // this screen is in the foreground.
        LocalBroadcastManager.getInstance(mContext).
                registerReceiver(mMessageReceiver, new IntentFilter("MOVES_NOTIFICATION"));

        // Flags are checked in this fixed order and only the first set one is cleared and acted
        // on; any other set flag stays set and is handled on a later resume. Clearing before
        // loading keeps the next resume from reopening the same tab.
        if (MyApplication.go_to_pending_moves == 1) {
            MyApplication.go_to_pending_moves = 0;
            loadPendingMoves();

        } else if (MyApplication.go_to_upcoming_moves == 1) {
            MyApplication.go_to_upcoming_moves = 0;
            loadUpcomingMoves();

        } else if (MyApplication.go_to_past_moves == 1) {
            MyApplication.go_to_past_moves = 0;
            // PastMoves is created without setMyInterface, so it is not given this fragment as a
            // count callback.
            loadFragment(new PastMoves());

        } else if (MyApplication.helper_accepted_move) {
            MyApplication.helper_accepted_move = false;
            loadUpcomingMoves();

        } else if (MyApplication.helper_on_way) {
            MyApplication.helper_on_way = false;
            loadUpcomingMoves();

        } else if (MyApplication.helper_started_move) {
            MyApplication.helper_started_move = false;
            loadUpcomingMoves();

        } else if (MyApplication.helper_completed_move) {
            MyApplication.helper_completed_move = false;
            loadFragment(new PastMoves());

        } else if (MyApplication.helper_cancelled_move) {
            MyApplication.helper_cancelled_move = false;
            loadPendingMoves();

        } else {
            DraftMoves draftMoves = new DraftMoves();
            draftMoves.setMyInterface(this);
            loadFragment(draftMoves);
        }

    }


    private void loadPending()
    {

    }

    private void loadUpcoming()
    {

    }

    private void loadPendingMoves() {

        PendingMoves pendingMoves = new PendingMoves();
        pendingMoves.setMyInterface(this);
        loadFragment(pendingMoves);
    }

    private void loadUpcomingMoves() {
        UpcomingMoves upcomingMoves = new UpcomingMoves();
        upcomingMoves.setMyInterface(this);
        loadFragment(upcomingMoves);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("222","~~onDestroy~~~~");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("222","~~onStart~~~~");
    }

    /**
     * Swaps the tab content in tabs_frame_layout through the child fragment manager and restyles
     * the tabs; returns false only for a null fragment, and no caller reads the result.
     */
    private boolean loadFragment(Fragment fragment) {

        if (fragment != null) {
            this.fragment = fragment;
            // commit() is asynchronous, so the new child may not be attached yet when
            // setCurrentTab runs; the styling depends only on the fragment's type, not on its
            // state.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.tabs_frame_layout, fragment)
                    .commit();

            setCurrentTab(fragment);

            return true;
        }


        return false;
    }


    @Override
    public void onClick(View v) {

        // Each tab click builds a new child fragment instance, so tab state is not kept between
        // switches.
        switch (v.getId()) {
            case R.id.drafts_tab:
                DraftMoves draftMoves = new DraftMoves();
                draftMoves.setMyInterface(this);
                loadFragment(draftMoves);

                break;

            case R.id.pending_tab:
                loadPendingMoves();
                break;

            case R.id.upcoming_tab:
                loadUpcomingMoves();
                break;

            case R.id.past_tab:
                PastMoves pastMoves = new PastMoves();

                loadFragment(pastMoves);
                break;

            // Calls delete with null on the cache, inserts a new record whose move_data_type is
            // "is_draft", then opens SelectMoveActivity; the cache calls are made before the
            // activity starts.
            case R.id.fab_btn:
                appDBViewModel.delete(null);
                MoveCacheResponse cacheResponse = new MoveCacheResponse();
                cacheResponse.setMove_data_type("is_draft");
                appDBViewModel.insert(cacheResponse);
                startActivity(new Intent(mContext, SelectMoveActivity.class));

                break;
        }


    }

    /**
     * Picks the styling by the fragment's class; a fragment is only one of these types, so at most
     * one setTabContent call runs, and any other type leaves the tabs unchanged.
     */
    private void setCurrentTab(Fragment currentFragment) {

        if (currentFragment instanceof DraftMoves) {

            // Selected tab: dot visible, colorTextHeading, size 14; the other tabs get a hidden
            // dot, colorLightGrey and size 12.
            setTabContent(View.VISIBLE, View.GONE, View.GONE, View.GONE,
                    R.color.colorTextHeading, R.color.colorLightGrey,
                    R.color.colorLightGrey, R.color.colorLightGrey,
                    14, 12, 12, 12);

        } else if (currentFragment instanceof PendingMoves) {

            setTabContent(View.GONE, View.VISIBLE, View.GONE, View.GONE,
                    R.color.colorLightGrey, R.color.colorTextHeading,
                    R.color.colorLightGrey, R.color.colorLightGrey,
                    12, 14, 12, 12);


        }

        if (currentFragment instanceof UpcomingMoves) {

            setTabContent(View.GONE, View.GONE, View.VISIBLE, View.GONE,
                    R.color.colorLightGrey, R.color.colorLightGrey,
                    R.color.colorTextHeading, R.color.colorLightGrey,
                    12, 12, 12, 12);


        } else if (currentFragment instanceof PastMoves) {
            setTabContent(View.GONE, View.GONE, View.GONE, View.VISIBLE, R.color.colorLightGrey,
                    R.color.colorLightGrey, R.color.colorLightGrey, R.color.colorTextHeading, 12, 12,
                    12, 14);


        }

    }

    /**
     * Applies dot visibility, text color and text size to all four tabs in one pass; colors are
     * resource ids resolved through getResources(), which needs an attached fragment, and
     * setTextSize(float) treats sizes as scaled pixels.
     */
    private void setTabContent(int draft_dot_visibility, int pending_dot_visibility,
                               int upcoming_dot_visibility,
                               int past_dot_visibility, int draft_txt_color, int pending_txt_color,
                               int upcoming_txt_color, int past_txt_color,
                               float draft_text_size, float pending_text_size, float upcoming_text_size,
                               float past_text_size) {


        draft_dot.setVisibility(draft_dot_visibility);
        draft_txt.setTextColor(getResources().getColor(draft_txt_color));
        draft_txt.setTextSize(draft_text_size);

        pending_dot.setVisibility(pending_dot_visibility);
        pending_txt.setTextColor(getResources().getColor(pending_txt_color));
        pending_txt.setTextSize(pending_text_size);

        upcoming_dot.setVisibility(upcoming_dot_visibility);
        upcoming_txt.setTextColor(getResources().getColor(upcoming_txt_color));
        upcoming_txt.setTextSize(upcoming_text_size);

        past_dot.setVisibility(past_dot_visibility);
        past_txt.setTextColor(getResources().getColor(past_txt_color));
        past_txt.setTextSize(past_text_size);
    }

    // Handling the received Intents for the "MOVES_NOTIFICATION" event
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        // Ignores the broadcast unless it carries both helper_status and request_id; request_id is
        // only checked for presence.
        @Override
        public void onReceive(Context context, Intent intent) {


            // Extract data included in the Intent
            String helper_status = intent.getStringExtra("helper_status");
            String request_id = intent.getStringExtra("request_id");

            if (helper_status != null && request_id != null) {
                // Status "1" opens upcoming, "4" opens past and "6" opens pending; any other
                // status leaves the current tab as it is.
                if (helper_status.equalsIgnoreCase("1")) {
                    loadUpcomingMoves();

                } else if (helper_status.equalsIgnoreCase("4")) {
                    loadFragment(new PastMoves());

                } else if (helper_status.equalsIgnoreCase("6")) {
                    loadPendingMoves();
                }

            }

        }
    };

    /**
     * Matches the registration in onResume; unregistering here keeps the receiver from switching
     * tabs while the screen is not visible.
     */
    @Override
    public void onPause() {
        super.onPause();

        // Unregister since the fragment is not visible
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Entry point for child tab fragments to push new counts; it just forwards to the badge
     * update, which tolerates views that are not yet created.
     */
    @Override
    public void successCountUpdate(MoveCountData moveCountData) {
        showBadgeCountForMyMovesSection(moveCountData);
    }
}
