/*
 * Process-wide singleton that starts click collection and conversion tracking. initWithConfig
 * stores the application context, optionally requests UAID info asynchronously, starts a click
 * dispatcher once, installs a callback that adds a resolved unique id to config JSON, reports the
 * install and starts a tracker. Clicks from the dispatcher reach ClickReceiver, which turns
 * sticky-broadcast payloads into ClickRecords for ClickManager.
 */
package teltedor;

import teltedor.ClickListener.ClickSource;
import clickdispatch.ClickDispatcher;
import convertcore.AppContextHolder;
import convertcore.ClickManager;
import convertcore.ConvertTracker;
import convertcore.InstallReporter;
import convertcore.UniqueIdResolver;
import convertconfig.JsonCallback;
import convertconfig.SdkConfig;
import convertconfig.SdkConfigHolder;
import convertmodel.UniqueIdInfo;

import android.content.Context;
import android.util.Log;

import com.bytedance.ad.common.uaid.identity.UAIDDelegate;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvertSdk {

    public static final String TAG = "TelteDor";
    /**
     * Set to the wall-clock milliseconds of the latest init call; stays -1 until init runs.
     */
    public static long initTime = -1;

    public Context appContext;

    public final ClickReceiver clickReceiver = new ClickReceiver();
    public ClickDispatcher clickDispatcher;
    public ConvertTracker tracker;

    /**
     * Read during initWithConfig, so setUaidEnabled only has an effect when it is called before
     * init.
     */
    public boolean uaidEnabled = true;

    /**
     * The nested holder delays creating the singleton until getInstance first touches it, and
     * class initialization makes that creation happen once.
     */
    public static class InstanceHolder {
        public static final ConvertSdk INSTANCE = new ConvertSdk();

        public static ConvertSdk getInstance() {
            return INSTANCE;
        }
    }

    public static ConvertSdk getInstance() {
        return ConvertSdk.InstanceHolder.getInstance();
    }

    public void init(Context context) {
        SdkConfig config = SdkConfigHolder.getConfig();
        initWithConfig(context, config);
    }

    public void initWithConfig(Context context, SdkConfig config) {
        Log.d(TAG, "TelteDor init");
        initTime = System.currentTimeMillis();

        this.appContext = context.getApplicationContext();
        AppContextHolder.setAppContext(appContext);
        if (uaidEnabled) {
            UAIDDelegate.INSTANCE.getUAIDInfoAsync(appContext, null);
        }
        // Guarded so repeated init calls keep one dispatcher; every other step below runs again on
        // each call, replacing the callback and the tracker.
        if (clickDispatcher == null) {
            clickDispatcher = new ClickDispatcher(context, clickReceiver);
            clickDispatcher.start();
        }

        // Wraps whatever callback was already registered so that it still receives each result.
        SdkConfigHolder.setCallback(
                new UniqueIdCallback(this, SdkConfigHolder.getJsonCallback(), config));

        InstallReporter installReporter = new InstallReporter(appContext, config);
        installReporter.report();

        tracker = new ConvertTracker(appContext, config, uaidEnabled);
        tracker.start();
    }

    public void setUaidEnabled(boolean enabled) {
        uaidEnabled = enabled;
    }

    public static class UniqueIdCallback implements JsonCallback {

        public final ConvertSdk sdk;
        public final JsonCallback delegate;
        public final SdkConfig config;

        public UniqueIdCallback(ConvertSdk sdk, JsonCallback delegate, SdkConfig config) {
            this.sdk = sdk;
            this.delegate = delegate;
            this.config = config;
        }

        @Override
        public void onResult(JSONObject result) {

            // The delegate runs before the unique id keys are put, so during its call the object
            // does not yet hold them.
            if (delegate != null) {
                delegate.onResult(result);
            }

            if (result != null) {
                // Any failure while resolving or putting is swallowed, leaving the result without
                // one or both unique id keys.
                try {
                    UniqueIdInfo uniqueIdInfo = UniqueIdResolver.resolve(getAppContext(sdk), config);
                    result.put("app_unique_id_source", uniqueIdInfo.source);
                    result.put("app_unique_id", uniqueIdInfo.uniqueId);
                } catch (Exception ignored) {
                }
            }
        }
    }

    public class ClickReceiver implements ClickListener {

        @Override
        public void onClick(ClickSource source, String value) {
            // Only clicks delivered by sticky broadcast are recorded here.
            switch (source) {
                // The payload must be JSON with a click_id string; bad JSON or a missing key
                // throws JSONException, and the click is then only logged.
                case StickyBroadcast:
                    try {
                        JSONObject jsonObject = new JSONObject(value);
                        String clickId = jsonObject.getString("click_id");
                        ClickRecord clickRecord = new ClickRecord(clickId, null, null, source);
                        ClickManager.recordClick(appContext, clickRecord);
                    } catch (JSONException e) {
                        Log.e(TAG, "onReceive: ", e);
                    }
                    break;
            }
        }
    }

    public static Context getAppContext(ConvertSdk sdk) {
        return sdk.appContext;
    }

    /**
     * Returns the uniqueId field of the ClickManager instance for the given context, whatever it
     * holds, including null.
     */
    public static String getUniqueId(Context context) {
        ClickManager clickManager = ClickManager.getInstance(context);
        return clickManager.uniqueId;
    }
}
