/*
 * Keeps the set of WebViews being tracked and bridges their events to the ChainedObserver
 * callbacks. trackView wraps a WebView in a TrackedView, attaches a JsMessageHandler and a layout
 * listener, and reports its layout at once; clearViews undoes all of that. Incoming events pass
 * through addWindowAttached or onLoaded, which adjust the JSON envelope before the superclass
 * dispatch, and subclasses supply per-event view state through createViewState. init creates the
 * PageTracker and sets the flags that reportLayout and JsMessageHandler read.
 */
package com.dralatec.traceback.ads;

import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks WebViews and forwards the events reported by their listeners.
 */
public abstract class WebViewBridge<T> extends ChainedObserver implements View.OnLayoutChangeListener {
  /**
   * Static counters shared by all instances and kept in 0..127 by each % 128 update.
   */
  static int sCounterA;
  static int sCounterB = 1;
  private static int[] sKeyTable = {};

  private PageTracker tracker;
  boolean enabled;
  List<String> allowedPrefixes;
  /**
   * Weak keys let a WebView that is no longer referenced elsewhere drop out of the map without
   * clearViews.
   */
  private Map<WebView, TrackedView> views = new WeakHashMap<WebView, TrackedView>();
  /**
   * Holds one JsMessageHandler per tracked view, so clearViews can detach them.
   */
  private List<WebEventListener> listeners = new ArrayList<WebEventListener>();
  private String pageUrl;
  /**
   * The first tracked view; its state is passed along with outgoing events.
   */
  TrackedView trackedView;
  /**
   * Set in init and false until then, so reportLayout returns before touching the tracker that
   * init creates.
   */
  private boolean logEvents;
  private boolean injectOnLoad;

  @Override
  public final void onCreated(JSONObject envelope, Object origin, Object state) {
    int i = sCounterB + 69;
    sCounterA = i % 128;
    // origin must be a WebView or the cast throws; the cast to T is unchecked.
    addWindowAttached(envelope, (WebView) origin, (T) state);
    if (!(i % 2 == 0)) {
      int length = ((Object[]) null).length;
    }
  }

  @Override
  public final void onLoaded(JSONObject envelope, Object webView, Object state) {
    int i = sCounterA + 41;
    sCounterB = i % 128;
    int i2 = i % 2;
    WebView validated = (WebView) webView;
    // The payload entry is removed before the envelope reaches the superclass dispatch.
    envelope.remove(JsonKeys.PAYLOAD);
    super.onLoaded(envelope, validated, (T) state);
    int i3 = sCounterA + 71;
    sCounterB = i3 % 128;
    int i4 = i3 % 2;
  }

  /**
   * Initialize internal structures.
   *
   * @param bridgeUrl      passed to the page tracker
   * @param apiWhitelist   URL prefixes of loaded resources to report; null or empty reports all
   * @param enableLogging  whether layout reports reach the page tracker
   * @param injectOnPageFinished passed on to each tracked view
   * @param enabled        whether loaded resources are reported
   */
  final void init(String bridgeUrl, List<String> apiWhitelist, boolean enableLogging,
                  boolean injectOnPageFinished, boolean enabled) {
    logEvents = enableLogging;
    injectOnLoad = injectOnPageFinished;
    // Each call replaces any earlier tracker.
    tracker = new PageTracker(bridgeUrl);
    this.enabled = enabled;
    // The list is kept by reference, so later changes by the caller change which resources are
    // reported.
    this.allowedPrefixes = apiWhitelist;
    int i = sCounterA + 61;
    sCounterB = i % 128;
    if (!(!(i % 2 == 0))) {
      ((WebViewBridge) null).superHashCode();
    }
  }

  /**
   * Stops tracking views and detaches their listeners.
   * Can be restarted by calling {trackViews).
   */
  public final void clearViews() {
    int i = sCounterB + 83;
    sCounterA = i % 128;
    Iterator<WebView> it;
    if (i % 2 == 0) {
      it = views.keySet().iterator();
    } else {
      it = views.keySet().iterator();
      int i1 = 28 / 0;
    }
    while ((it.hasNext() ? false : true) ? false : true) {
      int i2 = sCounterA + 19;
      sCounterB = i2 % 128;
      int i3 = i2 % 2;
      WebView trackedView = it.next();
      trackedView.removeOnLayoutChangeListener(this);
      TrackedView view = views.get(trackedView);
      Iterator<WebEventListener> it2 = listeners.iterator();
      int i4 = sCounterB + 53;
      sCounterA = i4 % 128;
      int i5 = i4 % 2;
      while (it2.hasNext()) {
        int i6 = sCounterA + 3;
        sCounterB = i6 % 128;
        int i7 = i6 % 2;
        // Each view is asked to remove every handler in the list, not only its own.
        view.removeListener(it2.next());
      }
    }
    // Clearing trackedView lets the next trackView choose a new primary view.
    listeners.clear();
    this.trackedView = null;
    views.clear();
  }

