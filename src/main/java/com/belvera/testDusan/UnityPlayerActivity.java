/*
 * Hosts the Unity player in an Android activity and acts as the native bridge for the game: public
 * methods here start ads, sharing, analytics, billing, local notifications and remote config work,
 * and results go back to Unity through UnitySendMessage, mostly to the CommunicationController
 * object. onCreate builds the player and the ad, share and analytics helpers. UnityHasStarted then
 * sets up billing and loads ads, and GameSceneReady reports pending gifts. A purchase runs
 * BuyCoins, RequestPurchase, onActivityResult, AppsFlyer validation, handleActivityResult, then
 * CheckConsumablePurchase and ConsumePurchase. Methods share state through default
 * SharedPreferences keys and static fields, and many hop onto the UI thread with runOnUiThread.
 */
package com.belvera.testDusan;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Toast;

import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener;
import com.appsflyer.AppsFlyerLib;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.game.plugin.protocol;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.belvera.testDusan.helpers.InterstitialHelper;
import com.belvera.testDusan.helpers.NotifReceiver;
import com.belvera.testDusan.helpers.ShareHelper;
import com.belvera.testDusan.helpers.UtilsHelper;
import com.belvera.testDusan.helpers.VideoAdsHelper;
import com.belvera.testDusan.util.IabBroadcastReceiver;
import com.belvera.testDusan.util.IabHelper;
import com.belvera.testDusan.util.IabResult;
import com.belvera.testDusan.util.Inventory;
import com.belvera.testDusan.util.Purchase;
import com.belvera.testDusan.util.SecurePublicKeyHelper;
import com.dralatec.traceback.DralatecTraceback;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import utils.gamebox.req.ProtocolBase;

/**
 * Implements the billing broadcast listener so that a purchases-updated broadcast reaches
 * receivedBroadcast, which queries the inventory again and consumes any new purchase.
 */
