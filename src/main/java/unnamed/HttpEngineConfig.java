/*
 * Static helpers that each forward their arguments to one android.net.http builder setter. Some
 * act on HttpEngine.Builder for engine-wide settings and others on UrlRequest.Builder for a single
 * request. Every helper discards the setter's return value, so the builder passed in is the object
 * that carries the change.
 */
package unnamed;

import android.net.http.HttpEngine;
import android.net.http.UrlRequest;

import java.time.Instant;
import java.util.Set;

public abstract class HttpEngineConfig {
    /**
     * cacheMode is one of HttpEngine.Builder's HTTP_CACHE_* constants and maxCacheSize is a byte
     * limit; the disk modes rely on a storage path set through setStoragePath on the same builder.
     */
    public static void configureHttpCache(HttpEngine.Builder builder, int cacheMode, long maxCacheSize) {
        builder.setEnableHttpCache(cacheMode, maxCacheSize);
    }

    public static void setStoragePath(HttpEngine.Builder builder, String storagePath) {
        builder.setStoragePath(storagePath);
    }

    public static void addQuicHint(HttpEngine.Builder builder, String host, int port, int alternatePort) {
        builder.addQuicHint(host, port, alternatePort);
    }

    /**
     * Each set entry is a SHA-256 hash of a public key; the pins for host stop applying at
     * expirationInstant, and includeSubdomains extends them to the host's subdomains.
     */
    public static void addPublicKeyPins(HttpEngine.Builder builder, String host, Set<byte[]> pinsSha256, boolean includeSubdomains, Instant expirationInstant) {
        builder.addPublicKeyPins(host, pinsSha256, includeSubdomains, expirationInstant);
    }

    public static void configureBrotli(HttpEngine.Builder builder, boolean enable) {
        builder.setEnableBrotli(enable);
    }

    public static void setRequestPriority(UrlRequest.Builder builder, int priority) {
        builder.setPriority(priority);
    }

    public static void disableCache(UrlRequest.Builder builder, boolean disableCache) {
        builder.setCacheDisabled(disableCache);
    }

    public static void setUserAgent(HttpEngine.Builder builder, String userAgent) {
        builder.setUserAgent(userAgent);
    }

    public static void configureQuic(HttpEngine.Builder builder, boolean enable) {
        builder.setEnableQuic(enable);
    }

    public static void setTrafficStatsTag(UrlRequest.Builder builder, int tag) {
        builder.setTrafficStatsTag(tag);
    }

    public static void allowDirectExecutor(UrlRequest.Builder builder, boolean allow) {
        builder.setDirectExecutorAllowed(allow);
    }

    public static void configureHttp2(HttpEngine.Builder builder, boolean enable) {
        builder.setEnableHttp2(enable);
    }

    /**
     * Enabling this skips pin checks for certificate chains that end at locally installed trust
     * anchors.
     */
    public static void configurePinningBypass(HttpEngine.Builder builder, boolean enable) {
        builder.setEnablePublicKeyPinningBypassForLocalTrustAnchors(enable);
    }
}
