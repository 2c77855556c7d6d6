/*
 * Loads pending moves page by page from getPendingMove into pendingMovesList and keeps the
 * adapter, spinner, footer row and empty or offline layouts in step with it. initialPageNo and
 * next_page work together: a page loads only when next_page is true, and a successful response
 * sets next_page again. Editing fetches the move's type, copies the move into the local database
 * and preferences, and opens the booking flow. Cancelling stores the chosen move in cancel_id and
 * cancel_pos, then goes through a confirmation dialog and a reason dialog before
 * callDeletePendingMoveApi removes the row on a 200 response.
 */
package com.dalletec.customer.fragments.moves;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.activity.move_book.LocationDetailsActivity;
import com.dalletec.customer.activity.move_info.MoveInfoActivity;
import com.dalletec.customer.activity.userhome.HomeActivity;
import com.dalletec.customer.adapter.moves.MyMovesAdapter;
import com.dalletec.customer.databinding.FragmentPendingMovesBinding;
import com.dalletec.customer.fragments.CommonConfirmationDialog;
import com.dalletec.customer.fragments.cancel_reason.CancelMoveReasonDialog;
import com.dalletec.customer.interfaces.BadgeCountUpdate;
import com.dalletec.customer.interfaces.MyMovesListener;
import com.dalletec.customer.local_database.AppDBViewModel;
import com.dalletec.customer.local_database.MoveCacheResponse;
import com.dalletec.customer.modelClass.data.MoveType;
import com.dalletec.customer.modelClass.move_response.AllMoveResponse;
import com.dalletec.customer.modelClass.move_response.MoveResponse;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.MyApplication;
import com.dalletec.customer.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the customer's booked moves that no helper has accepted yet, page by page, like
 * UpcomingMoves. A pending move can be opened (move info), edited, or cancelled after a
 * confirmation and a reason; the list's counts update the tab badges.
 */
