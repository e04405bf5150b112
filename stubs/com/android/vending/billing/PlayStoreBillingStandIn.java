// Stand-in for the Play Store's in-app billing service (the service an app binds with the action
// "com.android.vending.billing.InAppBillingService.BIND" in package "com.android.vending"), run in
// the app's own process. Billing is supported; listings come from a small price table (USD); the
// user owns nothing and a purchase attempt ends unpaid: the purchase screen's answer is "user
// canceled". Only a test's own call of setPurchase gives the user a purchase; the stand-in holds
// no signing key, so such a purchase carries no valid signature.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class PlayStoreBillingStandIn extends IInAppBillingService.Stub {

    /** Intent action of the Play Store purchase screen that getBuyIntent's PendingIntent opens. */
    public static final String PURCHASE_SCREEN_ACTION = "com.android.vending.billing.PURCHASE";

    private static final int RESULT_OK = 0;
    private static final int RESULT_USER_CANCELED = 1;
    private static final int RESULT_BILLING_UNAVAILABLE = 3;
    private static final int RESULT_ITEM_UNAVAILABLE = 4;
    private static final int RESULT_ITEM_ALREADY_OWNED = 7;
    private static final int RESULT_ITEM_NOT_OWNED = 8;

    // sku -> {price in micros (USD), title}
    private static final Map<String, Object[]> PRICES = new LinkedHashMap<>();
    static {
        PRICES.put("buy_consumable_pack_1_4_99", new Object[]{4_990_000L, "3000 Coins"});
        PRICES.put("buy_consumable_pack_2_9_99", new Object[]{9_990_000L, "8500 Coins"});
        PRICES.put("buy_consumable_pack_3_19_99", new Object[]{19_990_000L, "20000 Coins"});
        PRICES.put("buy_consumable_pack_special_3_99", new Object[]{3_990_000L, "3000 Coins Special Offer"});
        PRICES.put("buy_consumable_pack_special_1_9_99", new Object[]{9_990_000L, "20000 Coins Special Offer"});
        PRICES.put("buy_consumable_pack_special_2_1_99", new Object[]{1_990_000L, "3000 Coins Special Offer"});
        PRICES.put("buy_consumable_pack_special_3_4_99", new Object[]{4_990_000L, "8500 Coins Special Offer"});
        PRICES.put("buy_no_ads_1_99", new Object[]{1_990_000L, "No Ads"});
        PRICES.put("buy_consumable_starter_pack_4_99", new Object[]{4_990_000L, "Starter Pack"});
        PRICES.put("buy_consumable_pack_1", new Object[]{1_990_000L, "3000 Coins"});
        PRICES.put("buy_consumable_pack_2", new Object[]{4_990_000L, "8500 Coins"});
        PRICES.put("buy_consumable_pack_3", new Object[]{9_990_000L, "20000 Coins"});
        PRICES.put("buy_consumable_pack_3_double", new Object[]{9_990_000L, "40000 Coins"});
        PRICES.put("buy_consumable_pack_special_2", new Object[]{3_990_000L, "8500 Coins Special Offer"});
    }

    private static PlayStoreBillingStandIn current;

    private final Context context;
    // sku -> purchase JSON of what the user owns
    private final Map<String, String> owned = new LinkedHashMap<>();

    public PlayStoreBillingStandIn(Context context) {
        this.context = context;
        current = this;
    }

    /**
     * For tests only: the user of the running stand-in now owns the SKU. Returns the purchase JSON
     * (as INAPP_PURCHASE_DATA carries it); its signature is empty.
     */
    public static String setPurchase(String sku) {
        try {
            String token = "token-" + sku;
            String json = new JSONObject()
                    .put("orderId", "GPA.0000-" + sku)
                    .put("packageName", current.context.getPackageName())
                    .put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("developerPayload", "")
                    .put("purchaseToken", token)
                    .toString();
            current.owned.put(sku, json);
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the user of the running stand-in owns the SKU. */
    public static boolean isOwned(String sku) {
        return current.owned.containsKey(sku);
    }

    /** What the purchase screen answers (it takes no payment): user canceled. */
    public static Intent purchaseScreenAnswer() {
        return new Intent().putExtra("RESPONSE_CODE", RESULT_USER_CANCELED);
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion >= 3 && "inapp".equals(type) ? RESULT_OK : RESULT_BILLING_UNAVAILABLE;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        ArrayList<String> details = new ArrayList<>();
        for (String sku : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
            Object[] listing = PRICES.get(sku);
            if (listing == null) continue;
            long micros = (Long) listing[0];
            try {
                details.add(new JSONObject()
                        .put("productId", sku)
                        .put("type", "inapp")
                        .put("price", String.format(Locale.US, "$%.2f", micros / 1_000_000.0))
                        .put("price_amount_micros", micros)
                        .put("price_currency_code", "USD")
                        .put("title", listing[1])
                        .put("description", listing[1])
                        .toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", RESULT_OK);
        result.putStringArrayList("DETAILS_LIST", details);
        return result;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle result = new Bundle();
        if (!PRICES.containsKey(sku)) {
            result.putInt("RESPONSE_CODE", RESULT_ITEM_UNAVAILABLE);
        } else if (owned.containsKey(sku)) {
            result.putInt("RESPONSE_CODE", RESULT_ITEM_ALREADY_OWNED);
        } else {
            Intent screen = new Intent(PURCHASE_SCREEN_ACTION).setPackage("com.android.vending").putExtra("sku", sku);
            result.putInt("RESPONSE_CODE", RESULT_OK);
            result.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return result;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> signatures = new ArrayList<>();
        for (int i = 0; i < owned.size(); i++) signatures.add("");
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", RESULT_OK);
        result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(owned.keySet()));
        result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(owned.values()));
        result.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return result;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        for (Map.Entry<String, String> e : owned.entrySet()) {
            if (e.getValue().contains("\"purchaseToken\":\"" + purchaseToken + "\"")) {
                owned.remove(e.getKey());
                return RESULT_OK;
            }
        }
        return RESULT_ITEM_NOT_OWNED;
    }
}