  /**
   * @return the web view of the first tracked view, or null
   */
  public final WebView getPrimaryView() {
    if (!(trackedView == null)) {
      int i = sCounterB + 43;
      sCounterA = i % 128;
      int i2 = i % 2;
      WebView view = trackedView.getView();
      int i3 = sCounterB + 53;
      sCounterA = i3 % 128;
      int i4 = i3 % 2;
      return view;
    }
    return null;
  }

  /**
   * Register a single view with this JavaScript bridge.
   */
  public final void trackView(WebView webView) {
    int i = sCounterA + 111;
    sCounterB = i % 128;
    int i2 = i % 2;
    if (i2 == 0) {
      int i5 = 37 / 0;
      if (!(webView != null)) {
        return;
      }
    } else if (!(webView != null)) {
      return;
    }
    // An already tracked view is ignored, so tracking it twice adds no second handler or listener.
    if (views.containsKey(webView)) {
      return;
    }
    int i3 = sCounterB + 109;
    sCounterA = i3 % 128;
    TrackedView view = i3 % 2 == 0 ? TrackedView.create(webView, unscrambleString(new int[]{}, 9).intern(), injectOnLoad) : TrackedView.create(webView, unscrambleString(new int[]{}, 73).intern(), injectOnLoad);
    // Only the first view tracked since construction or the last clearViews becomes the primary
    // view.
    if (!(!(this.trackedView == null))) {
      this.trackedView = view;
    }
    // The view goes into the map before reportLayout, which looks it up there.
    views.put(webView, view);
    JsMessageHandler handler = new JsMessageHandler(this);
    listeners.add(handler);
    view.addListener(handler);
    // Reporting now covers the current layout before any change event fires.
    reportLayout(webView);
    webView.addOnLayoutChangeListener(this);
    int i4 = sCounterB + 77;
    sCounterA = i4 % 128;
    int i5 = i4 % 2;
  }

  // ***** OnLayoutChangeListener methods