public class PendingMoves extends Fragment implements MyMovesListener, View.OnClickListener,
        CancelMoveReasonDialog.CancelReasonListener, CommonConfirmationDialog.ConfirmationListener {
    private final String TAG = "PendingMoves";
    private FragmentPendingMovesBinding binding;
    /**
     * Stays null when the host is not a HomeActivity. loadFirstPage and deleteMove then do
     * nothing.
     */
    private HomeActivity mContext;
    private MyMovesAdapter pendingMovesAdapter;
    private List<MoveResponse> pendingMovesList;
    private LinearLayoutManager layoutManager;
    /**
     * The page number last requested. Page 1 shows the full-screen progress bar and replaces the
     * list; higher pages add a footer row to the list instead.
     */
    private int initialPageNo;
    /**
     * Set only from a successful page response and cleared as soon as the next page is requested.
     * While it is false, scrolling never starts a request.
     */
    private boolean next_page;
    private PreferenceManager prefManager;
    private AppDBViewModel appDBViewModel;
    /**
     * Nobody has accepted these moves yet, so rows offer both edit and delete.
     */
    private final boolean isTobeEdited = true;
    private final boolean isTobeDeleted = true;
    private final String moveType = "Pending";
    /**
     * Replaced with a new object on each edit, so no fields carry over from an earlier move.
     */
    private MoveCacheResponse moveCachedData = new MoveCacheResponse();
    private ProgressDialog progressDialog;
    private AllMoveResponse allMoveResponse;
    /**
     * Optional. Counts are pushed only when setMyInterface has set it.
     */
    BadgeCountUpdate badgeCountUpdate;

    /**
     * The move picked in deleteMove, kept until the user answers the confirmation dialog.
     */
    String cancel_id = "";
    /**
     * -1 means no move is waiting for the confirmation dialog. clickedNo puts both values back to
     * this state.
     */
    int cancel_pos = -1;

    /**
     * interface for update pending moves count
     * @param myInterface interface
     */
    public void setMyInterface(BadgeCountUpdate myInterface) {
        this.badgeCountUpdate = myInterface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPendingMovesBinding.inflate(inflater, container, false);
        // A new empty list is made every time the view is created, and the adapter below is built
        // around it.
        pendingMovesList = new ArrayList<>();
        // The view model is scoped to this fragment. callEditMove writes the edited move through
        // it.
        appDBViewModel = ViewModelProviders.of(this).get(AppDBViewModel.class);
        // mContext is null unless the host is a HomeActivity (see onAttach).
        layoutManager = new LinearLayoutManager(mContext);
        binding.myMovesRecyclerview.setLayoutManager(layoutManager);
        pendingMovesAdapter = new MyMovesAdapter(mContext, pendingMovesList, moveType, isTobeEdited, isTobeDeleted, this);
        binding.myMovesRecyclerview.setAdapter(pendingMovesAdapter);
        binding.myMovesRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // Used only for the edit and delete calls; list loading uses binding.progressBar. It
        // cannot be cancelled, so it stays up until a callback dismisses it.
        progressDialog = new ProgressDialog(mContext, R.style.MyAlertDialogStyle);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        prefManager = new PreferenceManager(inflater.getContext());
        binding.noContentLayout.setVisibility(View.GONE);
        binding.getPendingRetryBtn.setOnClickListener(this);

        // Set before onViewCreated calls loadFirstPage, because getPendingMovesData uses this
        // value to choose between the spinner and a footer row.
        initialPageNo = 1;
        // An analytics failure is caught so it cannot stop the view from being created.
        try {
            MyApplication.callAnalyticsRecord(TAG, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once for each created view. The swipe refresh and retry button call it again later.
        loadFirstPage();

        // A refresh empties the list and clears next_page, so no later page is asked for while
        // page 1 reloads.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            pendingMovesList.clear();
            pendingMovesAdapter.notifyDataSetChanged();
            next_page = false;
            initialPageNo = 1;
            loadFirstPage();
        });

        binding.myMovesRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The next page is asked for once the last row shows; next_page is cleared first
                // so the same page is not requested twice.
                if (layoutManager.findLastVisibleItemPosition() == pendingMovesList.size() - 1 && next_page) {
                    // The page number goes up before the request, because getPendingMovesData
                    // reads it. For example, with 10 rows the last visible position is 9 and
                    // next_page is true, so initialPageNo becomes 2 and page "2" is requested with
                    // a footer row.
                    initialPageNo++;
                    next_page = false;
                    if (AndroidUtils.isNetworkAvailable(mContext)) {
                        getPendingMovesData(String.valueOf(initialPageNo));
                        binding.pendingNoInternetLayout.setVisibility(View.GONE);
                    } else {
                        AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
                    }
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other host leaves mContext null and this fragment stays inert.
        if (context instanceof HomeActivity) {
            mContext = (HomeActivity) context;
        }
    }

    /**
     * load first page of pending moves
     */
    private void loadFirstPage() {
        // Always asks for page "1". Callers set initialPageNo to 1 first, so the response replaces
        // the list rather than adding to it.
        if (mContext != null) {
            if (AndroidUtils.isNetworkAvailable(mContext)) {
                getPendingMovesData("1");
                binding.pendingNoInternetLayout.setVisibility(View.GONE);
            } else {
                binding.noContentLayout.setVisibility(View.GONE);
                binding.mainContent.setVisibility(View.GONE);
                binding.pendingNoInternetLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * get pending moves
     */
    private void getPendingMovesData(String page_no) {
        // Returns before changing any views when the fragment is no longer attached to an
        // activity.
        if (getActivity() == null) {
            return;
        }
        if (initialPageNo == 1) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            // A null row is the loading footer; it is taken off again when the page arrives.
            pendingMovesList.add(null);
            // This loading row must be the last item, because the 200 branch below removes the
            // last element.
            pendingMovesAdapter.notifyItemInserted(pendingMovesList.size() - 1);
        }
        // Sends the page number and the device time zone id. The response is read as raw JSON and
        // turned into AllMoveResponse below.
        Call<JsonElement> call = ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class)
                .getPendingMove(page_no, AndroidUtils.getTimeZoneId());
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The answer can arrive after the fragment is gone. Its views are then left alone.
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                binding.swipeRefresh.setRefreshing(false);
                // Each status is checked separately, so only the branch that matches the code
                // runs.
                if (response.code() == 500) {
                    binding.progressBar.setVisibility(View.GONE);
                    AndroidUtils.showToast(mContext, "Internal server error.");
                }
                if (response.code() == 401) {
                    binding.progressBar.setVisibility(View.GONE);
                    AppUtils.logoutFromDevice(mContext);
                }
                // 204 means this page has no rows. Later pages drop their loading row;
                // setNoContent then shows the empty layout only if no earlier rows remain.
                // next_page stays false, so scrolling stops asking for pages.
                if (response.code() == 204) {
                    binding.progressBar.setVisibility(View.GONE);
                    if (initialPageNo != 1) {
                        AppUtils.removeLoadingRow(pendingMovesList, pendingMovesAdapter);
                    }
                    setNoContent();
                }
                if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                    if (initialPageNo != 1) {
                        // Takes off the footer row. After removal, size() equals the footer's old
                        // index: with 11 items (10 moves and the footer at index 10), the list
                        // drops to 10 and item 10 is reported removed.
                        pendingMovesList.remove(pendingMovesList.size() - 1);
                        pendingMovesAdapter.notifyItemRemoved(pendingMovesList.size());
                    } else {
                        // The first page replaces whatever the list held, which covers both the
                        // first load and a retry.
                        pendingMovesList.clear();
                    }
                    binding.progressBar.setVisibility(View.GONE);
                    try {
                        // The body is parsed to a JSONObject and then mapped with Gson. On a
                        // JSONException the list stays as it is and next_page stays false.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        allMoveResponse = new Gson().fromJson(jsonObject.toString(), AllMoveResponse.class);
                        pendingMovesList.addAll(allMoveResponse.getMove_request_data());

                        // The tab badges are updated from each page that carries counts, not only
                        // from the first page.
                        if (badgeCountUpdate != null && allMoveResponse.getCustomerMoveCount() != null) {
                            badgeCountUpdate.successCountUpdate(allMoveResponse.getCustomerMoveCount());
                        }
                        setNoContent();
                        pendingMovesAdapter.notifyDataSetChanged();
                        // Set last, after the new rows are added, so the scroll listener asks for
                        // another page only when the server reports one.
                        next_page = allMoveResponse.getNext_page();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                binding.swipeRefresh.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                // Only when a footer row was actually removed is the failed page undone. For
                // example, if page 3 fails, initialPageNo goes back to 2 and next_page becomes
                // true, so the next scroll to the bottom asks for page 3 again.
                if (initialPageNo != 1 && AppUtils.removeLoadingRow(pendingMovesList, pendingMovesAdapter)) {
                    initialPageNo--;
                    next_page = true;
                }
                AndroidUtils.showToast(mContext, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Shows the empty-state layout only when the list has no rows.
     */
    private void setNoContent() {
        if (pendingMovesList.isEmpty()) {
            binding.noContentLayout.setVisibility(View.VISIBLE);
            binding.mainContent.setVisibility(View.GONE);
        } else {
            binding.noContentLayout.setVisibility(View.GONE);
            binding.mainContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * get move type by move id, then open the move for editing
     */
    private void getMoveType(String moveId, MoveResponse moveResponse) {
        // The blocking dialog stays up until the move type call answers, so the same row cannot be
        // opened twice.
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();
        Call<JsonElement> call = ApiClient.getRetrofitClient().create(ApiInterface.class).getMoveTypeById(moveId);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                // Parse errors and number errors are caught here. This includes
                // NumberFormatException and NullPointerException thrown from Integer.parseInt and
                // Double.parseDouble in callEditMove. In that case nothing is saved and no screen
                // opens.
                if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        MoveType moveTypeModel = new Gson().fromJson(jsonObject.toString(), MoveType.class);
                        callEditMove(moveTypeModel, moveResponse);
                    } catch (JSONException | NumberFormatException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
                // 401 logs the user out of the device; other failure codes only dismiss the
                // dialog.
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(mContext);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                if (!isAdded()) {
                    return;
                }
                AndroidUtils.showToast(mContext, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * Copies the move into the local cache as an edited move, as UpcomingMoves does, and opens the
     * booking flow at the location step. is_upcoming stays "0", so after the edit the app comes
     * back to this list.
     */
    private void callEditMove(MoveType moveTypeModel, MoveResponse moveResponse) {
        appDBViewModel.delete(null);
        moveCachedData = new MoveCacheResponse();
        // This global flag is also set when a move's details are opened.
        MyApplication.go_to_pending_moves = 1;
        moveCachedData.move_data_type = "is_edit_move";
        moveCachedData.request_id = moveResponse.getRequest_id();
        moveCachedData.setItems(moveResponse.getItems());
        // Integer.parseInt throws NumberFormatException on null or non-numeric text, and
        // Double.parseDouble throws NullPointerException on null. For example, a pickup_stairs
        // value of "" stops the copy here, before insert and startActivity run.
        moveCachedData.move_type_id = Integer.parseInt(moveResponse.getMove_type_id());
        moveCachedData.pickup_address = moveResponse.getPickup_address();
        moveCachedData.dropoff_address = moveResponse.getDropoff_address();
        moveCachedData.pickup_apartment = moveResponse.getPickup_apartment();
        moveCachedData.dropoff_apartment = moveResponse.getDropoff_apartment();
        // String.valueOf turns the coordinates into text whatever their type.
        moveCachedData.pickup_lat = String.valueOf(moveResponse.getPickup_lat());
        moveCachedData.pickup_long = String.valueOf(moveResponse.getPickup_long());
        moveCachedData.dropoff_lat = String.valueOf(moveResponse.getDropoff_lat());
        moveCachedData.dropoff_long = String.valueOf(moveResponse.getDropoff_long());
        moveCachedData.pickup_stairs = Integer.parseInt(moveResponse.getPickup_stairs());
        moveCachedData.drop_off_stairs = Integer.parseInt(moveResponse.getDrop_off_stairs());
        moveCachedData.use_pickup_elevator = Integer.parseInt(moveResponse.getUse_pickup_elevator());
        moveCachedData.use_dropoff_elevator = Integer.parseInt(moveResponse.getUse_dropoff_elevator());
        moveCachedData.ride_with_helper = Integer.parseInt(moveResponse.getRide_with_helper());
        moveCachedData.num_of_rider = Integer.parseInt(moveResponse.getNum_of_rider());
        moveCachedData.pickup_date = moveResponse.getPickup_date();
        moveCachedData.pickup_start_time = moveResponse.getPickup_start_time();
        moveCachedData.pickup_end_time = moveResponse.getPickup_end_time();
        moveCachedData.helping_service_id = Integer.parseInt(moveResponse.getHelping_service_id());
        moveCachedData.required_pros = Integer.parseInt(moveResponse.getRequired_pros());
        moveCachedData.required_muscle = Integer.parseInt(moveResponse.getRequired_muscle());
        moveCachedData.muscle_price = Double.parseDouble(moveResponse.getMuscle_price());
        moveCachedData.pros_price = Double.parseDouble(moveResponse.getPros_price());
        moveCachedData.dropoff_service_id = Integer.parseInt(moveResponse.getDropoff_service_id());
        moveCachedData.total_miles_distance = Double.parseDouble(moveResponse.getTotal_miles_distance());
        moveCachedData.is_promocode_applied = Integer.parseInt(moveResponse.getIs_promocode_applied());
        moveCachedData.promocode = moveResponse.getPromocode();
        moveCachedData.total_amount = Double.parseDouble(moveResponse.getTotal_amount());
        moveCachedData.discount_amount = Double.parseDouble(moveResponse.getDiscount_amount());
        moveCachedData.promocode_discount = Double.parseDouble(moveResponse.getPromocode_discount());
        moveCachedData.service_discount = Double.parseDouble(moveResponse.getService_discount());
        moveCachedData.final_price = Double.parseDouble(moveResponse.getFinal_price());
        moveCachedData.insurance_charge = Double.parseDouble(moveResponse.getInsurance_charge());
        moveCachedData.pickup_zipcode = "" + moveResponse.getPickup_zipcode();
        moveCachedData.dropoff_zipcode = "" + moveResponse.getDropoff_zipcode();
        // Estimate hour is parsed only when AppUtils.isNotNullOrEmpty passes. Otherwise it is
        // stored as 0.
        moveCachedData.estimate_hour = AppUtils.isNotNullOrEmpty(moveResponse.getEstimate_hour()) ? Integer.parseInt(moveResponse.getEstimate_hour()) : 0;
        moveCachedData.estimate_hour_price = Double.parseDouble(moveResponse.getEstimate_hour_price());
        moveCachedData.pickup_address_type = moveResponse.getPickup_address_type();
        moveCachedData.pickup_gate_code = moveResponse.getPickup_gate_code();
        moveCachedData.dropoff_address_type = moveResponse.getDropoff_address_type();
        moveCachedData.dropoff_gate_code = moveResponse.getDropoff_gate_code();
        moveCachedData.is_upcoming = "0";
        // The assembly fields are optional. They are parsed only when numeric, and otherwise keep
        // their default values.
        if (moveResponse.getIs_assembly_muscle() != null && AppUtils.isNumeric(moveResponse.getIs_assembly_muscle())) {
            int is_assemly_muscle = Integer.parseInt(moveResponse.getIs_assembly_muscle());
            moveCachedData.is_assembly_muscle = is_assemly_muscle;
        }
        if (moveResponse.getAssembly_muscle_charges() != null && AppUtils.isNumeric(moveResponse.getAssembly_muscle_charges())) {
            int assembly_muscle_charges = Integer.parseInt(moveResponse.getAssembly_muscle_charges());
            moveCachedData.assembly_muscle_charges = assembly_muscle_charges;

        }

        // The move is written to the database before the booking screen starts.
        appDBViewModel.insert(moveCachedData);
        // The move type's flags are stored in preferences so the booking screens can read them
        // without refetching.
        prefManager.putString("current_is_estimated_hour", moveTypeModel.getIsEstimateHour());
        prefManager.putString("current_move_type", moveTypeModel.getMsg_for_labor_move());
        prefManager.putString("current_is_assembly", moveTypeModel.getIs_assembly());
        prefManager.putString("current_is_dropOff_stairs", "" + moveTypeModel.getIs_dropoff_stair());
        prefManager.putString("current_is_pickup_stairs", "" + moveTypeModel.getIs_pickup_stair());
        // The move type model and both addresses go with the intent, along with the cached move
        // and preference values set above.
        Intent intent = new Intent(mContext, LocationDetailsActivity.class);
        intent.putExtra("from_address", moveResponse.getPickup_address());
        intent.putExtra("to_address", moveResponse.getDropoff_address());
        intent.putExtra("move_type_model", moveTypeModel);
        startActivity(intent);
    }

    /**
     * call delete pending move api
     */
    private void callDeletePendingMoveApi(final String request_id, final int position, String cancelReason) {
        // Without an activity no call is made and no dialog is shown.
        if (getActivity() == null) {
            return;
        }
        progressDialog.setMessage(getString(R.string.label_cancel_job));
        // The request always carries the action "pending_move_deleted", together with the reason
        // picked in the reason dialog.
        Call<JsonElement> call = ApiClient.getRetrofitInstanceClient(mContext).create(ApiInterface.class)
                .deleteMoveById(request_id, "pending_move_deleted", cancelReason);
        progressDialog.show();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                if (response.code() == 500) {
                    AndroidUtils.showToast(mContext, getResources().getString(R.string.intenal_server_error));
                }
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(mContext);
                }
                // Every successful response is logged to analytics, including a 202 refusal.
                if (response.body() != null && response.isSuccessful()) {
                    try {
                        MyApplication.callAnalyticsEvent("moveit_delete_pending", "Request Id - " + request_id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 202: the server kept the move and says why.
                    if (response.code() == 202) {
                        String message = getString(R.string.move_not_deleted_txt);
                        try {
                            // The message string from the server replaces the built-in text; if it
                            // cannot be read, the built-in text is shown.
                            message = new JSONObject(response.body().toString()).getString("message");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        AndroidUtils.showToast(mContext, message);
                        return;
                    }
                    if (response.code() == 200) {
                        // position comes from deleteMove and is carried through both dialogs
                        // unchanged. The row is removed only on a 200 response.
                        pendingMovesList.remove(position);
                        pendingMovesAdapter.notifyItemRemoved(position);
                        setNoContent();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Returns before touching the dialog or showing a toast when the fragment has
                // gone.
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                progressDialog.dismiss();
                AndroidUtils.showToast(mContext, getResources().getString(R.string.api_fail_msg));
            }
        });
    }

    @Override
    public void editMoves(String request_id, MoveResponse moveResponse) {
        // Passes the move's type id, not request_id, because getMoveType looks the type up by that
        // id.
        getMoveType(moveResponse.getMove_type_id(), moveResponse);
    }

    @Override
    public void deleteMove(String request_id, int position, MoveResponse moveResponse) {
        if (mContext != null) {
            if (AndroidUtils.isNetworkAvailable(mContext)) {
                // The id and position are kept in fields because the confirmation dialog answers
                // later through clickedYes or clickedNo.
                cancel_id = request_id;
                cancel_pos = position;
                showCancelDialog(getResources().getString(R.string.cancel_move));
            } else {
                AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * No helper is with a pending move yet, so it opens the move's details; MoveInfoActivity
     * hides the photo cards for source "pending".
     */
    @Override
    public void callNewActivity(String request_id, MoveResponse moveResponse) {
        // Sets the same global flag as callEditMove before the details screen opens.
        MyApplication.go_to_pending_moves = 1;
        Intent intent = new Intent(mContext, MoveInfoActivity.class);
        intent.putExtra("request_id", request_id);
        intent.putExtra("source", "pending");
        intent.putExtra("move_info", moveResponse);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // The retry button on the offline layout starts again from page 1.
        if (view.getId() == R.id.get_pending_retry_btn) {
            initialPageNo = 1;
            loadFirstPage();
        }
    }

    public void showCancelDialog(String message) {
        // The dialog calls back into clickedYes or clickedNo on this fragment.
        CommonConfirmationDialog dialog = new CommonConfirmationDialog();
        dialog.setStyle(0, 0);
        dialog.setDataSource(getResources().getString(R.string.alert), message, this);
        dialog.show(getChildFragmentManager(), CommonConfirmationDialog.TAG);
    }

    @Override
    public void clickedYes() {
        CancelMoveReasonDialog mCancelReasonDialog = new CancelMoveReasonDialog();
        mCancelReasonDialog.show(getChildFragmentManager(), mCancelReasonDialog.getTag());
        // show() only commits a fragment transaction, so the move and listener are set before the
        // dialog's views are built.
        mCancelReasonDialog.setMoveDetail(cancel_id, cancel_pos);
        mCancelReasonDialog.setListener(this);
    }

    @Override
    public void clickedNo() {
        // Forgets the move chosen in deleteMove.
        cancel_id = "";
        cancel_pos = -1;
    }

    @Override
    public void submitCancelReason(String cancelReason, String requestId, int position) {
        // Network is checked again, since time may have passed while the reason dialog was open.
        if (AndroidUtils.isNetworkAvailable(mContext)) {
            callDeletePendingMoveApi(requestId, position, cancelReason);
        } else {
            AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
        }
    }
}
