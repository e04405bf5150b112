/*
 * Assembles a JSON description of the device and app for one client. It copies the caller's object
 * and always adds the client's label. Only when sstats is true does it add the token, enabled
 * flag, time zone, store type, identifiers, hardware, OS, country and URL fields, then hands the
 * same object to PackageInfoHelper and DeviceInfoCollector helpers that write into it directly.
 * Every key comes from decode, which XORs slices of a static character table.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Build;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoBuilder {
    private static char[] stringData = {};
    /**
     * Shared by every decode call: character i of a string is XORed with i times this value, and
     * the char cast keeps only the low 16 bits.
     */
    private static long stringKey = -6935884805953910234L;

    private ClientState infoSource;
    private Context context;
    /**
     * Refreshed once per full build, just before traffic info is added.
     */
    private PackageQuery deviceStore;

    /**
     * Constructor
     *
     * @param context Android context
     */
    public DeviceInfoBuilder(Context context, ClientState state){
        this.context = context;

        this.infoSource = state;
        this.deviceStore = new PackageQuery(context);
    }

    /**
     * Builds JSON information about the device.
     */
    public JSONObject buildDeviceInfo(JSONObject device, boolean silent, boolean sstats, boolean transitions) throws JSONException {
        // A null device is replaced by an empty object before copying, so the label is always
        // written.
        JSONObject result = JsonUtils.copyObject(device != null ? device : new JSONObject());

        result.put(decode(0, '\0', 6).intern(), infoSource.getLabel());

        if (sstats) {
            result.put(decode(6, '\u5634', 3).intern(), infoSource.getToken());
            result.put(decode(9, '\0', 2).intern(), infoSource.isEnabled());
            // The raw offset is in milliseconds and excludes daylight saving; dividing by
            // 3,600,000 gives hours, e.g. 19,800,000 ms becomes 5.5.
            result.put(decode(11, '\0', 2).intern(), ((double) Calendar.getInstance().getTimeZone().getRawOffset()) / (1000d * 60d * 60d));
            result.put(decode(13, '\u08f1', 5).intern(), decode(18, '\ua3fa', 6).intern());
            result.put(decode(24, '\u96c2', 1).intern(), PackageInfoHelper.getStoreType());
            // The Android ID is added only when advertising IDs are enabled and the advertising ID
            // lookup returned null.
            if (infoSource.isAdvertisingIdEnabled()) {
                String advertiserId = DeviceInfoCollector.getAdvertisingId(context);
                result.put(decode(25, '\ud4e5', 3).intern(), advertiserId);
                if (advertiserId == null) {
                    result.put(decode(28, '\0', 3).intern(), DeviceInfoCollector.getAndroidId(context));
                }
            }

            // This key is written only when tracking is limited; otherwise it is absent rather
            // than false.
            if (DeviceInfoCollector.isAdTrackingLimited(context)) {
                result.put(decode(31, '\0', 4).intern(), true);
            }

            result.put(decode(35, '\0', 5).intern(), PreferenceStore.getStoredId(context));

            result.put(decode(40, '\ucc33', 5).intern(), android.os.Build.MODEL);
            result.put(decode(45, '\0', 12).intern(), android.os.Build.MANUFACTURER);
            result.put(decode(57, '\ue6fa', 8).intern(), decode(65, '\u148b', 7).intern());
            result.put(decode(72, '\u7851', 3).intern(), DeviceInfoCollector.getOsVersion());

            result.put(decode(75, '\0', 2).intern(), DeviceInfoCollector.getCountryCode2(context));
            result.put(decode(77, '\u5c76', 3).intern(), infoSource.getUrl());

            PackageInfoHelper.addPackageInfo(context, result);

            DeviceInfoCollector.addWifiInfo(context, result);
            DeviceInfoCollector.addNetworkInfo(context, result, transitions);
            DeviceInfoCollector.addBatteryInfo(result);

            deviceStore.refresh();
            DeviceInfoCollector.addTrafficInfo(result);

            // The silent flag is written after the network, battery and traffic fields and before
            // memory, location and screen fields.
            result.put(decode(80, '\u9baf', 4).intern(), silent);
            DeviceInfoCollector.addMemoryInfo(context, result);
            DeviceInfoCollector.addLocation(context, result);
            DeviceInfoCollector.addScreenInfo(result);
        }

        return result;
    }

    /**
     * @return the client state passed to the constructor
     */
    public final ClientState getInfoSource(){
        return this.infoSource;
    }

    /**
     * Decodes a string constant from the packed character table.
     */
    private static String decode(int offset, char mask, int length) {
        // The slice from offset to offset + length must lie inside stringData. At i = 0 the key
        // term is zero, so the first character is just the table entry XOR mask.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (stringData[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(chars);
    }
}
