/*
 * Declares a POST to mp/collect with the payload as the body and the app id and secret as query
 * parameters, the app id marked as already encoded.
 */
package unnamed;

interface MetricsService {
    @PostRequest("mp/collect")
    Source<Object> collect(@RequestBody MeasurementPayload payload, @QueryParam(encoded = true, value = "firebase_app_id") String firebaseAppId, @QueryParam("api_secret") String apiSecret);
}
