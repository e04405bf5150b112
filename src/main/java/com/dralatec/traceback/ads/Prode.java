package com.dralatec.traceback.ads;

/**
 * The switch {@link InMobiSdkInfo} reads before it checks for an SDK listener class: when active,
 * the class is named directly; when not, it is looked up by its name.
 */
final class Prode {

    private Prode() {
    }

    static boolean isActive() {
        return false;
    }
}
