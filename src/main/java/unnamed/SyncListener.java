package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.zalrobex.sdk.core.repository.analytics.datasource.remote.AnalyticsRequestSerializer;
import com.zalrobex.weplansdk.AnalyticsDevice;
import com.zalrobex.weplansdk.AnalyticsEvent;
import com.zalrobex.weplansdk.AnalyticsRequest;
import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.weplansdk.UserLocation;
import com.zalrobex.weplansdk.UserProperty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Written here (in no file): AnalyticsTracker's upload (enqueueTask), SyncListener(tracker,
 * onDone, immediate). It sends the first entries of the queue (snapshotEvents) to the analytics
 * API (AnalyticsApi) in one request and hands the answer to the first commit's callbacks: the
 * success (SwitchLambda 24) removes the sent entries and sends on until the queue is empty, the
 * failure (ComposeContentLambda 9) takes one retry from each. The tracker's consentGranted marks an
 * upload under way: an upload asked for meanwhile (not immediate) leaves the queue to it and
 * completes. The API's base URL is the "sdk_analytics_url" setting, else the SDK server's
 * /analytics/.
 */
public final class SyncListener implements ValueProducer {
    public static final String KEY_ANALYTICS_URL = "sdk_analytics_url";
    private static final OkHttpClient client = new OkHttpClient();

    public final AnalyticsTracker tracker;
    public final ValueProducer onDone;
    public final boolean immediate;

    public SyncListener(AnalyticsTracker tracker, ValueProducer onDone, boolean immediate) {
        this.tracker = tracker;
        this.onDone = onDone;
        this.immediate = immediate;
    }

    @Override
    public Object invoke() {
        if (tracker.consentGranted && !immediate) {
            onDone.invoke();
            return UnitValue.INSTANCE;
        }
        tracker.consentGranted = true;
        ArrayList events = tracker.uploadQueue.snapshotEvents();
        if (events.isEmpty()) {
            tracker.consentGranted = false;
            onDone.invoke();
            return UnitValue.INSTANCE;
        }
        int code;
        String body;
        try {
            Response<JsonObject> response = api().sendEvents(new Request(tracker, events)).execute();
            if (response.isSuccessful()) {
                return new SwitchLambda(24, tracker, events, onDone).invoke(null);
            }
            code = response.code();
            body = response.errorBody() != null ? response.errorBody().string() : "";
        } catch (Exception e) {
            // no answer: no code
            code = -1;
            body = String.valueOf(e.getMessage());
        }
        return new ComposeContentLambda(9, tracker, events, onDone).invoke(code, body);
    }

    private AnalyticsApi api() {
        ServiceLocator locator = ServiceLocator.get(tracker.context);
        String url = locator.preferences().getStringPreference(KEY_ANALYTICS_URL, "");
        if (url.isEmpty()) {
            url = locator.serverUrl() + "/analytics/";
        }
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        GsonBuilder gson = new GsonBuilder().registerTypeAdapter(AnalyticsRequest.class, new AnalyticsRequestSerializer());
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson.create()))
                .build()
                .create(AnalyticsApi.class);
    }

    /** One request: this installation and account, this device, the user properties, the events. */
    static final class Request implements AnalyticsRequest, AnalyticsDevice {
        private final Context context;
        private final PartitionResult properties;
        private final List<AnalyticsEvent> events = new ArrayList<>();

        Request(AnalyticsTracker tracker, List<QueueItem> items) {
            this.context = tracker.context;
            this.properties = ((ConsentHolder) tracker.lazyProvider.getValue()).userProperties;
            for (QueueItem item : items) {
                events.add(item.payload);
            }
        }

        @Override
        public String getAppInstanceId() {
            return ServiceLocator.get(context).registration().installationId();
        }

        @Override
        public String getUserId() {
            String account = ServiceLocator.get(context).registration().accountId();
            return account.isEmpty() ? null : account;
        }

        @Override
        public UserLocation getUserLocation() {
            return null;
        }

        @Override
        public AnalyticsDevice getDevice() {
            return this;
        }

        @Override
        public List<UserProperty> getUserProperties() {
            List<UserProperty> list = new ArrayList<>();
            for (Object entry : properties.first) {
                list.add(((PartitionEntry) entry).property);
            }
            for (Object entry : properties.second) {
                list.add(((PartitionEntry) entry).property);
            }
            return list;
        }

        @Override
        public List<AnalyticsEvent> getEvents() {
            return events;
        }

        @Override
        public boolean isNonPersonalizedAds() {
            return true;
        }

        @Override
        public String getCategory() {
            return "mobile";
        }

        @Override
        public String getOperatingSystem() {
            return "Android";
        }

        @Override
        public String getOperatingSystemVersion() {
            return Build.VERSION.RELEASE;
        }

        @Override
        public String getBrand() {
            return Build.BRAND;
        }

        @Override
        public String getModel() {
            return Build.MODEL;
        }

        @Override
        public String getLanguage() {
            return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        }

        @Override
        public String getScreenResolution() {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return metrics.widthPixels + "x" + metrics.heightPixels;
        }
    }
}
