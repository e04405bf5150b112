// Stand-in for the legacy Inneractive SDK's creative types (com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType): the constants that
// the ad-monitoring SDK's bridge returns by name.
package com.inneractive.api.ads.sdk.data.types;

public enum InneractiveCreativeType {
    AUDIO_AD_AUTO_PLAY, AUDIO_AD_USER_INITIATED, EXPANDABLE_AUTOMATIC, EXPANDABLE_ON_CLICK, EXPANDABLE_ON_ROLLOVER,
    IN_BANNER_VIDEO_AUTOPLAY, IN_BANNER_VIDEO_USER_INITIATED, POP_OVER_UNDER_UPONEXIT, PROVOCATIVE_OR_SUGGESTIVE_IMAGERY,
    SHAKY_FLASHING_FLICKERING_SMILIES, SURVEYS, TEXT_ONLY, USER_INTERACTIVE, WINDOW_DIALOG_OR_ALERT_STYLE,
    HAS_AUDIO_ONOFF_BUTTON, AD_CAN_BE_SKIPPED
}
