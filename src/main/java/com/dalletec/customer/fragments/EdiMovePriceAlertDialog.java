/*
 * Shows a price message for an edited move and reports Confirm to its listener, while Cancel only
 * closes the dialog. setMessage may run before or after onCreateView. The message is stored in a
 * field for onCreateView to read, and it is also written straight to the view when the binding
 * already exists, so the text shows in either order.
 */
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

import com.dalletec.customer.databinding.LayoutEditMovePriceAlertBinding;

/**
 * Shows the server's message about the edited move's new price; confirming sends the edit.
 */
public class EdiMovePriceAlertDialog extends DialogFragment {
    private LayoutEditMovePriceAlertBinding binding;
    /**
     * Defaults to empty, so onCreateView shows a blank message when setMessage has not yet run.
     */
    private String message = "";
    private EditMovePriceAlertListener listener;

    public interface EditMovePriceAlertListener {
        void onEditAlertConfirmation();
    }

    /**
     * PriceDetailActivity calls this right after show(), usually before the views exist; the
     * message is shown when they are created, or at once if they already are.
     */
    public void setMessage(String message, EditMovePriceAlertListener listener) {
        this.message = message;
        this.listener = listener;
        // binding stays null until onCreateView, so this branch covers only a call made after the
        // views exist.
        if (binding != null) {
            binding.dialogMessage.setText(message);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutEditMovePriceAlertBinding.inflate(inflater, container, false);
        binding.timeDialogTitle.setText("Edit move");
        binding.dialogMessage.setText(message);
        binding.btnSubmit.setText("Confirm");
        binding.btnSubmit.setOnClickListener(v -> {
            // Dismissing before the callback means the listener runs while the dialog is already
            // closing. With no listener, Confirm acts like Cancel.
            dismiss();
            if (listener != null) {
                listener.onEditAlertConfirmation();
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
