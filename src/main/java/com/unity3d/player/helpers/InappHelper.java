package com.unity3d.player.helpers;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The shop's in-app packs and what the game hears about them: the Play Store SKU for each pack
 * name the game buys by, the prices sent to the game, the confirmation-dialog event and the
 * delivery of a finished purchase.
 */
public class InappHelper {

    /** All packs, keyed by Play Store SKU, in the order they are listed here. */
    public static Map<String, InappPack> packages = new LinkedHashMap<>();

    /** Currency code of the prices the Play Store returned (e.g. "USD"). */
    public static String currency = "";

    /** SKU of the purchase in progress (or being restored); PurchaseAllDone delivers it. */
    public static String currentProductSKU = "";

    public static void GeneratePackages() {
        packages.clear();
        AddPack("buy_consumable_pack_1_4_99", "paket1", "Inapp_new_3000_c_4_99", false);
        AddPack("buy_consumable_pack_2_9_99", "paket2", "Inapp_new_8500_c_9_99", false);
        AddPack("buy_consumable_pack_3_19_99", "paket3", "Inapp_new_20000_c_19_99", false);
        AddPack("buy_consumable_pack_special_3_99", "paket_special", "Inapp_new_3000_c_3_99_spec", false);
        AddPack("buy_consumable_pack_special_1_9_99", "paket_special_1", "Inapp_new_20000_c_9_99_spec", false);
        AddPack("buy_consumable_pack_special_2_1_99", "paket_special_2", "Inapp_new_3000_c_1_99_spec", false);
        AddPack("buy_consumable_pack_special_3_4_99", "paket_special_3", "Inapp_new_8500_c_4_99_spec", false);
        AddPack("buy_no_ads_1_99", "noAds", "Inapp_no_ads_1_99", true);
        AddPack("buy_consumable_starter_pack_4_99", "starterPack", "Inapp_starter_pack_4_99", false);
        // packs of the earlier shop, still sold under their first SKUs
        AddPack("buy_consumable_pack_1", "paket1_old", "Inapp_new_3000_c_1_99", false);
        AddPack("buy_consumable_pack_2", "paket2_old", "Inapp_new_8500_c_4_99", false);
        AddPack("buy_consumable_pack_3", "paket3_old", "Inapp_new_20000_c_9_99", false);
        AddPack("buy_consumable_pack_3_double", "doubleCoins", "Inapp_new_40000_c_9_99", false);
        AddPack("buy_consumable_pack_special_2", "paket2_special_old", "Inapp_new_8500_c_3_99", false);
    }

    private static void AddPack(String sku, String packName, String eventName, boolean nonConsumable) {
        packages.put(sku, new InappPack(sku, packName, eventName, nonConsumable));
    }

    /** SKU of the pack the game names, or null for a name the shop does not sell. */
    public static String GetSKU(String paketName) {
        for (InappPack pack : packages.values()) {
            if (pack.packName.equals(paketName)) return pack.sku;
        }
        return null;
    }

    /** The Play Store confirmed a purchase of this SKU: log the pack's confirmation-dialog event. */
    public static void LogConfDialog(Context context, String sku) {
        InappPack pack = packages.get(sku);
        if (pack == null) return;
        UtilsHelper.LogEventUsingFirebase(context, pack.getEventName() + "_conf_dijalog");
    }

    /**
     * The purchase of currentProductSKU is validated: hand the pack to the game. The no-ads pack
     * also turns on no-ads mode at once (pref "no_ads_mode", read by UnityPlayerActivity.IsNoAdsMode).
     */
    public static void PurchaseAllDone(Context context) {
        InappPack pack = packages.get(currentProductSKU);
        if (pack == null) {
            Log.i("inapp", "PurchaseAllDone unknown sku=" + currentProductSKU);
            return;
        }
        if (pack.isNonConsumable()) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("no_ads_mode", 1).apply();
            ((UnityPlayerActivity) UnityPlayerActivity.mainActivity).IsNoAdsMode();
        }
        UnityPlayer.UnitySendMessage("CommunicationController", "ConsumableInAppBought", pack.packName);
    }

    /** Each pack's price to the game: paket1 -> Paket1Cena, paket_special_1 -> PaketSpecial1Cena. */
    public static void SendAllPricesToUnity() {
        for (InappPack pack : packages.values()) {
            StringBuilder method = new StringBuilder();
            for (String part : pack.packName.split("_")) {
                method.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            UnityPlayer.UnitySendMessage("CommunicationController", method + "Cena", pack.getPrice());
        }
    }
}
