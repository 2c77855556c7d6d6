/*
 * A non-cancelable dialog lets the user choose an estimated hour count with plus and minus
 * buttons, then asks for confirmation in a second dialog before reporting the count. The arguments
 * set the title and the starting value, and any minimum set there limits the minus button. The
 * number shown in itemQuantity is the shared state: each button press re-parses it, and the
 * listener receives that text once the user confirms.
 */
package com.dalletec.customer.fragments.payment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalletec.customer.R;
import com.dalletec.customer.databinding.FragmentEstimatedHourBinding;
import com.dalletec.customer.fragments.EstimatedHoursConfirmationDialog;

public class EstimatedHourDialog extends DialogFragment implements View.OnClickListener, EstimatedHoursConfirmationDialog.EstimatedConfirmListener {

    private FragmentEstimatedHourBinding binding;
    private final String TAG = "EstimatedHourDialog";
    /**
     * Reloaded from the displayed text at the start of each increment or decrement, so it always
     * mirrors what the user sees.
     */
    private int pQuantity = 1;
    private int requiredMuscle = 1;
    private int selectedHours = 1;
    private EstimateHoursListener estimateHoursListener;
    private Context mContext;
    /**
     * Lower bound taken from MIN_EST_HOURS; zero means no minimum beyond the floor of 1.
     */
    int est_min_hours=0;


    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            // When arguments exist, COUNT, HOURS and MIN_EST_HOURS must all hold integer strings,
            // or parseInt throws and creation fails.
            requiredMuscle = Integer.parseInt(getArguments().getString("COUNT"));
            int hours = Integer.parseInt(getArguments().getString("HOURS"));
            est_min_hours = Integer.parseInt(getArguments().getString("MIN_EST_HOURS"));
            // An HOURS value of zero or less keeps the default of 1.
            if(hours > 0)
                selectedHours = hours;

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEstimatedHourBinding.inflate(inflater, container, false);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Set on the fragment as well, because the fragment's cancelable flag is what governs
        // back-press and outside-touch dismissal.
        setCancelable(false);
        binding.saveButton.setOnClickListener(this);
        binding.tvSkipUpdate.setOnClickListener(this);
        binding.incrementBtn.setOnClickListener(this);
        binding.decrementBtn.setOnClickListener(this);
        // A COUNT of 2 switches to the per-person wording of the title.
        if(requiredMuscle == 2)
            binding.textViewDialogTitle.setText(getResources().getString(R.string.enter_estimated_hours_for_per_muscle));
        else
            binding.textViewDialogTitle.setText(getResources().getString(R.string.enter_estimated_hours));
          // A minimum wins over saved hours: with MIN_EST_HOURS "3" and HOURS "5", the dialog
          // opens showing 3.
          if(est_min_hours>0){
              binding.itemQuantity.setText(est_min_hours+"");
        }else{
              binding.itemQuantity.setText(selectedHours+"");
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context already supplied through setListener is kept.
        if (mContext == null)
            mContext = context;
        // A listener given through setListener before attach is not replaced; otherwise the parent
        // fragment is tried before the host context.
        if (estimateHoursListener == null) {
            if (getParentFragment() instanceof EstimateHoursListener)
                estimateHoursListener = (EstimateHoursListener) getParentFragment();
            else if (context instanceof EstimateHoursListener)
                estimateHoursListener = (EstimateHoursListener) context;
        }
    }

    /**
     * Sets the listener and the context used for toasts; a later call replaces whatever onAttach
     * found.
     */
    public void setListener(EstimateHoursListener estimateHoursListener,Context context){
        this.estimateHoursListener = estimateHoursListener;
        this.mContext=context;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.increment_btn:
                increase_quantity();
                break;

            case R.id.decrement_btn:
                decrease_quantity();
                break;

            case R.id.tvSkipUpdate:
                dismiss();
                break;

            case R.id.saveButton:
                showConfirmationDialog();
                break;
        }
    }

    private void showConfirmationDialog(){
        String message;
        message = binding.itemQuantity.getText().toString();
        // Exactly 1 gets the singular unit, so "1 hour" but "4 hours".
        if(Integer.parseInt(message) == 1)
            message = message + " hour";
        else
            message = message + " hours";
        EstimatedHoursConfirmationDialog dialog =new EstimatedHoursConfirmationDialog();
        dialog.show(getChildFragmentManager(),dialog.getTag());
        // Passing this dialog as the listener routes the confirmation back to
        // onEstimatedAlertProceed.
        dialog.setMessage(message,this);
    }

    //decrease quantity
    public void decrease_quantity() {

        pQuantity = Integer.parseInt(binding.itemQuantity.getText().toString().trim());
        Log.d("222", "decrease_quantity: "+pQuantity);
        // The floor is 1 even with no minimum, so a shown 1 ignores the press.
        if (pQuantity > 1) {
            // The value cannot drop to or below the minimum: with a minimum of 3, a shown 3 only
            // raises the toast, while a shown 4 drops to 3.
            if(est_min_hours>=pQuantity){
                if(est_min_hours>1)
                   Toast.makeText(mContext,"Please ensure that the estimated hours should be greater than "+est_min_hours+" hours",Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(mContext,"Please ensure that the estimated hour should be greater than "+est_min_hours+" hour",Toast.LENGTH_LONG).show();

            }else{
                binding.decrementBtn.setEnabled(true);
                pQuantity--;
                binding.itemQuantity.setText(String.valueOf(pQuantity));
            }

        }
    }

    //increase quantity
    public void increase_quantity() {
        pQuantity = Integer.parseInt(binding.itemQuantity.getText().toString().trim());
        // The count stays between 1 and 20: a shown 19 becomes 20, and a shown 20 is left
        // unchanged.
        boolean belowMax = pQuantity < 20;
        boolean atLeastOne = pQuantity >= 1;
        if (belowMax & atLeastOne) {
            pQuantity = pQuantity + 1;
            binding.itemQuantity.setText(String.valueOf(pQuantity));


        }
    }

    @Override
    public void onEstimatedAlertProceed() {
        // The listener gets the displayed text, not pQuantity; the dialog closes even when no
        // listener was found.
        if (estimateHoursListener != null)
            estimateHoursListener.onSavedEstimatedHours(binding.itemQuantity.getText().toString());
        dismiss();
    }

    /**
     * Implemented by the parent fragment, the host context or an object passed to setListener, to
     * receive the confirmed hours as text.
     */
    public interface EstimateHoursListener{
        void onSavedEstimatedHours(String hours);
    }
}
