package com.unity3d.player.util;

import java.util.HashMap;
import java.util.Map;

/**
 * What an inventory query found: the listings of the queried SKUs and the purchases the user owns
 * (only those whose signature checked out).
 */
public class Inventory {
    Map<String, SkuDetails> mSkuMap = new HashMap<>();
    Map<String, Purchase> mPurchaseMap = new HashMap<>();

    Inventory() { }

    /** Listing of the SKU, or null if the Play Store returned none for it. */
    public SkuDetails getSkuDetails(String sku) { return mSkuMap.get(sku); }

    /** The user's purchase of the SKU, or null if not owned. */
    public Purchase getPurchase(String sku) { return mPurchaseMap.get(sku); }

    void addSkuDetails(SkuDetails d) { mSkuMap.put(d.getSku(), d); }

    void addPurchase(Purchase p) { mPurchaseMap.put(p.getSku(), p); }
}
