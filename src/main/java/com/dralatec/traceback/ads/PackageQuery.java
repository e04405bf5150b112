package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <code>PackageQuery</code> is a query class used in order to acquire information about Android packages.
 */
public final class PackageQuery {
    // The packages looked up so far, for every query; refresh() drops them.
    private static final Map<String, ApplicationInfo> lookedUp = Collections.synchronizedMap(new HashMap<String, ApplicationInfo>());
    Context context;

    /**
     * Constructor.
     *
     * Since this class is used as a query class, it only needs the <code>android.content.Context</code>, in order to
     * query the <code>android.content.pm.PackageManager</code>.
     * @param context the application context
     */
    public PackageQuery(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Input packages to filter which are installed.
     *
     * Loads the installed applications and hands the callback those of the given packages that are among them.
     * @param packages packages to check if installed
     * @param callback callback to return the filtered installed packages onto
     */
    public final void filterInstalledPackages(final List<String> packages, final PackageNamesCallback callback) {
        loadInstalledApps(new PackageQuery.ApplicationsCallback() {
            @Override
            public void onApplications(List<ApplicationInfo> applications) {
                List<String> residual = new ArrayList<>();

                for (ApplicationInfo app : applications) {
                    if (packages.contains(app.packageName)) {
                        residual.add(app.packageName);
                    }
                }

                callback.onPackageNames(residual);
            }
        });
    }

    public final void loadInstalledApps(final ApplicationsCallback callback) {
        ThreadDispatcher.postToWorkerThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                List<ApplicationInfo> apps = new ArrayList<>();
                try {
                    apps = context.getPackageManager().getInstalledApplications(0);
                } catch (Exception ex) {
                    Logger.error(decodeString(new int[]{},
                            14).intern(), new StringBuilder().append(decodeString(new int[]{},
                            34).intern()).append(ex.getLocalizedMessage()).toString());
                }

                final List<ApplicationInfo> finalApps = apps;
                ThreadDispatcher.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onApplications(finalApps);
                    }
                });
            }
        });
    }

    public final long getFirstInstallTime(String pkgName) {
        try {
            return context.getPackageManager().getPackageInfo(pkgName, 0).firstInstallTime;
        } catch (Throwable ex) {
            return 0;
        }
    }

    public final long getLastUpdateTime(String pkgName) {
        try {
            return context.getPackageManager().getPackageInfo(pkgName, 0).lastUpdateTime;
        } catch (Throwable ex) {
            return 0;
        }
    }

    /** Drops the packages looked up so far: the next query reads the package manager again. */
    public final void refresh() {
        lookedUp.clear();
    }

    public final boolean isInstalled(String pkgName) {
        return findApplicationInfo(pkgName) != null;
    }

    /**
     * Retrieve the Android UID of the package named by an encoded string.
     * @return the UID of that package, -1 if unsuccessful.
     */
    public final int getUid() {
        ApplicationInfo info = findApplicationInfo(unscramble(true, "",
                new int[]{}).intern());
        if (info != null) {
            return info.uid;
        }
        return -1;
    }

    private ApplicationInfo findApplicationInfo(String pkgName) {
        if (lookedUp.containsKey(pkgName)) {
            return lookedUp.get(pkgName);
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(pkgName, 0);
            lookedUp.put(pkgName, info);
            return info;
        } catch (PackageManager.NameNotFoundException ex) {
            lookedUp.put(pkgName, null);
            return null;
        } catch (Exception ex) {
            Logger.error(unscramble(true, "", new int[]{}).intern(),
                    new StringBuilder().append(unscramble(false, "",
                    new int[]{}).intern()).append(ex.getLocalizedMessage()).toString());
            return null;
        }
    }

    private static char[] charTable = {};

    private static String unscramble(boolean reverse, String bitString, int[] layout) {
        try {
            byte[] bits = bitString != null ? bitString.getBytes("") : null;
            int start = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] chars = new char[length];
            System.arraycopy(charTable, start, chars, 0, length);
            if (bits != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    if (bits[index] == 1) {
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int index = 0; index < length; index++) {
                    reversed[index] = chars[length - index - 1];
                }
                chars = reversed;
            }
            if (shift > 0) {
                for (int index = 0; index < length; index++) {
                    chars[index] -= layout[2];
                }
            }
            return new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static int guardCounter;
    private static int guardState = 1;
    private static int[] keyTable = {};

    private static String decodeString(int[] keyIndexes,
                                       int length) {
        int index;
        char[] chars = new char[4];
        char[] key = new char[keyIndexes.length << 1];
        int[] clone = keyTable.clone();
        for (index = 0; index < keyIndexes.length; index += 2) {
            int guard = guardCounter + 101;
            guardState = guard % 128;
            int parity = guard % 2;
            int word = keyIndexes[index];
            chars[0] = (char) (word >> 16);
            chars[1] = (char) word;
            int nextWord = keyIndexes[index + 1];
            chars[2] = (char) (nextWord >> 16);
            chars[3] = (char) nextWord;
            BlockCipher.process(chars, clone, false);
            word = index << 1;
            key[word] = chars[0];
            key[word + 1] = chars[1];
            key[word + 2] = chars[2];
            key[word + 3] = chars[3];
        }
        return new String(key, 0, length);
    }

    public interface ApplicationsCallback {
        /**
         * A callback method to get each application installed on the system.
         * @param applications a list of <code>android.content.pm.ApplicationInfo</code> that represents every
         *                     application installed on the system.
         */
        public void onApplications(List<ApplicationInfo> applications);
    }

    public interface PackageNamesCallback {
        /**
         * A callback method to get the names of installed applications.
         * @param packageNames a list of <code>String</code> holding the installed package names.
         */
        public void onPackageNames(List<String> packageNames);
    }
}
