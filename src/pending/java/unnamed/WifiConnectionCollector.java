/*
 * Builds a snapshot of the current Wi-Fi connection. It reads WifiInfo and checks the SSID against
 * allow lists from the driver settings: plain names, SHA-256 digests, and digests of upper-cased
 * names. It then resolves a device for the BSSID, looks up access point details, and packs
 * everything into a WifiConnectionInfo. Four collaborators are created lazily on first use. Two
 * caches keyed by SSID and BSSID spare repeated hashing and lookups across calls; they are plain
 * LinkedHashMaps with no eviction or locking.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class WifiConnectionCollector {
    public final Context context;
    public final LazyValue2 wifiManagerProvider = new LazyValue2(new bf2(this, 0));
    public final LazyValue2 settingsProvider = new LazyValue2(new bf2(this, 1));
    public final LazyValue2 trustStoreProvider = new LazyValue2(new bf2(this, 2));
    public final LazyValue2 apRepositoryProvider = new LazyValue2(new bf2(this, 3));

    // SHA-256 hex digests keyed by SSID
    public final LinkedHashMap ssidHashCache = new LinkedHashMap();
    // Access point details keyed by BSSID
    public final LinkedHashMap bssidCache = new LinkedHashMap();

    public WifiConnectionCollector(Context context) {
        this.context = context;
    }

    /**
     * Hashes the string's bytes, encoded with the charset ei0.a, using SHA-256 and returns
     * lowercase hex, two characters per byte. A byte of -1 prints as "ff" because %02x formats a
     * Byte as unsigned.
     */
    public static String sha256Hex(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = value.getBytes(ei0.a);
            byte[] digest2 = digest.digest(bytes);
            int length = digest2.length;
            String hexDigits = "";
            // SHA-256 always yields 32 bytes, so the loop runs 32 times and the result is 64
            // characters long.
            for (int i = 0; i < length; i++) {
                hexDigits = hexDigits.concat(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(digest2[i])}, 1)));
            }
            return hexDigits;
        } catch (Throwable th) {
            // Checked exceptions such as NoSuchAlgorithmException are rethrown unchanged.
            throw rethrowUnchecked(th);
        }
    }

    public final WifiConnectionInfo getConnectionInfo() {
        // The first call creates the WifiManager through its lazy provider.
        WifiInfo info = ((WifiManager) this.wifiManagerProvider.getValue()).getConnectionInfo();
        // With no connection info, or an RSSI of -127, null is returned before any settings or
        // caches are touched.
        if (info == null || info.getRssi() == -127) {
            return null;
        }
        LazyValue2 settings = this.settingsProvider;
        WifiSettings driverSettings = ((TimestampedRequestLoader) settings.getValue()).source.getState().getWifiSettings();
        TimestampedRequestLoader loader = (TimestampedRequestLoader) settings.getValue();
        // allowedSsid holds the inverse of isActive() and is passed into the result unchanged.
        boolean allowedSsid = !driverSettings.isActive();
        Collection allowedSsid2 = driverSettings.getSsids();
        List allowedSsidHashes = driverSettings.getSsidHashes();
        boolean ssidOk = true;
        String ssidHash = "";
        LinkedHashMap ssidCache = this.ssidHashCache;
        // SSIDs are reported wrapped in quotes; they are stripped before matching
        String ssid0 = !allowedSsid2.isEmpty() ? info.getSSID() : null;
        // When the plain list is empty, ssid0 stays null and this test is skipped.
        if (!allowedSsid2.isEmpty() && CollectionUtils.p0(allowedSsid2, ssid0 != null ? q06.F0(q06.E0(ssid0, "\""), "\"") : null)) {
            ssidOk = true;
        } else {
            // When the plain list is empty or misses, the SSID's digest is tested against the hash
            // list instead. A null SSID is tested as the empty string. If both lists are empty,
            // ssidOk is false.
            if (!allowedSsidHashes.isEmpty()) {
                String ssid = info.getSSID();
                String ssidHashKey = ssid != null ? q06.F0(q06.E0(ssid, "\""), "\"") : null;
                if (ssidHashKey != null) {
                    ssidHash = (String) ssidCache.get(ssidHashKey);
                    if (ssidHash == null) {
                        ssidHash = sha256Hex(ssidHashKey);
                        ssidCache.put(ssidHashKey, ssidHash);
                    }
                } else {
                    ssidHash = "";
                }
                ssidOk = allowedSsidHashes.contains(ssidHash);
            } else {
                ssidOk = false;
            }
        }
        // The digest of the SSID for the result is computed whatever the allow-list outcome was. A
        // null SSID gives the empty string.
        String ssid2 = info.getSSID();
        String str = ssid2 != null ? q06.F0(q06.E0(ssid2, "\""), "\"") : null;
        String ssidHashKey2;
        if (str != null) {
            ssidHashKey2 = (String) ssidCache.get(str);
            if (ssidHashKey2 == null) {
                ssidHashKey2 = sha256Hex(str);
                ssidCache.put(str, ssidHashKey2);
            }
        } else {
            ssidHashKey2 = "";
        }
        String ssid3 = info.getSSID();
        String str2 = ssid3 != null ? q06.F0(q06.E0(ssid3, "\""), "\"") : null;
        String upperSsid = null;
        if (str2 != null) {
            // Locale.ROOT keeps the upper-casing the same on every device; for example, under a
            // Turkish locale "i" would not map to "I".
            Locale locale = Locale.ROOT;
            upperSsid = str2.toUpperCase(locale);
        }
        String upperSsidHash;
        if (upperSsid != null) {
            upperSsidHash = (String) ssidCache.get(upperSsid);
            if (upperSsidHash == null) {
                upperSsidHash = sha256Hex(upperSsid);
                ssidCache.put(upperSsid, upperSsidHash);
            }
        } else {
            upperSsidHash = "";
        }
        // ssidHashKey3 holds the upper-cased SSID itself only when that name's digest is in the
        // upper-case hash list. Otherwise it stays null.
        List upperSsidHashes = driverSettings.getUpperSsidHashes();
        String ssidHashKey3 = null;
        if (!upperSsidHashes.isEmpty()) {
            String ssid4 = info.getSSID();
            String str3 = ssid4 != null ? q06.F0(q06.E0(ssid4, "\""), "\"") : null;
            String key = null;
            if (str3 != null) {
                Locale locale2 = Locale.ROOT;
                key = str3.toUpperCase(locale2);
            }
            String upperSsidHash2 = "";
            if (key != null) {
                upperSsidHash2 = (String) ssidCache.get(key);
                if (upperSsidHash2 == null) {
                    upperSsidHash2 = sha256Hex(key);
                    ssidCache.put(key, upperSsidHash2);
                }
            }
            if (upperSsidHashes.contains(upperSsidHash2)) {
                String ssid5 = info.getSSID();
                if (ssid5 != null) {
                    ssidHashKey3 = q06.F0(q06.E0(ssid5, "\""), "\"");
                }
                if (ssidHashKey3 != null) {
                    Locale locale3 = Locale.ROOT;
                    ssidHashKey3 = ssidHashKey3.toUpperCase(locale3);
                }
            }
        }
        BssidRegistry registry = (BssidRegistry) this.trustStoreProvider.getValue();
        String bssid = info.getBSSID();
        // A device already stored for the BSSID is used directly. On a miss, request(bssid) is
        // issued and UnknownUpnpDevice.INSTANCE goes into this result.
        UpnpDevice device = (UpnpDevice) ((LinkedHashMap) registry.store.entries).get(bssid);
        if (device == null) {
            registry.request(bssid);
            device = null;
        }
        if (device == null) {
            device = UnknownUpnpDevice.INSTANCE;
        }
        String bssid2 = info.getBSSID();
        LinkedHashMap bssidCache = this.bssidCache;
        AccessPointInfo accessPoint = (AccessPointInfo) bssidCache.get(bssid2);
        AccessPointLookup lookup;
        // Details come from bssidCache first, then from the repository's lookup when one exists.
        // Only found results are cached, so a miss is retried on every call and accessPoint can be
        // null in the result.
        if (accessPoint == null && (lookup = (AccessPointLookup) ((AccessPointRepository) this.apRepositoryProvider.getValue()).getLookup()) != null && (accessPoint = lookup.find(bssid2)) != null) {
            bssidCache.put(bssid2, accessPoint);
        }
        // loader is the same settings object that supplied driverSettings.
        return new WifiConnectionInfo(this.context, loader, info, allowedSsid, ssidOk, ssidHashKey2, upperSsidHash, ssidHashKey3, device, accessPoint);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
