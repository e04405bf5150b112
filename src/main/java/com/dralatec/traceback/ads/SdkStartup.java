/*
 * Runs the SDK's start-up as one task: the constructor only stores the log level, start message,
 * application, optional activity, flags and name, and safeRun later builds the SDK's parts in a
 * fixed order and puts each on the ConfigHolder. Later steps read what earlier ones set on the
 * owner, such as the request handler, key-value cache, receipt verifier and event tracker. A run
 * that gets through every step sets the owner's initialized flag to true; a Throwable at any step
 * is reported and sets it to false instead.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecLogLevel;

final class SdkStartup
  extends SafeRunnable
{
  private static long decodeKey = -2454538993799853040L;
  // Control-flow counters; their parity picks branches, some of which throw on purpose.
  private static int flowCounter = 1;
  /**
   * flowState and flowCounter are static, so every instance and every decodeString call share
   * them; each update reduces the value modulo 128.
   */
  private static int flowState;
  final ConfigHolder owner;
  
  /**
   * Nothing runs here; the arguments wait in fields until safeRun, so building and running the
   * task can happen at different times.
   */
  SdkStartup(ConfigHolder paramConfigHolder, DralatecLogLevel paramDralatecLogLevel, String paramString1, Application paramApplication, boolean paramBoolean1, Activity paramActivity, boolean paramBoolean2, boolean paramBoolean3, boolean paramBoolean4, boolean paramBoolean5, String paramString2)
  {
    this.owner = paramConfigHolder;
    this.level = paramDralatecLogLevel;
    this.message = paramString1;
    this.application = paramApplication;
    this.debug = paramBoolean1;
    this.activity = paramActivity;
    this.visible = paramBoolean2;
    this.active = paramBoolean3;
    this.locked = paramBoolean4;
    this.adsEnabled = paramBoolean5;
    this.name = paramString2;
  }
  
  @Override
  public final void safeRun()
  {
    try
    {
      boolean fromActivity = true;
      // The level is set first, so the log calls that follow already go through it.
      this.owner.setLogLevel(this.level);
      this.owner.setInitializing(true);
      Log2.info(decodeString("").intern(), decodeString("").intern() + this.message);
      AppContextHelper.with(this.application.getApplicationContext()).init();
      this.owner.setDebugMode(this.debug);
      if (this.debug) {
        Log2.debug(decodeString("").intern(), decodeString("").intern());
      }
      // Probe for an optional class; a failure is ignored.
      try
      {
        Class.forName(decodeString("").intern());
      }
      catch (Throwable localThrowable) {}
      // Device details come from the activity when one is given, otherwise from the application.
      if (this.activity != null) {
        DeviceInfoCollector.initFromActivity(this.activity);
      } else {
        DeviceInfoCollector.initFromApplication(this.application);
      }
      this.owner.getClientState().setLabel(this.message);
      this.owner.getClientState().setVisible(this.visible);
      this.owner.getClientState().setActive(this.active);
      this.owner.getClientState().setLocked(this.locked);
      // The application context, not the activity, is kept on the owner and given to the request
      // handler, cache, config store and verifier.
      Context localContext = this.application.getApplicationContext();
      this.owner.setAppContext(localContext);
      this.owner.setRequestHandler(new AsyncRequestHandler(localContext));
      this.owner.setKeyValueCache(new KeyValueCache(localContext, this.owner.getTextConfig().getPath(), ""));
      ConfigStore.getInstance().init(localContext, this.owner.getClient(), this.owner.getTextConfig(), this.owner.isDebugMode());
      this.owner.setReceiptVerifier(new ReceiptVerifier(localContext, this.owner.getClient(), this.owner.getTextConfig().getHost()));
      String str = PackageInfoHelper.getAppVersion(localContext);
      // The version check and then the receipt verifier are applied to ConfigStore after its init
      // call above has given it the client and text config.
      ConfigStore.getInstance().applyChange(new VersionCheckRequest(this, str));
      ConfigStore.getInstance().applyChange(this.owner.getReceiptVerifier());
      this.owner.initNetwork(localContext);
      ConfigHolder localConfigHolder1 = this.owner;
      ClientState localClientState = this.owner.getClientState();
      TextBuilder localTextBuilder = this.owner.getTextConfig();
      boolean hasActivity;
      if (this.activity != null)
      {
        int i = flowCounter + 119;
        flowState = i % 128;
        int j = i % 2;
        hasActivity = true;
      }
      else
      {
        int i = flowState + 61;
        flowCounter = i % 128;
        int j = i % 2;
        hasActivity = false;
      }
      // hasActivity is true exactly when an activity was passed in; the counter updates in the
      // branches do not change it.
      localConfigHolder1.setEventTracker(new EventHub(localContext, localClientState, localTextBuilder, hasActivity, str));
      if (this.owner.isReady()) {
        this.owner.getEventTracker().addObserver(new DebugEventLogger(this));
      }
      this.owner.getEventTracker().addPendingEvent(new UploadRefusalHandler(this));
      ConfigHolder localConfigHolder0 = this.owner;
      new ProviderFactory();
      // The event tracker must already be set, because ProviderFactory.create captures it in the
      // attribution callback and starts each loader's request at once; the owner keeps the
      // returned list of loaders.
      localConfigHolder0.setProvider(ProviderFactory.create(localContext, this.owner.getEventTracker()));
      this.owner.initStore(localContext);
      StatusReportCallback local3 = new StatusReportCallback(this);
      StatusReporter localStatusReporter = new StatusReporter(local3);
      ConfigHolder localConfigHolder2 = this.owner;
      ReceiptVerifier localReceiptVerifier = this.owner.getReceiptVerifier();
      EventHub localEventHub = this.owner.getEventTracker();
      boolean bool1 = this.active;
      boolean bool = this.adsEnabled;
      // Built from the verifier and event tracker set above, the active and ads-enabled flags, the
      // app version read earlier and a status reporter whose reports go through
      // StatusReportCallback.
      localConfigHolder2.setAdsManager(new AdsManager(localContext, localReceiptVerifier, localEventHub, bool1, str, bool, localStatusReporter));
      this.owner.getAdsManager().addAdListener(new AdLogListener(this));
      this.owner.getAdsManager().setConnectorStatusListener(new ConnectorStatusLogger(this));
      this.owner.getAdsManager().setAdsCustomData(new NoImpressionCustomData(this));
      Log2.verbose(decodeString("").intern(), decodeString("").intern() + this.owner.getTextConfig().getTitle());
      ConfigHolder localConfigHolder3 = this.owner;
      Context localContext1;
      // initFlow gets the activity and fromActivity true when an activity was given; otherwise the
      // application context and false.
      if (this.activity != null)
      {
        localContext1 = this.activity;
      }
      else
      {
        int i = flowCounter + 117;
        flowState = i % 128;
        int j = i % 2;
        localContext1 = localContext;
      }
      String str1 = this.name;
      if (this.activity == null)
      {
        fromActivity = false;
      }
      else
      {
        int i = flowState + 39;
        flowCounter = i % 128;
        int j = i % 2;
      }
      localConfigHolder3.initFlow(localContext1, str1, fromActivity);
      if (this.locked) {
        this.owner.getDeviceInfo().getAndroidId(localContext);
      }
      this.owner.initSessions(localContext);
      // startServices comes after the event tracker and sessions are in place; the agent it builds
      // takes the event tracker.
      this.owner.startServices();
      ConfigHolder localConfigHolder4 = this.owner;
      // Reached only after every step above has returned without throwing.
      localConfigHolder4.setInitialized(true);
      return;
    }
    catch (Throwable localThrowable1)
    {
      // Any Throwable, Errors included, from any step lands here; parts already set on the owner
      // stay set while initialized becomes false.
      ErrorReporter.logWithStack(decodeString("").intern(), decodeString("").intern(), localThrowable1, true, false, true);
      this.owner.setInitialized(false);
    }
  }
  
  // Decodes an obfuscated string literal.
  private static String decodeString(String paramString)
  {
    Object source = paramString;
    if (paramString != null)
    {
      int i = flowCounter + 43;
      flowState = i % 128;
      if (i % 2 == 0)
      {
        source = paramString.toCharArray();
      }
      else
      {
        source = paramString.toCharArray();
        int trap = 7 / 0;
      }
    }
    char[] chars = (char[])source;
    char key = chars[0];
    char[] result = new char[chars.length - 1];
    int n = 1;
    while (n < chars.length)
    {
      int i1 = flowState + 85;
      flowCounter = i1 % 128;
      if (i1 % 2 == 0)
      {
        result[n >>> 0] = ((char)(int)((chars[n] | n >>> key) % decodeKey));
        n += 21;
        continue;
      }
      result[n - 1] = ((char)(int)(chars[n] ^ n * key ^ decodeKey));
      n++;
    }
    return new String(result);
  }
  
  private Activity activity;
  private DralatecLogLevel level;
  private String message;
  private Application application;
  private boolean debug;
  private String name;
  private boolean visible;
  private boolean active;
  private boolean locked;
  private boolean adsEnabled;
}