public class UnityPlayerActivity extends Activity implements
				IabBroadcastReceiver.IabBroadcastListener
{	
	private static final String TAG = "InApp";
	/**
	 * Points to this activity from the end of onCreate onwards; it is null before that. The share
	 * methods read strings through it, and the billing retry in GameSceneReady builds its
	 * IabHelper with it.
	 */
	public static Activity mainActivity;
	public static FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * onCreate calls FlurryActCreated on this instance with no null check, so it must be non-null
	 * when the activity is created. onDestroy calls FlurryActDestroyed and then sets it to null.
	 */
	public static GameAppClass GameAppClassInstance;
		
	/**
	 * Gates only the Flurry level and event calls below. Firebase, AppsFlyer and Facebook events
	 * are sent regardless of this flag.
	 */
	public static boolean ENABLE_LOG = true;
	
	//Consumable
	public static final String IN_APP_PACK_1 = "buy_consumable_pack_1";
	/**
	 * These product ids are shared by the BuyCoins mapping, the inventory query, the revenue
	 * switch in onActivityResult and the Unity pack names in ConsumePurchase, so a new pack must
	 * be added in all of those places.
	 */
	public static final String IN_APP_PACK_2 = "buy_consumable_pack_2";
	public static final String IN_APP_PACK_3 = "buy_consumable_pack_3";
	public static final String IN_APP_PACK_SPECIAL = "buy_consumable_pack_special_2";
	public static final String DOUBLE_COIN_PACK = "buy_consumable_pack_3_double";

	private VideoAdsHelper videoAdsHelper = null;
	private InterstitialHelper interstitialHelper = null;
	/**
	 * Becomes true only inside a successful billing setup callback. GetUserCurrentinAppState and
	 * RequestPurchase refuse to work while it is false, even when mHelper already exists.
	 */
	boolean inAppPossible = false;
	IabHelper mHelper;
	IabBroadcastReceiver mBroadcastReceiver;
	/**
	 * Passed to launchPurchaseFlow. onActivityResult uses this value to tell purchase results
	 * apart from share results.
	 */
	public final int INAPP_PURCHASE_REQUEST_CODE = 10000;
	SecurePublicKeyHelper securePublicKeyHelper;
	
	protected UnityPlayer mUnityPlayer; // don't change the name of this variable; referenced from native code

	// Setup activity layout
	@Override protected void onCreate (Bundle savedInstanceState)
	{
		Log.i("Game_flow","On create started");
		
		// Must run before setContentView below, because Android rejects window feature requests
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		//Setujem Main activity u Protocol
		protocol.r(this);
		
        super.onCreate(savedInstanceState);
		
        // The Unity view fills the whole window. Key and touch events reach it through the
        // injectEvent overrides at the end of the class.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        
        //inicijalizacija share helper-a sa interface-om
        shareHelper = new ShareHelper(this);
        // Only a finished Google invite is reported to Unity, as FriendOnGoogleInvited. Every
        // other offer type finishes silently.
        shareHelper.setShareHelperInterface(new ShareHelper.ShareHelperInterface() 
        {
			@Override
			public void ShareFinished(ShareHelper.OfferType CallingView)
			{
				if(CallingView == ShareHelper.OfferType.GOOGLE_INVITE)
				{
					String methodName = "FriendOnGoogleInvited";
					String parametar = "";
					UnityPlayer.UnitySendMessage( "CommunicationController", methodName, parametar );
				}
				else
				{
					return;
				}
			}

			
		});
        
        //Start dralatec
      	DralatecTraceback.getInstance().initialize(this, "YOUR_DRALATEC_APP_KEY");
      	
      	
		//Firebase
      	mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
      	// The remote config instance must exist before onResume, because StartFRCFetchTask
      	// dereferences it. onResume always follows onCreate, so this order holds.
      	mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
      	 FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
        .setDeveloperModeEnabled(false)
         .build();
         mFirebaseRemoteConfig.setConfigSettings(configSettings);
         
         GameAppClassInstance.FlurryActCreated(this);
		
		//Start video ads 
		videoAdsHelper = new VideoAdsHelper(this,true);
		// Maps video ad events to Unity messages. A no-fill reports VideoPlayBackClosed with
		// "false", as if the video closed without reward, and also shows a toast. A granted reward
		// is sent separately as VideoAdFinished "true".
		videoAdsHelper.setVideoHelperInterface(new VideoAdsHelper.VideoHelperInterface()
		{	
			@Override
			public void VideoShown()
			{
				String methodName = "VideoPlayBackStared";
				String parametar = "";
				UnityPlayer.UnitySendMessage( "CommunicationController", methodName, parametar );
			}
			
			@Override
			public void VideoClosed(boolean rewarded)
			{
				String methodName = "VideoPlayBackClosed";
				String parametar = String.valueOf(rewarded);
				UnityPlayer.UnitySendMessage( "CommunicationController", methodName, parametar );
			}
			
			@Override
			public void VideoNoFill()
			{
				String methodName = "VideoPlayBackClosed";
				String parametar = "false";
				UnityPlayer.UnitySendMessage( "CommunicationController", methodName, parametar );
				
				ToastMessage(getString(R.string.no_ads_available));
			}
			
			@Override
			public void RewardUser()
			{
				String methodName = "VideoAdFinished";
				String parametar = "true";
				UnityPlayer.UnitySendMessage( "CommunicationController", methodName, parametar );
			}
		});
		
		//Start interstitial
		interstitialHelper = new InterstitialHelper(this, true);
		// Both shown and closed events use the same InterstitialOpened method, with "true" on open
		// and "false" on close, so Unity tracks the open state from the parameter alone.
		interstitialHelper.setInterstitialHelperInterface(new InterstitialHelper.InterstitialHelperInterface()
		{	
			@Override
			public void InterstitialShown()
			{
				String methodName = "InterstitialOpened";
				String parametar = "true";
				UnityPlayer.UnitySendMessage( "CommunicationController", methodName, parametar );
			}
			
			@Override
			public void InterstitialClosed()
			{
				String methodName = "InterstitialOpened";
				String parametar = "false";
				UnityPlayer.UnitySendMessage( "CommunicationController", methodName, parametar );
			}
			
			@Override
			public void InterstitialNoFill()
			{
				String methodName = "InterstitialNoFill";
				String parametar = "";
				UnityPlayer.UnitySendMessage( "CommunicationController", methodName, parametar );
			}	
		});

		// mainActivity is assigned only after the helpers exist. Code that reads it through the
		// static field must therefore run after onCreate.
		mainActivity = this;
		
		//Facebook
		FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
		FacebookSdk.sdkInitialize(getApplicationContext());
		
		//FacebookApi
		FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
		// Used by LogEventUsingAppsflyer and LogPurchasedToFirebase. Both dereference it, so those
		// methods need onCreate to have finished first.
		facebookLogger = AppEventsLogger.newLogger(this);

		// Initialize database
		FirabaseDatabaseInit();
		
		//AppsFlyer events tracker 
        SetUpAppsflyerTracking();
		
		
		// Billing is not started here: UnityHasStarted does that, and GameSceneReady retries it if
		// no helper exists yet.
		Log.i("Game_flow","On create done");
    }
	
	//Notify Unity is initiated
	public void UnityHasStarted()
	{
		//provera da li je in-app uopste moguce
		securePublicKeyHelper = new SecurePublicKeyHelper();
		// Creates the billing helper even when setup later fails, so mHelper is non-null from here
		// on. The null check inside the callback covers onDestroy having disposed the helper and
		// cleared the field before setup finished.
		mHelper = new IabHelper(this, securePublicKeyHelper.returnSecurekey());
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener()
		{
			public void onIabSetupFinished(IabResult result)
			{
				if (!result.isSuccess())
				{
					//Oh noes, there was a problem.
					Log.d(TAG, "Problem setting up In-app Billing: " + result);
				}
				else
				{
					// Hooray, IAB is fully set up.
					if (mHelper == null)
					return;

					// Set before the receiver is registered and the inventory is queried, because
					// GetUserCurrentinAppState returns at once while this flag is false.
					inAppPossible = true;
					
					Log.d(TAG, "setting up In-app Billing success");	
					
					// Dynamically register for broadcast messages about updated purchases.
					mBroadcastReceiver = new IabBroadcastReceiver(UnityPlayerActivity.this);
					// This action delivers Play billing purchase updates. The receiver forwards
					// them to receivedBroadcast on this activity.
					IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
					registerReceiver(mBroadcastReceiver, broadcastFilter);
					
					// The first inventory query publishes prices to Unity and consumes any
					// purchase still owned from an earlier session.
					GetUserCurrentinAppState();
				}
			}
		});
		
		// The ad helpers are touched only from the UI thread in this class, so ad preloading is
		// posted there and not run on the calling thread.
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				Log.i("Game_flow","UnityHasStarted started");
				
				interstitialHelper.loadInterstitialsOnStart();	
				videoAdsHelper.LoadVideosOnStart();	
				
				Log.i("Game_flow","UnityHasStarted done");
			}
		});
		
	}

	
	
	
	//Notify Game scene is ready
	public void GameSceneReady()
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				// Read by onResume, which calls this method again on every resume once the scene
				// is ready, and by SqueduleNotifs, which skips the daily-bonus notification while
				// it is true.
				gameSceneReady = true;
				
				//Update da u slucaju da je pokupljen je pokupljen poklon odkad je zakazana notifikacija ili nije pusten nivo nakon retencije
				String churnNotifType = String.valueOf(LoadInt("churnNotif"));
				// LoadInt returns 0 for a missing key, so "0" means neither flag was ever saved.
				String giftCoinsType= String.valueOf(LoadInt("giftCoins"));
				
                Log.i("notif_log", "churnNotifType=" + churnNotifType);
				
				// Builds the parameter for GiftScreenOnStart. Example: churnNotif 2 and giftCoins
				// 1 give "2_coins". churnNotif 0 and giftCoins 1 give "_coins". churnNotif 0 and
				// giftCoins 2 still send the message, with an empty parameter.
				if(!giftCoinsType.equals("0") || !churnNotifType.equals("0"))
				{
					String callBackParameter = "";
					
					if(!churnNotifType.equals("0"))
					{
						//Ovo znaci da je churnNotif aktivna setujem ga u true churnCollected i vracam taj tip
						callBackParameter = callBackParameter + churnNotifType;
						// Marks the churn gift as collected. SqueduleNotifs reads this key and
						// will not schedule churn notifications again while it is non-zero.
						SaveInt("churnCollected",1);
					}
					if(giftCoinsType.equals("1"))
					{
						callBackParameter = callBackParameter + "_coins";

						// Moves giftCoins from 1 to 2, so later calls stop appending "_coins" but
						// still send GiftScreenOnStart, because the value is not "0".
						SaveInt("giftCoins",2);
					}
					
					String methodName = "GiftScreenOnStart";
					String parametar = callBackParameter;
					UnityPlayer.UnitySendMessage("CommunicationController", methodName, parametar);
				}
				
				//U slucaju da je setup pao
				if(mHelper == null)
				{
					//provera da li je in-app uopste moguce
					securePublicKeyHelper = new SecurePublicKeyHelper();
					// Repeats the setup from UnityHasStarted. It uses the static mainActivity
					// because this code runs inside an anonymous Runnable.
					mHelper = new IabHelper(UnityPlayerActivity.mainActivity, securePublicKeyHelper.returnSecurekey());
					mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener()
					{
						public void onIabSetupFinished(IabResult result)
						{
							if (!result.isSuccess())
							{
								//Oh noes, there was a problem.
								Log.d(TAG, "Problem setting up In-app Billing: " + result);
							}
							else
							{
								// Hooray, IAB is fully set up.
								if (mHelper == null)
								return;
								
								inAppPossible = true;
								
								Log.d(TAG, "setting up In-app Billing success");
								
								// Dynamically register for broadcast messages about updated purchases.
								mBroadcastReceiver = new IabBroadcastReceiver(UnityPlayerActivity.this);
								IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
								registerReceiver(mBroadcastReceiver, broadcastFilter);
								
								GetUserCurrentinAppState();
							}
						}
					});
				}	
			}
		});
	}

	//Save / Load Keys
	//INT
	public void SaveInt(String keyPrefs, int intToSave)
	{	
		// apply writes asynchronously, but a LoadInt straight afterwards in the same process
		// already sees the new value through the shared in-memory preferences.
		PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt(keyPrefs,intToSave).apply();	
	}
	
	public int LoadInt(String keyPrefs)
	{
		// Returns 0 for a missing key. Callers such as GameSceneReady and SqueduleNotifs treat 0
		// as "not set".
		return PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt(keyPrefs,0);
	}
	
	public void SaveString(String keyPrefs, String stringToSave)
	{
		PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString(keyPrefs,stringToSave).apply();
	}
	
	public String LoadString(String keyPref)
	{
		// Returns an empty string for a missing key.
		return PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString(keyPref,"");
	}
	
	//Default Share	
	public void DefaultShare(String message)
	{	
		// Connectivity is checked on the calling thread. The invite link is built from the current
		// Games player id and turned into a short dynamic link before sharing.
		if(CheckInternetConnection())
		{	
			String link = "https://invite-link.example/share/?invitedby=";
			// Takes the first registered GoogleApiClient. With no client registered, next() throws
			// and the share does not start.
			link = link + Games.Players.getCurrentPlayerId(GoogleApiClient.getAllClients().iterator().next());

			// Builds the short link asynchronously. Only a success listener is attached, so if
			// link creation fails nothing is shared and no message is shown.
			FirebaseDynamicLinks.getInstance().createDynamicLink()
					.setLink(Uri.parse(link))
					.setDomainUriPrefix("https://invite-link.example")
					.setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.example.puzzlegame")
							.setMinimumVersion(125)
							.build())
					.buildShortDynamicLink()
					.addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>()
					{
						@Override
						public void onSuccess(ShortDynamicLink shortDynamicLink)
						{
							// Short link created
							mInvitationUrl = shortDynamicLink.getShortLink().toString();
							// Prosledim link i tekst
							shareHelper.ShareDeafultImage(ShareHelper.OfferType.DEFAULT_IMAGE_DEFAULT_SHARE,mInvitationUrl);

						}
					});
		}
		else
		{
			ToastMessage(getString(R.string.no_internet_toast));
		}	
	}
		
	//Facebook share
	public void FacebookShare(final String message)
	{
		if(CheckInternetConnection())
		{
			// The shared text comes from the invitation_cta resource, not from message. The share
			// itself runs on the UI thread.
			final String finalTextForShare = mainActivity.getString(R.string.invitation_cta);
			
			runOnUiThread(new Runnable()
			{
			    public void run()
			    {
		           shareHelper.ShareDeafultImage(ShareHelper.OfferType.DEFAULT_IMAGE_FACEBOOK_SHARE, finalTextForShare);
			    }
			});
		}
		else
		{
			ToastMessage(getString(R.string.no_internet_toast));
		}	
	}
	
	//Twitter share
		public void TwitterShare(final String message)
		{
			if(CheckInternetConnection())
			{
				// Same flow as FacebookShare, only with the Twitter offer type.
				final String finalTextForShare = mainActivity.getString(R.string.invitation_cta);
				
				runOnUiThread(new Runnable()
				{
				    public void run()
				    {
			           shareHelper.ShareDeafultImage(ShareHelper.OfferType.DEFAULT_IMAGE_TWITTER_SHARE, finalTextForShare);
				    }
				});
			}
			else
			{
				ToastMessage(getString(R.string.no_internet_toast));
			}	
		}

	//Instagram share
	public void InstagramShare(final String message)
	{
		if(CheckInternetConnection())
		{
			// Same flow as FacebookShare, only with the Instagram offer type.
			final String finalTextForShare = mainActivity.getString(R.string.invitation_cta);
			
			runOnUiThread(new Runnable()
			{
			    public void run()
			    {
		           shareHelper.ShareDeafultImage(ShareHelper.OfferType.DEFAULT_IMAGE_INSTAGRAM_SHARE, finalTextForShare);
			    }
			});
		}
		else
		{
			ToastMessage(getString(R.string.no_internet_toast));
		}	
	}
	
	//VisitCompanyPage
	public void VisitCompanyPage(String message)
	{
		// This and the follow methods below share one pattern: connectivity is checked on the
		// calling thread, the helper call is posted to the UI thread, and an offline call only
		// shows a toast.
		if(CheckInternetConnection())
		{
			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					shareHelper.CallFBLikeCompany();
				}
			});
		}
		else
		{
			ToastMessage(getString(R.string.no_internet_toast));
		}
	}
	
	public void VisitGamePage(String message)
	{
		if(CheckInternetConnection())
		{
			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					shareHelper.CallFBLikePage();
				}
			});
		}
		else
		{
			ToastMessage(getString(R.string.no_internet_toast));
		}
	}

	//Call Follow on Twitter 
		public void CallFollowOnTwitter(String message)
		{
			if(CheckInternetConnection())
			{
				runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						shareHelper.CallFollowOnTwitter();
					}
				});
			}
			else
			{
				ToastMessage(getString(R.string.no_internet_toast));
			}	
		}
	
	//Call Follow VK
		public void CallFollowVK(String message)
		{
			if(CheckInternetConnection())
			{
				runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						shareHelper.CallFollowVK();
					}
				});
			}
			else
			{
				ToastMessage(getString(R.string.no_internet_toast));
			}	
		}
		
		//Call Follow Game VK
		public void CallFollowGameVK(String message)
		{
			if(CheckInternetConnection())
			{
				runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						shareHelper.CallFollowGameVK();
					}
				});
			}
			else
			{
				ToastMessage(getString(R.string.no_internet_toast));
			}	
		}

	//Call Follow Line
	public void CallFollowLine(String message)
	{
		if(CheckInternetConnection())
		{
			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					shareHelper.CallFollowLine();
				}
			});
		}
		else
		{
			ToastMessage(getString(R.string.no_internet_toast));
		}
	}

	//Call Instagram follow
	public void CallFollowInstagram(String message)
	{
		if(CheckInternetConnection())
		{
			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					shareHelper.CallFolowOnInstagram();
				}
			});
		}
		else
		{
			ToastMessage(getString(R.string.no_internet_toast));
		}
	}

	//Call Telegram follow
	public void CallFollowTelegram(String message)
	{
		if(CheckInternetConnection())
		{
			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					shareHelper.CallFolowOnTelegram();
				}
			});
		}
		else
		{
			ToastMessage(getString(R.string.no_internet_toast));
		}
	}
	
	//Call Viber
		public void CallSubscribeViber(String message)
		{
			if(CheckInternetConnection())
			{
				runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						shareHelper.CallSubscribeViber();
					}
				});
			}
			else
			{
				ToastMessage(getString(R.string.no_internet_toast));
			}	
		}
	
	//Google Invite
	public void CallGoogleInvite(String message)
	{
		if(CheckInternetConnection())
		{
			runOnUiThread(new Runnable()
			{	
				@Override
				public void run()
				{
					shareHelper.CallGoogleInvite();
				}
			});
			
		}
		else
		{
			ToastMessage(getString(R.string.no_internet_toast));
		}
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Purchase results are not passed to the billing helper here. They are first validated
        // through AppsFlyer, and the validator listener registered in SetUpAppsflyerTracking
        // passes them on afterwards.
        if(requestCode == INAPP_PURCHASE_REQUEST_CODE)//10000
        {
	        		//AppsFlyer Purchase validation.
	        	    //Setujem sve potrebne parametre kako bi mogao da prosledim u onValidateInApp metodu koja ce potom pozvati mHelper.handleActivityResult
	        	    try
	        	    {		
		        	    Log.d("inApp", "appsflyer_valid resultCode="+resultCode);
		        	    if(resultCode == RESULT_OK)
		        	    {
		        	    	Log.d("inApp", "appsflyer_valid resultCode=RESULT_OK"); 	
			        	    // A null data Intent throws here, and a null currentProductSKU throws
			        	    // at the switch. The catch below turns both into BreakPurchase.
			        	    String purchaseMessage = data.getStringExtra("INAPP_PURCHASE_DATA");
			        	    String purcheseSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");			        	    
			        	    
			        	    SecurePublicKeyHelper securePublicKeyHelper = new SecurePublicKeyHelper();
			        	    // Saved so the AppsFlyer success callback can replay this exact result
			        	    // into mHelper.handleActivityResult later. They must be set before
			        	    // validation starts below.
			        	    requestCodeAppsFlyer = requestCode;
			        	    resultCodeAppsFlyer = resultCode;
			        	    dataAppsFlyer = data;
			        	    
			        	    Log.d("inApp", "appsflyer_valid proso data");
			        	    
			        	    String revenue = "";
			    			// The currency code comes from pack 1's details in
			    			// ReturnProductDetailsForAllInApps. It stays null if prices were never
			    			// loaded.
			    			String currency = valuta;
			    			
			    			Log.d("inApp", "appsflyer_valid proso data2 currentProductSKU="+ currentProductSKU);
			    			
			    			// Picks the price string loaded for the SKU set in RequestPurchase. An
			    			// unknown SKU leaves revenue empty. The special pack's value is the
			    			// composite string built in ReturnProductDetailsForAllInApps, for
			    			// example "$3.99_$4.99_8500".
			    			switch(currentProductSKU)
			        	    {
			        	    	case IN_APP_PACK_1:
			        	        {
			        	    		revenue = paketNovcici1;
		        	            }
			        	    	break;
			        	    	case IN_APP_PACK_2:
		        	        {	    		
			        	    		revenue = paketNovcici2;
		        	        }
			        	    	break;
			        	    	case IN_APP_PACK_3:
		        	        {
			        	    		revenue = paketNovcici3;
		        	        }
			        	    	break;
			        	    	case IN_APP_PACK_SPECIAL:
		        	        {
			        	    		revenue = paketNovciciSpecial;
			        	        }
			        	    	break;
			        	    	case DOUBLE_COIN_PACK:
		        	        {
			        	    		revenue = paketNovciciDouble;
		        	            }
			        	    }

			        	    //Pocinje validacija
			    			AppsFlyerLib.getInstance().validateAndTrackInAppPurchase(getApplicationContext(),
			        											securePublicKeyHelper.returnSecurekey(),
			        											purcheseSignature,
			        											purchaseMessage,
			        											currency,
			        											revenue,
			        											null);
		        	    }
		        	    else
		        	    {
		        	        Log.d("inApp", "appsflyer_valid Purchase validate resultCode not ok");
			        		// A cancelled or failed purchase skips validation entirely and clears
			        		// the wait dialog and the billing async flag.
			        		BreakPurchase();
		        	    }	
	        	    }
	        	    catch(Exception nullRevenue)
	        	    {
		        	    Log.d("inApp", "appsflyer_valid Purchase validate error");
		        	    BreakPurchase();
	        	    }
        }
        else
        {
        	// All other request codes go to the share helper, then to the default handling.
        	shareHelper.onActivityResult(requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
        }	 
    }
    
    //AppsFlyer 
    private void SetUpAppsflyerTracking()
    {
        //Nakon uspesne validacije rezultat kupovine se prosledjuje ka mHelper.handleActivityResult
        AppsFlyerLib.getInstance().registerValidatorListener(this, new AppsFlyerInAppPurchaseValidatorListener()
        {
            public void onValidateInApp()
            {
                Log.d("inApp", "appsflyer_valid Purchase validated successfully");
                runOnUiThread(new Runnable()
                {
                    public void run()
                    {
                		// pass activity result back to the Helper:
                		if (mHelper.handleActivityResult(requestCodeAppsFlyer, resultCodeAppsFlyer, dataAppsFlyer))
	                	{
	        				Log.d("InApp", "onActivityResult handled by IABUtil.");
	                	}
                    }
                });
            }

            public void onValidateInAppFailure(final String error)
            {
                Log.d("inApp", "appsflyer_valid onValidateInAppFailure called: " + error);
                runOnUiThread(new Runnable()
                {
                    public void run()
                    {
	        			BreakPurchase();
                }
            });
            }
        });
    }

    
    /**
     * Dismisses the wait dialog and shows a retry alert. flagEndAsync clears the helper's busy
     * state; without it, RequestPurchase would keep returning early because ismAsyncInProgress
     * stays true.
     */
    public void BreakPurchase()
    {
		//Cancel dialog for please wait
   		StopPleaseWaittDialog();
   			
		//Show failure message
		ShowErrorAlert(this,getResources().getString(R.string.please_try_again_later));
			
		if (mHelper != null)
		{
			mHelper.flagEndAsync();
		}
    }
    
	//Rate app
	public void RateApp()
	{
		// Tries the store app first with the market scheme. If that fails, for example because no
		// app handles the market scheme, it opens the web page, and a second failure is ignored.
		if(CheckInternetConnection())
		{
			runOnUiThread(new Runnable()
			{
			    public void run()
			    {
					try
					{
						Intent openPlayStore = new Intent(Intent.ACTION_VIEW);
						Uri uri = Uri.parse("market://details?id=com.example.puzzlegame");
						openPlayStore.setData(uri);
						startActivity(openPlayStore);  
					}
					catch (Exception anfe)
					{
						try
						{
				         Intent browseStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.puzzlegame"));  
		                 startActivity(browseStoreIntent);
		              }
		              catch (Exception anfe2)
		              {
		                  return;
		              }
		          }
			    }
			});
		}
		else
		{
			ToastMessage(getString(R.string.no_internet_toast));
		}
	}
	
	//MoreApps
	public void MoreApps()
	{
		// Unlike most methods here, connectivity is checked inside the UI runnable. It tries the
		// developer page, then a web search, then a market-scheme search.
		runOnUiThread(new Runnable()
		{
		    public void run()
		    {
		    	if(!CheckInternetConnection())
		    	{
		    		ToastMessage(getString(R.string.no_internet_toast));
		    		return;
		    	}
		    	
		    	try
		    	{   
		    		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));  
		        }
		    	catch (Exception anfe)
		        {
		    		try
			        {
			            Intent browseStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:Example Studio"));  	      
		                startActivity(browseStoreIntent);
			        }
			        catch (Exception anfe2)
			        {
			        	Uri uri = Uri.parse("market://search?q=pub:Example Studio");
			        	Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			            startActivity(goToMarket);
			        }
		        }
			
		    }
		});
	}
	
	//OtherGames
	public void OtherGames(final String LinkId)
	{
    	// Each of the three attempts opens an ACTION_VIEW intent for the same LinkId.
    	runOnUiThread(new Runnable()
    	{
    	    public void run()
    	    {
    	    	if(!CheckInternetConnection())
    	    	{
    	    		ToastMessage(getString(R.string.no_internet_toast));
    	    		return;
    	    	}	
			
    	    	try
    	    	{
    	            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(LinkId)));
    	        }
    	    	catch (Exception anfe)
    	        {
    	        	try
    	            {
    	        		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(LinkId)));
    	            }
    	            catch (Exception anfe2)
    	            {
    		        	Uri uri = Uri.parse(LinkId);
    		        	Intent goToPage = new Intent(Intent.ACTION_VIEW, uri);
    		            startActivity(goToPage);
    	            }
    	        }
    	    }
    	});
	}
		
	//MARK :==========================
	// ============TRACKING========= 
	//Mark :==========================
	
	//Appsflyer logevent
    public void LogEventUsingAppsflyer(String eventText)
    {
    	//AppsFlyer
    	AppsFlyerLib.getInstance().trackEvent(this, eventText, new HashMap<String, Object>());
    	
    	//FacebookAPI
    	facebookLogger.logEvent(eventText);
    }
    
   //flurry logeventstart
    public void LogEventUsingFlurryLevelStart(int levelNumber, final boolean wasRestart)
    {
    	// Example: level 12 with wasRestart true logs "Level_12_Start" with {"restart": "true"}.
    	final String logTitle = "Level_"+ levelNumber + "_Start"; 
    	final String logParametar1 = String.valueOf(wasRestart);
    	
    	runOnUiThread(new Runnable()
		{
		    public void run()
		    {
				Map<String, String> articleParams = new HashMap<String, String>();
				articleParams.put("restart", logParametar1);
				
				if(ENABLE_LOG)
				{
					// Log an event.
					FlurryAgent.logEvent(logTitle, articleParams);
				}
		    }
		});
    	
   }
   
    //flurry logeventend
    public void LogEventUsingFlurryEndLevel(int levelNumber, boolean hintUsed, boolean skipUsed, boolean askUsUsed, boolean replayLastHint,float time)
    {
    	// The title is lower case, unlike the start event. Example: level 12 gives
    	// "level_12_completed", and time 35.5f becomes "35.5".
    	final String logTitle = "level_"+ levelNumber + "_completed";
    	final String logParametar1 = String.valueOf(hintUsed);
    	final String logParametar2 = String.valueOf(skipUsed);
    	final String logParametar3 = String.valueOf(askUsUsed);
    	final String logParametar4 = String.valueOf(time);
    	final String logParametar5 = String.valueOf(replayLastHint);
    	
		runOnUiThread(new Runnable()
		{
		    public void run()
		    {
		    	Map<String, String> articleParams = new HashMap<String, String>();
		    	articleParams.put("hint_used_", logParametar1);
		    	articleParams.put("skip_used_", logParametar2);
		    	articleParams.put("ask_us_used_", logParametar3);
		    	articleParams.put("time_", logParametar4);
		    	articleParams.put("replay_last_hint", logParametar5);
				
				if(ENABLE_LOG)
				{
		
					// Log an event.
					FlurryAgent.logEvent(logTitle, articleParams);
				}
		    }
		});
    	
   }
    
    //Flurry event
    public void LogEventUsingFlurry(String userLevel)
    {
    	// The argument becomes the event name itself, with no parameters.
    	final String logTitle = userLevel;
    	
		runOnUiThread(new Runnable()
		{
		    public void run()
		    {
				if(ENABLE_LOG)
				{
					// Log an event.
					FlurryAgent.logEvent(logTitle);
				}
		    }
		});
    }
    
    //Firebase
    //Firebase pozivi i test eventova za analitiku.
	//MARK: ============FIREBASE============== 
   
    public void LogEventUsingFirebase(String eventName)
    {
    	// Delegates to UtilsHelper with this activity as context.
    	UtilsHelper.LogEventUsingFirebase(this, eventName);
    }
    
    /**
     * Maps a Unity pack name to a fixed event name, item id and price. An unknown packet,
     * including "doubleCoins", returns before anything is logged.
     */
    public void LogPurchasedToFirebase(String packet, String[] analyticsValues)
    {
    	Bundle params = new Bundle();
    	String eventName = "";
    	
    	switch(packet)
		{
			case "paket1":
				eventName = "Inapp_new_3000_c_1_99_purchased";
				params.putString(FirebaseAnalytics.Param.ITEM_ID, "In-app 3000 coins 1.99$");
				params.putFloat("price_", 1.99f);
				break;
			case "paket2":
				eventName = "Inapp_new_8500_c_4_99_purchased";
				params.putString(FirebaseAnalytics.Param.ITEM_ID, "In-app 8500 coins 4.99$");
				params.putFloat("price_", 4.99f);
				break;
			case "paket3":
				eventName = "Inapp_new_20000_c_9_99_purchased";
				params.putString(FirebaseAnalytics.Param.ITEM_ID, "In-app 20000 coins 9.99$");
				params.putFloat("price_", 9.99f);
				break;
			case "paket2_special":	
				eventName = "Inapp_new_8500_c_3_99_purchased";
				params.putString(FirebaseAnalytics.Param.ITEM_ID, "In-app 8500 coins special offer 3.99$");
				params.putFloat("price_", 3.99f);	
				break;
			case "paket3_special":	
				eventName = "Inapp_new_20000_c_5_99_spec_purchased";
				params.putString(FirebaseAnalytics.Param.ITEM_ID, "In-app 20000 coins special offer 5.99$");
				params.putFloat("price_", 5.99f);
				break;
			default:
				return;
		}
    	
    	// The per-pack event is logged before analyticsValues is read. A short array or unparsable
    	// number below therefore throws after this event was already sent.
    	LogEventUsingFirebase(eventName);
    	
    	//Log analytics parameters
    	params.putInt("session_count", Integer.valueOf(analyticsValues[0]));
    	// analyticsValues needs at least nine entries: 0, 2 and 4 parse as int and 3 as float, the
    	// others are copied. Example: "7" at index 1 becomes "Level 7".
    	params.putString("level_name", "Level " + analyticsValues[1]);
    	params.putInt("current_coins", Integer.valueOf(analyticsValues[2]));
    	params.putFloat("time_in_game", Float.valueOf(analyticsValues[3]));
    	params.putInt("shop_opened", Integer.valueOf(analyticsValues[4]));
    	params.putString("user_country", analyticsValues[5]);
    	params.putString("less_then_12h_from_first_open", analyticsValues[6]);
    	params.putString("less_then_24h_from_first_open", analyticsValues[7]);
    	params.putString("less_then_7days_from_first_open", analyticsValues[8]);
    	
    	//Log to firebase
    	UtilsHelper.LogToFirebaseWithParams("Inapp_purchased_all_new", params);
    	//Facebook
    	facebookLogger.logEvent("Inapp_purchased_all_new");
    }

    /**
     * Logs eventMsg with a single int parameter, level_number.
     */
    public void LogToFirebaseWithLevelParam(String eventMsg, int levelNumber)
    {
    	Bundle params = new Bundle();
    	params.putInt("level_number", levelNumber);
    	UtilsHelper.LogToFirebaseWithParams(eventMsg, params);
    }
    
    /**
     * Logs eventMsg with a single string parameter, spended, naming what was spent.
     */
    public void LogToFirebaseCoinsSpended(String eventMsg, String typeOfspended)
    {
    	Bundle params = new Bundle();
    	params.putString("spended", typeOfspended);
    	UtilsHelper.LogToFirebaseWithParams(eventMsg, params);
    }
    
    //Database for user level score statistics
    private void FirabaseDatabaseInit()
    {
    	// GetLevelScores reads this field, so onCreate must run this first.
    	database = FirebaseDatabase.getInstance();
    }
    
    //Insert
    public void InsertUserScoreToFirebase(final String levelName, final int score)
    {
    	// Runs on the UI thread, and every path answers Unity with PercentCalculationDone except
    	// the offline return, which sends nothing.
    	runOnUiThread(new Runnable()
		{
		    public void run()
		    {
		    	String methodName = "PercentCalculationDone";
		    	final String callBackMethod = methodName;
		    	
		    	try
		    	{
		    		//Data reading and writing for levels 1,2,3,4 are blocked
		    		if(levelName.equals("level_1") || levelName.equals("level_2") || levelName.equals("level_3") || levelName.equals("level_4"))
		    		{
		    			// Levels 1 to 4 skip the database. nextInt(5) gives 0 to 4, so Unity
		    			// receives a random value from 95 to 99.
		    			UnityPlayer.UnitySendMessage( "CommunicationController", callBackMethod, String.valueOf(new Random().nextInt(5)+95));
		    			return;
		    		}
		    		
		    		if (!CheckInternetConnection())
		    			return;
		    		
		    		GetLevelScores(levelName,score);
		    	}
		    	catch (Exception e)
		    	{
					// Any exception before the database call gives a random value from 80 to 84,
					// the same range GetLevelScores uses for its errors.
					UnityPlayer.UnitySendMessage( "CommunicationController", callBackMethod, String.valueOf(new Random().nextInt(5)+80));
		    		return;
		    	}
		    }
		});
    }
    
    /**
     * Reads the level's histogram of score buckets, reports the player's percentile to Unity, then
     * adds one to the player's bucket.
     */
    public void GetLevelScores(final String levelName, final int UserScore)
    {
    	final String callBackMethod = "PercentCalculationDone";
    	
    	try
    	{
			//use the levelName as a reference of different level for different nodes.
			String firebaseURL = "https://scores-db.example/Scores/" + levelName + "/";
			DatabaseReference myRef = database.getReferenceFromUrl(firebaseURL);
			
			// The transaction returns the data unchanged, so it is used only to read the node.
			// onComplete then receives the current snapshot.
			myRef.runTransaction(new Transaction.Handler()
			{
				@NonNull
				@Override
				public Transaction.Result doTransaction(@NonNull MutableData mutableData)
				{
					// No value is modified, so the transaction writes nothing back.
					return Transaction.success(mutableData);
				}
				
				@Override
				public void onComplete(@Nullable DatabaseError databaseError, boolean b, @Nullable DataSnapshot dataSnapshot)
				{
					try
					{
						//create a map for easier read and change.
						int sumAll = 0;
						int finalSum = 0;
						int scoreCases = 0;
						String updatePath = "";
						Map<String, Integer> dataMap = new HashMap<String, Integer>();
						String firebaseURL = "https://scores-db.example/Scores/" + levelName + "/";
						
						// Each child is a bucket named like "600-500" with an integer count. A
						// missing bucket makes a dataMap.get below return null, and unboxing that
						// throws into the catch.
						for (DataSnapshot child : dataSnapshot.getChildren())
						{
							dataMap.put(child.getKey(),child.getValue(Integer.class));
						}
						
						// Total players over all seven buckets. If it is zero, the division below
						// throws and Unity gets the 80 to 84 fallback.
						sumAll = dataMap.get("400-0") +
								dataMap.get("500-400") +
								dataMap.get("600-500") +
								dataMap.get("700-600") +
								dataMap.get("800-700") +
								dataMap.get("900-800") +
								dataMap.get("1000-900");
					
						// Scores are placed by upper bound inclusive: 400 goes to "400-0" and 401
						// to "500-400". Anything above 900, even above 1000, goes to "1000-900".
						if(UserScore <= 400)
						{
							// The sum counts everyone in lower buckets plus half of the player's
							// own bucket, so the player is placed at the middle of their bucket.
							finalSum = (dataMap.get("400-0") / 2);
							
							updatePath = "400-0";
						}
						else if(UserScore <= 500)
						{
							finalSum = dataMap.get("400-0") + (dataMap.get("500-400") / 2);
							
							updatePath = "500-400";
						}
						else if(UserScore <= 600)
						{
							finalSum = dataMap.get("400-0") +
									dataMap.get("500-400") +
									(dataMap.get("600-500") / 2);
		
							updatePath = "600-500";
						}
						else if(UserScore <= 700)
						{
							finalSum = dataMap.get("400-0") +
										dataMap.get("500-400") +
										dataMap.get("600-500") + 
										(dataMap.get("700-600") / 2);
		
		
							updatePath = "700-600";
						}
						else if(UserScore <= 800)
						{
							finalSum = dataMap.get("400-0") +
									dataMap.get("500-400") +
									dataMap.get("600-500") +
									dataMap.get("700-600") + 
									(dataMap.get("800-700") / 2);
		
		
							updatePath = "800-700";
						}
						else if(UserScore <= 900)
						{
							finalSum = dataMap.get("400-0") +
									dataMap.get("500-400") +
									dataMap.get("600-500") +
									dataMap.get("700-600") +
									dataMap.get("800-700") +
									(dataMap.get("900-800") / 2);
															
							updatePath = "900-800";
						}
						else
						{
							finalSum = dataMap.get("400-0") +
									dataMap.get("500-400") +
									dataMap.get("600-500") +
									dataMap.get("700-600") +
									dataMap.get("800-700") +
									dataMap.get("900-800") +
									(dataMap.get("1000-900") / 2);
						
							updatePath = "1000-900";
						}
						
						// Integer percentile. Example: counts 10, 20, 30, 20, 10, 5, 5 (total 100)
						// and score 550 give bucket "600-500", finalSum 10+20+30/2 = 45, so 45 is
						// sent.
						scoreCases = (finalSum * 100) / sumAll;
						
						DatabaseReference incremetRef = database.getReferenceFromUrl(firebaseURL + updatePath);
						// Writes the count read above plus one with a plain setValue. In the
						// example, "600-500" goes from 30 to 31.
						int valueOfBranch = dataMap.get(updatePath) + 1;
						incremetRef.setValue(valueOfBranch);
						UnityPlayer.UnitySendMessage( "CommunicationController", callBackMethod, String.valueOf(scoreCases));
					}
					catch(Exception exce)
					{
						UnityPlayer.UnitySendMessage( "CommunicationController", callBackMethod, String.valueOf(new Random().nextInt(5)+80));
					}
				}
			});
		}
    	catch (Exception ex)
		{
			UnityPlayer.UnitySendMessage( "CommunicationController", callBackMethod, String.valueOf(new Random().nextInt(5)+80));
		}
    }
    
    /**
     * Schedules one local notification through AlarmManager. Ids 1000, 999 and 1007 override the
     * text, and 999 and 1007 also override the delay.
     */
    public void SqueduleNotif(int IdOfNotif, String notifTxt, int secoundsToNotif)
    {
    	final int notifID = IdOfNotif;
		final String notifText = notifTxt;
		final int seconds = secoundsToNotif;
    	
    	runOnUiThread(new Runnable()
		{
		    public void run()
		    {
		    	Log.i("notif_log","SqueduleNotif " + notifID);
				String withText = notifText;
				//Setup notif time
				int finalSecounds = seconds;		
				
				//Daily reward
				if(notifID == 1000)
				{
					// Scheduling the daily bonus under id 1000 also resets the not-collected
					// counter to 0.
					withText = getString(R.string.notif_daily_bonus);
					Log.i("notif_log","FOR COLLECTED");
					SaveInt("daily_reward_not_collected",0);
				}
				else if(notifID == 999)
				{
					withText = getString(R.string.notif_daily_bonus);
					
					int hoursNotCollected = LoadInt("daily_reward_not_collected");
					
					// The stored counter picks the delay, and the seconds argument is ignored. 0
					// to 2 use TIME_1, 3 to 5 use TIME_2, and anything larger uses TIME_3.
					switch(hoursNotCollected)
					{
						case 0:
						case 1:
						case 2:
							finalSecounds = NotifReceiver.DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_1;
							break;
						case 3:
						case 4:
						case 5:	
							finalSecounds = NotifReceiver.DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_2;
							break;
						default:
							finalSecounds = NotifReceiver.DAILY_BONUS_NOT_COLLECTED_NOTIFICATION_TIME_3;
							break;
					}
					
					Log.i("notif_log","NOT COLLECTED finalSecounds=" + finalSecounds);	
				}
				else if(notifID == 1007)
				{
					finalSecounds = NotifReceiver.GIFT_200COINS_NOTIF_TIME;
					withText = getString(R.string.gift_coins);
				}
				
				// 1000L makes the multiplication use long. In int, 30 days of seconds times 1000
				// (2,592,000,000) would overflow. The check below only rejects a time before the
				// epoch, which needs a large negative delay.
				final long timeInMili = (finalSecounds * 1000L) + System.currentTimeMillis();
				
				if(timeInMili < 0)
	    		{
					return;
	    		}
				else
				{
					AlarmManager alarmMngr = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
					
					Intent notifIntent = new Intent(UnityPlayerActivity.this, NotifReceiver.class);
			  		
					// The text and the id travel as extras to NotifReceiver.
					notifIntent.putExtra("SUBJECT_KEY", withText);
					notifIntent.putExtra("ID_KEY", notifID);
					
					// The notification id doubles as the PendingIntent request code, so each id
					// owns a separate alarm, and CancelAlarm can rebuild a matching PendingIntent
					// from the id alone.
					PendingIntent notifIntentDElay = PendingIntent.getBroadcast(UnityPlayerActivity.this, /* Request code */ notifID, notifIntent, 0);
		    		alarmMngr.set(AlarmManager.RTC_WAKEUP, timeInMili, notifIntentDElay);
				}
		    }
		});
    }
    
    /**
     * Called from onPause. It schedules churn notifications at most once per remote-config flag,
     * then four engagement notifications, and the daily bonus while the game scene is not ready.
     */
    public void SqueduleNotifs()
    {
    	//Check if app allready collected hints.
    	int getHintsCount = LoadInt("churnCollected");
    	
    	Log.i("notif_log","SqueduleNotifs squeduleChurnNotif=" + squeduleChurnNotif + " churnShowed=" + getHintsCount);

    	//Edge case. 
		if(squeduleChurnNotif && getHintsCount == 0)
		{
			Log.i("notif_log","zakazujem churn notifikacije");
			squeduleChurnNotif = false;
			//Edge case
			SqueduleChurnNotifs("one");
		}
    		
    	String txt_notif = getString(R.string.notif_eng_1);
    	SqueduleNotif(1004, txt_notif, NotifReceiver.ENGAGMENT_NOTIFICATIONS_1_TIME);
    	txt_notif = getString(R.string.notif_eng_2);
    	SqueduleNotif(1005, txt_notif, NotifReceiver.ENGAGMENT_NOTIFICATIONS_2_TIME);
    	txt_notif = getString(R.string.notif_eng_3);
    	SqueduleNotif(1006, txt_notif, NotifReceiver.ENGAGMENT_NOTIFICATIONS_3_TIME);
    	// Id 1010 reuses the notif_eng_3 text, with its own delay.
    	txt_notif = getString(R.string.notif_eng_3);
    	SqueduleNotif(1010, txt_notif, NotifReceiver.ENGAGMENT_NOTIFICATIONS_4_TIME);

    	//Daily bonus if not collected.
    	if(!gameSceneReady)
    	{
    		txt_notif = getString(R.string.notif_daily_bonus);
    		// One day is 86,400 seconds. Id 1000 also resets the daily_reward_not_collected
    		// counter inside SqueduleNotif.
    		SqueduleNotif(1000, txt_notif, (int)TimeUnit.DAYS.toSeconds(1));
    	}
    }
    
    public void SqueduleChurnNotifs(String hints)
    {
    	Log.i("notif_log","Unity proverio i pozvao SqueduleChurnNotifs numberOfHints=" + hints);
    	
    	String txt_notif;
    	
    	// "one" stores 1 in hints_for_churn and uses the notif_churn_4 text. Any other value
    	// stores 3 and uses notif_churn_1. Both branches schedule ids 1001 to 1003, the first 5400
    	// seconds after the call.
    	if(hints.equals("one"))
    	{
    		SaveInt("hints_for_churn",1);
    		txt_notif = getString(R.string.notif_churn_4);
    		SqueduleNotif(1001, txt_notif, 5400);
    		SqueduleNotif(1002, txt_notif, NotifReceiver.CHURN_NOTIFICATION_2_TIME);
    		SqueduleNotif(1003, txt_notif, NotifReceiver.CHURN_NOTIFICATION_3_TIME);
    	}
    	else
    	{
    		SaveInt("hints_for_churn",3);
    		txt_notif = getString(R.string.notif_churn_1);
    		SqueduleNotif(1001, txt_notif, 5400);
    		SqueduleNotif(1002, txt_notif, NotifReceiver.CHURN_NOTIFICATION_2_TIME);
    		SqueduleNotif(1003, txt_notif, NotifReceiver.CHURN_NOTIFICATION_3_TIME);
    	}
    }
    
    public void UnSqueduleNotif(int notifID)
    {
    	// Cancels both the pending alarm and any notification already shown under the same id.
    	NotificationManager nm = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
		CancelAlarm(notifID);
		nm.cancel(notifID);
    }
    
    public void UnsqueduleAllNotifs()
    {
    	// Covers every id SqueduleNotif is called with in this class. onResume calls this, so
    	// notifications stay pending only while the activity is paused.
    	runOnUiThread(new Runnable()
		{
		    public void run()
		    {
		    	UnSqueduleNotif(999);
		    	UnSqueduleNotif(1000);
		    	UnSqueduleNotif(1001);
		    	UnSqueduleNotif(1002);
		    	UnSqueduleNotif(1003);
		    	UnSqueduleNotif(1004);
		    	UnSqueduleNotif(1005);
		    	UnSqueduleNotif(1006);
		    	UnSqueduleNotif(1010);
		    	UnSqueduleNotif(1007);
		    }
    	});
    }
    
    public void CancelAlarm(int notifID)
	{
		AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		
	    // The rebuilt Intent carries no extras, but extras do not count when Android matches
	    // PendingIntents, so the same class and request code find the one scheduled earlier.
	    Intent i = new Intent(UnityPlayerActivity.this, NotifReceiver.class);

		PendingIntent pendingIntent = PendingIntent.getBroadcast(UnityPlayerActivity.this, notifID, i, 0);

	    // Cancels the PendingIntent and removes its alarm from AlarmManager.
	    pendingIntent.cancel();      
	    alarmManager.cancel(pendingIntent);   
	}
    
    // Mark ====================== 
    // ========= VIDEO ADS ======= 
    // Mark ====================== 
    public void PlayVideoAds(final String VideoLocation)
    {
    	// Offline, Unity gets VideoPlayBackClosed "false" right away, so the game does not wait
    	// for a video that will never play.
    	if(!CheckInternetConnection())
    	{
    		ToastMessage(getString(R.string.no_internet_toast));
    		
    		Log.i("video_helper_log","videoNoInternet");
    		String methodName = "VideoPlayBackClosed";
			String parametar = "false";
			UnityPlayer.UnitySendMessage( "CommunicationController", methodName, parametar );
			return;
    	}
    	
    	Log.i("video_helper_log","Play video ads " + VideoLocation);
    	
		runOnUiThread(new Runnable()
		{
		    public void run()
		    {
		    	Log.i("video_helper_log","play video ads");
		    	videoAdsHelper.PlayVideoAds(VideoLocation);
		    }		
		});
    }
    
    public void CheckVideoAds()
    {
    	// Answers VideoAdsChecked with "true" or "false" from the helper's current readiness.
    	runOnUiThread(new Runnable()
		{
		    public void run()
		    {
		    	if(videoAdsHelper.CheckVideoAds())
		    	{
		    		String methodName = "VideoAdsChecked";
	    			String parametar = "true";
	    			UnityPlayer.UnitySendMessage( "CommunicationController", methodName, parametar );	
		    	}
		    	else
		    	{
		    		String methodName = "VideoAdsChecked";
	    			String parametar = "false";
	    			UnityPlayer.UnitySendMessage( "CommunicationController", methodName, parametar );	
		    	}
		    }		
		});
    }
    
    public void SetGuruTraffVideoLoaded(boolean isLoaded)
    {
    }
    
    //Proverava da li su video reklame spremne
        public void HandleNoAdsLoaded()
        {
        	// Starts loading again only when no video is ready. If one is, nothing happens.
        	runOnUiThread(new Runnable()
    		{
    		    public void run()
    		    {
    				if(!videoAdsHelper.CheckVideoAds())
    				{
    					Log.i("VideoAdsAreReady","CheckVideoAds returned false");
    					videoAdsHelper.LoadVideosOnStart();
    				}
    		    }		
    		});
        }

    
