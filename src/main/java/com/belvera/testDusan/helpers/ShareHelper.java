/*
 * Opens fixed social-network pages through ACTION_VIEW intents on the held Activity, and starts a
 * Google app invite whose completion is reported through a callback. Each open method builds a
 * view intent for one constant URI and starts it, and swallows any failure, such as no app
 * handling the URI. CallFBLikePage is the exception: it retries with a web URL. The invite is
 * started for a result with REQUEST_GOOGLE_INVITE, so the host activity must forward
 * onActivityResult here. On RESULT_OK the listener from setShareHelperInterface receives
 * GOOGLE_INVITE, and otherwise a toast is shown. The host's onResume should also be forwarded so
 * any progress dialog is dismissed.
 */
package com.belvera.testDusan.helpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.widget.Toast;

import com.google.android.gms.appinvite.AppInviteInvitation;
import com.belvera.testDusan.R;

import java.io.File;

public class ShareHelper {


    /**
     * Request code passed to startActivityForResult by CallGoogleInvite and matched in
     * onActivityResult; results with any other code are ignored there.
     */
    private final int REQUEST_GOOGLE_INVITE = 1000;


    private final String GOOGLE_INVITE_CUSTOM_IMAGE_LINK = "https://images.example/featured_image.jpg";


    private final String FACEBOOK_appurlCompany = "fb://page/" + "100000000000001";
    private final String FACEBOOK_weburlCompany = "https://www.facebook.com/ExampleStudio";

    /**
     * App-scheme URI tried first by CallFBLikePage; the web URL on the next line is used only when
     * starting this one throws.
     */
    private final String FACEBOOK_appurlPage = "fb://page/" + "100000000000002";
    private final String FACEBOOK_weburlPage = "https://www.facebook.com/Example-Games-100000000000002/";
    private final String TWITTER_url = "https://twitter.com/ExampleStudio";
    private final String VK_url = "http://vkontakte.ru/examplestudio";

    /**
     * Public so callers can read the game page URL; CallFollowGameVK opens it.
     */
    public final String VK_GAMEPAGE_URL = "https://vk.com/public100000001";


    private final String LINE_url = "http://line.me/ti/p/%40examplestudio";

    private final String Instagram_weburlPage = "https://www.instagram.com/examplestudio/";
    private final String Instagram_appurlCompany = "instagram://user?username=examplestudio";
    private final String Viber_url = "http://hyperurl.co/examplestudioonviber";


    private final String Telegram_web_rl = "https://telegram.me/ExampleStudio";
    /**
     * The tg scheme needs an installed app that handles it; otherwise startActivity throws and
     * CallFolowOnTelegram does nothing.
     */
    private final String Telegram_url = "tg://resolve?domain=ExampleStudio";


    /**
     * Kinds of share or follow offers; in the shown code only GOOGLE_INVITE is ever passed to
     * ShareFinished.
     */
    public enum OfferType {
        GOOGLE_INVITE,
        DEFAULT_IMAGE_FACEBOOK_SHARE,
        DEFAULT_IMAGE_TWITTER_SHARE,
        DEFAULT_IMAGE_INSTAGRAM_SHARE,
        DEFAULT_IMAGE_DEFAULT_SHARE,
        VISIT_COMPANY_PAGE,
        VISIT_GAME_PAGE,
        SUBSCRIBE_YOUTUBE,
        FOLLOW_TWITTER,
        FOLLOW_VIBER,
        FOLLOW_VK,
        FOLLOW_LINE,
        FOLLOW_INSTAGRAM,
    }


    /**
     * Completion callback; it may stay null, in which case a successful invite is simply not
     * reported.
     */
    public interface ShareHelperInterface {
        public void ShareFinished(OfferType type);
    }


    /**
     * Created lazily by ShowProgressDialog and then reused; it is null until then, which is why
     * DismissProgresDialog checks it.
     */
    ProgressDialog progresDialog;
    ShareHelperInterface shareHelperInterface = null;
    private Activity activityInstance = null;

    public ShareHelper(Activity activity) {
        activityInstance = activity;
    }

    public void setShareHelperInterface(ShareHelperInterface _shareHelperInterface) {
        shareHelperInterface = _shareHelperInterface;
    }


    /**
     * Forward from the host activity's onResume; a progress dialog still showing when the user
     * returns from another app is dismissed here.
     */
    public void onResume() {
        DismissProgresDialog();
    }

    /**
     * If no app can handle the link, startActivity throws ActivityNotFoundException, which is
     * swallowed, so the user sees nothing.
     */
    public void CallSubscribeViber() {
        try {
            Intent launchIntent = new Intent(Intent.ACTION_VIEW);
            launchIntent.setData(Uri.parse(Viber_url));
            activityInstance.startActivity(launchIntent);
        } catch (Exception e) {
        }
    }

