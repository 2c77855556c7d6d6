/*
 * Collects a custom tip amount in a dialog. setTipSource has to run before the dialog is shown,
 * because onCreateView reads the stored tip to prefill the input. Submit checks the typed text
 * with isPositiveAmount and then either marks the input layout with an error or closes the dialog
 * and passes the text on to the listener.
 */
package com.dalletec.customer.fragments.helper_review;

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
import com.dalletec.customer.databinding.FragmentCustomTipDialogBinding;
import com.dalletec.customer.interfaces.HelperReviewListener;

/**
 * Lets the user type their own tip for one helper. source names the helper ("h1" or "h2"), and
 * the amount goes to the listener's method for that helper.
 */
public class CustomTipDialog extends DialogFragment {
    private FragmentCustomTipDialogBinding binding;
    private Context mContext;
    private String tipAmount = "";
    /**
     * Defaults to "h1", so a dialog shown without setTipSource reports its amount through
     * h1CustomTipAmount.
     */
    private String source = "h1";
    private HelperReviewListener listener;

    /**
     * tipAmount is the helper's current tip, shown as the starting value.
     */
    public void setTipSource(String tipAmount, String source, HelperReviewListener listener) {
        this.tipAmount = tipAmount;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for onCreateView, which reads a string resource through it; onAttach always runs
        // before onCreateView.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCustomTipDialogBinding.inflate(inflater, container, false);
        binding.label.setText(mContext.getString(R.string.tip_custom_amount));
        // A tip of 0 is the "no tip" value, not a starting amount worth editing.
        if (tipAmount != null && isPositiveAmount(tipAmount)) {
            binding.customTipAmount.setText(tipAmount);
        }
        binding.submitTip.setOnClickListener(v -> submitTip());
        return binding.getRoot();
    }

    private void submitTip() {
        // The text is trimmed before checking, so " 5 " is passed on as "5". Empty input becomes
        // "" and fails the check below.
        String amount = binding.customTipAmount.getText() == null ? "" : binding.customTipAmount.getText().toString().trim();
        if (!isPositiveAmount(amount)) {
            binding.customTipLayout.setError("Please enter a valid tip amount.");
            return;
        }
        binding.customTipLayout.setError(null);
        // The dialog closes before the listener is told. With no listener set, the amount is
        // checked and then dropped.
        dismiss();
        if (listener == null) {
            return;
        }
        // Every source other than "h2" is sent to h1, not only "h1".
        if (source.equals("h2")) {
            listener.h2CustomTipAmount(amount);
        } else {
            listener.h1CustomTipAmount(amount);
        }
    }

    /**
     * Double.parseDouble throws NumberFormatException for text that is not a number, and that
     * counts as invalid. For example "abc" gives false, "0" and "-3" give false, and "2.50" gives
     * true. A null argument is not handled here, which is why onCreateView checks tipAmount for
     * null first.
     */
    private static boolean isPositiveAmount(String amount) {
        try {
            return Double.parseDouble(amount) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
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