// Mark ====================== 
// ======== INTERSTITIAL ===== 
// Mark ====================== 
    public void ShowInterstitial(final String InterstitialLocation)
    {	
    	// The show request is posted regardless of connectivity. The check below only records
    	// lostInternet, after the request is already queued.
    	Log.i("native_type", "ShowInterstitial " + InterstitialLocation);

		runOnUiThread(new Runnable()
		{
		    public void run()
		    {
		    	interstitialHelper.ShowInterstitial(UnityPlayerActivity.this, InterstitialLocation);		
		    }
		});
		
		if(!CheckInternetConnection())
		{
			lostInternet = true;
			return;
		}
    }
    
    public void SetGuruTraffInterstitialLoaded(boolean isLoaded)
    {
    }
    
    public void NativeFullScreenLoaded(boolean isNativeFullScreenLoaded)
    {
    	Log.i("test_za_native", "NativeFullScreenLoaded");
    	// Unlike the other native calls, this reaches the helper on the calling thread.
    	interstitialHelper.setFullScreenNativeLoaded(isNativeFullScreenLoaded);
    }
    
    public void NativeInterstitialClosed()
    {
    	Log.i("test_za_native", "NativeInterstitialClosed");
    	runOnUiThread(new Runnable()
		{
		    public void run()
		    {
		    	interstitialHelper.NativeClosed();
		    }
		});
    }
    
    public void NativeInterstitialClicked()
    {
    	runOnUiThread(new Runnable()
		{
		    public void run()
		    {
		    	 Log.i("test_za_native", "NativeInterstitialClicked");
		    	interstitialHelper.NativeInterstitialClicked();
		    }
		});
    }
        
    public boolean WasChartBoostActive()
    {
    	// Always reports false.
    	return false;
    }
    
    public String ReturnAdmobAppID()
    {
    	// These getters return fixed id strings for the ad setup.
    	return "YOUR_ADMOB_APP_ID";
    }
    
    public String ReturnNativeInterstitialID_ULAZ()
    {
    	return "YOUR_NATIVE_INTERSTITIAL_ENTRY_AD_UNIT_ID";
    }
    
    public String ReturnNativeInterstitial_END_LVL()
    {
    	return "YOUR_NATIVE_INTERSTITIAL_END_LEVEL_AD_UNIT_ID";
    }

