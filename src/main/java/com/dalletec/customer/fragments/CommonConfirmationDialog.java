/*
 * Asks a yes/no question whose title, message and listener come from setDataSource. setDataSource
 * must run before the views are created, because onCreateView reads the fields only once. Each
 * button dismisses the dialog first and then calls the matching listener method. onStart stretches
 * the window to full width and replaces the default window background with a transparent one.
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

import com.dalletec.customer.databinding.LayoutCommonConfirmationDialogBinding;

/**
 * Yes / No question with a title and a message. The answer goes to the ConfirmationListener and
 * closes the dialog.
 */
public class CommonConfirmationDialog extends DialogFragment {
    public static final String TAG = "CommonConfirmationDialog";

    private LayoutCommonConfirmationDialogBinding binding;
    /**
     * Empty strings rather than null, so the text views show nothing if setDataSource was never
     * called.
     */
    private String title = "";
    private String message = "";
    private ConfirmationListener listener;

    public interface ConfirmationListener {
        void clickedYes();

        void clickedNo();
    }

    /**
     * Called before show(); the texts are put on the views when they are created.
     */
    public void setDataSource(String title, String message, ConfirmationListener listener) {
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutCommonConfirmationDialogBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(title);
        binding.tvMsg.setText(message);
        binding.btnYes.setOnClickListener(v -> {
            dismiss();
            // With no listener set, either button just closes the dialog.
            if (listener != null) {
                listener.clickedYes();
            }
        });
        binding.btnNo.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.clickedNo();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is shown as a plain embedded fragment, and then
        // the window settings are skipped.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
