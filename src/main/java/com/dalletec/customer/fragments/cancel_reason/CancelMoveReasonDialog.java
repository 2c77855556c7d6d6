/*
 * Collects a cancellation reason for one move. A radio group offers two fixed reasons and Other,
 * and choosing Other reveals a text box. On Submit, submit maps the checked button to a reason
 * string: either the fixed button's own label or the trimmed typed text. Only when that succeeds
 * does it dismiss the dialog and pass the reason, requestId and position back to the listener.
 * Without setMoveDetail the listener receives "" and -1, and without setListener nothing is
 * called.
 */
package com.dalletec.customer.fragments.cancel_reason;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalletec.customer.R;
import com.dalletec.customer.databinding.DialogCancelMoveReasonBinding;
import com.dalletec.customer.utils.AndroidUtils;

/**
 * Asks why a move is being cancelled: one of the listed reasons, or "Other" with the user's own
 * words. The reason goes to the listener together with the move it was asked for.
 */
public class CancelMoveReasonDialog extends DialogFragment {
    private DialogCancelMoveReasonBinding binding;
    private Context mContext;
    private String requestId = "";
    /**
     * -1 means no row was given through setMoveDetail, and it is passed back unchanged.
     */
    private int position = -1;
    private CancelReasonListener listener;

    public interface CancelReasonListener {
        void submitCancelReason(String cancelReason, String requestId, int position);
    }

    /**
     * The move and its row in the caller's list; both are handed back with the reason.
     */
    public void setMoveDetail(String requestId, int position) {
        this.requestId = requestId;
        this.position = position;
    }

    public void setListener(CancelReasonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCancelMoveReasonBinding.inflate(inflater, container, false);
        binding.timeDialogTitle.setText("Why do you want to cancel this move?");
        binding.rb1NotAvail.setText("I will not be available");
        binding.rb3NoServiceNeed.setText("I no longer need the service");
        binding.rb4Other.setText("Other");
        // The text box is for "Other" only.
        binding.etReason.setVisibility(View.GONE);
        // Switching away from Other hides the box but keeps its text, which submit ignores unless
        // Other is checked again.
        binding.rgReason.setOnCheckedChangeListener((group, checkedId) ->
                binding.etReason.setVisibility(checkedId == R.id.rb4_other ? View.VISIBLE : View.GONE));
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnSubmit.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    private void submit() {
        String reason;
        // getCheckedRadioButtonId gives -1 when nothing is checked, and that case falls through to
        // the last branch.
        int checkedId = binding.rgReason.getCheckedRadioButtonId();
        if (checkedId == R.id.rb1_not_avail) {
            // The reason is the button's visible label, so changing the text set in onCreateView
            // changes what the listener receives.
            reason = binding.rb1NotAvail.getText().toString();
        } else if (checkedId == R.id.rb3_no_service_need) {
            reason = binding.rb3NoServiceNeed.getText().toString();
        } else if (checkedId == R.id.rb4_other) {
            // Trimming makes an entry of only spaces count as empty, which keeps the dialog open
            // and shows a toast.
            reason = binding.etReason.getText() == null ? "" : binding.etReason.getText().toString().trim();
            if (reason.isEmpty()) {
                AndroidUtils.showToast(mContext, "Please enter the reason.");
                return;
            }
        } else {
            AndroidUtils.showToast(mContext, "Please select a reason.");
            return;
        }
        // Both error paths return before this point, so the dialog stays open until a usable
        // reason exists.
        dismiss();
        if (listener != null) {
            listener.submitCancelReason(reason, requestId, position);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
