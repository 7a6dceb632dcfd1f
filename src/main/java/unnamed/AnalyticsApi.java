package unnamed;

import com.google.gson.JsonObject;
import com.zalrobex.weplansdk.AnalyticsRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The SDK's analytics API (Retrofit): one request carries the queued events of one installation. */
public interface AnalyticsApi {
    @POST("events")
    Call<JsonObject> sendEvents(@Body AnalyticsRequest request);
}
