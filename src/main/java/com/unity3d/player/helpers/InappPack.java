package com.unity3d.player.helpers;

/**
 * One purchasable pack of the shop: its Play Store SKU, the name the game buys it by (BuyCoins),
 * the analytics event name, and the price and title the Play Store gives for it (filled in by
 * UnityPlayerActivity.ReturnProductDetailsForAllInApps).
 */
public class InappPack {
    final String sku;
    final String packName;
    private final String eventName;
    private final boolean nonConsumable;

    private String price = "";
    private String productTitle = "";
    private long priceInMacros;

    InappPack(String sku, String packName, String eventName, boolean nonConsumable) {
        this.sku = sku;
        this.packName = packName;
        this.eventName = eventName;
        this.nonConsumable = nonConsumable;
    }

    /** Formatted price with currency sign, e.g. "$4.99"; empty until the prices arrive. */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    /** Price in micro-units of the currency (4.99 -> 4990000). */
    public long getPriceInMacros() {
        return priceInMacros;
    }

    public void setPriceInMacros(long priceInMacros) {
        this.priceInMacros = priceInMacros;
    }

    /** Base of the pack's analytics events ("_purchased", "_conf_dijalog" are appended). */
    public String getEventName() {
        return eventName;
    }

    /** A pack bought once and kept (no ads); it is restored, never consumed. */
    public boolean isNonConsumable() {
        return nonConsumable;
    }
}
