package com.zalrobex.weplansdk;

import java.util.List;

/**
 * One request to the analytics server: who sends it, from which device and where, the user's
 * properties and the events.
 */
public interface AnalyticsRequest {
    String getAppInstanceId();

    String getUserId();

    UserLocation getUserLocation();

    AnalyticsDevice getDevice();

    List<UserProperty> getUserProperties();

    List<AnalyticsEvent> getEvents();

    boolean isNonPersonalizedAds();
}
