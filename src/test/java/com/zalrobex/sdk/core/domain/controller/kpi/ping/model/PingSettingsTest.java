package com.zalrobex.sdk.core.domain.controller.kpi.ping.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;
import com.zalrobex.weplansdk.ConnectionType;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.IpCapabilities;
import com.zalrobex.weplansdk.IpVersion;
import com.zalrobex.weplansdk.PingMetrics;

import org.junit.Test;

import java.util.Arrays;

/**
 * Ping settings JSON through PingSettings' own parser (GsonFactory's parser for the type, which
 * hands on to PingSettingsSerializer).
 */
public class PingSettingsTest {

    @Test
    public void settingsJsonReachesThePingSettingsWithTheIntervalInSeconds() {
        PingSettings settings = PingSettings.instance.fromJson("{\"urlList\":[\" \",\"127.0.0.1\"],\"count\":5,"
                + "\"intervalMillis\":1500,\"packetSize\":64,\"enabledIpv6Mobile\":false}");

        assertEquals(Arrays.asList(" ", "127.0.0.1"), settings.getHosts());
        assertEquals("127.0.0.1", settings.getHost());
        assertEquals(5, settings.getCount());
        assertEquals(1.5, settings.getInterval(), 0.0);
        assertEquals(64, settings.getPacketSize());
        JsonObject written = JsonParser.parseString(settings.toJsonString()).getAsJsonObject();
        assertEquals(1500.0, written.get("intervalMillis").getAsDouble(), 0.0);
        assertEquals(64, written.get("packetSize").getAsInt());
    }

    @Test
    public void missingKeysTakeTheDefaultPingSettings() {
        PingSettings settings = PingSettings.instance.fromJson("{}");
        PingSettings defaults = PingSettings.DefaultPingSettings.instance;

        assertEquals(defaults.getCount(), settings.getCount());
        assertEquals(defaults.getInterval(), settings.getInterval(), 0.0);
        assertEquals(defaults.getPacketSize(), settings.getPacketSize());
        assertEquals(defaults.getHosts(), settings.getHosts());
        assertEquals(defaults.isEnabled(), settings.isEnabled());
        assertEquals(defaults.isMobileEnabled(), settings.isMobileEnabled());
        assertEquals(defaults.isIpv6Enabled(), settings.isIpv6Enabled());
        assertNull(PingSettings.instance.fromJson(null));
        // A missing count and ban time take the first commit's older reader of the same keys,
        // unnamed/ProbingOptions, and its fixed defaults unnamed/PingConfig2: 4 packets, 30 minutes.
        assertEquals(4, settings.getCount());
        assertEquals(30, settings.getMaxAttempts());
        JsonObject written = JsonParser.parseString(settings.toJsonString()).getAsJsonObject();
        assertEquals(30, written.get("banTimeMinutes").getAsInt());
        assertEquals(4, written.get("count").getAsInt());
    }

    /** A Wi-Fi network as its stored JSON gives it, with a known provider. */
    private static IpCapabilities wifi(boolean supportsIpv6) {
        return IpCapabilities.Companion.fromJson("{\"frequency\":2412,\"linkSpeed\":72,\"rssi\":-50,\"channel\":1,"
                + "\"wifiProvider\":\"Example ISP\",\"wifiProviderAsn\":\"AS64500\",\"supportsIpv6\":" + supportsIpv6 + "}");
    }

    @Test
    public void ipv6IsOnlyTriedWhereTheSettingsAndTheNetworkAllowIt() {
        PingSettings settings = PingSettings.instance.fromJson(
                "{\"enabledIpv6Mobile\":false,\"enabledIpv6Wifi\":true,\"percentageIpv6\":1.0}");

        assertEquals(IpVersion.IpV4, settings.resolveIpVersion(ConnectionType.MOBILE, wifi(true)));
        // On Wi-Fi the network must support IPv6 too; unknown capabilities count as no.
        assertEquals(IpVersion.IpV4, settings.resolveIpVersion(ConnectionType.WIFI, null));
        assertEquals(IpVersion.IpV4, settings.resolveIpVersion(ConnectionType.WIFI, wifi(false)));
        assertEquals(IpVersion.IpV4, settings.resolveIpVersion(ConnectionType.ROAMING, wifi(true)));
        assertFalse(settings.isMobileEnabled());
        // The Wi-Fi flag and the share of IPv6 pings come from their own keys.
        assertTrue(settings.isIpv6Enabled());
        assertEquals(1.0f, settings.getProbability(), 0f);
    }

    @Test
    public void pingRecordsAreReadAndWrittenByTheirSerializers() {
        Gson gson = GsonFactory.Companion.create(Arrays.asList(PingMetrics.PingRecord.class, PingMetrics.class));
        String record = "{\"packetSize\":64,\"url\":\"localhost\",\"ip\":\"127.0.0.1\",\"icmpSeq\":2,\"ttl\":64,\"time\":0.05}";

        PingMetrics.PingRecord reply = gson.fromJson(record, PingMetrics.PingRecord.class);
        // a stored ping result: its packet loss and jitter figures come back as its statistics
        PingMetrics result = gson.fromJson("{\"url\":\"localhost\",\"ip\":\"127.0.0.1\",\"interval\":1,\"count\":4,"
                + "\"packet\":{\"transmitted\":4,\"received\":3,\"loss\":25.0,\"time\":3003},"
                + "\"latency\":{\"min\":0.04,\"max\":0.09,\"avg\":0.06,\"mDev\":0.01},"
                + "\"jitter\":{\"min\":0.01,\"max\":0.05,\"mean\":0.02},\"ping\":[" + record + "]}", PingMetrics.class);

        assertEquals(2, reply.getIcmpSeq());
        assertFalse(reply.isTruncated());
        assertEquals(25.0, result.getStatistics().option.getLoss(), 0.0);
        assertEquals(0.01, result.getStatistics().dataSourceDescriptors.getMin(), 0.0);
        assertEquals(0.05, result.getStatistics().dataSourceDescriptors.getMax(), 0.0);
        assertEquals(0.02, result.getStatistics().dataSourceDescriptors.getMean(), 0.0);
        assertEquals(2, result.getResponse().getIcmpSeq());
        JsonObject written = gson.toJsonTree(reply, PingMetrics.PingRecord.class).getAsJsonObject();
        assertEquals("127.0.0.1", written.get("ip").getAsString());
        assertFalse(written.get("truncated").getAsBoolean());
    }
}
