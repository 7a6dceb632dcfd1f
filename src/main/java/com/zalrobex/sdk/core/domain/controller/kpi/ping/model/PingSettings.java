/*
 * Describes how a ping measurement is configured and decides for each run whether to ping over
 * IPv6 or IPv4. PingSettings combines PingConfig and ConnectionConfig and adds a host getter, the
 * IP version choice and JSON output. Its Companion holds one lazily built GsonParser, which both
 * fromJson and PingSettingsHelper.toJson use. PingSettingsHelper holds the shared logic:
 * resolveIpVersion runs a connection check, then a random draw, then a network interface scan, and
 * getFirstHost picks a host. DefaultPingSettings forwards every value to library defaults and
 * sends its derived methods through the helper.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.ping.model;

import com.zalrobex.weplansdk.ConnectionConfig;
import com.zalrobex.weplansdk.ConnectionType;
import com.zalrobex.weplansdk.GsonParser;
import com.zalrobex.weplansdk.IpCapabilities;
import com.zalrobex.weplansdk.IpVersion;
import com.zalrobex.weplansdk.PingConfig;
import com.google.gson.reflect.TypeToken;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public interface PingSettings extends PingConfig, ConnectionConfig {
    public static final Companion instance = Companion.instance;

    public static final class Companion {
        static final Companion instance = new Companion();
        /**
         * PingSettingsDbProvider runs only on the first getDb call, and later calls reuse that
         * parser. Kotlin's lazy with no mode argument synchronizes this first build.
         */
        private static final Lazy db$delegate = LazyKt.lazy(PingSettingsDbProvider.instance);
        // Gson type for lists of ping settings.
        private static final TypeToken listType = new TypeToken<List<? extends PingSettings>>() {
        };

        private Companion() {
        }

        private final GsonParser getDb() {
            return (GsonParser) db$delegate.getValue();
        }

        /**
         * Static bridge that lets PingSettingsHelper.toJson reach the private getDb, so
         * serialization and fromJson share one parser.
         */
        public static final GsonParser accessDb(Companion companion) {
            return companion.getDb();
        }

        /**
         * A null string gives null instead of failing; any other string goes to the shared parser,
         * and the result is cast to PingSettings.
         */
        public final PingSettings fromJson(String jsonSettings) {
            if (jsonSettings == null) {
                return null;
            }
            return (PingSettings) getDb().deserialize(jsonSettings);
        }
    }

    public static abstract class PingSettingsHelper {
        /**
         * && short-circuits, so the random draw is skipped when the connection does not allow
         * IPv6, and interfaces are scanned only after the draw passes. Example: WIFI, IPv6 enabled
         * and supported, probability 0.5 and a draw of 0.7 give IpV4 with no interface scan.
         */
        public static IpVersion resolveIpVersion(PingSettings pingSettings, ConnectionType connectionType, IpCapabilities deviceCapabilities) {
            if (isIpV6Supported(pingSettings, connectionType, deviceCapabilities) && passesProbability(pingSettings) && hasUsableIpv6Interface(pingSettings)) {
                return IpVersion.IpV6;
            }
            return IpVersion.IpV4;
        }

        /**
         * WIFI needs the IPv6 flag and non-null capabilities that report IPv6. MOBILE answers with
         * isMobileEnabled alone. ROAMING, TETHERING and UNKNOWN give false. A constant with no
         * case throws NoWhenBranchMatchedException, and a null type throws NullPointerException at
         * the switch.
         */
        private static boolean isIpV6Supported(PingSettings pingSettings, ConnectionType connectionType, IpCapabilities deviceCapabilities) {
            switch (connectionType) {
                case WIFI:
                    if (pingSettings.isIpv6Enabled() && deviceCapabilities != null && deviceCapabilities.supportsIpV6()) {
                        return true;
                    }
                    break;
                case MOBILE:
                    return pingSettings.isMobileEnabled();
                case ROAMING:
                case TETHERING:
                case UNKNOWN:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return false;
        }

        private static boolean passesProbability(PingSettings pingSettings) {
            // Math.random() is in [0, 1), so a probability of 0.3 passes for draws up to 0.3,
            // about 30% of calls. A value of 1 or more always passes, and a negative value never
            // does.
            return Math.random() <= ((double) pingSettings.getProbability());
        }

        /**
         * Returns true at the first IPv6 address that is not loopback, on an interface that is up
         * and whose name contains none of the excluded words. Name matching is a case-sensitive
         * substring check, so tun0 is skipped. Link-local addresses are not filtered.
         */
        private static boolean hasUsableIpv6Interface(PingSettings pingSettings) {
            try {
                // Virtual or local interfaces ignored when looking for an IPv6 address.
                List excluded = CollectionsKt.listOf(new String[]{"dummy", "lo", "p2p", "wifi-direct", "veth", "docker", "tun", "tap", "ifb", "ip6tnl", "gretap"});
                ArrayList<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface nif : interfaces) {
                    ArrayList<InetAddress> addresses = Collections.list(nif.getInetAddresses());
                    addressLoop:
                    for (InetAddress addr : addresses) {
                        if (!(addr instanceof Inet6Address) || !nif.isUp() || ((Inet6Address) addr).isLoopbackAddress()) {
                            continue;
                        }
                        for (String excl : (List<String>) excluded) {
                            if (StringsKt.contains(nif.getName(), excl, false)) {
                                // Every address of an interface shares its name, so a name match
                                // rejects all of that interface's addresses, one at a time.
                                continue addressLoop;
                            }
                        }
                        return true;
                    }
                }
                return false;
            } catch (Throwable throwable) {
                // Rethrows whatever the scan threw, unchanged and unchecked, for example a
                // SocketException from listing interfaces, so it reaches the caller of
                // resolveIpVersion.
                throw sneakyThrow(throwable);
            }
        }

        public static String toJson(PingSettings pingSettings) {
            return Companion.accessDb(PingSettings.instance).serialize(pingSettings);
        }

        /**
         * Whitespace-only entries count as blank. Example: hosts "", " ", "h1", "h2" give h1, and
         * an empty list gives "". Each element is cast to String, so a non-String element throws
         * ClassCastException.
         */
        public static String getFirstHost(PingSettings pingSettings) {
            String host = null;
            for (Object candidate : pingSettings.getHosts()) {
                if (!StringsKt.isBlank((String) candidate)) {
                    host = (String) candidate;
                    break;
                }
            }
            return host == null ? "" : host;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Singleton whose hosts, attempts, probability and enable flags come from
     * ConnectionConfig.Default, and whose interval, packet size and count come from
     * PingConfig.Default.
     */
    public final class DefaultPingSettings implements PingSettings, PingConfig, ConnectionConfig {
        public static final DefaultPingSettings instance = new DefaultPingSettings();
        private final PingConfig.Default settingsConfig = PingConfig.Default.instance;
        private final ConnectionConfig.Default connectionConfig = ConnectionConfig.Default.instance;

        private DefaultPingSettings() {
        }

        @Override
        public int getMaxAttempts() {
            return this.connectionConfig.getMaxAttempts();
        }

        @Override
        public List getHosts() {
            return this.connectionConfig.getHosts();
        }

        @Override
        public boolean isIpv6Enabled() {
            return this.connectionConfig.isIpv6Enabled();
        }

        @Override
        public boolean isEnabled() {
            return this.connectionConfig.isEnabled();
        }

        @Override
        public float getProbability() {
            return this.connectionConfig.getProbability();
        }

        @Override
        public boolean isMobileEnabled() {
            return this.connectionConfig.isMobileEnabled();
        }

        @Override
        public double getInterval() {
            return this.settingsConfig.getInterval();
        }

        @Override
        public int getPacketSize() {
            return this.settingsConfig.getPacketSize();
        }

        @Override
        public int getCount() {
            return this.settingsConfig.getCount();
        }

        /**
         * The three derived methods go through PingSettingsHelper, so the defaults share the same
         * IPv6 choice, host pick and serialization as the helper.
         */
        @Override
        public IpVersion resolveIpVersion(ConnectionType connectionType, IpCapabilities deviceCapabilities) {
            return PingSettings.PingSettingsHelper.resolveIpVersion(this, connectionType, deviceCapabilities);
        }

        @Override
        public String getHost() {
            return PingSettings.PingSettingsHelper.getFirstHost(this);
        }

        @Override
        public String toJsonString() {
            return PingSettings.PingSettingsHelper.toJson(this);
        }
    }

    String getHost();

    IpVersion resolveIpVersion(ConnectionType connectionType, IpCapabilities deviceCapabilities);

    @Override
    String toJsonString();

    /**
     * Written here from its caller (TaskFunction 7, which names it isStrict and hands it to
     * SharedHelpers.runPing as ping's -U, user-to-user latency): these settings read no such key, so
     * it is true, as the older ping settings reader (ProbingOptions) gives it when its key
     * useUserToUserLatency is missing.
     */
    default boolean isUseUserToUserLatency() {
        return true;
    }
}
