/*
 * Shows a fixed update message in a full-width dialog with two actions. Skip only dismisses.
 * Update opens the store listing for this app's own package, then dismisses.
 */
package com.dalletec.customer.fragments.update_app;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalletec.customer.databinding.FragmentUpdateAppBinding;

/**
 * Tells the user a newer version of the app is out. Update opens the app's store listing; Skip
 * closes the dialog.
 */
public class UpdateAppDialog extends DialogFragment {
    private FragmentUpdateAppBinding binding;
    private Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUpdateAppBinding.inflate(inflater, container, false);
        // The message is set in code, replacing whatever text the layout gives helper1Name.
        binding.helper1Name.setText("A new version of the app is available. Update now for the latest features and fixes.");
        binding.tvSkipUpdate.setOnClickListener(v -> dismiss());
        binding.updateNow.setOnClickListener(v -> {
            openStoreListing();
            dismiss();
        });
        return binding.getRoot();
    }

    /**
     * The store app's page when a store is installed, its web page otherwise.
     */
    private void openStoreListing() {
        // The listing is found by the running app's package name, so the link follows whatever
        // package the app is built as.
        String packageName = mContext.getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Same sizing as PromoOfferDialog: full width, content height, and a transparent
            // window behind the layout.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
