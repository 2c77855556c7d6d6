/*
 * Shows a bottom sheet that says a card is needed to book the move. It has two buttons: one to
 * pick a payment method and one to go back. Only the payment-method button reports back, and it
 * finds its listener through resolveListener: first the one given to the constructor, then the
 * parent fragment, then the activity. It closes the sheet before calling the listener.
 */
package com.dalletec.customer.fragments.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalletec.customer.databinding.FragmentPaymentDdialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * First step of paying for a move: tells the user a card is needed. Choosing a payment method
 * closes this sheet and tells the listener, which opens the card input sheet; Back closes it and
 * leaves the move unbooked.
 */
public class PaymentDialogFragment extends BottomSheetDialogFragment {
    private FragmentPaymentDdialogBinding binding;
    private final paymentDialogListener listener;

    public interface paymentDialogListener {
        void onPaymentInfoDialogDismiss();
    }

    /**
     * With no listener given, resolveListener falls back to the parent fragment or the activity,
     * whichever implements paymentDialogListener.
     */
    public PaymentDialogFragment() {
        this.listener = null;
    }

    public PaymentDialogFragment(paymentDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Resolves the listener on each tap. The constructor's listener wins, then a parent fragment
     * that implements the interface, then the activity; if none applies, it returns null and the
     * tap only closes the sheet.
     */
    private paymentDialogListener resolveListener() {
        if (listener != null) return listener;
        if (getParentFragment() instanceof paymentDialogListener) return (paymentDialogListener) getParentFragment();
        if (getActivity() instanceof paymentDialogListener) return (paymentDialogListener) getActivity();
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPaymentDdialogBinding.inflate(inflater, container, false);
        binding.paymentDetailsTxt.setText("Payment details");
        binding.paymentHelpText.setText("A card is needed to book this move. Select a payment method to add it.");
        binding.selectPaymentMethod.setOnClickListener(v -> {
            // The sheet is closed before the listener runs.
            dismiss();
            paymentDialogListener target = resolveListener();
            if (target != null) target.onPaymentInfoDialogDismiss();
        });
        binding.back.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