    public void CallFolowOnInstagram() {
        try {
            Intent launchIntent = new Intent(Intent.ACTION_VIEW);
            launchIntent.setData(Uri.parse(Instagram_appurlCompany));
            activityInstance.startActivity(launchIntent);
        } catch (Exception e) {

        }
    }

    public void CallFolowOnTelegram() {
        try {
            Intent launchIntent = new Intent(Intent.ACTION_VIEW);
            launchIntent.setData(Uri.parse(Telegram_url));
            activityInstance.startActivity(launchIntent);
        } catch (Exception e) {

        }
    }


    public void CallFollowVK() {
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(VK_url));
            activityInstance.startActivity(intent);

        } catch (final Exception e) {

        }
    }

    public void CallFollowGameVK(){
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(VK_GAMEPAGE_URL));
            activityInstance.startActivity(intent);

        } catch (final Exception e) {

        }

    }


    public void CallFollowLine() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(LINE_url));
            activityInstance.startActivity(intent);
        } catch (final Exception e) {
        }
    }

    public void CallFollowOnTwitter() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(TWITTER_url));
            activityInstance.startActivity(intent);
        } catch (final Exception e) {

        }
    }


    public void CallFBLikeCompany() {

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(FACEBOOK_appurlCompany));
            activityInstance.startActivity(intent);
        } catch (final Exception e) {

        }
    }

    /**
     * The fallback runs only when the first startActivity throws, typically because no installed
     * app handles the fb scheme; if the browser launch also fails, the call ends silently.
     */
    public void CallFBLikePage() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(FACEBOOK_appurlPage));
            activityInstance.startActivity(intent);
        } catch (final Exception e) {

            // Facebook app unavailable, fall back to the web page
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(FACEBOOK_weburlPage));
                activityInstance.startActivity(intent);
            } catch (final Exception e2) {

            }

        }
    }

    public void CallGoogleInvite() {
        try {


            // The message is the app name, a space and a heart character; Html.fromHtml returns a
            // Spanned that the string concatenation turns into plain text.
            Intent intent = new AppInviteInvitation.IntentBuilder(activityInstance.getString(R.string.invitation_title))
                    .setMessage(activityInstance.getString(R.string.app_name) + " " + Html.fromHtml("♥"))
                    .setCustomImage(Uri.parse(GOOGLE_INVITE_CUSTOM_IMAGE_LINK))
                    .setCallToActionText("Install game")
                    .build();
            // The result arrives in the host activity's onActivityResult, which must pass it on to
            // this class's onActivityResult.
            activityInstance.startActivityForResult(intent, REQUEST_GOOGLE_INVITE);
        } catch (Exception e) {
            // The exception message is appended directly after the send_failed text with no
            // separator; a null message appends "null".
            ToastMessage(activityInstance.getString(R.string.send_failed) + e.getMessage());

        }

    }

    public void ShareDeafultImage(OfferType type, String imageName) {
    }


    /**
     * A cancel or any other non-OK result for the invite shows the send_failed toast and never
     * calls the listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQUEST_GOOGLE_INVITE) {
            if (resultCode == Activity.RESULT_OK) {


                if (shareHelperInterface != null) {
                    shareHelperInterface.ShareFinished(OfferType.GOOGLE_INVITE);
                }

            } else {

                ToastMessage(activityInstance.getString(R.string.send_failed));

            }
        }
    }


    private void ToastMessage(String message) {
        Toast.makeText(this.activityInstance, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * getPackageInfo throws NameNotFoundException when the package is absent; any other exception
     * is also reported as not installed.
     */
    public static boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {


            return false;
        } catch (Exception e2) {
            return false;
        }
    }


    private void DismissProgresDialog() {
        if (progresDialog != null) {
            progresDialog.dismiss();
        }
    }

    /**
     * Builds an indeterminate spinner that cannot be cancelled by back or by touching outside,
     * only once; later calls just show the same dialog again until DismissProgresDialog hides it.
     */
    private void ShowProgressDialog() {
        if (progresDialog == null) {
            progresDialog = new ProgressDialog(activityInstance);
            progresDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progresDialog.setMessage(activityInstance.getString(R.string.please_wait));
            progresDialog.setIndeterminate(true);
            progresDialog.setCanceledOnTouchOutside(false);
            progresDialog.setCancelable(false);
        }
        progresDialog.show();
    }


    /**
     * FileProvider.getUriForFile throws IllegalArgumentException when the path lies outside the
     * roots configured for that authority or the authority is not declared.
     */
    private Uri getUriForShare(String albumName) {
        File imageToSharePath = new File(albumName);
        return FileProvider.getUriForFile(activityInstance, "com.mirivex.escape_from_school.fileProvider", imageToSharePath);
    }


}
