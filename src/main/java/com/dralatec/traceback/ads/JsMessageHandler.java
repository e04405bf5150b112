/*
 * Turns the events a TrackedView delivers into calls on the owning WebViewBridge. onJsMessage
 * splits a page message of the form name?data, compares the name with command names rebuilt by
 * unscrambleString, and reads data through WebViewBridge.decodePayload. onResourceLoad filters
 * loaded URLs by the owner's enabled flag and prefix list before sendEvent builds an event object,
 * and onSignal wraps a text message in an envelope. Each path reads owner state (trackedView,
 * enabled, allowedPrefixes) and passes a fresh state from createViewState, so the only instance
 * state is the owner reference.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebView;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JavaScript message handler.
 */
final class JsMessageHandler implements WebEventListener {
  /**
   * Static counters shared by every handler; each update takes a sum % 128, so they stay in
   * 0..127, and their parity picks between branches in several methods.
   */
  private static int sCounterC = 0;
  private static int sCounterD = 1;
  /**
   * Table and seed read by unscrambleString to rebuild the command names, JSON keys and log texts
   * used here.
   */
  private static char[] sCharTable = {};
  private static long sKeySeed = 1135068573032186781L;

  /**
   * Bridge that receives every forwarded event; set once at construction.
   */
  private WebViewBridge owner;

  JsMessageHandler(WebViewBridge owner) {
    this.owner = owner;
  }

  @Override
  public final void onJsMessage(WebView webView, String baseUrl, String message) {

    // A message must contain '?': otherwise indexOf returns -1 and substring(0, -1) throws. For
    // "a?b" the name is "a" and the rest is "b".
    int i = message.indexOf('?');
    java.lang.String substring = message.substring(0, i);
    java.lang.String substring2 = message.substring(message.indexOf('?') + 1);
    // First command: re-reports the view's layout without reading the payload.
    if (substring.equals(unscrambleString(0, 6, '\u5706').intern())) {
      int i2 = sCounterC + 51;
      sCounterD = i2 % 128;
      int i3 = i2 % 2;
      owner.reportLayout(webView);
    } else if ((substring.equals(unscrambleString(6, 6, '\0').intern()) ? 'A' : 'J') == 'A') {
      int i4 = sCounterC + 57;
      sCounterD = i4 % 128;
      if (!(i4 % 2 != 0)) {
        JSONObject decodePayload = WebViewBridge.decodePayload(substring2);
        owner.addWindowAttached(decodePayload, webView, owner.createViewState(webView));
        int length = ((Object[]) null).length;
        return;
      }
      // Second command: addWindowAttached adds the window-attached flag to the decoded payload
      // before the creation callback.
      owner.addWindowAttached(WebViewBridge.decodePayload(substring2), webView, owner.createViewState(webView));
    } else if ((substring.equals(unscrambleString(12, 6, '\uc692').intern()) ? 'O' : '0') == 'O') {
      // Third command: forwards the payload with the primary view's state, or null when no view
      // has been tracked yet.
      owner.onCreatedExtended(WebViewBridge.decodePayload(substring2), webView,
          owner.trackedView == null ? null : owner.trackedView.getState(),
          owner.createViewState(webView));
    } else if ((substring.equals(unscrambleString(18, 6, '\0').intern()) ? 'G' : '8') != 'G') {
      // Fifth command: four string fields of the payload go to ErrorReporter.logMessage, and
      // optString gives an empty string for a missing field. Names matching no command fall
      // through and are ignored.
      if (substring.equals(unscrambleString(24, 6, '\0').intern())) {
        int i5 = sCounterD + 37;
        sCounterC = i5 % 128;
        int i6 = i5 % 2;
        JSONObject decodePayload2 = WebViewBridge.decodePayload(substring2);
        ErrorReporter.logMessage(decodePayload2.optString(unscrambleString(30, 6, '\0').intern()), decodePayload2.optString(unscrambleString(36, 6, '\u5dca').intern()), decodePayload2.optString(unscrambleString(42, 6, '\ufe58').intern()), decodePayload2.optString(unscrambleString(48, 6, '\u9557').intern()));
      }
    } else {
      // The fourth command lands here because its test is negated; the payload key is dropped
      // before the update callback, as WebViewBridge.onLoaded also does.
      JSONObject decodePayload3 = WebViewBridge.decodePayload(substring2);
      decodePayload3.remove(JsonKeys.PAYLOAD);
      owner.onUpdated(decodePayload3, webView, owner.createViewState(webView));
    }
  }

