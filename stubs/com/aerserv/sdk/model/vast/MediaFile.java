// Stand-in for the AerServ SDK class com.aerserv.sdk.model.vast.MediaFile (plain: a media file the player reports).
package com.aerserv.sdk.model.vast;

public class MediaFile {
}
