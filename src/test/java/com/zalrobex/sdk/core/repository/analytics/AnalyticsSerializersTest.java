package com.zalrobex.sdk.core.repository.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalrobex.sdk.core.domain.serializer.GsonSerializer;
import com.zalrobex.sdk.core.repository.analytics.datasource.remote.AnalyticsRequestSerializer;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.AnalyticsDevice;
import com.zalrobex.weplansdk.AnalyticsEvent;
import com.zalrobex.weplansdk.AnalyticsRequest;
import com.zalrobex.weplansdk.EventParam;
import com.zalrobex.weplansdk.ParamType;
import com.zalrobex.weplansdk.UserLocation;
import com.zalrobex.weplansdk.UserProperty;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * SDK analytics events: the request sent to the analytics server, and the events kept locally
 * until they are sent.
 */
public class AnalyticsSerializersTest {

    private static final AnalyticsEvent EVENT = new AnalyticsEvent() {
        @Override
        public String getName() {
            return "sdk_start";
        }

        @Override
        public List getParams() {
            return Arrays.asList(new EventParam.StringParam("mode", "foreground"), new EventParam.LongParam("count", 3L),
                    new EventParam() {
                        @Override
                        public String getKey() {
                            return "other";
                        }

                        @Override
                        public ParamType getType() {
                            return ParamType.Unknown;
                        }

                        @Override
                        public Object getValue() {
                            return 1.5;
                        }
                    });
        }

        @Override
        public WeplanDate getDate() {
            return new WeplanDate(1700000000000L);
        }
    };

    @Test
    public void aRequestSerializesIntoTheAnalyticsServersJson() {
        AnalyticsRequest request = new AnalyticsRequest() {
            public String getAppInstanceId() {
                return "app-1";
            }

            public String getUserId() {
                return "account-1";
            }

            public UserLocation getUserLocation() {
                return () -> "es";
            }

            public AnalyticsDevice getDevice() {
                return new AnalyticsDevice() {
                    public String getCategory() {
                        return "mobile";
                    }

                    public String getOperatingSystem() {
                        return "Android";
                    }

                    public String getOperatingSystemVersion() {
                        return "15";
                    }

                    public String getBrand() {
                        return "brand";
                    }

                    public String getModel() {
                        return "model";
                    }

                    public String getLanguage() {
                        return "es";
                    }

                    public String getScreenResolution() {
                        return "1080x2400";
                    }
                };
            }

            public List<UserProperty> getUserProperties() {
                return Collections.singletonList(new UserProperty() {
                    public String getName() {
                        return "sdk_version";
                    }

                    public String getValue() {
                        return "5.0";
                    }
                });
            }

            public List<AnalyticsEvent> getEvents() {
                return Collections.singletonList(EVENT);
            }

            public boolean isNonPersonalizedAds() {
                return true;
            }
        };
        Gson gson = new GsonBuilder().registerTypeHierarchyAdapter(AnalyticsRequest.class, new AnalyticsRequestSerializer()).create();

        JsonObject json = gson.toJsonTree(request, AnalyticsRequest.class).getAsJsonObject();

        assertEquals("app-1", json.get("app_instance_id").getAsString());
        assertEquals("account-1", json.get("user_id").getAsString());
        assertEquals("ES", json.getAsJsonObject("user_location").get("country_id").getAsString());
        assertEquals(JsonParser.parseString("{\"category\":\"mobile\",\"operating_system\":\"Android\",\"operating_system_version\":\"15\","
                + "\"brand\":\"brand\",\"model\":\"model\",\"language\":\"es\",\"screen_resolution\":\"1080x2400\"}"), json.get("device"));
        assertEquals("5.0", json.getAsJsonObject("user_properties").getAsJsonObject("sdk_version").get("value").getAsString());
        JsonObject event = json.getAsJsonArray("events").get(0).getAsJsonObject();
        assertEquals("sdk_start", event.get("name").getAsString());
        assertEquals(JsonParser.parseString("{\"mode\":\"foreground\",\"count\":3}"), event.get("params"));
        assertEquals(1700000000000000L, event.get("timestamp_micros").getAsLong());
        assertTrue(json.get("non_personalized_ads").getAsBoolean());

        // The SDK's own request (unnamed/SyncListener.Request) before registration: no account, no
        // location and no user properties, whose keys are then left out.
        AnalyticsRequest anonymous = new AnalyticsRequest() {
            public String getAppInstanceId() { return "app-1"; }
            public String getUserId() { return null; }
            public UserLocation getUserLocation() { return null; }
            public AnalyticsDevice getDevice() { return request.getDevice(); }
            public List<UserProperty> getUserProperties() { return Collections.emptyList(); }
            public List<AnalyticsEvent> getEvents() { return Collections.singletonList(EVENT); }
            public boolean isNonPersonalizedAds() { return true; }
        };
        JsonObject minimal = gson.toJsonTree(anonymous, AnalyticsRequest.class).getAsJsonObject();
        assertFalse(minimal.has("user_id") || minimal.has("user_location") || minimal.has("user_properties"));
        assertEquals(json.get("events"), minimal.get("events"));
    }

    @Test
    public void storedEventsReadBackTheirTypedParamsButNotUnknownOnes() {
        GsonSerializer parser = new GsonSerializer(AnalyticsEvent.class);

        AnalyticsEvent stored = (AnalyticsEvent) parser.deserialize(parser.serialize(EVENT));

        assertEquals("sdk_start", stored.getName());
        assertEquals(1700000000000L, stored.getDate().getMillis());
        assertEquals(2, stored.getParams().size());
        EventParam count = (EventParam) stored.getParams().get(1);
        assertEquals(ParamType.LongValue, count.getType());
        assertEquals(3L, count.getValue());
        // Without a timestamp the event is dated at millis 0.
        assertEquals(0L, ((AnalyticsEvent) parser.deserialize("{\"name\":\"x\"}")).getDate().getMillis());
    }
}
