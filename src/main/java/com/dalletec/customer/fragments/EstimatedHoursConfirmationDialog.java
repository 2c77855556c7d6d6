package com.dalletec.customer.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalletec.customer.databinding.LayoutEstimatedHoursConfirmationDialogBinding;

/**
 * Asks the user to confirm the estimated hours picked in EstimatedHourDialog before they are
 * saved.
 */
public class EstimatedHoursConfirmationDialog extends DialogFragment {
    private LayoutEstimatedHoursConfirmationDialogBinding binding;
    private String hours = "";
    private EstimatedConfirmListener listener;

    public interface EstimatedConfirmListener {
        void onEstimatedAlertProceed();
    }

    /**
     * hours is the picked value with its unit, e.g. "3 hours". Called right after show(), so the
     * text is applied when the views are created, or at once if they already are.
     */
    public void setMessage(String hours, EstimatedConfirmListener listener) {
        this.hours = hours;
        this.listener = listener;
        if (binding != null) {
            binding.dialogMessage.setText(getMessage());
        }
    }

    private String getMessage() {
        return "You have estimated " + hours + " for this move. Do you want to proceed?";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutEstimatedHoursConfirmationDialogBinding.inflate(inflater, container, false);
        binding.timeDialogTitle.setText("Estimated hours");
        binding.dialogMessage.setText(getMessage());
        binding.btnSubmit.setText("Proceed");
        binding.btnSubmit.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onEstimatedAlertProceed();
            }
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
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
