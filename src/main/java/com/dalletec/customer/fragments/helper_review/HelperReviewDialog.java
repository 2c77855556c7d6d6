/*
 * Shows a dialog that asks for a written review of a helper and closes only when the text field
 * holds non-blank text. A blank entry produces a toast that uses the context captured in onAttach.
 * Creating the view also records an analytics entry under the dialog's tag.
 */
package com.dalletec.customer.fragments.helper_review;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalletec.customer.R;
import com.dalletec.customer.interfaces.HelperReviewListener;
import com.dalletec.customer.utils.AndroidUtils;
import com.dalletec.customer.utils.MyApplication;

public class HelperReviewDialog  extends DialogFragment {
    private final String TAG = "HelperReviewDialog";
    private Context mContext;
    private EditText review_txt;
    private HelperReviewListener reviewListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_helper_review, container, false);
        review_txt = rootView.findViewById (R.id.review_txt);
        rootView.findViewById (R.id.submit_review).setOnClickListener (clickedView -> {
            // trim() makes input of only spaces count as empty, so such input shows the toast
            // instead of closing the dialog.
            if (!review_txt.getText ().toString ().trim ().isEmpty ()){
                getDialog ().dismiss ();
            }else {
                AndroidUtils.showToast (mContext,"Please enter the review for helper.");
            }

        });

        // Analytics errors are caught and printed, so they never stop the view from being
        // returned.
        try {
            MyApplication.callAnalyticsRecord (TAG, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }

     return rootView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Stored here so the toast in the submit handler has a context; onAttach runs before
        // onCreateView.
        mContext = context;
    }

    public void setReviewListener(HelperReviewListener reviewListener) {
        this.reviewListener = reviewListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
