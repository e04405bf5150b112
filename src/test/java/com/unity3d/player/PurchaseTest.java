/*
 * Tests in-app purchases on a game started with GameHost.start, driven by text commands or by
 * direct calls to activity methods. Outcomes are read from UnityPlayer.sentMessages, the static
 * fields of InappHelper, the owned state kept by PlayStoreBillingStandIn, the latest alert dialog
 * and Firebase's event list. For paid purchases the tests call CheckConsumablePurchase and
 * InappHelper.PurchaseAllDone themselves, then run the looper with GameHost.idle so the delivery
 * that is posted takes place. Static flags such as gameSceneReady are put back before a test ends.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.PlayStoreBillingStandIn;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.player.helpers.InappHelper;
import com.unity3d.player.util.Purchase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** In-app purchases from the game's calls, with the Play Store stand-in answering unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /**
     * The game's "paket1" and "noAds" commands refer to these product IDs.
     */
    private static final String PAKET1 = "buy_consumable_pack_1_4_99";
    private static final String NO_ADS = "buy_no_ads_1_99";
    /**
     * The price the game receives for PAKET1.
     */
    private static final String PAKET1_PRICE = "CommunicationController.Paket1Cena(\"$4.99\")";
    private static final String PAKET1_DELIVERED = "CommunicationController.ConsumableInAppBought(\"paket1\")";
    /**
     * The action the activity's mBroadcastReceiver listens for.
     */
    private static final Intent PURCHASES_UPDATED = new Intent("com.android.vending.billing.PURCHASES_UPDATED");

    @Test
    public void pricesReachTheGameAtStartAndOnRequest() {
        GameHost.Game game = GameHost.start();
        assertTrue(UnityPlayer.sentMessages.contains(PAKET1_PRICE));
        assertEquals("USD", InappHelper.currency);
        // The price in micros: 4.99 × 1,000,000 = 4,990,000.
        assertEquals(4_990_000L, InappHelper.packages.get(PAKET1).getPriceInMacros());

        UnityPlayer.sentMessages.clear();
        GameHost.call(game, "SetPricesAgain");
        assertTrue(UnityPlayer.sentMessages.contains(PAKET1_PRICE));
    }

    @Test
    public void unpaidPurchaseEndsInProblemPurchasingDialog() {
        GameHost.Game game = GameHost.start();
        GameHost.call(game, "BuyCoins paket1");

        // The purchase screen is opened with request code 10000; unpaid, it ends in the
        // problem_purchasing dialog.
        assertEquals(10000, shadowOf(game.activity).getLastIntentSenderRequest().requestCode);
        assertEquals(game.activity.getString(R.string.problem_purchasing),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // The helper's async flag is cleared, so a new purchase is not blocked.
        assertFalse(game.activity.mHelper.ismAsyncInProgress());
        assertFalse(UnityPlayer.sentMessages.contains(PAKET1_DELIVERED));
    }

    @Test
    public void paidPurchaseIsConsumedAndDeliveredAfterTheChecks() throws Exception {
        GameHost.Game game = GameHost.start();
        GameHost.call(game, "BuyCoins paket1");
        // The purchase JSON comes from PlayStoreBillingStandIn.setPurchase, with an empty
        // signature.
        Purchase paid = new Purchase("inapp", PlayStoreBillingStandIn.setPurchase(PAKET1), "");

        // what onIabPurchaseFinished and onValidateInApp do once signature and validation pass
        game.activity.CheckConsumablePurchase(paid);
        InappHelper.PurchaseAllDone(game.activity);
        GameHost.idle();

        // Consumed, so the product is no longer owned.
        assertFalse(PlayStoreBillingStandIn.isOwned(PAKET1));
        assertTrue(UnityPlayer.sentMessages.contains(PAKET1_DELIVERED));
        assertTrue(FirebaseAnalytics.loggedEvents.stream().anyMatch(e -> e.startsWith("Inapp_new_3000_c_4_99_conf_dijalog")));
    }

    @Test
    public void purchaseAnalyticsAreLogged() {
        GameHost.Game game = GameHost.start();
        FirebaseAnalytics.loggedEvents.clear();
        GameHost.call(game, "LogSpecialOfferImpression paket_special shop");
        GameHost.call(game, "SpecialOfferClick paket_special shop");
        GameHost.call(game, "SpecialOfferPurchaseDone");
        // Nine comma-separated values; the third, 500, appears as current_coins=500 in the last
        // event.
        GameHost.call(game, "LogPurchasedToFirebase paket1 3,12,500,60.5,2,US,true,true,false");

        String events = String.join("\n", FirebaseAnalytics.loggedEvents);
        assertTrue(events, events.contains("spec_offer_imp {Offer=paket_special, Position=shop}"));
        assertTrue(events, events.contains("spec_offer_done {Offer=paket_special, Position=shop}"));
        assertTrue(events, events.contains("Inapp_new_3000_c_4_99_purchased"));
        assertTrue(events, events.contains("Inapp_purchased_all_new {current_coins=500"));
    }

    @Test
    public void billingBroadcastRefreshesPricesWhileTheActivityLives() {
        GameHost.Game game = GameHost.start();
        UnityPlayer.sentMessages.clear();
        game.activity.sendBroadcast(PURCHASES_UPDATED);
        GameHost.idle();
        assertTrue(UnityPlayer.sentMessages.contains(PAKET1_PRICE));

        // Once the activity is destroyed, its receiver is no longer registered for the broadcast.
        game.controller.pause().stop().destroy();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(PURCHASES_UPDATED)
                .contains(game.activity.mBroadcastReceiver));
    }

    @Test
    public void purchaseWithBadSignatureIsRefused() {
        GameHost.Game game = GameHost.start();
        GameHost.call(game, "BuyCoins paket1");
        // This signature does not verify for the purchase data.
        Intent paid = new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", PlayStoreBillingStandIn.setPurchase(PAKET1))
                .putExtra("INAPP_DATA_SIGNATURE", "c2lnbmVkIGJ5IG5vYm9keQ==");

        // The result is still handled for request 10000, but the purchase stays owned and
        // unconsumed, and please_try_again_later is shown.
        assertTrue(game.activity.mHelper.handleActivityResult(10000, Activity.RESULT_OK, paid));
        GameHost.idle();
        assertTrue(PlayStoreBillingStandIn.isOwned(PAKET1));
        assertEquals(game.activity.getString(R.string.please_try_again_later),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void unknownPackOpensNoPurchase() {
        GameHost.Game game = GameHost.start();
        GameHost.call(game, "BuyCoins paket9");
        // An unknown pack never opens the purchase screen.
        assertNull(shadowOf(game.activity).getLastIntentSenderRequest());
    }

    @Test
    public void secondPurchaseWhileAFlowRunsIsIgnored() {
        GameHost.Game game = GameHost.start();
        game.activity.RequestPurchase(PAKET1);
        ShadowActivity.IntentSenderRequest open = shadowOf(game.activity).getLastIntentSenderRequest();

        // Ignored while the first flow runs: the last request stays the same and the please-wait
        // dialog shows.
        game.activity.RequestPurchase("buy_consumable_pack_2_9_99");
        assertSame(open, shadowOf(game.activity).getLastIntentSenderRequest());
        assertTrue(game.activity.alertDialogPleaseWait.isShowing());
    }

    @Test
    public void ownedNoAdsIsRestoredNotConsumed() throws Exception {
        GameHost.Game game = GameHost.start();
        Purchase noAds = new Purchase("inapp", PlayStoreBillingStandIn.setPurchase(NO_ADS), "");

        // a cold start's inventory query finds it before the game scene is ready
        UnityPlayerActivity.gameSceneReady = false;
        game.activity.CheckConsumablePurchase(noAds);
        UnityPlayerActivity.gameSceneReady = true;
        // The purchase is recorded as the current product even before the scene is ready.
        assertEquals(NO_ADS, InappHelper.currentProductSKU);
        InappHelper.PurchaseAllDone(game.activity); // what onValidateInApp does once validated
        GameHost.idle();

        assertTrue(game.activity.IsNoAdsMode());
        // The no-ads product is a non-consumable, so it stays owned after delivery.
        assertTrue(PlayStoreBillingStandIn.isOwned(NO_ADS));
    }

    @Test
    public void noAdsDeliveryStopsInterstitialsAtOnce() {
        GameHost.Game game = GameHost.start();
        GameHost.call(game, "wait 1");
        GameHost.call(game, "BuyCoins noAds");
        InappHelper.PurchaseAllDone(game.activity); // what onValidateInApp does once validated

        UnityPlayer.sentMessages.clear();
        GameHost.call(game, "ShowInterstitial START");
        GameHost.call(game, "wait 1");
        // The only message is InterstitialNoFill, so no ad is shown once no-ads is delivered.
        assertEquals(List.of("CommunicationController.InterstitialNoFill(\"\")"), UnityPlayer.sentMessages);
    }
}
