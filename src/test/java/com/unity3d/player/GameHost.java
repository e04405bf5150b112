package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The host example: it plays the device and the Unity game's part around UnityPlayerActivity, and
 * nothing more. It starts the game (the manifest's Application, then create/start/resume), calls
 * UnityHasStarted() and GameSceneReady() as the game does, then each call of -Dunity.calls
 * (";"-separated), and prints what a player would see. A call is a public method of the activity
 * with its arguments ("BuyCoins paket1"), a static plug-in call ("pkg.Class.method args"), or a
 * device step: "wait N" (N seconds pass; due alarms go off), "leave" and "back" (the player leaves
 * the game and comes back), "tap" (the player taps the last posted notification).
 * Not a test: it asserts nothing, and its name is outside Surefire's default includes.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHost {

    /** The running game: the activity and its lifecycle controller. */
    public static final class Game {
        public ActivityController<UnityPlayerActivity> controller;
        public UnityPlayerActivity activity;
        boolean inForeground;
        int toastsSeen;
        final List<Dialog> dialogsSeen = new ArrayList<>();
        final Map<Notification, Boolean> notificationsSeen = new IdentityHashMap<>();
        Notification lastNotification;
        final Map<WebView, String> pagesFinished = new IdentityHashMap<>();
    }

    @Test
    public void play() {
        Game game = start();
        for (String call : System.getProperty("unity.calls", "").split(";")) {
            if (!call.trim().isEmpty()) {
                call(game, call.trim());
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    finishPages(game, dialog.getWindow().getDecorView());
                }
                idle();
            }
        }
    }

    /** Starts the game as a player's launch does, then the game's own start-up calls. */
    public static Game start() {
        UnityPlayer.sentMessages.clear();
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.setAutoSchedule(true);
        PlayStoreDevice.install(app);
        installContentProviders(app);

        Game game = new Game();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        game.controller = Robolectric.buildActivity(UnityPlayerActivity.class, launch);
        game.activity = game.controller.get();
        System.out.println("> start");
        game.controller.create().start().resume().visible();
        game.inForeground = true;
        show(game);
        call(game, "UnityHasStarted");
        call(game, "GameSceneReady");
        // the game's first scene takes a moment: ads requested at the start load meanwhile
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return game;
    }

    /** Starts the manifest's content providers (androidx.startup's ProcessLifecycleOwner), as the device does. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void installContentProviders(Application app) {
        try {
            android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS | android.content.pm.PackageManager.GET_META_DATA);
            if (info.providers == null) return;
            for (android.content.pm.ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider((Class) Class.forName(provider.name)).create(provider);
            }
        } catch (Exception e) {
            System.out.println("  content providers: " + e);
        }
    }

    /** One call of the game or one device step, as on the command line. */
    public static void call(Game game, String call) {
        System.out.println("> " + call);
        String[] words = call.trim().split("\\s+");
        switch (words[0]) {
            case "wait":
                for (int second = 0; second < Integer.parseInt(words[1]); second++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                }
                break;
            case "leave":
                if (game.inForeground) {
                    game.controller.pause().stop();
                    game.inForeground = false;
                }
                break;
            case "back":
                if (!game.inForeground) {
                    comeBack(game, null);
                }
                break;
            case "tap":
                if (game.lastNotification != null) {
                    try {
                        game.lastNotification.contentIntent.send();
                    } catch (Exception e) {
                        System.out.println("  tap failed: " + e);
                    }
                }
                break;
            default:
                invoke(game, words);
        }
        idle();
        PlayStoreDevice.answerPurchaseScreen(game.activity);
        idle();
        show(game);
    }

    /** A WebView under Robolectric loads nothing: the host reports each newly loaded page as finished, as the WebView would. */
    private static void finishPages(Game game, View view) {
        if (view instanceof WebView) {
            WebView webView = (WebView) view;
            String url = shadowOf(webView).getLastLoadedUrl();
            WebViewClient client = shadowOf(webView).getWebViewClient();
            if (url != null && client != null && !url.equals(game.pagesFinished.put(webView, url))) {
                client.onPageFinished(webView, url);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                finishPages(game, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Runs the main looper until nothing is due. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void comeBack(Game game, Intent intent) {
        if (game.inForeground) {
            game.controller.pause();
        } else {
            game.controller.restart();
        }
        if (intent != null) {
            game.controller.newIntent(intent);
        }
        game.controller.resume();
        game.inForeground = true;
    }

    private static void invoke(Game game, String[] words) {
        String name = words[0];
        Class<?> owner = UnityPlayerActivity.class;
        Object target = game.activity;
        try {
            int dot = name.lastIndexOf('.');
            if (dot > 0) {
                owner = Class.forName(name.substring(0, dot));
                target = null;
                name = name.substring(dot + 1);
            }
            List<String> args = new ArrayList<>(Arrays.asList(words).subList(1, words.length));
            for (Method method : owner.getMethods()) {
                if (!method.getName().equals(name) || (target == null && !Modifier.isStatic(method.getModifiers()))) {
                    continue;
                }
                Object[] values = convert(method.getParameterTypes(), args);
                if (values != null) {
                    Object result = method.invoke(Modifier.isStatic(method.getModifiers()) ? null : target, values);
                    if (method.getReturnType() != void.class) {
                        System.out.println("  returns " + result);
                    }
                    return;
                }
            }
            System.out.println("  no method " + name + " for " + args);
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            System.out.println("  " + name + " threw " + cause);
        }
    }

    /** Unity's AndroidJavaObject.Call passes typed values; the words are converted to the parameter types. */
    private static Object[] convert(Class<?>[] types, List<String> words) {
        List<String> args = new ArrayList<>(words);
        // A text argument may hold spaces: extra words join the first String parameter.
        for (int i = 0; i < types.length && args.size() > types.length; i++) {
            if (types[i] == String.class) {
                int extra = args.size() - types.length;
                args.set(i, String.join(" ", args.subList(i, i + extra + 1)));
                args.subList(i + 1, i + extra + 1).clear();
            }
        }
        if (args.size() != types.length) {
            return null;
        }
        Object[] values = new Object[types.length];
        try {
            for (int i = 0; i < types.length; i++) {
                String word = args.get(i);
                Class<?> type = types[i];
                if (type == String.class) values[i] = word;
                else if (type == int.class) values[i] = Integer.parseInt(word);
                else if (type == long.class) values[i] = Long.parseLong(word);
                else if (type == float.class) values[i] = Float.parseFloat(word);
                else if (type == double.class) values[i] = Double.parseDouble(word);
                else if (type == boolean.class) values[i] = Boolean.parseBoolean(word);
                else if (type == String[].class) values[i] = word.split(",");
                else return null;
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return values;
    }

    /** Prints what appeared since the last step: toasts, dialogs, notifications, started activities. */
    private static void show(Game game) {
        if (ShadowToast.shownToastCount() > game.toastsSeen) {
            game.toastsSeen = ShadowToast.shownToastCount();
            System.out.println("  Toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!game.dialogsSeen.contains(dialog)) {
                game.dialogsSeen.add(dialog);
                if (dialog instanceof AlertDialog) {
                    System.out.println("  Dialog: " + shadowOf((AlertDialog) dialog).getTitle() + " | "
                            + shadowOf((AlertDialog) dialog).getMessage());
                } else {
                    System.out.println("  Dialog: " + dialog.getClass().getName());
                }
            }
        }
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (game.notificationsSeen.put(notification, true) == null) {
                game.lastNotification = notification;
                System.out.println("  Notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " | " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            System.out.println("  Started: " + started);
            if (started.getComponent() != null
                    && started.getComponent().getClassName().equals(UnityPlayerActivity.class.getName())) {
                comeBack(game, started);
                idle();
            }
        }
    }
}
