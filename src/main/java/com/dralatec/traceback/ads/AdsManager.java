package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.AdsCustomData;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The SDK's ad monitoring as the start-up builds it: its context, verifier, event hub and status
 * reporter, the app's ad listeners, connector status listener and custom impression data. (The
 * registry of ad networks joins it with the bridge framework.)
 */
final class AdsManager {
    // Every ad network's descriptor; once started, the bridge of each whose SDK is in the app is built.
    static final NetworkAdapter[] NETWORK_ADAPTERS = {
            new AdColonyAdNetwork(), new AdMobAdNetwork(), new AdapterCatalog.SmaatoBannerAdapter(),
            new AdapterCatalog.SmaatoSdkAdapter(), new AppTrackerAdapter(), new ChartboostSdkInfo(),
            new AerServProvider(),
            new AmazonAdNetwork(),
            new ProviderState.AppLovinProvider(), new ProviderState.AppLovinLegacyProvider(),
            new CloudTechAdapter(), new FacebookSdkInfo(), new FlurryProvider(), new FuseSdkInfo(),
            new FyberAdapter(),
            new InMobiSdkInfo(),
            new Adapters.PlacementAdapter(), new Adapters.OfferAdapter(), new IronSourceAdapter(), new TapjoyAdapter(),
            new MIntegralNetwork(),
            new MaioSdkInfo(), new MediaBrixNetwork(), new MillennialNetwork(), new MobFoxNetwork(),
            new MoPubNetwork(),
            new UnityNetworkAdapters.UnityAdsAdapter(), new UnityNetworkAdapters.UnityServicesAdapter(),
            new UnityNetworkAdapters.AdUnitAdapter(), new OpenXAdapter(), new RfmAdapter(),
            new PresageSdkInfo(),
            new NetworkAdapters.LegacyVungleAdapter(), new NetworkAdapters.VungleWarrenAdapter(),
            new NetworkAdapters.VunglePubAdapter(),
            new TikTokProvider(),
            new VerizonAdapter(),
            new TouchPoint.HeyzapAdapter(), new YouAppiAdapter()
    };

    // Builds the bridge of each network whose SDK class is present; an absent class fails to link.
    static List<NativeFunctionBridge> createBridges(NetworkAdapter[] adapters, IAgent agent) {
        List<NativeFunctionBridge> bridges = new ArrayList<>();
        for (NetworkAdapter adapter : adapters) {
            try {
                adapter.getSdkClass();
            } catch (LinkageError absent) {
                continue;
            }
            NativeFunctionBridge bridge = adapter.createAdapter(agent);
            if (bridge != null) {
                bridges.add(bridge);
            }
        }
        return bridges;
    }

    private final Context context;
    private final ReceiptVerifier receiptVerifier;
    private final EventHub eventTracker;
    private final boolean active;
    private final String appVersion;
    private final boolean adsEnabled;
    private final StatusReporter statusReporter;
    private final List<AdListener> adListeners = new ArrayList<>();
    private AdsCustomData adsCustomData;
    private List<NativeFunctionBridge> bridges = new ArrayList<>();

    AdsManager(Context context, ReceiptVerifier receiptVerifier, EventHub eventTracker, boolean active,
               String appVersion, boolean adsEnabled, StatusReporter statusReporter) {
        this.context = context;
        this.receiptVerifier = receiptVerifier;
        this.eventTracker = eventTracker;
        this.active = active;
        this.appVersion = appVersion;
        this.adsEnabled = adsEnabled;
        this.statusReporter = statusReporter;
    }

    synchronized void addAdListener(AdListener listener) {
        adListeners.add(listener);
    }

    void setConnectorStatusListener(ConnectorStatusListener listener) {
        statusReporter.setListener(listener);
    }

    synchronized void setAdsCustomData(AdsCustomData adsCustomData) {
        this.adsCustomData = adsCustomData;
    }

    synchronized void start(IAgent agent) {
        // the ads reported to the agent's event sink reach every one of the start-up's ad listeners
        AdEventTracker sender = agent.getAdEventSender();
        if (sender instanceof EventSink) {
            ((EventSink) sender).setListener(new AdListener() {
                @Override
                public void adDisplayed(String adNetwork, Advertising.AdType adType) {
                    for (AdListener listener : adListeners) {
                        listener.adDisplayed(adNetwork, adType);
                    }
                }

                @Override
                public void adClosed(String adNetwork, Advertising.AdType adType) {
                    for (AdListener listener : adListeners) {
                        listener.adClosed(adNetwork, adType);
                    }
                }
            });
        }
        bridges = createBridges(NETWORK_ADAPTERS, agent);
        ConfigStore.getInstance().addPendingRequest(
                () -> runScripts(ConfigStore.getInstance().getFirstStore().getJson().optJSONObject(JsonKeys.SCRIPTS)));
    }

    /**
     * The configuration's scripts become the functions of one scope; each bridge runs the one named by
     * its key, in a context of its own whose call context keeps the scope for its listeners' callbacks.
     */
    synchronized void runScripts(JSONObject scripts) {
        if (scripts == null) {
            return;
        }
        Map<String, Operation> functions = new HashMap<>();
        for (Iterator<String> names = scripts.keys(); names.hasNext(); ) {
            String name = names.next();
            functions.put(name, new Operation(ConfigHolder.TAG, name, scripts.optJSONObject(name)));
        }
        ScriptScope scope = new ScriptScope(null, functions, null);
        for (NativeFunctionBridge bridge : bridges) {
            Operation script = scope.getFunction(bridge.getKey());
            if (script != null) {
                script.execute(new Arguments(null), new EvalContext(bridge.getKey(), scope, bridge, new CallContext(scope)),
                        new ArrayList<>());
            }
        }
    }
}
