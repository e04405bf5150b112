package com.unity3d.player;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.android.vending.billing.PlayStoreBillingStandIn;

import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/** The device's Play Store for the host and the tests: its billing service and purchase screen. */
public class PlayStoreDevice {

    private static ShadowActivity.IntentSenderRequest answered;

    /** Puts the billing stand-in behind the Play Store's billing intent, as the device would. */
    static void install(Application app) {
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"),
                new PlayStoreBillingStandIn(app));
        answered = null;
    }

    /** The purchase screen last opened by the activity (if not answered yet) closes unpaid. */
    static void answerPurchaseScreen(Activity activity) {
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        if (request == null || request == answered) return;
        answered = request;
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_CANCELED,
                PlayStoreBillingStandIn.purchaseScreenAnswer());
    }
}
