/*
 * Finds the WebViewClient and WebChromeClient currently set on a WebView, and also loads HTML
 * through a Base64 URL and launches intent URIs. On Android O and later, when the matching config
 * flag is set, it checks once on a throwaway WebView whether the public getter returns the exact
 * object set, and uses the getter if so. Otherwise ensureProbes runs once: it installs known
 * wrapper clients on a throwaway WebView and records in ProbeFlags whether the prober engine finds
 * them directly or one level deeper. findClient then repeats that recorded path on the real
 * WebView.
 */
package com.dralatec.traceback.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dralatec.keeva.Base64;

import java.util.List;

/**
 * Looks up the WebViewClient and WebChromeClient actually set on a WebView,
 * through the public getters where they can be trusted and through field lookup otherwise.
 */
public final class WebClients {
    /**
     * Each flag only moves from false to true. Matched means the field found directly on the
     * WebView held the known client itself. Confirmed means that client was found one level inside
     * the object held there. Neither set means no usable path.
     */
    private static final class ProbeFlags {
        private boolean matched = false;
        private boolean confirmed = false;

        final boolean isMatched() { return matched; }
        final void setMatched() { matched = true; }

        final boolean isConfirmed() { return confirmed; }
        final void setConfirmed() { confirmed = true; }
    }

    /**
     * decode reads these two fields; initStrings sets them from the static block, which runs
     * before the static fields declared below it.
     */
    private static long stringKey;
    private static char[] stringData;

    static {
        initStrings();
    }

    /**
     * One-shot guards: each is cleared on first use, so its check runs at most once per process
     * even if that check fails.
     */
    private static boolean initPending = true;
    private static boolean webViewClientPending = true;
    private static boolean chromeClientPending = true;
    private static boolean webViewClientReady = false;
    private static boolean webChromeClientReady = false;

    /**
     * Fresh flags have neither bit set, so findClient returns null until ensureProbes replaces
     * them; if probing throws, they stay that way.
     */
    private static ProbeFlags webViewProbe = new ProbeFlags();
    private static ProbeFlags chromeProbe = new ProbeFlags();
    static ClientProber prober = new ClientProber();

    /**
     * The first store's names, tags, count and limit steer every field search below, and its flags
     * choose the getter path.
     */
    private static synchronized TracebackSettings getConfig() {
        return ConfigStore.getInstance().getFirstStore();
    }

    public static void loadBase64Page(WebView view, String html) {
        // Does nothing when the view is null or has no handler. The HTML bytes, in the platform
        // default charset, are Base64-encoded and placed between two fixed decoded strings to
        // build the URL.
        if (view != null && view.getHandler() != null) {
            String encoded = Base64.encode(html.getBytes());
            view.loadUrl(decode(0, '\u08b7', 22).intern() + encoded + decode(22, '\ud629', 4).intern());
        }
    }

    /**
     * Returns true only when an activity was started; a parse failure, no matching activity or any
     * other Throwable (logged) gives false.
     */
    public static boolean openIntentUrl(WebView view, String urlSpec) {
        try {
            Context ctx = view.getContext();
            Intent intent;
            try {
                intent = Intent.parseUri(urlSpec, Intent.URI_INTENT_SCHEME);
            } catch (Exception e) {
                return false;
            }

            // Adds a decoded category and clears any explicit component on both the intent and its
            // selector, so the target is resolved from intent filters rather than from a component
            // named in the URI.
            intent.addCategory(decode(26, '\0', 33).intern());
            intent.setComponent(null);
            Intent sel = intent.getSelector();
            if (sel != null) {
                sel.addCategory(decode(26, '\0', 33).intern());
                sel.setComponent(null);
            }

            intent.putExtra(decode(59, '\0', 34).intern(), ctx.getPackageName());
            try {
                ctx.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                return false;
            }
            return true;
        } catch (Throwable t) {
            ErrorReporter.logSimple(decode(93, '\0', 12).intern(), decode(105, '\u1159', 33).intern(), t);
            return false;
        }
    }

