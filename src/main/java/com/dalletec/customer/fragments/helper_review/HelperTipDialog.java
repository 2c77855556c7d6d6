/*
 * Shows a dialog where the customer sets a tip for each helper on a move and sends all the tips in
 * one request. Before the dialog is shown, the caller passes the context, the request id and an
 * optional helper list through setTipHelperData. A null list makes initView fetch the helpers from
 * the server and mark the source as "HOME"; otherwise the given list is bound to the adapter. A
 * tap on an adapter row goes to onSelectTip, which opens CustomTipDialog; its h1CustomTipAmount
 * callback writes the amount back into that row. Submit posts every row's selected amount, and
 * skip closes the dialog.
 */
package com.dalletec.customer.fragments.helper_review;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.dalletec.customer.adapter.moves.HelperTipAdapter;
import com.dalletec.customer.databinding.FragmentHelperTipDialogBinding;
import com.dalletec.customer.interfaces.HelperReviewListener;
import com.dalletec.customer.modelClass.helper_info.AllMovesHelperInfo;
import com.dalletec.customer.modelClass.helper_info.HelperTipRequest;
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

public class HelperTipDialog extends DialogFragment
        implements View.OnClickListener, HelperReviewListener, HelperTipAdapter.SetCustomTip {

    private final String TAG = "HelperTipDialog";
    private Context mContext;
    private FragmentHelperTipDialogBinding binding;

    private String addTipText;

    private ProgressDialog progressDialog;
    private String h1TipAmount = "5"; // for first helper
    private String h2TipAmount = "5";
    private String requestId;
    /**
     * A null list means "fetch from the server"; an empty list leaves the recycler without an
     * adapter.
     */
    private List<MovesHelperInfo> helperInfoList = new ArrayList<>();
    private String h1Id = "", h2Id = "";
    /**
     * Becomes "HOME" only when initView had to fetch the helpers; onClick checks it to decide
     * whether a skip is stored in preferences.
     */
    private String source = "";
    private int size = 0;

    HelperTipAdapter helperTipAdapter;
    /**
     * Index of the row whose custom tip dialog is open. It stays -1 until onSelectTip sets it, and
     * h1CustomTipAmount indexes the list with it.
     */
    int positionForCustomTip = -1;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-title feature has to be requested before the window gets content, which is why it
        // is set here and not after inflation. Being non-cancelable means a back press or an
        // outside touch cannot close the dialog.
        Dialog dialog = new Dialog(getActivity());
        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = FragmentHelperTipDialogBinding.inflate(inflater, container, false);

        // Resize mode makes the window shrink when the soft keyboard opens, rather than letting
        // the keyboard cover the tip rows.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Builds the vertical list only when there is at least one helper. The adapter gets this
     * dialog as its SetCustomTip listener, so row taps come back to onSelectTip. It is called from
     * initView for a passed list and again after a successful fetch.
     */
    private void initializeHelperData() {
        try {
            if (helperInfoList != null && helperInfoList.size() > 0) {

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                binding.recyclerHelperTip.setLayoutManager(linearLayoutManager);

                helperTipAdapter = new HelperTipAdapter(mContext, helperInfoList, this);
                binding.recyclerHelperTip.setAdapter(helperTipAdapter);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // The progress dialog is built before anything else because both getMoveHelperInfo and
        // submitHelperTip show it.
        progressDialog = new ProgressDialog(mContext, R.style.MyAlertDialogStyle);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);

        binding.submitTip.setOnClickListener(this);
        binding.skipTip.setOnClickListener(this);

        if (helperInfoList == null) {
            getMoveHelperInfo(requestId);
            source = "HOME";
        } else {
            initializeHelperData();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Must be called before the dialog is shown, because initView reads these fields when the view
     * is created. Passing null for the list is what triggers the server fetch.
     */
    public void setTipHelperData(Context context, String request_id, List<MovesHelperInfo> helperInfoList
    ) {
        this.mContext = context;
        this.helperInfoList = helperInfoList;
        this.requestId = request_id;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces any context given to setTipHelperData with the host's context.
        this.mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // safety check
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Set in onStart, once the window exists, so the dialog spans the full width and wraps
            // its height. The transparent background lets the layout's own background show
            // through.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_tip:
                ArrayList<HelperTipRequest.TipModel> tipModelArrayList = new ArrayList<>();
                HelperTipRequest helperTipRequest = new HelperTipRequest();
                // One TipModel per helper, all sharing the same requestId, so the server receives
                // every helper's tip in a single request. If the list is still null because the
                // fetch has not returned or did not succeed, nothing is submitted.
                if (helperInfoList == null)
                    break;
                for (int i = 0; i < helperInfoList.size(); i++) {
                    HelperTipRequest.TipModel tipModel = helperTipRequest.new TipModel();
                    tipModel.setHelperId(helperInfoList.get(i).getHelper_id());
                    tipModel.setRequestId(requestId);
                    tipModel.setTipAmount(helperInfoList.get(i).getSelectedTipAmount());
                    tipModelArrayList.add(tipModel);
                }
                helperTipRequest.setHelperInfo(tipModelArrayList);

                submitHelperTip(helperTipRequest);
                break;
            case R.id.h2_custom_tip:
                showCustomTipDialog(h2TipAmount, "h2");
                break;

            case R.id.skip_tip:
                // The request id is saved under "helper_tip_skip" only when the helpers were
                // fetched here.
                if (source.equals("HOME"))
                    new PreferenceManager(mContext).putString("helper_tip_skip", requestId);
                dismiss();
                break;
        }
    }

    /**
     * Opens the amount entry dialog as a child fragment. It passes the current amount, a tag of
     * "h1" or "h2" and this dialog as the callback target, so the entered amount returns through
     * h1CustomTipAmount or h2CustomTipAmount.
     */
    public void showCustomTipDialog(String tipAmount, String source) {

        CustomTipDialog dialog = new CustomTipDialog();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, 0);
        dialog.setTipSource(tipAmount, source, this);
        dialog.show(getChildFragmentManager(), dialog.getTag());

    }

    @Override
    public void h1CustomTipAmount(String amount) {
        // Marks the row chosen in onSelectTip as custom and stores the amount as a string, then
        // redraws the whole list.
        helperInfoList.get(positionForCustomTip).setCustom(true);
        helperInfoList.get(positionForCustomTip).setSelectedTipAmount("" + amount);
        helperTipAdapter.notifyDataSetChanged();
    }

    @Override
    public void h2CustomTipAmount(String amount) {

    }


    /**
     * Needs progressDialog, so it can only run after initView. If no network is available, only a
     * toast is shown and helperInfoList stays null.
     */
    public void getMoveHelperInfo(String move_request_id) {
        if (AndroidUtils.isNetworkAvailable(mContext)) {
            progressDialog.show();
            ApiInterface apiInterface = ApiClient.getRetrofitInstance(mContext).create(ApiInterface.class);
            Call<JsonElement> call = apiInterface.getMoveHelperInfo(move_request_id);

            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    progressDialog.dismiss();
                    // The list is replaced before the status checks, so from here on it is
                    // non-null even when the reply is 500 or 401.
                    helperInfoList = new ArrayList<>();
                    if (response.code() == 500) {
                        AndroidUtils.showToast(mContext, getResources().getString(R.string.intenal_server_error));
                        return;
                    }
                    if (response.code() == 401) {
                        AppUtils.logoutFromDevice(mContext);
                        return;
                    }

                    if (response.body() != null && response.code() == 200) {
                        JSONObject jsonObject = null;
                        try {
                            // The Gson body is turned into text and parsed as an org.json object.
                            // A body that is not a JSON object throws JSONException, which is
                            // caught, and no rows are shown.
                            jsonObject = new JSONObject(response.body().toString());
                            AllMovesHelperInfo allMovesHelperInfo=new Gson().fromJson(jsonObject.toString(), AllMovesHelperInfo.class);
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
        } else
            AndroidUtils.showToast(mContext, getResources().getString(R.string.no_internet_connection));
    }

    /**
     * Posts the tip request and closes this dialog after any server reply, whatever its status; on
     * a 401 it also logs the device out first.
     */
    private void submitHelperTip(HelperTipRequest helperTipRequest) {
        ApiInterface apiInterface =
                ApiClient.getRetrofitInstanceClient(mContext).create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.submitHelperTipByMove(helperTipRequest);
        progressDialog.show();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressDialog.dismiss();
                if (response.code() == 500) {
                    AndroidUtils.showToast(mContext, "Internal server error.");
                }
                if (response.code() == 401) {
                    AppUtils.logoutFromDevice(mContext);
                }
                if (response.body() != null && response.isSuccessful() && response.code() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        JSONObject payload = new JSONObject(response.body().toString());
                        String message = (String) payload.get("message");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                dismiss();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressDialog.dismiss();
                AndroidUtils.showToast(mContext, getResources().getString(R.string.api_fail_msg));
                dismiss();
            }
        });

    }

    /**
     * Adapter callback for a row tap. Appending "" turns the selected amount into a string, so a
     * null amount is passed on as "null".
     */
    @Override
    public void onSelectTip(int position) {

        positionForCustomTip = position;
        showCustomTipDialog(helperInfoList.get(position).getSelectedTipAmount() + "", "h1");
    }
}
