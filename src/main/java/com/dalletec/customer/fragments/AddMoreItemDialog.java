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

import com.dalletec.customer.databinding.LayoutAddMoreItemBinding;

/**
 * Reminder shown once the move holds many items: going on adds the item, cancelling leaves the
 * quantity as it is.
 */
public class AddMoreItemDialog extends DialogFragment {
    private LayoutAddMoreItemBinding binding;
    private AddMoreItemListener listener;

    public interface AddMoreItemListener {
        void proceedToAddItem();
    }

    /**
     * The caller sets the listener right after show(); the dialog's views exist only later, so
     * nothing here depends on them.
     */
    public void setListener(AddMoreItemListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutAddMoreItemBinding.inflate(inflater, container, false);
        binding.timeDialogTitle.setText("Add more items?");
        binding.dialogMessage.setText("This move already holds a lot of items. Do you want to add more?");
        binding.btnSubmit.setText("Add");
        binding.btnSubmit.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.proceedToAddItem();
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
