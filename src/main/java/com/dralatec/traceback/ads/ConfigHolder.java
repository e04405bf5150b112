package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.DralatecLogLevel;

/**
 * The SDK's state: what it was started with and the parts its start-up (SdkStartup) builds.
 * {@link #start} runs the start-up on a thread of its own.
 */
public final class ConfigHolder {
    static final String TAG = "DralatecTraceback";

    private static ConfigHolder instance;

    private final ClientState clientState = new ClientState();
    private final DeviceInfoCollector deviceInfo = new DeviceInfoCollector();
    private DralatecLogLevel logLevel = DralatecLogLevel.INFO;
    private TextBuilder textConfig;
    private Context appContext;
    private AsyncRequestHandler requestHandler;
    private KeyValueCache keyValueCache;
    private ReceiptVerifier receiptVerifier;
    private EventHub eventTracker;
    private AdsManager adsManager;
    private Object provider;
    private boolean debugMode;
    private boolean initializing;
    private boolean initialized;
    private long startTime;

    public static synchronized ConfigHolder getInstance() {
        if (instance == null) {
            instance = new ConfigHolder();
        }
        return instance;
    }

    /** The state the app started the SDK's one instance with. */
    static ClientState getConfig() {
        return getInstance().getClientState();
    }

    /** Starts the SDK for the app key given: runs its start-up on a new thread, which it returns. */
    public synchronized Thread start(Activity activity, String appKey) {
        startTime = System.currentTimeMillis();
        textConfig = new TextBuilder(appKey, appKey, "");
        Application application = activity.getApplication();
        Thread thread = new Thread(new SdkStartup(this, logLevel, appKey, application, false, activity,
                true, true, false, true, null), TAG);
        thread.start();
        return thread;
    }

    /** The configuration store the holder's requests are checked against. */
    static ConfigStore store(ConfigHolder holder) {
        return ConfigStore.getInstance();
    }

    /** The remote configuration refuses the SDK for this app: event tracking stops. */
    static void onRequestDenied(ConfigHolder holder) {
        Log2.warn(TAG, "refused by the configuration; event tracking stops");
        holder.getEventTracker().stop();
    }

    static KeyValueCache localStore(ConfigHolder holder) {
        return holder.keyValueCache;
    }

    static EventHub eventTracker(ConfigHolder holder) {
        return holder.getEventTracker();
    }

    static DeviceInfoCollector androidInfo(ConfigHolder holder) {
        return holder.deviceInfo;
    }

    static ClientState session(ConfigHolder holder) {
        return holder.clientState;
    }

    /** The app context the SDK was started in. */
    static Context self(ConfigHolder holder) {
        return holder.appContext;
    }

    /** When the SDK was started (ms since the epoch). */
    static long timing(ConfigHolder holder) {
        return holder.startTime;
    }

    synchronized void setLogLevel(DralatecLogLevel logLevel) {
        this.logLevel = logLevel;
    }

    synchronized boolean isLogDebug() {
        return logLevel == DralatecLogLevel.DEBUG || logLevel == DralatecLogLevel.VERBOSE;
    }

    synchronized void setInitializing(boolean initializing) {
        this.initializing = initializing;
    }

    public synchronized boolean isInitializing() {
        return initializing;
    }

    synchronized void setInitialized(boolean initialized) {
        this.initialized = initialized;
        this.initializing = false;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    synchronized void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    synchronized boolean isDebugMode() {
        return debugMode;
    }

    /** Whether the SDK's own event log (DebugEventLogger) is wanted: in debug mode. */
    synchronized boolean isReady() {
        return debugMode;
    }

    ClientState getClientState() {
        return clientState;
    }

    DeviceInfoCollector getDeviceInfo() {
        return deviceInfo;
    }

    synchronized TextBuilder getTextConfig() {
        return textConfig;
    }

    synchronized void setAppContext(Context appContext) {
        this.appContext = appContext;
    }

    synchronized void setRequestHandler(AsyncRequestHandler requestHandler) {
        this.requestHandler = requestHandler;
    }

    synchronized AsyncRequestHandler getClient() {
        return requestHandler;
    }

    synchronized void setKeyValueCache(KeyValueCache keyValueCache) {
        this.keyValueCache = keyValueCache;
    }

    synchronized void setReceiptVerifier(ReceiptVerifier receiptVerifier) {
        this.receiptVerifier = receiptVerifier;
    }

    synchronized ReceiptVerifier getReceiptVerifier() {
        return receiptVerifier;
    }

    synchronized void setEventTracker(EventHub eventTracker) {
        this.eventTracker = eventTracker;
    }

    synchronized EventHub getEventTracker() {
        return eventTracker;
    }

    synchronized void setProvider(Object provider) {
        this.provider = provider;
    }

    synchronized void setAdsManager(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    synchronized AdsManager getAdsManager() {
        return adsManager;
    }

    /** Network start: the configuration is fetched; the work that waits for it runs once it is in. */
    void initNetwork(Context context) {
        ConfigStore.getInstance().fetch();
    }

    /** The local store and the event hub are up: the first-run report (FetchTask) reads the store and is sent. */
    void initStore(Context context) {
        new FetchTask(this, false, null, false).run();
    }

    /** Starts activity and touch tracking, from the activity the SDK was started with if any. */
    void initFlow(Context context, String name, boolean fromActivity) {
        Application application = (Application) context.getApplicationContext();
        ActivityTracker.getInstance().init(application, fromActivity ? (Activity) context : null);
        TouchTracker.getInstance().startTracking();
    }

    /** Opens the session: the start event. */
    void initSessions(Context context) {
        eventTracker.sendStartEvent();
    }

    /** Starts the event upload and the ad monitoring: the SDK's agent and the bridge of each ad SDK in the app. */
    void startServices() {
        eventTracker.uploadPendingEvents();
        getAdsManager().start(new TracebackAgent(appContext, eventTracker));
    }
}
