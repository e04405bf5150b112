/*
 * Shows a URL full-screen in a WebView dialog over the Unity activity, with a five-second
 * countdown before the close button appears. OpenUrl builds the fragment, stores it in the static
 * Instance and shows it; onCreateView then configures the WebView, starts the load and starts the
 * countdown. The WebViewClient and the timer reach the fragment through Instance, not through the
 * fragment that built them, so a later OpenUrl call redirects them to the newer fragment. Page
 * events go out through Messenger.send with the event handler id kept in the arguments, and
 * onDestroy sends the final webViewResult. Public setters can be called from any thread because
 * they hop onto the UI thread.
 */
package com.pelrivia.android.webview;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrivia.android.Messenger;
import com.pelrivia.android.R;
import com.pelrivia.android.utils.UnityController;
import com.unity3d.player.UnityPlayer;

public class WebViewDialogFragment extends DialogFragment implements IBackButtonHandler {

    /**
     * Length of the countdown before the close button is shown; with the one-second step the
     * counter shows 5 down to 1.
     */
    public static final int TIMER_IN_MILLIS = 5 * 1000;
    public static final int TIME_STEP_INTERVAL = 1 * 1000;

    /**
     * Set only by OpenUrl; the client callbacks, the timer and the back-button check all read this
     * rather than this.
     */
    private static WebViewDialogFragment Instance = null;

    private WebView webView;
    private ImageButton closeButton;

    private ImageButton pageBackButton;
    private ImageButton pageForwardButton;

    private TextView countDownText;
    private ImageView countDownBackground;

    /**
     * Final result sent from onDestroy; OpenUrl sets it to 3 and onPageDone changes it to 2.
     */
    private int webViewResult;

    /**
     * True from setupCountDownTimer until the timer's onFinish; while true the back key cannot
     * close the dialog.
     */
    private boolean isTimerWorking;

    /**
     * Written on the caller's thread before the UI block that reads it is queued, so
     * checkPageButtons sees the new value.
     */
    private boolean isPageNavigationEnabled;

    private final String WEB_VIEW_TAG = "WebViewDialogFragment";

    public static WebViewDialogFragment GetInstance() {
        return Instance;
    }

    private int getEventHandlerId() {
        // Reads the id stored by OpenUrl; the fragment needs arguments set, or getArguments() is
        // null.
        return getArguments().getInt("EventHandlerId");
    }

    public void mute() {
        UnityController.getInstance().mute();
    }


