package com.dalletec.customer.fragments.app_rating;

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

import com.dalletec.customer.databinding.FragmentAppRatingBinding;
import com.dalletec.customer.utils.PreferenceManager;

/**
 * Asks for a rating of the app after a move. Submit hands the rating and feedback to the
 * listener, which sends them to the server (customer-app-rating). Skip remembers the move in
 * "app_rating_skip", so the prompt is not shown again for it, and hands on a zero rating with no
 * feedback, which sends nothing.
 */
public class AppRatingDialog extends DialogFragment {
    private FragmentAppRatingBinding binding;
    private Context mContext;
    private String moveId = "";
    private AppRatingListener listener;

    public interface AppRatingListener {
        void playstoreRating(Float rating, String feedBack);
    }

    public void setAppData(String moveId, AppRatingListener listener) {
        this.moveId = moveId;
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
        binding = FragmentAppRatingBinding.inflate(inflater, container, false);
        // Only Submit or Skip close the prompt, so every way out reaches the listener.
        setCancelable(false);
        binding.tvSkipUpdate.setText("Skip");
        binding.submit.setOnClickListener(v -> {
            float rating = binding.ratingBar.getRating();
            String feedBack = binding.messageEdittext.getText() == null ? "" : binding.messageEdittext.getText().toString().trim();
            dismiss();
            if (listener != null) {
                listener.playstoreRating(rating, feedBack);
            }
        });
        binding.tvSkipUpdate.setOnClickListener(v -> {
            new PreferenceManager(mContext).putString("app_rating_skip", moveId);
            dismiss();
            if (listener != null) {
                listener.playstoreRating(0f, "");
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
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