    public static WebViewClient createWebViewClient(WebView view) {
        // Uses the getter only on API 26+ with isTracking set and a positive one-time identity
        // test. Otherwise it falls back to the probed field path and throws when that yields
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getConfig().isTracking()) {
            Context ctx = view.getContext();
            // Checks once whether getWebViewClient() returns the very client that was set
            if (webViewClientPending) {
                // Cleared before the test, so a crash inside it is not retried and
                // webViewClientReady stays false.
                webViewClientPending = false;
                WebView tempWebView = new WebView(ctx);
                SafeWebViewClient checker = new SafeWebViewClient(null, new WebViewClient() {});
                tempWebView.setWebViewClient(checker);
                webViewClientReady = checker == tempWebView.getWebViewClient();
            }
            if (webViewClientReady) {
                return view.getWebViewClient();
            }
        }

        ensureProbes(view.getContext());
        ClientProvider<WebViewClient> provider = new ClientProvider<WebViewClient>() {
            @Override
            public WebViewClient getActualClient(WebView wv) {
                return wv.getWebViewClient();
            }

            @Override
            public void setActualClient(WebView wv, WebViewClient client) {
                wv.setWebViewClient(client);
            }
        };

        Accessor<WebViewClient> accessor = findClient(view, provider, webViewProbe);
        if (accessor != null) {
            return (WebViewClient) accessor.getValue();
        }
        // Reached when probing found no path, or the search found nothing or failed.
        throw new RuntimeException(decode(138, '\u79b6', 33).intern());
    }

    public static WebChromeClient createWebChromeClient(WebView view) {
        // Same flow as createWebViewClient, but gated on isVerbose and tested with
        // ChromeClientProxy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getConfig().isVerbose()) {
            Context ctx = view.getContext();
            // Checks once whether getWebChromeClient() returns the very client that was set
            if (chromeClientPending) {
                chromeClientPending = false;
                WebView tempWebView = new WebView(ctx);
                ChromeClientProxy checker = new ChromeClientProxy(null, new WebChromeClient() {});
                tempWebView.setWebChromeClient(checker);
                webChromeClientReady = checker == tempWebView.getWebChromeClient();
            }
            if (webChromeClientReady) {
                return view.getWebChromeClient();
            }
        }

        ensureProbes(view.getContext());
        ClientProvider<WebChromeClient> provider = new ClientProvider<WebChromeClient>() {
            @Override
            public WebChromeClient getActualClient(WebView wv) {
                return wv.getWebChromeClient();
            }

            @Override
            public void setActualClient(WebView wv, WebChromeClient client) {
                wv.setWebChromeClient(client);
            }
        };

        Accessor<WebChromeClient> accessor = findClient(view, provider, chromeProbe);
        if (accessor != null) {
            return (WebChromeClient) accessor.getValue();
        }
        throw new RuntimeException(decode(171, '\u42bf', 35).intern());
    }

    private static void ensureProbes(Context ctx) {
        if (!initPending) return;
        // Cleared before the work, so a failure is logged once, never retried, and leaves the
        // flags at their defaults.
        initPending = false;

        try {
            WebView tempWebView = new WebView(ctx);
            WebViewClient baseWebViewClient = new WebViewClient() {};
            // The wrappers are the known objects probeClient looks for; the inner plain clients
            // only give them something to wrap.
            SafeWebViewClient webClient = new SafeWebViewClient(null, baseWebViewClient);
            tempWebView.setWebViewClient(webClient);

            WebChromeClient baseChromeClient = new WebChromeClient() {};
            ChromeClientProxy chromeClient = new ChromeClientProxy(null, baseChromeClient);
            tempWebView.setWebChromeClient(chromeClient);

            ClientProvider<WebViewClient> webViewClientProvider = new ClientProvider<WebViewClient>() {
                @Override
                public WebViewClient getActualClient(WebView wv) {
                    return wv.getWebViewClient();
                }

                @Override
                public void setActualClient(WebView wv, WebViewClient client) {
                    wv.setWebViewClient(client);
                }
            };

            ClientProvider<WebChromeClient> webChromeClientProvider = new ClientProvider<WebChromeClient>() {
                @Override
                public WebChromeClient getActualClient(WebView wv) {
                    return wv.getWebChromeClient();
                }

                @Override
                public void setActualClient(WebView wv, WebChromeClient client) {
                    wv.setWebChromeClient(client);
                }
            };

            // If the first probe throws, chromeProbe keeps its empty default.
            webViewProbe = probeClient(tempWebView, webClient, webViewClientProvider);
            chromeProbe = probeClient(tempWebView, chromeClient, webChromeClientProvider);
        } catch (Throwable t) {
            ErrorReporter.logSimple(decode(93, '\0', 12).intern(), decode(206, '\0', 32).intern(), t);
        }
    }

    // Records whether the known client is reachable directly from the WebView or one level deeper
    private static <T> ProbeFlags probeClient(WebView wv, T wrapped, ClientProvider<T> provider) {
        ProbeFlags flags = new ProbeFlags();

        // The first search starts at the WebView using config names and count. The second starts
        // at the object found, using tags and limit. For example, if the WebView field holds the
        // wrapper, matched is set; if it holds another object whose field holds the wrapper,
        // confirmed is set.
        List<String> checkNames = getConfig().getNames();
        int nameLimit = getConfig().getCount();
        Accessor<T> directCheck = prober.engine().find(wv, provider,
                new StringFilter(checkNames), checkNames, nameLimit, true);

        if (directCheck != null) {
            T directClient = directCheck.getValue();
            if (directClient != wrapped) {
                List<String> tagNames = getConfig().getTags();
                int tagLimit = getConfig().getLimit();
                Accessor<T> indirectCheck = prober.engine().find(directClient, provider,
                        new StringFilter(tagNames), tagNames, tagLimit, true);
                if (indirectCheck != null && indirectCheck.getValue() == wrapped) {
                    flags.setConfirmed();
                }
            } else {
                flags.setMatched();
            }
        }
        return flags;
    }

    // Follows the path found by probeClient; returns null if probing found none
    private static <T> Accessor<T> findClient(WebView wv, ClientProvider<T> provider, ProbeFlags flags) {
        try {
            // With neither flag set there is no known path, so no search is made.
            if (!(flags.isMatched()) && !(flags.isConfirmed())) {
                return null;
            }

            List<String> checkNames = getConfig().getNames();
            int nameLimit = getConfig().getCount();
            Accessor<T> directCheck = prober.engine().find(wv, provider,
                    new StringFilter(checkNames), checkNames, nameLimit, true);

            if (flags.isConfirmed() && directCheck != null) {
                T directClient = directCheck.getValue();
                // An object whose runtime class differs from the field's declared type is searched
                // one level deeper, and that result is returned even if null. An exact class match
                // returns the direct accessor.
                if (directClient != null && !directClient.getClass().equals(directCheck.getField().getType())) {
                    List<String> tagNames = getConfig().getTags();
                    int tagLimit = getConfig().getLimit();
                    Accessor<T> indirectCheck = prober.engine().find(directClient, provider,
                            new StringFilter(tagNames), tagNames, tagLimit, true);
                    return indirectCheck;
                }
                return directCheck;
            }
            // With only matched set, or no direct hit, the direct result is returned as is,
            // possibly null.
            return directCheck;
        } catch (Throwable t) {
            // Any Throwable from the search is logged and turned into a null result.
            ErrorReporter.logSimple(decode(93, '\0', 12).intern(), decode(238, '\u61bc', 26).intern(), t);
        }
        return null;
    }

    // Decodes a string stored in stringData
    private static String decode(int offset, char key, int length) {
        // Each char at offset+index is XORed with index times stringKey and with key, and the cast
        // keeps the low 16 bits. At index 0 the middle term is zero, so the output is the stored
        // char XOR key; with key '\0' only the index term changes each char.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (stringData[offset + index] ^ index * stringKey ^ key);
        }
        return new String(chars);
    }

    static void initStrings() {
        // Sets the table and key that decode reads; the static block calls it before the other
        // static fields are initialized.
        stringData = new char[]{};
        stringKey = 3136205485722492232L;
    }
}