  @Override
  public final void onResourceLoad(WebView webView, String url, boolean created) {
    boolean z;

    // Nothing is reported while the bridge is disabled.
    if (owner.enabled) {
      // with no prefixes every resource is reported
      if (!(owner.allowedPrefixes != null)) {
        z = true;
      } else {
        int i = sCounterD;
        int i2 = i + 1;
        sCounterC = i2 % 128;
        if (i2 % 2 != 0) {
          z = owner.allowedPrefixes.isEmpty();
          int i5 = 91 / 0;
        } else {
          z = owner.allowedPrefixes.isEmpty();
        }
        // An empty list also reports everything: z is true, so control skips this block and
        // reaches the sendEvent below.
        if (!z) {
          Iterator iterator = owner.allowedPrefixes.iterator();
          int i3 = sCounterC + 85;
          sCounterD = i3 % 128;
          int i4 = i3 % 2;
          while (iterator.hasNext()) {
            if ((url.startsWith((String) iterator.next()))) {
              sendEvent(webView, url, created);
              return;
            }
          }
          return;
        }
      }
      sendEvent(webView, url, created);
    }
  }

  @Override
  public final void onViewReady(WebView webView) {
    int i = sCounterC + 45;
    sCounterD = i % 128;
    int i1 = i % 2;
    // A ready view is measured at once, the same as the first command in onJsMessage.
    owner.reportLayout(webView);
    int i2 = sCounterD + 121;
    sCounterC = i2 % 128;
    int i3 = i2 % 2;
  }

  /**
   * Builds an event whose name is the loaded URL and whose URL is the page's original URL. The
   * success flag is set only when created is true, and the event goes out with the primary view
   * state and a fresh view state.
   */
  private void sendEvent(WebView webView, String url, boolean created) {
    JSONObject jSONObject = new JSONObject();
    try {
      jSONObject.put(JsonKeys.EVENT_NAME, url);
      jSONObject.put(JsonKeys.SOURCE, unscrambleString(54, 3, '\0').intern());
      // getOriginalUrl can be null, and JSONObject.put with a null value removes the key instead
      // of storing it.
      jSONObject.put(JsonKeys.URL, webView.getOriginalUrl());
      if (created) {
        int i2 = sCounterD + 61;
        sCounterC = i2 % 128;
        int i3 = i2 % 2;
        jSONObject.put(JsonKeys.SUCCESS, true);
      }
    } catch (JSONException e) {
      // On a JSON failure the error is logged and the partly filled object is still forwarded, so
      // the event is not lost.
      Log2.logText(unscrambleString(57, 16, '\0').intern(), unscrambleString(73, 27, '\0').intern() + e.getLocalizedMessage());
      owner.onUpdatedExtended(jSONObject, webView, owner.trackedView == null ? null : owner.trackedView.getState(), owner.createViewState(webView));
      return;
    }
    int i4 = sCounterD + 113;
    sCounterC = i4 % 128;
    int i5 = i4 % 2;
    owner.onUpdatedExtended(jSONObject, webView, owner.trackedView == null ? null : owner.trackedView.getState(), owner.createViewState(webView));
  }

  @Override
  public final void onSignal(WebView webView, String str) {
    try {
      // The text is nested as envelope → {message, type JS} and handed on with this handler as the
      // origin.
      JSONObject jSONObject = new JSONObject();
      jSONObject.put(JsonKeys.MESSAGE, str);
      jSONObject.put(JsonKeys.TYPE, JsonKeys.TYPE_JS);
      JSONObject jSONObject2 = new JSONObject();
      jSONObject2.put(JsonKeys.ENVELOPE, jSONObject);
      owner.onDeletedExtended(jSONObject2, webView, this, owner.createViewState(webView));
    } catch (Exception e) {
      // Any failure, including one thrown by the owner's callback, is logged and swallowed so it
      // never reaches the caller.
      ErrorReporter.logSimple(unscrambleString(57, 16, '\0').intern(), unscrambleString(100, 29, '\0').intern(), e);
      return;
    }
    int i = sCounterD + 97;
    sCounterC = i % 128;
    int i2 = i % 2;
  }

  /**
   * Rebuilds length characters from sCharTable starting at offset. In the XOR step each entry is
   * combined with index × sKeySeed and with key, then cut to a 16-bit char. Counter parity decides
   * both whether index 0 is filled and which rule each step uses.
   */
  private static String unscrambleString(int offset, int length, char key) {
    int i2 = sCounterC + 89;
    sCounterD = i2 % 128;
    char[] chars;
    int i3;
    if (i2 % 2 != 0) {
      chars = new char[length];
      i3 = 0;
    } else {
      chars = new char[length];
      i3 = 1;
    }
    while (i3 < length) {
      int i4 = sCounterC + 53;
      sCounterD = i4 % 128;
      if (i4 % 2 == 0) {
        chars[i3] = (char) (int) (sCharTable[offset + i3] / (i3 + sKeySeed) - key);
        i3 += 30;
        continue;
      }
      chars[i3] = (char) (int) (sCharTable[offset + i3] ^ i3 * sKeySeed ^ key);
      i3++;
    }
    return new String(chars);
  }
}
