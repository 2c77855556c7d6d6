/*
 * Shows a full-width dialog with a fixed "Notification" heading above a title and message.
 * SetNotificationData has to store both before the dialog is shown, because onCreateView copies
 * them into the views. The close icon dismisses the dialog.
 */
package com.dalletec.customer.fragments.promo_offer;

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

import com.dalletec.customer.databinding.FragmentDialogNotificationBinding;

/**
 * Shows a plain notification (title and text) from a push message or the notification list.
 */
public class NotificationDialog extends DialogFragment {
    private FragmentDialogNotificationBinding binding;
    private String title = "";
    private String body = "";

    /**
     * Called before show(); the texts are put on the views when they are created.
     */
    public void SetNotificationData(String title, String body) {
        this.title = title;
        this.body = body;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDialogNotificationBinding.inflate(inflater, container, false);
        // The heading is always "Notification"; the title passed in goes to tvTitle.
        binding.timeDialogTitle.setText("Notification");
        binding.tvTitle.setText(title);
        binding.tvMsg.setText(body);
        binding.imgCancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the window to full width and makes its background transparent, so only the
            // inflated layout's own background is drawn.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