//Mark =========================
   //OTHERS
//Mark =========================
	public boolean CheckInternetConnection()
	{
		// Counts only Wi-Fi and mobile data. Any exception, such as a missing permission or a null
		// NetworkInfo on a device without that network type, yields false.
		try
        {
			ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	        if (wifi.getState() == NetworkInfo.State.CONNECTED)
	            return true;
	        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	
	        return mobile.getState() == NetworkInfo.State.CONNECTED;
        }
        catch (Exception e)
        {
        	// We don't have permissions or something like that
                return false;
        }
	}
	
	/**
	 * Shared by ToastMessage and ToastMsgHint, so "hide" cancels whichever toast was shown last.
	 */
	Toast currentToast;
	public void ToastMessage(final String message)
	{
		Log.i("toast", "message = " + message);

		//This is here beacause sometimes we call to hide toast. In some cases no-internet or unhandel case is notify on nearly same time as no-ads-available
		if(message.equals("hide"))
		{
			// "hide" is a command and is never shown as text. It cancels on the calling thread and
			// does nothing if no toast has been shown.
			if(currentToast != null)
				currentToast.cancel();
			return;
		}
		
		runOnUiThread(new Runnable()
		{
		    public void run()
		    {
				currentToast = Toast.makeText(UnityPlayerActivity.this, message, Toast.LENGTH_SHORT);
				currentToast.show();
		    }
		});	
	}
		
	@Override protected void onNewIntent(Intent intent)
	{
		// To support deep linking, we need to make sure that the client can get access to
	    // the last sent intent. The clients access this through a JNI api that allows them
	    // to get the intent set on launch. To update that after launch we have to manually
	    // replace the intent with the one caught here.
	    setIntent(intent);
	}
	
	@Override protected void onDestroy()
	{
    	// Disposing the helper and clearing mHelper makes pending billing callbacks, which check
    	// mHelper == null, return without effect. Exceptions from dispose are swallowed so the
    	// rest of teardown still runs.
    	try
    	{
	    	if(mHelper!= null)
	    	{
	    		mHelper.dispose();
	    	}
	    	
	    	mHelper= null;
    	}
    	catch (Exception e1)
    	{
    		
    	}	
	    
	    GameAppClassInstance.FlurryActDestroyed();
	    // Cleared after use. A later onCreate needs it set again, since onCreate dereferences it.
	    GameAppClassInstance = null;
		
		videoAdsHelper.onDestroy();
		interstitialHelper.onDestroy();
		
	    mUnityPlayer.quit();
		super.onDestroy();
	}
	
	@Override protected void onPause()
	{
		// Notifications are scheduled on pause and all cancelled again in onResume.
		SqueduleNotifs();
		videoAdsHelper.onPause(this);
		interstitialHelper.onPause(this);
		mUnityPlayer.pause();
		gamePaused = true;
		super.onPause();
	}
	
	@Override protected void onResume()
	{
		super.onResume();
		// Cancels all pending notifications, resumes the player and helpers, starts a
		// remote-config fetch, and repeats the GameSceneReady checks once the scene has been ready
		// before.
		UnsqueduleAllNotifs();
		mUnityPlayer.resume();
		videoAdsHelper.onResume(this);
		interstitialHelper.onResume(this);
		shareHelper.onResume();
		//Firebase
		StartFRCFetchTask();
		
		if(gameSceneReady)
		{
			GameSceneReady();
		}
	}
	
	@Override protected void onStart()
	{
		ProtocolBase.postRequest(this);
			
		super.onStart();
		interstitialHelper.onStart(this);
        mUnityPlayer.start();
	}
   
   @Override protected void onStop() {
       super.onStop();
       interstitialHelper.onStop(this);
       mUnityPlayer.stop();
   }
   
	//Mark ===========================	
	//========= BUTOVI ==============
	//Mark ===========================	
	@Override public void onLowMemory()
	{
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}
	
	@Override public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		// Only the critical running level is passed to Unity as low memory. Other trim levels are
		// left to the default handling.
		if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
			mUnityPlayer.lowMemory();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}
	
	//Mark ===========================	
	//========= Firebase config =====
	//Mark ===========================	
	//Remote config
	FirebaseRemoteConfig mFirebaseRemoteConfig;
	 /**
	  * Stops overlapping fetches when the activity resumes quickly. It is reset only in the
	  * completion listener, so a fetch that never completes would block later ones.
	  */
	 private boolean taskStarted = false;
	 
	 //Start remote config fetching
	 private void StartFRCFetchTask()
	 {
		 if (taskStarted)
	    {
	        return;
	    }
	    taskStarted = true;
	  
	    // 5 hours is 18,000 seconds. Within that window, fetch is served from the cache and not
	    // from the server.
	    long cacheExpiration = TimeUnit.HOURS.toSeconds(5);
	    
	    mFirebaseRemoteConfig.fetch(cacheExpiration)
	    .addOnCompleteListener(this, new OnCompleteListener<Void>()
		{
			@Override
			public void onComplete(@NonNull Task<Void> task)
			{
				// Fetched values take effect only after a successful fetch. executeGiftPolicy runs
				// either way and reads whatever values are active: defaults or an earlier
				// activation.
				if(task.isSuccessful())
				{
					mFirebaseRemoteConfig.activateFetched();
				}
				
				//Setup flags
				executeGiftPolicy();
				
				taskStarted = false;
			}
		});
	 }
	 
	 /**
	  * Sent to Unity by ProveriRaspored whenever the remote level_order is null or empty.
	  */
	 public static String lvlOrderFirebase_default = "38-26,44-61,30-87,14-71,56-6,16-41";
	 public static String lvlOrderFirebase;
	 public static String interstitial_interval_ko = "1";
	 public static String first_interstitial = "1";
	 private void executeGiftPolicy()
	 {
		// Only sets a flag. The churn notifications themselves are scheduled at the next onPause
		// through SqueduleNotifs.
		if(mFirebaseRemoteConfig.getBoolean("churn"))
		{
			SqueduleChurnNotif();
		}
    	
    	//Level order.
    	lvlOrderFirebase = mFirebaseRemoteConfig.getString("level_order");
    	
    	//Others
      interstitial_interval_ko = mFirebaseRemoteConfig.getString("interstitial_interval_ko");
      Log.i("remote_config", "ucitao sa firebase-a interstitial_interval_ko=" + interstitial_interval_ko);
      // An empty remote value falls back to "1", so Unity always receives a non-empty interval.
      interstitial_interval_ko = interstitial_interval_ko == null || interstitial_interval_ko.isEmpty() ? "1" : interstitial_interval_ko;
      
      first_interstitial = mFirebaseRemoteConfig.getString("first_interstitial");
      Log.i("remote_config", "ucitao sa firebase-a first_interstitial=" + first_interstitial);
      first_interstitial =  first_interstitial == null || first_interstitial.isEmpty() ? "1" : first_interstitial;
		 
	 }
	 
	 //Sends the interstitial interval back to Unity, on the main thread
	 public void ProveriVremeZaInterstitial_KO()
	 {
		 // Applies the same "1" fallback again, because the value may be read before any fetch has
		 // run.
		 runOnUiThread(new Runnable()
			{
			    public void run()
			    {
					Log.i("remote_config", "ProveriVremeZaInterstitial_KO interstitial_interval_ko=" + interstitial_interval_ko);
					interstitial_interval_ko = interstitial_interval_ko == null || interstitial_interval_ko.isEmpty() ? "1" : interstitial_interval_ko;
					UnityPlayer.UnitySendMessage("CommunicationController", "ProveriVremeZaInterstitialCallback", interstitial_interval_ko);
			    }
			});
	 }
	 
	 //Sends the level order back to Unity, on the main thread
	 public void ProveriRaspored(String data)
	 {
		 // The data argument is not read. The reply goes to the RasporedNivoa object, not to
		 // CommunicationController.
		 runOnUiThread(new Runnable()
			{
			    public void run()
			    {
			         Log.i("REMOTE_CONFIG","Proveri Raspored");
			         
			         if(lvlOrderFirebase == null || lvlOrderFirebase.isEmpty())
			         {
			             UnityPlayer.UnitySendMessage("RasporedNivoa", "ProveraRasporedaCallBack", lvlOrderFirebase_default);
			         }
			         else
			         {
			             UnityPlayer.UnitySendMessage("RasporedNivoa", "ProveraRasporedaCallBack", lvlOrderFirebase);
			         }
			    }
			});
	 }
	 
	 private void SqueduleChurnNotif()
	 {
		// Read and cleared by SqueduleNotifs.
		squeduleChurnNotif = true;
	 }
	 
	 //Flag for churn, set this on true when we supposed to use churn notification
	 boolean squeduleChurnNotif = false;
	 
	 @Override
	 public boolean dispatchKeyEvent(KeyEvent event)
	 {
	     // Multiple-action key events go straight to Unity. All other key events take the normal
	     // dispatch path and reach onKeyDown or onKeyUp below.
	     if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
	         return mUnityPlayer.injectEvent(event);
	     return super.dispatchKeyEvent(event);
	 }
	 
	// Mark ========================
	// ======= BILLING =============
	// Mark ========================
	
    public void GetUserCurrentinAppState()
    {
        // Requires finished billing setup. Queries the five consumable SKUs with details,
        // publishes their prices, then consumes any purchase still owned.
        Log.i(TAG, "GetUserCurrentinAppState mHelper==null - " + (mHelper == null) + ", inAppPossible - " + inAppPossible);

        if(mHelper == null || !inAppPossible )
        {
            Log.d(TAG, "mHelper was not initialized, cannot find product data");
            return;
        }
        
        List<String> consumableList =new ArrayList<String>();

      //Consumable
		consumableList.add(IN_APP_PACK_1);
		consumableList.add(IN_APP_PACK_2);
		consumableList.add(IN_APP_PACK_3);
		consumableList.add(IN_APP_PACK_SPECIAL);
		consumableList.add(DOUBLE_COIN_PACK);

		// true asks for SKU details as well as purchases. ReturnProductDetailsForAllInApps needs
		// those details for the prices.
		mHelper.queryInventoryAsync(true, consumableList, new IabHelper.QueryInventoryFinishedListener()
		{
			@Override
			public void onQueryInventoryFinished(IabResult result, Inventory inv)
			{
					// Have we been disposed of in the meantime? If so, quit
					if (mHelper == null)
						return;
					
					if (result.isFailure())
					{
						return;	
					}

                    if(inv == null)
                    {
                        return;
                    }
                    
                    ReturnProductDetailsForAllInApps(inv);

                    // getPurchase returns null for a pack the user does not own, and
                    // CheckConsumablePurchase returns on null.
                    CheckConsumablePurchase(inv.getPurchase(IN_APP_PACK_1));
                    CheckConsumablePurchase(inv.getPurchase(IN_APP_PACK_2));
                    CheckConsumablePurchase(inv.getPurchase(IN_APP_PACK_3));
                    CheckConsumablePurchase(inv.getPurchase(IN_APP_PACK_SPECIAL));
					CheckConsumablePurchase(inv.getPurchase(DOUBLE_COIN_PACK));
			}
		
		});
    }

    public void CheckConsumablePurchase(Purchase consumablePurchase)
	{
        // A null purchase means nothing to consume.
        if (consumablePurchase == null || !verifyDeveloperPayload(consumablePurchase))
            return;

        Log.i(TAG, "CheckConsumablePurchase consumablePurchase=" + consumablePurchase.getSku());

		// Logs a per-SKU confirmation event. An unmatched SKU logs nothing but is still consumed
		// below.
		switch(consumablePurchase.getSku())
		{	
			case IN_APP_PACK_1:
                LogEventUsingFirebase("Inapp_new_3000_c_1_99_conf_dijalog");
                break;
			case IN_APP_PACK_2:
                LogEventUsingFirebase("Inapp_new_8500_c_4_99_conf_dijalog");
                break;
			case IN_APP_PACK_3:
                LogEventUsingFirebase("Inapp_new_20000_c_9_99_conf_dijalog");
                break;
            case DOUBLE_COIN_PACK:
                LogEventUsingFirebase("Inapp_new_40000_c_9_99_conf_dijalog");
                break;
			case IN_APP_PACK_SPECIAL:
                LogEventUsingFirebase("Inapp_new_8500_c_3_99_conf_dijalog");
                break;
		}

		// Coins are granted only after consumption succeeds, in ConsumePurchase's listener, not
		// here.
		ConsumePurchase(consumablePurchase);	
	}

    public void ConsumePurchase(final Purchase consumablePurchase)
	{	
    	Log.i(TAG, "ConsumePurchase purchase=" + consumablePurchase.getSku());
    		
		// The wait dialog stays up until onConsumeFinished dismisses it.
		StartPleaseWaitDialog(this);
		
		IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener()
		{
			@Override
			public void onConsumeFinished(Purchase purchase, IabResult result)
			{
					//Cancel PleaseWaiT dialog
					StopPleaseWaittDialog();
					
					if (mHelper == null)
						return;
					
					if(result == null)
						return;
					
					if(purchase == null)
						return;
					
					//Something went wrong with consum request
					if(!result.isSuccess())
					{
						return;
					}
					
					Log.i(TAG, "Product with SKU = " + purchase.getSku() + " succsessfully consumed");
					
					 // Maps SKUs back to Unity pack names: the special pack becomes
					 // "paket2_special" and the double pack "doubleCoins". An unmatched SKU sends
					 // nothing.
					 switch(purchase.getSku())
			         {
			         	case IN_APP_PACK_1:
			         		UnityPlayer.UnitySendMessage( "CommunicationController", "ConsumableInAppBought","paket1");    
			         		break;
			         	case IN_APP_PACK_2:
			         		UnityPlayer.UnitySendMessage( "CommunicationController", "ConsumableInAppBought","paket2");
			         		break;
			         	case IN_APP_PACK_3:
			         		UnityPlayer.UnitySendMessage( "CommunicationController", "ConsumableInAppBought","paket3");
			         		break;
			         	case IN_APP_PACK_SPECIAL:
			         		UnityPlayer.UnitySendMessage( "CommunicationController", "ConsumableInAppBought","paket2_special");
			         		break;
			         	case DOUBLE_COIN_PACK:
			         		UnityPlayer.UnitySendMessage( "CommunicationController", "ConsumableInAppBought","doubleCoins");
			         		break;
			         }
			}
		};
		
		mHelper.consumeAsync(consumablePurchase, mConsumeFinishedListener);
	}

    public void StartPleaseWaitDialog(Activity dialogActivity)
	{
    	Log.i(TAG, "StartPleaseWaitDialog");
    	
    	// Shows an indeterminate dialog with no title. The reference is kept so
    	// StopPleaseWaittDialog can dismiss it.
    	alertDialogPleaseWait = ProgressDialog.show(dialogActivity, "", 
				dialogActivity.getResources().getString(R.string.please_wait), true);
	}

	public void StopPleaseWaittDialog()
	{	
		Log.i(TAG, "StopPleaseWaittDialog");
		// Clearing the reference makes a second call do nothing.
		if(alertDialogPleaseWait!= null  && alertDialogPleaseWait.isShowing())
            alertDialogPleaseWait.dismiss();
    	alertDialogPleaseWait = null;
	}

	ProgressDialog alertDialogPleaseWait;
	/**
	 * Localized price strings from the store, as returned by getPrice.
	 */
	String paketNovcici1,paketNovcici2,paketNovcici3,
			paketNovciciDouble,
			paketNovciciSpecial;

	/**
	 * Set by RequestPurchase just before the purchase flow starts. onActivityResult uses it to
	 * choose the revenue value.
	 */
	String currentProductSKU;
	
	/**
	 * Currency code shared by every pack, taken from pack 1.
	 */
	String valuta;

	private void ReturnProductDetailsForAllInApps(Inventory inv)
	{
		try
		{
			if(inv == null)
			{
				Log.i(TAG,"Greska ne moze da vrati cene : ");
				return;
			}
			
			// A SKU missing from the inventory makes getSkuDetails return null and throws. Fields
			// assigned before that point keep their new values, and none of the price messages
			// below are sent.
			valuta = inv.getSkuDetails(IN_APP_PACK_1).getPriceCurrencyCode();
			paketNovcici1 = inv.getSkuDetails(IN_APP_PACK_1).getPrice();
			paketNovcici2 = inv.getSkuDetails(IN_APP_PACK_2).getPrice();
			paketNovcici3 = inv.getSkuDetails(IN_APP_PACK_3).getPrice();
			//Double
			paketNovciciDouble = inv.getSkuDetails(DOUBLE_COIN_PACK).getPrice();
			
            // Composite value: special price, "_", pack 2 price, "_8500". Example:
            // "$3.99_$4.99_8500".
            paketNovciciSpecial = inv.getSkuDetails(IN_APP_PACK_SPECIAL).getPrice() + "_";

            paketNovciciSpecial = paketNovciciSpecial + paketNovcici2 + "_8500";

            // Only four prices go to Unity. The double pack price is stored but not sent.
            UnityPlayer.UnitySendMessage( "CommunicationController", "Paket1Cena", paketNovcici1);
            UnityPlayer.UnitySendMessage( "CommunicationController", "Paket2Cena", paketNovcici2);
            UnityPlayer.UnitySendMessage( "CommunicationController", "Paket3Cena", paketNovcici3);
            UnityPlayer.UnitySendMessage( "CommunicationController", "PaketSpecialCena", paketNovciciSpecial);
		}
		catch (Exception ecExcp)
		{
			Log.i(TAG,"CENA IN_APP_SPECIAL : " + paketNovciciSpecial);
		}
	}

    /**
     * Re-runs the inventory query, which publishes prices again and consumes any owned purchase.
     */
    public void SetPricesAgain()
    {
		GetUserCurrentinAppState();
	}

	//Ova metoda poziva flow komunikacije sa google playom
    public void RequestPurchase(String sku)
	{
    	Log.i(TAG, "RequestPurchase za sku = " + sku);

    	try
		{	
			// A purchase or consume already in progress makes this return silently, with no dialog
			// and no alert.
			if (mHelper != null && mHelper.ismAsyncInProgress())
			{
				return;
			}
			
			if(mHelper == null || !inAppPossible )
			{
				ShowErrorAlert(this,getResources().getString(R.string.please_try_again_later));
				Log.d(TAG, "mHelper was not initialized, canot list product data");
				return;
			}
			
				IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener()
				{
					// Called by the billing helper once the AppsFlyer validator replays the
					// activity result through handleActivityResult.
					public void onIabPurchaseFinished(IabResult result,
							Purchase purchase)
					{
						//Da uhvatim droped bilo kada.
						if(mHelper == null)
							return;
						
						//Cancel dialog for please wait
						StopPleaseWaittDialog();
						
						//Something went wrong
						if (result.isFailure())
						{
							Log.d(TAG, "Error purchasing result failure : " + result);
							
							ShowErrorAlert(UnityPlayerActivity.this,getResources().getString(R.string.please_try_again_later));
							return;
						}
						
						// Verification of the purchase payload.
						if(!verifyDeveloperPayload(purchase))
						{
						    Log.d(TAG, "Error purchasing verifyDeveloperPayload: user not uthenticated");
				
						    ShowErrorAlert(UnityPlayerActivity.this,getString(R.string.please_try_again_later));
							return;
						}

                        // A verified purchase is consumed right away, and the coins reach Unity
                        // after consumption succeeds.
                        CheckConsumablePurchase(purchase);
				}
			};
			
			// Must be set before launchPurchaseFlow, because onActivityResult reads it to pick the
			// revenue.
			currentProductSKU = sku;
			Log.d("inApp","appsflyer_valid setuje currentProductSKU="+ currentProductSKU);
			StartPleaseWaitDialog(this);
				
			// The empty string is passed as the developer payload.
			mHelper.launchPurchaseFlow(this, sku, INAPP_PURCHASE_REQUEST_CODE, mPurchaseFinishedListener, "");
		}
		catch (Exception ecExcp)
		{
			// Any exception clears the dialog and shows the retry alert.
			StopPleaseWaittDialog();
			ShowErrorAlert(this,getResources().getString(R.string.please_try_again_later));
		}
	}

	public void BuyCoins(String packeName)
	{
		Log.i(TAG, "pozvao za " + packeName);

		String finalVal = null;
		// Maps Unity pack names to store SKUs. An unmatched name leaves finalVal null and the call
		// only logs.
		switch(packeName)
		//Paketi sa Unity-ja
		{
			case "paket1":
                finalVal = IN_APP_PACK_1;
                break;

            case "paket2":
                finalVal = IN_APP_PACK_2;
                break;

            case "paket3":
                finalVal = IN_APP_PACK_3;
                break;
                
            case "doubleCoins":
            	// Saved before the purchase starts, whatever the purchase outcome.
            	SaveInt("doubleCoins",1);
            	finalVal = DOUBLE_COIN_PACK;
                break;

            case "paketSpecial":
            	finalVal = IN_APP_PACK_SPECIAL;
                break;
		}

		Log.i(TAG, "SKU za kupovinu = " + finalVal);
		
		if(finalVal != null)
		{
			final String SkuForConsumableInAppFinal = finalVal;
			// RequestPurchase shows dialogs, so it runs on the UI thread.
			runOnUiThread(new Runnable()
        	{
				public void run()
				{
					//Request real money purchase from device
					RequestPurchase(SkuForConsumableInAppFinal);	
				}
            });
		}
		else
		{
			Log.i(TAG, "Sku for consumable inApp not defined properly");
			return;
		}
	}
	
	//Mark: ===========================================
    //Mark: ===== Messages to user during the game =====
    //Mark: ===========================================
   public void ToastMsgHint(final String message)
   {
	 //This is here beacause sometimes we call to hide toast. In some cases no-internet or unhandel case is notify on nearly same time as no-ads-available
		if(message.equals("hide"))
		{
			// Same as ToastMessage except the toast uses the long duration. "hide" cancels the
			// shared currentToast.
			if(currentToast != null)
				currentToast.cancel();
			return;
		}
		
		runOnUiThread(new Runnable()
		{
		    public void run()
		    {
				currentToast = Toast.makeText(UnityPlayerActivity.this, message, Toast.LENGTH_LONG);
				currentToast.show();
		    }
		});
   }
	
	private void ShowErrorAlert(Activity dialogActivity,String message)
	{
		// Shows a non-cancelable purchase-problem alert whose only button, OK, closes it.
		AlertDialog.Builder alert = new AlertDialog.Builder(dialogActivity);

	 	alert.setTitle(dialogActivity.getResources().getString(R.string.problem_purchasing));
	 	alert.setMessage(message);
	 	
	 	alert.setCancelable(false)
    		.setPositiveButton(dialogActivity.getResources().getString(R.string.ok_label), new DialogInterface.OnClickListener()
    	{										
    		public void onClick(DialogInterface dialog, int id)
    		{
    			dialog.cancel();
    		}
    	});

		AlertDialog alertDialog = alert.create();
		alertDialog.show();
	
	}

	/**
	 * Called through the purchases-updated receiver registered after billing setup. Querying again
	 * consumes purchases made outside the normal flow.
	 */
	public void receivedBroadcast()
	{
		// Received a broadcast notification that the inventory of items has changed
		GetUserCurrentinAppState();		
	}
	
	@Override public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		// Key and touch input goes to the Unity player, and its return value decides whether the
		// event counts as handled.
		return mUnityPlayer.injectEvent(event);
	}
	
	@Override public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}
	
	@Override public boolean onTouchEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}
	
	@Override public boolean onGenericMotionEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	/**
	 * Returns true for every purchase, so both callers go on to consumption for any non-null
	 * purchase.
	 */
	boolean verifyDeveloperPayload(Purchase purchase)
	{
		return true;
	}
	
	//Mark ================================
	//======= PRIVATE VAR ====================
	//Mark ================================
	//Interstitial
	public static boolean gameSceneReady = false;
	/**
	 * Set in onPause.
	 */
	public static boolean gamePaused = false;
	/**
	 * Holds the last short link made by DefaultShare.
	 */
	public static String mInvitationUrl;
	ShareHelper shareHelper;
	
	//Database
	FirebaseDatabase database;
	
	//Facebook
	AppEventsLogger facebookLogger;
	
	//Appsflyer
	int requestCodeAppsFlyer, resultCodeAppsFlyer;
	/**
	 * Holds the purchase result Intent between onActivityResult and the AppsFlyer validation
	 * callback.
	 */
	Intent dataAppsFlyer;

	/**
	 * lostInternet is set by ShowInterstitial when it finds no connection.
	 */
	boolean levelOrderFirstTime,lostInternet;
	
}
