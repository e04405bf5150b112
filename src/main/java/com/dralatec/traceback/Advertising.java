package com.dralatec.traceback;

/** The kinds of ads, advertiser ids and creatives the SDK reports, with their numeric values. */
public final class Advertising {

    private Advertising() {
    }

    public enum AdType {
        INTERSTITIAL(0),
        REWARDED_VIDEO(1),
        BANNER(2),
        NATIVE(3),
        NATIVE_HTML(4),
        EXTERNAL(5);

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static AdType fromInt(int value) {
            for (AdType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    public enum AdvertiserIdType {
        PACKAGE_NAME(0),
        DOMAIN(1),
        AMAZON_ID(2);

        private final int value;

        AdvertiserIdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Creative kinds, as scripts pass them to targeting (no file names a constant). */
    public enum CreativeType {
        ;

        public int getValue() {
            return ordinal();
        }
    }
}