    public void setScrollEnabled(final boolean isEnabled) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.setVerticalScrollBarEnabled(isEnabled);
                webView.setHorizontalScrollBarEnabled(isEnabled);
            }
        });
    }

    public void setZoomEnabled(final boolean isEnabled) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebSettings webViewSettings = webView.getSettings();
                webViewSettings.setBuiltInZoomControls(isEnabled);
                webViewSettings.setSupportZoom(isEnabled);
            }
        });
    }

    /**
     * When disabled the buttons are made invisible and checkPageButtons returns early, so their
     * enabled state is left as it was.
     */
    public void setPageNavigationEnabled(boolean isEnabled) {
        isPageNavigationEnabled = isEnabled;
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                int visibility = isPageNavigationEnabled ? View.VISIBLE : View.INVISIBLE;

                pageBackButton.setVisibility(visibility);
                pageForwardButton.setVisibility(visibility);

                checkPageButtons();
            }
        });
    }

    /**
     * Each call replaces Instance, starts with result 3 and navigation off, and shows through a
     * fresh transaction on the current Unity activity; the view is built later, so the setters
     * need the WebView to exist before they run.
     */
    public static WebViewDialogFragment OpenUrl(int eventHandlerId, String url) {
        Instance = new WebViewDialogFragment();

        Bundle args = new Bundle();
        args.putInt("EventHandlerId", eventHandlerId);
        args.putString("url", url);
        Instance.setArguments(args);

        Instance.webViewResult = 3;
        Instance.isPageNavigationEnabled = false;

        FragmentTransaction ft = UnityPlayer.currentActivity.getFragmentManager().beginTransaction();
        Instance.show(ft, Instance.WEB_VIEW_TAG);

        return Instance;
    }

    /**
     * runOnUiThread runs the block at once when already on the UI thread, as from onCreateView,
     * and otherwise posts it.
     */
    public void loadURL(final String newUrl) {

        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(newUrl);
            }
        });
    }

    /**
     * The state-loss dismiss lets this run from onPause, after the activity may have saved its
     * state.
     */
    public void close() {
        UnityController.getInstance().unmute();
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createDialog(R.style.web_view_theme, getEventHandlerId());
    }

    private FullscreenDialog createDialog(int theme, int eventHandlerId) {
        Context context = getActivity();
        return new FullscreenDialog(context, theme, eventHandlerId,this);
    }

    /**
     * History is walked first; only when there is none left and the countdown has finished does
     * the back key close the dialog, so during the countdown it does nothing.
     */
    @Override
    public void OnBackButtonClicked() {

        if(webView.canGoBack()) {
            onPageBack();
            checkPageButtons();
        }
        else if(!Instance.isTimerWorking){
            close();
        }
    }

    @Override
    public void onPause() {
        // Leaving the app always ends the session: the dialog is dismissed, so onDestroy later
        // reports webViewResult.
        close();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The report and WebView teardown run on the UI thread; the id is still read from the
        // arguments, which survive onDestroy.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Messenger.send(getEventHandlerId(), webViewResult);
                webView.destroy();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int style = DialogFragment.STYLE_NORMAL;
        int theme = R.style.web_view_theme;
        setStyle(style, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Forces the dialog window to fill the screen regardless of the theme's default size.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // Back presses and outside touches do not cancel the dialog on their own; it is dismissed
        // through close().
        setCancelable(false);

        View inflatedView = inflater.inflate(R.layout.web_view_layout, container, false);

        initButtons(inflatedView);

        webView = (WebView) inflatedView.findViewById(R.id.pelrivia_web_view);

        webView.setWebViewClient(getWebViewClient());

        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);

        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // Passing true also drops cached disk files, so each dialog starts from a fresh load.
        webView.clearCache(true);

        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportMultipleWindows(false);

        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from Lollipop on, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }


        // The URL comes from the arguments set in OpenUrl.
        loadURL(getArguments().getString("url"));

        // The countdown views must be found before setupCountDownTimer, whose callbacks use them.
        setTouchListener();

        countDownBackground = (ImageView)inflatedView.findViewById(R.id.pelrivia_web_view_countdown_background);
        countDownBackground.setAlpha(0.5f);

        countDownText = (TextView)inflatedView.findViewById(R.id.pelrivia_webview_countdown_text);

        setupCountDownTimer();

        return inflatedView;
    }

    private void setTouchListener(){
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Reapplies the hide-navigation and fullscreen flags on every touch; returning
                // false lets the WebView still handle the touch.
                webView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                return false;
            }
        });
    }

    private WebViewClient getWebViewClient() {
        return new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Called for any failed resource, not only the main page, so onError may be sent
                // several times per load.
                WebViewDialogFragment.GetInstance().onError(error.getDescription().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                // Both overloads share customShouldOverrideUrlLoading; when it declines, the base
                // class decides.
                boolean result = customShouldOverrideUrlLoading(webView, request.getUrl().toString());
                if(!result) {
                    return super.shouldOverrideUrlLoading(webView, request);
                }
                return result;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
                boolean result = customShouldOverrideUrlLoading(view, newUrl);
                if(!result) {
                    return super.shouldOverrideUrlLoading(view, newUrl);
                }
                return result;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                WebViewDialogFragment.GetInstance().onPageFinished();
            }

            protected boolean customShouldOverrideUrlLoading(WebView view, String newUrl) {

                String[] messageSplits = newUrl.split("\\?");
                if (messageSplits.length > 1) {

                    String message = messageSplits[1];

                    switch(message) {
                        case "closePage":
                            WebViewDialogFragment.GetInstance().onPageClose();
                            return true;
                        case "videoDone":
                            WebViewDialogFragment.GetInstance().onPageDone();
                            return true;
                        default:
                            break;
                    }

                }

                // Store links are handed to an external app and the WebView never loads them; true
                // is returned even when no app can open the link.
                if(newUrl.startsWith("market://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl));
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app on the device can open this link.
                    }
                    return true;
                }

                return false;
            }
        };
    }

    private void initButtons(View inflatedView) {
        closeButton = (ImageButton)inflatedView.findViewById(R.id.pelrivia_web_view_close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        // Hidden until the countdown's onFinish shows it.
        closeButton.setVisibility(View.INVISIBLE);


        pageBackButton = inflatedView.findViewById(R.id.pelrivia_web_view_back_page);
        pageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPageBack();
            }
        });
        pageBackButton.setVisibility(View.INVISIBLE);

        pageForwardButton = inflatedView.findViewById(R.id.pelrivia_web_view_forward_page);
        pageForwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPageFront();
            }
        });
        pageForwardButton.setVisibility(View.INVISIBLE);
    }

    private void onPageBack() {
        // Disabled at once so another tap cannot queue a second goBack; onPageFinished calls
        // checkPageButtons to re-enable it once the page has loaded.
        setButtonEnabled(pageBackButton, false);
        webView.goBack();
    }

    private void onPageFront() {
        setButtonEnabled(pageForwardButton,false);
        webView.goForward();
    }

    /**
     * Enables each button only when the history allows that direction.
     */
    private void checkPageButtons() {

        if(!isPageNavigationEnabled)
            return;

        setButtonEnabled(pageBackButton, webView.canGoBack());
        setButtonEnabled(pageForwardButton, webView.canGoForward());
    }

    private void setButtonEnabled(ImageButton imageButton, boolean isEnabled){
        imageButton.setEnabled(isEnabled);
        // A disabled button is drawn at half opacity.
        imageButton.setAlpha(isEnabled ? 1f : 0.5f);
    }

    // 0 = visible, 1 = invisible, 2 = gone
    public void setVisibility(final int visibility) {
        // Values other than 0, 1 and 2 are ignored and leave the visibility unchanged.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (visibility)
                {
                    case 0:
                        webView.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        webView.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        webView.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * *************************************************************************************
     * URL loading handling
     */
    public void onError(String error) {
        // Event code 0 carries the error text; code 1 marks a finished page.
        Messenger.send(getEventHandlerId(), 0, error);
    }

    public void onPageFinished() {
        Messenger.send(getEventHandlerId(), 1);
        checkPageButtons();
    }

    public void onPageDone() {
        // Set before close() so the result sent from onDestroy is 2 instead of the default 3.
        webViewResult = 2;
        close();
    }

    public void onPageClose() {
        close();
    }

    private void setupCountDownTimer() {
        // Set on Instance, and read back by OnBackButtonClicked through Instance as well.
        Instance.isTimerWorking = true;

        CountDownTimer countDownTimer = new CountDownTimer(TIMER_IN_MILLIS, TIME_STEP_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(Instance.isVisible()) {
                    // The displayed number rounds up to whole seconds: 4998 ms gives 4998/1000+1 =
                    // 5, and 998 ms gives 0+1 = 1.
                    countDownText.setText(String.valueOf(millisUntilFinished/TIME_STEP_INTERVAL+1));
                }
                else{
                    // Stops counting once the dialog is no longer visible, so onFinish never runs
                    // and isTimerWorking stays true.
                    this.cancel();
                }
            }

            @Override
            public void onFinish() {
                // Cleared before the visibility check, so the back key can close once the
                // countdown ends even if the swap below is skipped.
                Instance.isTimerWorking = false;
                if(Instance.isVisible()) {
                    countDownText.setVisibility(View.INVISIBLE);
                    countDownBackground.setVisibility(View.INVISIBLE);

                    closeButton.setVisibility(View.VISIBLE);
                }
            }
        };

        // Started once the view is attached to the dialog's window: before that isVisible() is
        // false, and the first tick would cancel the timer.
        countDownText.post(countDownTimer::start);
    }
}