  @Override
  public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7,
                             int i8) {
    int i9 = sCounterA + 35;
    sCounterB = i9 % 128;
    int i10 = i9 % 2;
    try {
      // Changes on views that are not WebViews or not tracked are ignored; any error during
      // reporting is logged and swallowed.
      if (view instanceof WebView) {
        WebView trackedView = (WebView) view;
        if ((views.containsKey(trackedView))) {
          int i11 = sCounterB + 41;
          sCounterA = i11 % 128;
          int i12 = i11 % 2;
          reportLayout(trackedView);
        }
      }
    } catch (Throwable th2) {
      ErrorReporter.logSimple(unscrambleString(new int[]{}, 16).intern(), unscrambleString(new int[]{}, 23).intern(), th2);
      return;
    }
    int i13 = sCounterB + 113;
    sCounterA = i13 % 128;
    if (i13 % 2 != 0) {
      ((WebViewBridge) null).superHashCode();
    }
  }

  /**
   * Register multiple views with this JavaScript bridge.
   */
  public final void trackViews(List<WebView> webViews) {
    // A null list does nothing; each element goes through trackView, which skips null and
    // duplicate entries.
    if ((webViews != null)) {
      int i = sCounterA + 51;
      sCounterB = i % 128;
      int i2 = i % 2;
      Iterator<WebView> it = webViews.iterator();
      if (i2 == 0) {
        int length = ((Object[]) null).length;
      }
      while (it.hasNext()) {
        int i3 = sCounterB + 73;
        sCounterA = i3 % 128;
        int i4 = i3 % 2;
        if (!(i4 == 0)) {
          trackView(it.next());
          int length = ((Object[]) null).length;
        } else {
          trackView(it.next());
        }
      }
    }
  }

  /**
   * Passes the view to the page tracker when layout reporting is on and its tracked view
   * is active.
   *
   * @param webView the view to report
   */
  final void reportLayout(WebView webView) {
    TrackedView trackedView;
    int i = sCounterB + 31;
    sCounterA = i % 128;
    if (i % 2 != 0) {
      trackedView = views.get(webView);
      boolean logging = logEvents;
      ((WebViewBridge) null).superHashCode();
      if (!(logging)) {
        int i2 = sCounterB + 3;
        sCounterA = i2 % 128;
        int i3 = i2 % 2;
        return;
      }
    } else {
      trackedView = views.get(webView);
      if (!(logEvents)) {
        int i2 = sCounterB + 3;
        sCounterA = i2 % 128;
        int i3 = i2 % 2;
        return;
      }
    }
    // With logging on, webView must be in views, otherwise trackedView is null here and isActive
    // throws.
    if (trackedView.isActive()) {
      int i4 = sCounterB + 101;
      sCounterA = i4 % 128;
      int i5 = i4 % 2;
      tracker.track(webView);
    }
    int i6 = sCounterB + 3;
    sCounterA = i6 % 128;
    int i7 = i6 % 2;
  }

  /**
   * Returns the URL set by {setPageUrl}.
   *
   * @param webView not used
   * @return the page URL
   */
  @Override
  public final String idOf(Object webView) {
    int i = sCounterB + 11;
    sCounterA = i % 128;
    int i1 = i % 2;
    // Returns the same value for any argument; null until setPageUrl is called.
    String str = this.pageUrl;
    int i2 = sCounterB + 57;
    sCounterA = i2 % 128;
    int i3 = i2 % 2;
    return str;
  }

  abstract T createViewState(WebView webView);

  public final void addWindowAttached(JSONObject envelope, WebView webView, T t) {
    String key;
    boolean z;
    // With a null view no flag is added, but the envelope is still dispatched below.
    if (webView != null) {
      try {
        key = JsonKeys.WINDOW_ATTACHED;
        IBinder windowToken = webView.getWindowToken();
        // A view with no window token is not attached to a window, so the flag is false.
        if (!(windowToken != null)) {
          z = false;
        } else {
          int i2 = sCounterA + 3;
          sCounterB = i2 % 128;
          z = (i2 % 2 == 0) ? false : true;
        }
        envelope.put(key, z);
        int i3 = sCounterA + 37;
        sCounterB = i3 % 128;
        int i4 = i3 % 2;
      } catch (JSONException e) {
        // dispatched without the flag
      }
    }
    super.onCreated(envelope, webView, t);
  }

  /**
   * Decodes the URL-encoded JSON that follows the payload marker; returns an empty object
   * when there is none or it cannot be read.
   */
  static JSONObject decodePayload(String data) {
    try {
      // The marker is one character, so substring(1) drops exactly that before URL decoding. Null
      // data throws inside the try and, like bad encoding or bad JSON, is logged and yields an
      // empty object. Data without the marker, or that decodes to an empty string, returns an
      // empty object without logging.
      if (data.startsWith(unscrambleString(new int[]{}, 1).intern())) {
        int i = sCounterB + 47;
        sCounterA = i % 128;
        int i2 = i % 2;
        String decode;
        if (i2 != 0) {
          decode = URLDecoder.decode(data.substring(1), unscrambleString(new int[]{}, 5).intern());
        } else {
          decode = URLDecoder.decode(data.substring(1), unscrambleString(new int[]{}, 5).intern());
        }
        if (!TextUtils.isEmpty(decode)) {
          JSONObject jSONObject = new JSONObject(decode);
          int i5 = sCounterA + 17;
          sCounterB = i5 % 128;
          int i6 = i5 % 2;
          return jSONObject;
        }
      }
    } catch (Exception e) {
      Log2.log(unscrambleString(new int[]{}, 16).intern(), unscrambleString(new int[]{}, 18).intern(), e);
    }
    return new JSONObject();
  }

  public final void setPageUrl(String pageUrl) {
    int i = sCounterA + 71;
    sCounterB = i % 128;
    if (i % 2 != 0) {
      // Stored for idOf to return.
      this.pageUrl = pageUrl;
    } else {
      this.pageUrl = pageUrl;
      int length = ((Object[]) null).length;
    }
    int i2 = sCounterB + 109;
    sCounterA = i2 % 128;
    if (i2 % 2 != 0) {
      ((WebViewBridge) null).superHashCode();
    }
  }

  /**
   * Each pair of ints yields four 16-bit chars, high half then low half; for example 0x00410042
   * gives 0x0041 then 0x0042. The four chars go through BlockCipher.process as one block and are
   * written back in order. The array length must be even, and i, the length of the result, must
   * not exceed twice the array length.
   */
  private static String unscrambleString(int[] iArr, int i) {
    char[] in = new char[4];
    char[] chars = new char[iArr.length << 1];
    // process works on a clone, so sKeyTable itself stays unchanged.
    int[] maskingKey = sKeyTable.clone();
    int i7 = sCounterA + 109;
    sCounterB = i7 % 128;
    int i2 = i7 % 2;
    int i3 = 0;
    while (i3 < iArr.length) {
      in[0] = (char) (iArr[i3] >> 16);
      in[1] = (char) iArr[i3];
      in[2] = (char) (iArr[i3 + 1] >> 16);
      in[3] = (char) iArr[i3 + 1];
      BlockCipher.process(in, maskingKey, false);
      chars[i3 << 1] = in[0];
      chars[(i3 << 1) + 1] = in[1];
      chars[(i3 << 1) + 2] = in[2];
      chars[(i3 << 1) + 3] = in[3];
      i3 += 2;
      int i8 = sCounterB + 11;
      sCounterA = i8 % 128;
      int i4 = i8 % 2;
    }
    return new String(chars, 0, i);
  }

  // calls the inherited hashCode
  private int superHashCode() {
    return super.hashCode();
  }
}
