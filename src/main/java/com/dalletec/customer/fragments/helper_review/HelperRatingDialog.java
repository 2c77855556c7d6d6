/*
 * Shows a modal dialog listing the helpers of one move request and submits a rating and a review
 * for each of them. Before showing it, the host calls setRatingDialogViewListener to supply the
 * listener, the helper list and the request id. If that list is null, initView fetches the helpers
 * from the server and marks the source as HOME. Submit turns every helper entry into a RatingModel
 * and posts them all in one request, while skip may store the request id first. Both paths report
 * success or failure through HelperRatingListener.successRateHelper.
 */
package com.dalletec.customer.fragments.helper_review;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalletec.customer.R;
import com.dalletec.customer.adapter.moves.HelperRatingAdapter;
import com.dalletec.customer.databinding.FragmentHelperRatingBinding;
import com.dalletec.customer.interfaces.HelperRatingListener;
import com.dalletec.customer.modelClass.helper_info.AllMovesHelperInfo;
import com.dalletec.customer.modelClass.helper_info.HelperRatingRequest;
import com.dalletec.customer.modelClass.helper_info.MovesHelperInfo;
import com.dalletec.customer.rest.ApiClient;
import com.dalletec.customer.rest.ApiInterface;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;
import com.dalletec.customer.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelperRatingDialog extends DialogFragment implements View.OnClickListener {

    private Context mContext;
    private FragmentHelperRatingBinding binding;
    private final String TAG = "HelperRatingDialog";
    /**
     * Must be set through setRatingDialogViewListener before any click, because both buttons and
     * the API callbacks call it without a null check.
     */
    private HelperRatingListener ratingListener;
    /**
     * Starts as an empty list and becomes null only if the host passes null, which is the signal
     * initView uses to fetch the helpers from the server.
     */
    private List<MovesHelperInfo> helperInfoList = new ArrayList<>();
    private int size;
    String requestId = "";
    /**
     * Becomes "HOME" only when the helpers are fetched here, and the skip button uses it to decide
     * whether to store the skipped request id.
     */
    private String source = "";
    private ProgressDialog progressDialog;

    public HelperRatingDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // setCancelable(false) here and again in onCreateView stops back presses and outside
        // touches from closing the dialog, so only the buttons and the API callbacks dismiss it.
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHelperRatingBinding.inflate(inflater, container, false);
        // ADJUST_RESIZE lets the window shrink when the keyboard opens, which keeps the content
        // above the keyboard visible.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setCancelable(false);
        mContext = binding.getRoot().getContext();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the context again from the view, replacing any context the host passed to
        // setRatingDialogViewListener.
        mContext = view.getContext();
        initView();
    }

    private void initializeHelperData() {

        // A null or empty list leaves the RecyclerView without an adapter; getMoveHelperInfo calls
        // this again once the fetched data has arrived.
        if (helperInfoList != null && helperInfoList.size() > 0) {
            size = helperInfoList.size();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                    LinearLayoutManager.VERTICAL, false);
            binding.recyclerHelperRating.setLayoutManager(linearLayoutManager);
            // prepareSubmitRatingRequest later reads each rating and review from the entries of
            // this same list.
            HelperRatingAdapter adapter = new HelperRatingAdapter(mContext, helperInfoList);
            binding.recyclerHelperRating.setAdapter(adapter);
        }
    }

    private void initView() {

        progressDialog = new ProgressDialog(mContext, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);

        //================ widgets listener  ==================
        binding.submitRating.setOnClickListener(this);
        binding.skipRating.setOnClickListener(this);

        // Binds any list the host supplied before deciding whether a fetch is needed.
        initializeHelperData();

        // The progress dialog built above must exist before this point, because getMoveHelperInfo
        // shows it.
        if (helperInfoList == null) {
            getMoveHelperInfo(requestId);
            source = "HOME";
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Setup hook the host calls before show(). It stores the listener used for every outcome, the
     * helpers to rate, and the request id that is sent with each rating.
     */
    public void setRatingDialogViewListener(Context context, HelperRatingListener ratingDialogViewListener, List<MovesHelperInfo> helperInfoList, String request_id) {
        this.mContext = context;
        this.ratingListener = ratingDialogViewListener;
        this.helperInfoList = helperInfoList;
        this.requestId = request_id;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The layout is set in onStart, after the window exists, which makes the dialog full
            // width; the transparent background lets the layout's own background show through.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.submit_rating:

                // The dialog closes straight away while the request continues, and the listener
                // learns the outcome from the request's callback.
                prepareSubmitRatingRequest();
                dismiss();
                break;
            case R.id.skip_rating:


                // if source is home then remember this request as skipped
                if (source.equals("HOME")) {
                    PreferenceManager preferenceManager = new PreferenceManager(mContext);
                    // Each skip overwrites the same "helper_rating_skip" key, so only the most
                    // recently skipped request id is kept.
                    preferenceManager.putString("helper_rating_skip", requestId);
                }

                // notify listener that rating was not submitted
                ratingListener.successRateHelper(false);
                dismiss();
                break;
        }
    }

    public void prepareSubmitRatingRequest() {
        HelperRatingRequest helperRatingRequest = new HelperRatingRequest();
        ArrayList<HelperRatingRequest.RatingModel> ratingArrayList = new ArrayList<>();

        // Builds one RatingModel per helper, all carrying the same requestId; for example, two
        // helpers rated 4 and 5 give two entries with ratings "4" and "5". Concatenating with ""
        // turns each value into text, so a null review is sent as the text "null".
        for (int i = 0; i < helperInfoList.size(); i++) {
            // RatingModel is an inner class, so each one needs an enclosing HelperRatingRequest
            // instance, which is created here and then discarded.
            HelperRatingRequest.RatingModel ratingModel = new HelperRatingRequest().new RatingModel();
            ratingModel.setHelperId(helperInfoList.get(i).getHelper_id());
            ratingModel.setRequestId(requestId);
            ratingModel.setReviewDescription(helperInfoList.get(i).getReview_description() + "");
            ratingModel.setRating(helperInfoList.get(i).getRating() + "");
            ratingArrayList.add(ratingModel);
        }

        Log.d("222", "~~~ratingArrayList~~" + new Gson().toJson(ratingArrayList));
        helperRatingRequest.setHelperInfo(ratingArrayList);
        // Offline, nothing is sent and the listener is notified with false.
        if (AndroidUtils.isNetworkAvailable(mContext)) {
            submitHelperRatingsApi(helperRatingRequest);
        } else {
            AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
            ratingListener.successRateHelper(false);
        }
    }

    //============ submit rating of helpers =================
    private void submitHelperRatingsApi(HelperRatingRequest helperRatingRequest) {

        ApiInterface apiInterface = ApiClient.getRetrofitInstanceClient(mContext).create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.submitHelperRatingByMove(helperRatingRequest);
        progressDialog.show();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                // A 500 only shows a toast and a 401 logs the user out; in both cases the code
                // carries on and the listener still receives false.
                if (response.code() == 500) {
                    AndroidUtils.showToast(mContext, "Internal server error.");
                }

                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(mContext);
                }
                boolean isSuccess = false;
                // Success needs a 200 response with a body whose JSON has a "message" entry. get
                // throws JSONException when that entry is absent, which leaves isSuccess false.
                if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                    try {
                        JSONObject reader = new JSONObject(response.body().toString());
                        String result = (String) new JSONObject(response.body().toString()).get("message");
                        isSuccess = true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // report the result to the listener
                ratingListener.successRateHelper(isSuccess);
                dismiss();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(mContext, mContext.getString(R.string.api_fail_msg));

                // report the failure to the listener
                ratingListener.successRateHelper(false);
                dismiss();
            }
        });

    }

    public void getMoveHelperInfo(String move_request_id) {
        // Replaces the null list with a fresh one so the response rows have somewhere to be
        // appended.
        helperInfoList = new ArrayList<>();
        if (AndroidUtils.isNetworkAvailable(mContext)) {
            progressDialog.show();

            ApiInterface apiInterface = ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class);
            Call<JsonElement> call = apiInterface.getMoveHelperInfo(move_request_id);
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    progressDialog.dismiss();
                    // A 500 or a 401 returns early, so no helper list is bound and the listener is
                    // not called.
                    if (response.code() == 500) {
                        AndroidUtils.showToast(mContext, getResources().getString(R.string.intenal_server_error));
                        return;
                    }

                    if (response.code() == 401) {
                        AppUtils.logoutFromDevice(mContext);
                        return;
                    }

                    if (response.body() != null && response.code() == 200) {
                        try {

                            JSONObject object = new JSONObject(response.body().toString());
                            AllMovesHelperInfo allMovesHelperInfo = new Gson().fromJson(object.toString(), AllMovesHelperInfo.class);
                            // The list is bound only here, after the data arrives, because the
                            // first bind in initView had no entries to show.
                            helperInfoList.addAll(allMovesHelperInfo.getMovesHelperInfoList());
                            initializeHelperData();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    progressDialog.dismiss();
                    AndroidUtils.showToast(mContext, getResources().getString(R.string.api_fail_msg));
                }
            });
        } else {
            // Offline, the dialog stays open with an empty list and no adapter.
            AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
        }
    }
}
