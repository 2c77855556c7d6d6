/*
 * Shows a promo offer dialog filled from flat intent extras when the notification_Type extra
 * equals PROMOTIONAL_NOTIFICATION, ignoring case; any other or missing type leaves just the base
 * layout on screen.
 */
package com.dalletec.customer.activity.userhome;

import android.content.Intent;
import android.os.Bundle;

import com.dalletec.customer.R;
import com.dalletec.customer.fragments.promo_offer.PromoOfferDialog;
import com.dalletec.customer.utils.BaseActivity;

public class BaseDialogActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_dialog);
        // The null check keeps equalsIgnoreCase from throwing when the extra is absent; the extra
        // is read again for the comparison.
        if (getIntent().getStringExtra("notification_Type")!=null){
            if (getIntent().getStringExtra("notification_Type").equalsIgnoreCase("PROMOTIONAL_NOTIFICATION")){
                Intent intent = getIntent();
                final PromoOfferDialog promoOfferDialog = new PromoOfferDialog();
                promoOfferDialog.setStyle(0, 0);
                promoOfferDialog.offerOfferData(intent.getStringExtra("promo_tc"), intent.getStringExtra("promo_img"),
                        intent.getStringExtra("promo_coupon"), intent.getStringExtra("notification_title"), intent.getStringExtra("notification_body"));
                promoOfferDialog.show(getSupportFragmentManager(), promoOfferDialog.getTag());
            }
        }
    }
}
