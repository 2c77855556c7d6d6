/*
 * Shows one promotional offer as a full-width dialog and, when the offer carries a coupon code,
 * lets the user copy that code to the clipboard. The caller stores the offer's values through
 * offerOfferData, onCreateView then writes them into the inflated layout, and onStart sizes the
 * window. Copying the code or skipping dismisses the dialog, and onDismiss then finishes a
 * BaseDialogActivity host.
 */
package com.dalletec.customer.fragments.promo_offer;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.dalletec.customer.activity.userhome.BaseDialogActivity;
import com.dalletec.customer.databinding.FragmentPromoOfferBinding;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.AppUtils;

/**
 * Shows a promotional offer: its image, title, text, coupon code and terms. Redeem copies the
 * coupon code, to be pasted into the promo code field when booking.
 */
public class PromoOfferDialog extends DialogFragment {
    /**
     * Set in onCreateView. The string fields below start as "" and offerOfferData replaces them,
     * possibly with null.
     */
    private FragmentPromoOfferBinding binding;
    private Context mContext;
    private String termsAndCondition = "";
    private String imageUrl = "";
    private String couponCode = "";
    private String title = "";
    private String body = "";

    /**
     * Called before show(); any value may be null when the push message lacks it.
     */
    public void offerOfferData(String termsAndCondition, String imageUrl, String couponCode, String title, String body) {
        this.termsAndCondition = termsAndCondition;
        this.imageUrl = imageUrl;
        this.couponCode = couponCode;
        this.title = title;
        this.body = body;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The values are read once, here, so an offerOfferData call made after the view exists
        // changes nothing on screen.
        binding = FragmentPromoOfferBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(title);
        binding.tvDisccountOffer.setText(body);
        binding.tvTc.setText(termsAndCondition);
        // With no URL, no load is started and offerImage keeps whatever the layout gives it.
        if (AppUtils.isNotNullOrEmpty(imageUrl)) {
            Glide.with(mContext).load(imageUrl).into(binding.offerImage);
        }
        // Without a coupon there is nothing to redeem.
        if (AppUtils.isNotNullOrEmpty(couponCode)) {
            binding.tvDisccount.setText(couponCode);
            binding.tvRedeemNow.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip is plain text labelled coupon_code, and the toast names the code so the
                // user sees what was copied.
                clipboard.setPrimaryClip(ClipData.newPlainText("coupon_code", couponCode));
                AndroidUtils.showToast(mContext, "Coupon code " + couponCode + " copied");
                // Dismissing also runs onDismiss, so a BaseDialogActivity host closes right after
                // the copy.
                dismiss();
            });
        } else {
            binding.tvDisccount.setVisibility(View.GONE);
            binding.tvRedeemNow.setVisibility(View.GONE);
        }
        binding.tvSkip.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    /**
     * BaseDialogActivity exists only to show this dialog, so it closes with it.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() instanceof BaseDialogActivity) {
            getActivity().finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The width fills the screen and the height follows the content. The transparent
            // window background lets the layout's own background show at its edges.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
