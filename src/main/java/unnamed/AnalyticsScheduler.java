package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.zalrobex.sdk.core.repository.analytics.datasource.remote.AnalyticsRequestSerializer;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.AnalyticsDevice;
import com.zalrobex.weplansdk.AnalyticsEvent;
import com.zalrobex.weplansdk.AnalyticsRequest;
import com.zalrobex.weplansdk.EventParam;
import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.weplansdk.UserLocation;
import com.zalrobex.weplansdk.UserProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The SDK's analytics events: an event is queued with the parameters its callback writes, and the
 * queue goes to the analytics API (AnalyticsApi) in one request when an event asks for a flush or
 * when upload() is called. Events leave the queue only when the server took them; otherwise they
 * wait for the next upload. The API's base URL is the "sdk_analytics_url" setting, else the SDK
 * server's /analytics/.
 */
public final class AnalyticsScheduler implements TaskScheduler {
    public static final String KEY_ANALYTICS_URL = "sdk_analytics_url";
    private static final OkHttpClient client = new OkHttpClient();

    public final Context context;
    private final List<AnalyticsEvent> queue = new ArrayList<>();

    public AnalyticsScheduler(Context context) {
        this.context = context;
    }

    @Override
    public void schedule(SyncType type, boolean flush, Function1 attributes) {
        AttributeStore store = new AttributeStore();
        attributes.invoke(store);
        Event event = new Event(type.eventName, new ArrayList<>(store.params), new WeplanDate());
        synchronized (queue) {
            queue.add(event);
        }
        if (flush) {
            upload();
        }
    }

    /** One upload at a time, so that no event goes out twice. */
    @Override
    public synchronized boolean upload() {
        List<AnalyticsEvent> events;
        synchronized (queue) {
            events = new ArrayList<>(queue);
        }
        if (events.isEmpty()) {
            return true;
        }
        try {
            Response<JsonObject> response = api().sendEvents(new Request(context, events)).execute();
            if (!response.isSuccessful()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        synchronized (queue) {
            queue.removeAll(events);
        }
        return true;
    }

    private AnalyticsApi api() {
        ServiceLocator locator = ServiceLocator.get(context);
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

    static final class Event implements AnalyticsEvent {
        private final String name;
        private final List<EventParam> params;
        private final WeplanDate date;

        Event(String name, List<EventParam> params, WeplanDate date) {
            this.name = name;
            this.params = params;
            this.date = date;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public List getParams() {
            return params;
        }

        @Override
        public WeplanDate getDate() {
            return date;
        }
    }

    /** One request: this installation and account, this device, the events. */
    static final class Request implements AnalyticsRequest, AnalyticsDevice {
        private final Context context;
        private final List<AnalyticsEvent> events;

        Request(Context context, List<AnalyticsEvent> events) {
            this.context = context;
            this.events = events;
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
            return Collections.emptyList();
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
