// Stand-in for the maio SDK (jp.maio.sdk.android.AdFullscreenActivity): type only.
package jp.maio.sdk.android;

import android.app.Activity;

public class AdFullscreenActivity extends Activity {
}
