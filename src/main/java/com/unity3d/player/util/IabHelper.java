/*
 * Wraps the Play Store billing binder in state that callers drive in a fixed order: construct,
 * call startSetup and wait for a successful setup result, run purchases, queries and consumes,
 * then dispose. Three flags carry that state between calls: mSetupDone gates every operation,
 * mDisposed makes later calls throw and makes posted jobs and late connections do nothing, and
 * mAsyncInProgress with mAsyncOperation turns away a second operation until flagEndAsync clears
 * it. A purchase answer is matched to its flow by the request code and listener kept on the
 * helper. Every outcome reaches the caller as an IabResult carrying either the service's code or a
 * negative helper code.
 */
package com.unity3d.player.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Client of the Play Store's in-app billing service (API version 3), for one-time products
 * ("inapp"). startSetup binds the service; then queryInventoryAsync fetches the listings and the
 * owned purchases, launchPurchaseFlow opens the Play Store purchase screen (its answer comes back
 * through the activity's onActivityResult into handleActivityResult), and consumeAsync uses up an
 * owned consumable. Every purchase is verified against the app's public key before the app sees it.
 *
 * One asynchronous operation runs at a time. The asynchronous jobs run as a message of the main
 * thread's queue, so their listeners are called on the main thread after the call has returned.
 */
public class IabHelper {
    private static final String TAG = "IabHelper";

    // Play Store billing response codes
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    // errors found by the helper itself
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    /**
     * Helper codes are negative and distinct from each other; IabResult counts anything but 0 as a
     * failure, so each of these reads as a failure.
     */
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_VERIFICATION_FAILED = -1003;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;
    public static final int IABHELPER_MISSING_TOKEN = -1007;
    /**
     * Every operation hands this code to its listener when another operation is still flagged as
     * running.
     */
    public static final int IABHELPER_ASYNC_IN_PROGRESS = -1009;

    /**
     * The only product type the helper uses; every service call here passes it, so subscriptions
     * are never queried or bought.
     */
    public static final String ITEM_TYPE_INAPP = "inapp";

    // keys of the service's bundles and of the purchase screen's result intent
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String RESPONSE_GET_SKU_DETAILS_LIST = "DETAILS_LIST";
    public static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
    public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";
    public static final String RESPONSE_INAPP_ITEM_LIST = "INAPP_PURCHASE_ITEM_LIST";
    public static final String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static final String RESPONSE_INAPP_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
    public static final String INAPP_CONTINUATION_TOKEN = "INAPP_CONTINUATION_TOKEN";
    public static final String GET_SKU_DETAILS_ITEM_LIST = "ITEM_ID_LIST";

    public static final String BILLING_BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String PLAY_STORE_PACKAGE = "com.android.vending";

    /**
     * The application context, taken in the constructor; dispose sets it to null, which is why
     * each public operation calls checkNotDisposed before touching it.
     */
    Context mContext;
    String mSignatureBase64;
    /**
     * Null until onServiceConnected runs, and again after a disconnect or dispose; operations
     * reach it only past checkSetupDone, which needs a completed connection.
     */
    IInAppBillingService mService;
    ServiceConnection mServiceConn;
    /**
     * True only after the service connected and reported billing v3 support for inapp products.
     */
    boolean mSetupDone = false;
    /**
     * Never goes back to false; once set, the helper only throws or ignores late callbacks.
     */
    boolean mDisposed = false;
    /**
     * One flag for all operations, so an open purchase screen also blocks queries and consumes
     * until its answer is handled.
     */
    boolean mAsyncInProgress = false;
    String mAsyncOperation = "";
    /**
     * Bound to the main looper, so posted jobs run on the main thread whichever thread started the
     * operation, and only after the starting call has returned.
     */
    final Handler mHandler = new Handler(Looper.getMainLooper());

    // the purchase flow in progress
    int mRequestCode;
    String mPurchasingItemType;
    /**
     * Null before the first launch and after dispose, so handleActivityResult declines every
     * result until a purchase flow has started.
     */
    OnIabPurchaseFinishedListener mPurchaseListener;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    /**
     * Unlike the other listeners, this one takes the purchase first and the result second.
     */
    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    /** base64PublicKey: the app's licence key from the Play Console; purchases must verify against it. */
    public IabHelper(Context ctx, String base64PublicKey) {
        mContext = ctx.getApplicationContext();
        mSignatureBase64 = base64PublicKey;
    }

    /** Binds the Play Store's billing service and checks that it supports in-app products. */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        // Setup runs once per helper; a second startSetup throws instead of binding again.
        checkNotDisposed();
        if (mSetupDone) throw new IllegalStateException("IAB helper is already set up.");

        // The listener is called from these connection callbacks, not from startSetup itself,
        // unless binding fails outright below.
        mServiceConn = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                mService = null;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // A connection that arrives after dispose is dropped without calling the listener.
                if (mDisposed) return;
                mService = IInAppBillingService.Stub.asInterface(service);
                if (mService == null) {
                    listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                            "Billing service unavailable on device."));
                    return;
                }
                try {
                    // 3 is the API version passed in every call; a non-zero answer ends setup with
                    // that code and leaves mSetupDone false.
                    int response = mService.isBillingSupported(3, mContext.getPackageName(), ITEM_TYPE_INAPP);
                    if (response != BILLING_RESPONSE_RESULT_OK) {
                        listener.onIabSetupFinished(new IabResult(response, "Error checking for billing v3 support."));
                        return;
                    }
                } catch (RemoteException e) {
                    listener.onIabSetupFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION,
                            "RemoteException while setting up in-app billing."));
                    return;
                }
                // Set before the listener runs, so the listener may start an inventory query
                // straight away.
                mSetupDone = true;
                listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
            }
        };

        Intent serviceIntent = new Intent(BILLING_BIND_ACTION);
        // Pins the bind intent to the Play Store package, so only that package's service can
        // answer the bind.
        serviceIntent.setPackage(PLAY_STORE_PACKAGE);
        boolean bound;
        try {
            // A SecurityException from bindService is handled like a failed bind.
            bound = mContext.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        // Clearing mServiceConn keeps dispose from unbinding a connection that was never bound;
        // the listener hears of this failure synchronously, inside startSetup.
        if (!bound) {
            mServiceConn = null;
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "Billing service unavailable on device."));
        }
    }

    /** Unbinds the service; the helper cannot be used afterwards. */
    public void dispose() {
        mSetupDone = false;
        // Unbinds only when a bind succeeded; mServiceConn is null if startSetup was never called
        // or binding failed.
        if (mServiceConn != null && mContext != null) mContext.unbindService(mServiceConn);
        mDisposed = true;
        mContext = null;
        mServiceConn = null;
        mService = null;
        mPurchaseListener = null;
    }

    /** True while an asynchronous operation (purchase flow, query, consume) is running. */
    public boolean ismAsyncInProgress() {
        return mAsyncInProgress;
    }

    /** Ends the running operation, e.g. after the purchase screen's answer was handled elsewhere. */
    public void flagEndAsync() {
        mAsyncOperation = "";
        mAsyncInProgress = false;
    }

    /**
     * Opens the Play Store purchase screen for the SKU; the screen's answer must be passed to
     * handleActivityResult, which calls the listener. A failure before the screen opens goes to the
     * listener at once.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        checkNotDisposed();
        checkSetupDone("launchPurchaseFlow");
        // A refused start gives the listener IABHELPER_ASYNC_IN_PROGRESS with a null purchase and
        // leaves the running operation alone.
        if (!flagStartAsync("launchPurchaseFlow")) {
            listener.onIabPurchaseFinished(asyncInProgressResult("launchPurchaseFlow"), null);
            return;
        }
        try {
            // extraData goes to the service unchanged as the purchase's developer payload.
            Bundle buyIntentBundle = mService.getBuyIntent(3, mContext.getPackageName(), sku, ITEM_TYPE_INAPP, extraData);
            int response = getResponseCodeFromBundle(buyIntentBundle);
            // Each early exit clears the async flag before calling the listener, so the listener
            // can start another operation.
            if (response != BILLING_RESPONSE_RESULT_OK) {
                flagEndAsync();
                listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
                return;
            }
            PendingIntent pendingIntent = buyIntentBundle.getParcelable(RESPONSE_BUY_INTENT);
            // Stored before the screen opens because handleActivityResult reads them when the
            // answer returns through the activity.
            mRequestCode = requestCode;
            mPurchaseListener = listener;
            mPurchasingItemType = ITEM_TYPE_INAPP;
            // The async flag stays set after this returns; only handleActivityResult accepting the
            // answer, or a caller's flagEndAsync, clears it.
            act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            flagEndAsync();
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."), null);
        } catch (RemoteException e) {
            flagEndAsync();
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION,
                    "Remote exception while starting purchase flow"), null);
        }
    }

    /**
     * Takes the purchase screen's answer. Returns false if the request code is not the purchase
     * flow's; otherwise ends the flow and tells its listener: success only for a paid purchase whose
     * signature verifies against the public key.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes return false untouched, so the activity can offer every
        // result here first; because this check comes before checkNotDisposed and dispose nulls
        // the listener, a result after dispose returns false instead of throwing.
        if (requestCode != mRequestCode || mPurchaseListener == null) return false;
        checkNotDisposed();
        checkSetupDone("handleActivityResult");
        // Cleared before the listener runs, so the listener may consume the purchase at once.
        flagEndAsync();

        IabResult result;
        Purchase purchase = null;
        // Branch order matters: success needs both RESULT_OK and a zero code in the extras;
        // RESULT_OK with, say, RESPONSE_CODE 7 gives a result with code 7; RESULT_CANCELED gives
        // -1005 whatever the extras hold.
        if (data == null) {
            result = new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result");
        } else if (resultCode == Activity.RESULT_OK && getResponseCodeFromIntent(data) == BILLING_RESPONSE_RESULT_OK) {
            String purchaseData = data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
            String dataSignature = data.getStringExtra(RESPONSE_INAPP_SIGNATURE);
            // Verification comes before parsing, so a Purchase is only built from data signed with
            // the app's key; otherwise the listener gets -1003 and a null purchase.
            if (!Security.verifyPurchase(mSignatureBase64, purchaseData, dataSignature)) {
                Log.e(TAG, "Purchase signature verification FAILED");
                result = new IabResult(IABHELPER_VERIFICATION_FAILED, "Signature verification failed");
            } else {
                try {
                    // Parsing can still fail after verification, which gives -1002 and a null
                    // purchase.
                    purchase = new Purchase(mPurchasingItemType, purchaseData, dataSignature);
                    result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Success");
                } catch (JSONException e) {
                    result = new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data.");
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            result = new IabResult(getResponseCodeFromIntent(data), "Problem purchasing item.");
        } else if (resultCode == Activity.RESULT_CANCELED) {
            result = new IabResult(IABHELPER_USER_CANCELLED, "User canceled.");
        } else {
            result = new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response.");
        }
        mPurchaseListener.onIabPurchaseFinished(result, purchase);
        return true;
    }

    /**
     * Queries the owned purchases and, if querySkuDetails, the listings of moreSkus. Purchases whose
     * signature does not verify are left out of the inventory.
     */
    public void queryInventoryAsync(final boolean querySkuDetails, final List<String> moreSkus,
                                    final QueryInventoryFinishedListener listener) {
        checkNotDisposed();
        checkSetupDone("queryInventory");
        if (!flagStartAsync("refresh inventory")) {
            listener.onQueryInventoryFinished(asyncInProgressResult("refresh inventory"), null);
            return;
        }
        // Posted rather than run inline, so the listener is never called from inside
        // queryInventoryAsync once the start is accepted, and the service calls run on the main
        // thread.
        mHandler.post(new Runnable() {
            public void run() {
                // If dispose ran first, the job returns without clearing the flag or calling the
                // listener.
                if (mDisposed) return;
                Inventory inv = new Inventory();
                IabResult result;
                try {
                    // Listings are fetched only when the purchase query succeeded and the caller
                    // asked for them; the result carries the first non-zero code met.
                    int response = queryPurchases(inv);
                    if (response == BILLING_RESPONSE_RESULT_OK && querySkuDetails) {
                        response = querySkuDetails(inv, moreSkus);
                    }
                    result = new IabResult(response, response == BILLING_RESPONSE_RESULT_OK
                            ? "Inventory refresh successful." : "Error refreshing inventory.");
                } catch (RemoteException e) {
                    result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.");
                } catch (JSONException e) {
                    result = new IabResult(IABHELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.");
                }
                flagEndAsync();
                // A failed query gives the listener null, never the partly filled inventory.
                listener.onQueryInventoryFinished(result, result.isSuccess() ? inv : null);
            }
        });
    }

    /** Consumes an owned consumable, so it can be bought again. */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
        checkNotDisposed();
        checkSetupDone("consume");
        if (!flagStartAsync("consume")) {
            listener.onConsumeFinished(purchase, asyncInProgressResult("consume"));
            return;
        }
        mHandler.post(new Runnable() {
            public void run() {
                if (mDisposed) return;
                IabResult result;
                // A null or empty token fails with -1007 without calling the service.
                if (TextUtils.isEmpty(purchase.mToken)) {
                    result = new IabResult(IABHELPER_MISSING_TOKEN, "PurchaseInfo is missing token for sku: " + purchase.getSku());
                } else {
                    try {
                        // The service's code passes through unchanged; 0 means the purchase is
                        // consumed and the SKU can be bought again.
                        int response = mService.consumePurchase(3, mContext.getPackageName(), purchase.mToken);
                        result = new IabResult(response, response == BILLING_RESPONSE_RESULT_OK
                                ? "Successful consume of sku " + purchase.getSku() : "Error consuming sku " + purchase.getSku());
                    } catch (RemoteException e) {
                        result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while consuming. PurchaseInfo: " + purchase);
                    }
                }
                flagEndAsync();
                listener.onConsumeFinished(purchase, result);
            }
        });
    }

    /**
     * Pages through owned purchases: the first call passes a null token, and each page's
     * continuation token is sent with the next call until it comes back null or empty.
     */
    private int queryPurchases(Inventory inv) throws RemoteException, JSONException {
        String continueToken = null;
        do {
            Bundle ownedItems = mService.getPurchases(3, mContext.getPackageName(), ITEM_TYPE_INAPP, continueToken);
            int response = getResponseCodeFromBundle(ownedItems);
            // A non-zero code on any page stops the loop; purchases already added stay in inv, but
            // queryInventoryAsync then drops inv.
            if (response != BILLING_RESPONSE_RESULT_OK) return response;
            if (!ownedItems.containsKey(RESPONSE_INAPP_PURCHASE_DATA_LIST)
                    || !ownedItems.containsKey(RESPONSE_INAPP_SIGNATURE_LIST)) {
                return IABHELPER_BAD_RESPONSE;
            }
            ArrayList<String> purchaseDataList = ownedItems.getStringArrayList(RESPONSE_INAPP_PURCHASE_DATA_LIST);
            ArrayList<String> signatureList = ownedItems.getStringArrayList(RESPONSE_INAPP_SIGNATURE_LIST);
            // The two lists are read index by index, pairing each purchase's JSON with the
            // signature at the same position.
            for (int i = 0; i < purchaseDataList.size(); ++i) {
                String purchaseData = purchaseDataList.get(i);
                String signature = signatureList.get(i);
                if (Security.verifyPurchase(mSignatureBase64, purchaseData, signature)) {
                    // Inventory keys purchases by SKU, so a later purchase of the same SKU
                    // replaces an earlier one.
                    inv.addPurchase(new Purchase(ITEM_TYPE_INAPP, purchaseData, signature));
                } else {
                    Log.w(TAG, "Purchase signature verification FAILED, not added: " + purchaseData);
                }
            }
            continueToken = ownedItems.getString(INAPP_CONTINUATION_TOKEN);
        } while (!TextUtils.isEmpty(continueToken));
        return BILLING_RESPONSE_RESULT_OK;
    }

    private int querySkuDetails(Inventory inv, List<String> moreSkus) throws RemoteException, JSONException {
        if (moreSkus == null || moreSkus.isEmpty()) return BILLING_RESPONSE_RESULT_OK;
        // the service answers at most 20 SKUs per request
        for (int from = 0; from < moreSkus.size(); from += 20) {
            // Example: 45 SKUs go out in three requests of 20, 20 and 5 (from = 0, 20, 40),
            // Math.min capping the last end at 45; the sublist is copied because the bundle needs
            // an ArrayList.
            Bundle querySkus = new Bundle();
            querySkus.putStringArrayList(GET_SKU_DETAILS_ITEM_LIST,
                    new ArrayList<>(moreSkus.subList(from, Math.min(from + 20, moreSkus.size()))));
            Bundle skuDetails = mService.getSkuDetails(3, mContext.getPackageName(), ITEM_TYPE_INAPP, querySkus);
            int response = getResponseCodeFromBundle(skuDetails);
            // A failing batch stops the loop, so later batches are not requested and their code is
            // returned.
            if (response != BILLING_RESPONSE_RESULT_OK) return response;
            if (!skuDetails.containsKey(RESPONSE_GET_SKU_DETAILS_LIST)) return IABHELPER_BAD_RESPONSE;
            // Listings are keyed by their own SKU; a SKU the service returns nothing for gets no
            // entry, so Inventory.getSkuDetails gives null for it.
            for (String json : skuDetails.getStringArrayList(RESPONSE_GET_SKU_DETAILS_LIST)) {
                inv.addSkuDetails(new SkuDetails(json));
            }
        }
        return BILLING_RESPONSE_RESULT_OK;
    }

    // a missing response code means OK; the service may put it as an int or a long
    int getResponseCodeFromBundle(Bundle b) {
        Object o = b.get(RESPONSE_CODE);
        if (o == null) return BILLING_RESPONSE_RESULT_OK;
        if (o instanceof Number) return ((Number) o).intValue();
        // Any other type, such as a String, counts as a bad response; for example a Long 6 gives
        // 6, a String "6" gives -1002.
        return IABHELPER_BAD_RESPONSE;
    }

    int getResponseCodeFromIntent(Intent i) {
        Bundle extras = i.getExtras();
        // An intent without extras counts as a bad response, while a bundle merely lacking the
        // code counts as OK.
        return extras == null ? IABHELPER_BAD_RESPONSE : getResponseCodeFromBundle(extras);
    }

    private boolean flagStartAsync(String operation) {
        if (mAsyncInProgress) return false;
        // Only the first caller gets through; the recorded name lets a refused caller's message
        // say which operation is running.
        mAsyncOperation = operation;
        mAsyncInProgress = true;
        return true;
    }

    private IabResult asyncInProgressResult(String operation) {
        // For example: "Can't start async operation (consume) because another async operation
        // (launchPurchaseFlow) is in progress.", to which IabResult appends " (response: -1009)".
        return new IabResult(IABHELPER_ASYNC_IN_PROGRESS, "Can't start async operation (" + operation
                + ") because another async operation (" + mAsyncOperation + ") is in progress.");
    }

    private void checkSetupDone(String operation) {
        // Throws rather than reporting through a listener, since it marks a call made before setup
        // succeeded rather than a billing outcome.
        if (!mSetupDone) throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
    }

    private void checkNotDisposed() {
        if (mDisposed) throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
    }
}
