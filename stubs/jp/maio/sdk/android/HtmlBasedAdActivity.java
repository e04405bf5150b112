// Stand-in for the maio SDK (jp.maio.sdk.android.HtmlBasedAdActivity): type only.
package jp.maio.sdk.android;

import android.app.Activity;

public class HtmlBasedAdActivity extends Activity {
}
