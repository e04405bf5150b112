/*
 * Opens social pages through ACTION_VIEW intents, sends Google app invites and shares text, all
 * through the Activity passed to the constructor. Each follow or visit method builds a view intent
 * from one constant URI and swallows any failure, so a missing app or browser leaves the user
 * where they were. The invite flow has two halves: CallGoogleInvite starts the invite screen under
 * request code 1000, and the host activity must forward its onActivityResult here so that a
 * successful send reaches the ShareHelperInterface listener as GOOGLE_INVITE. The host should also
 * forward onResume, which dismisses the progress dialog if one was created.
 */
package com.unity3d.player.helpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.appinvite.AppInviteInvitation;

import com.unity3d.player.R;

import java.io.File;

public class ShareHelper {
    /**
     * Names the offer that was acted on. In this class only GOOGLE_INVITE is reported back through
     * ShareFinished, while the DEFAULT_IMAGE_* values choose the target app in ShareDeafultImage.
     */
    public enum OfferType {
        GOOGLE_INVITE ,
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
     * onActivityResult matches on this request code. It must differ from the codes of the host's
     * other startActivityForResult calls, or their results would be taken for invites.
     */
    private final int REQUEST_GOOGLE_INVITE = 1000 ;
    private final String GOOGLE_INVITE_CUSTOM_IMAGE_LINK = "https://images.example/featured_image.jpg";


    /**
     * The app-scheme URIs open the native app directly and resolve only when an app is registered
     * for that scheme. The https URLs are the browser equivalents.
     */
    private final String FACEBOOK_appurlCompany = "fb://page/100000000000001";
    private final String FACEBOOK_weburlCompany = "https://www.facebook.com/ExampleStudio";
    private final String FACEBOOK_appurlPage = "fb://page/100000000000002";
    private final String FACEBOOK_weburlPage = "https://www.facebook.com/Example-Game-100000000000002/";
    private final String TWITTER_url = "https://twitter.com/ExampleStudio";
    private final String VK_url = "http://vkontakte.ru/examplestudio";
    public final String VK_GAMEPAGE_URL = "https://vk.com/public100000000";
    private final String LINE_url = "http://line.me/ti/p/%40examplestudio";
    private final String Instagram_weburlPage = "https://www.instagram.com/examplestudio/";
    private final String Instagram_appurlCompany = "instagram://user?username=examplestudio";
    private final String Viber_url = "http://hyperurl.co/examplestudioonviber";
    private final String Telegram_web_rl = "https://telegram.me/ExampleStudio";
    private final String Telegram_url = "tg://resolve?domain=ExampleStudio";
    /**
     * Optional listener. While it is null, successful invites go unreported and only the failure
     * toast is ever shown.
     */
    ShareHelperInterface shareHelperInterface = null;

/**
 * Every intent, string lookup and toast goes through this activity, so it must be non-null before
 * any method is called.
 */
private Activity activityInstance = null;
    public ShareHelper(Activity activityInst)
    {
         activityInstance = activityInst;
    }

    /**
     * ShowProgressDialog creates this lazily and reuses it afterwards; dismissing it keeps the
     * instance for the next show.
     */
    ProgressDialog progresDialog;


    public void setShareHelperInterface (ShareHelperInterface intf)
    {
        shareHelperInterface = intf ;
    }
    /**
     * Receives the offer type after a share flow has completed successfully.
     */
    public interface ShareHelperInterface {
        public void ShareFinished (OfferType type) ;
    }

    /**
     * The host calls this from its own onResume, so a spinner left up while another app was in
     * front is removed on return.
     */
    public void onResume()
    {
        DismissProgresDialog();
    }

    /**
     * Each follow method fires a plain ACTION_VIEW intent. The empty catch absorbs the exception
     * that startActivity throws when nothing handles the URI, so the call then does nothing.
     */
    public void CallSubscribeViber() {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(Viber_url));
            activityInstance.startActivity(i);
        } catch (Exception e) {
        }
    }

    /**
     * Only the app URI is used and there is no web fallback, so nothing opens unless an app
     * handles that scheme.
     */
    public void CallFolowOnInstagram() {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(Instagram_appurlCompany));
            activityInstance.startActivity(i);
        } catch (Exception e) {
        }
    }

    public void CallFolowOnTelegram() {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(Telegram_url));
            activityInstance.startActivity(i);
        } catch (Exception e) {
        } }


    public void CallFollowVK() {
        try {

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(VK_url));
            activityInstance.startActivity(i);
        } catch (Exception e) {
        } }


    public void CallFollowGameVK() {
        try {

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(VK_GAMEPAGE_URL));
            activityInstance.startActivity(i);
        } catch (Exception e) {
        } }

    public void CallFollowLine() {
        try {

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(LINE_url));
            activityInstance.startActivity(i);
        } catch (Exception e) {
        }
    }


    public void CallFollowOnTwitter() {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(TWITTER_url));
            activityInstance.startActivity(i);
        } catch (Exception e) {
        }
    }

    public void CallFBLikeCompany() {
        try {

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(FACEBOOK_appurlCompany));
            activityInstance.startActivity(i);
        } catch (Exception e) {
        }
    }

    public void CallFBLikePage() {
        try {
            // startActivity throws when no app handles the page scheme, and that exception is what
            // sends control to the web fallback below.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(FACEBOOK_appurlPage));
            activityInstance.startActivity(i);
        } catch (Exception e) {
            // Fall back to the web page when the app link cannot be opened
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(FACEBOOK_weburlPage));
                activityInstance.startActivity(i);
            } catch (Exception e2) {
            }
        }
    }


    /**
     * Builds the invite intent from a title, a message made of the app name plus a heart, a remote
     * image and a call-to-action label, then waits for the result under REQUEST_GOOGLE_INVITE.
     */
    public void CallGoogleInvite() {
        try {


            Intent intent = new AppInviteInvitation.IntentBuilder(activityInstance.getString(R.string.invitation_title))
                    .setMessage(activityInstance.getString(R.string.app_name) + " " + Html.fromHtml("♥"))
                    .setCustomImage(Uri.parse(GOOGLE_INVITE_CUSTOM_IMAGE_LINK))
                    .setCallToActionText("Install game")
                    .build();
            activityInstance.startActivityForResult(intent, REQUEST_GOOGLE_INVITE);
        } catch (Exception e) {
            // Any failure while building or launching shows the localized failure text followed by
            // the exception message.
            ToastMessage(activityInstance.getString(R.string.send_failed) + e.getMessage());

        }

    }





    /**
     * Results with any other request code are ignored, so the host may forward every result here.
     * RESULT_CANCELED and every other non-OK code show the same failure toast.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_GOOGLE_INVITE)
        {
            if (resultCode == Activity.RESULT_OK) {
                if (shareHelperInterface != null)
                {
                    shareHelperInterface.ShareFinished(OfferType.GOOGLE_INVITE);
                }
            } else {
                ToastMessage(activityInstance.getString(R.string.send_failed));
            }
        }


    }

    private void ToastMessage(String message) {
        Toast.makeText(activityInstance, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Shares the given text through the network's app when it is installed, else through the
     * system's share chooser.
     */
    public void ShareDeafultImage (OfferType type , String text)
    {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, text);
            // The Facebook, Twitter and Instagram share types map to their package names.
            // DEFAULT_IMAGE_DEFAULT_SHARE and any other type give null and go straight to the
            // chooser.
            String app = type == OfferType.DEFAULT_IMAGE_FACEBOOK_SHARE ? "com.facebook.katana"
                    : type == OfferType.DEFAULT_IMAGE_TWITTER_SHARE ? "com.twitter.android"
                    : type == OfferType.DEFAULT_IMAGE_INSTAGRAM_SHARE ? "com.instagram.android" : null;
            // The package is targeted only after checking that it is installed. setPackage
            // pointing at a missing app makes startActivity throw instead of falling back to the
            // chooser.
            if (app != null && isPackageInstalled(app, activityInstance)) {
                share.setPackage(app);
                activityInstance.startActivity(share);
            } else {
                // A null title makes the system use its default chooser heading.
                activityInstance.startActivity(Intent.createChooser(share, null));
            }
        } catch (Exception e) {
            ToastMessage(activityInstance.getString(R.string.send_failed));
        }
    }



    /**
     * Any exception returns false, not only a missing package, so an error from PackageManager
     * also reads as not installed.
     */
    public static boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
             try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void DismissProgresDialog()
    {
        if (progresDialog != null)
        {
            progresDialog.dismiss();
        }
    }

    /**
     * Builds an indeterminate spinner that neither an outside touch nor back can cancel, so only
     * DismissProgresDialog removes it.
     */
    private void ShowProgressDialog ()
    {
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
     * Turns a file path into a content URI through FileProvider. The authority string must match a
     * provider declared in the manifest, or getUriForFile throws IllegalArgumentException.
     */
    private Uri getUriForShare(String filename)
    {
        File sharedCircleFile = new File(filename);
        return FileProvider.getUriForFile(activityInstance, "com.mirivex.escape_from_school.fileProvider", sharedCircleFile);
    }


}
