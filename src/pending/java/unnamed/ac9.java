/*
 * A Cronet engine builder. build fills in the default user agent when none was set and creates a
 * CronetUrlRequestContext with the uptime captured at the start of the call. Most setters store
 * their value in an inherited field and return this for chaining. The library loader, thread
 * priority and SDCH setters ignore their arguments. A static check compares class loaders to
 * decide whether Cronet is statically linked or comes from Play Services.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.chromium.net.CronetEngine;
import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ICronetEngineBuilder;
import org.chromium.net.ProxyOptions;
import org.chromium.net.VersionSafeProxyOptions;
import org.chromium.net.impl.CronetUrlRequestContext;

/**
 * A builder for creating a {@link ExperimentalCronetEngine}.
 */
public class ac9 extends BaseCronetEngineBuilder {
    public static final n31 cronetSource;
    /**
     * Static, so one reference time is shared by every builder in the process.
     */
    public static final AtomicLong logInitRef;

    static {
        logInitRef = new AtomicLong();
        // Equal class loaders mean the engine classes were loaded with this builder's code, which
        // is treated as the statically linked source.
        cronetSource = ExperimentalCronetEngine.class.getClassLoader().equals(BaseCronetEngineBuilder.class.getClassLoader()) ?
                n31.CRONET_SOURCE_STATICALLY_LINKED
                : n31.CRONET_SOURCE_PLAY_SERVICES;
    }

    public ac9(Context context, n31 type) {
        super(context, type);
    }

    @Override
    public final ExperimentalCronetEngine build() {
        // The uptime is captured before the user agent default is resolved, so that step counts
        // toward the initialization time passed to the context.
        long initTime = SystemClock.uptimeMillis();
        if (userAgent == null) {
            userAgent = getDefaultUserAgent();
        }
        return new CronetUrlRequestContext(this, initTime);
    }

    @Override
    public final long getLogCronetInitializationRef() {
        // If initTime is 0, compareAndSet stores 0 again, so a later call with a nonzero time can
        // still set the reference.
        long initTime = initHelper.getInitTime();
        // We want to prefer the initialization reference from the first invocation of this method.
        // compareAndSet(0, x) will set the value to x only for the first caller, and no-op
        // afterwards.
        logInitRef.compareAndSet(0, initTime);
        return logInitRef.get();
    }

    @Override
    public final ICronetEngineBuilder setLibraryLoader(CronetEngine.Builder.LibraryLoader loader) {
        return this;
    }

    @Override
    public final ICronetEngineBuilder setThreadPriority(int priority) {
        return this;
    }

    @Override
    public final ICronetEngineBuilder setExperimentalOptions(String options) {
        experimentalOptions = options;
        return this;
    }

    @Override
    public final ICronetEngineBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    @Override
    public final ICronetEngineBuilder setStoragePath(String path) {
        // A missing path or a path that names a file logs an error and returns null instead of
        // this, leaving storagePath unchanged; a chained call on the result then throws
        // NullPointerException.
        final java.io.File file = new File(path);
        if (!file.isDirectory()) {
            ErrorLog.error("Storage path must be set to existing directory");
            return null;
        }
        storagePath = path;
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableQuic(boolean quicEnabled) {
        this.quicEnabled = quicEnabled;
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableHttp2(boolean http2Enabled) {
        this.http2Enabled = http2Enabled;
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableSdch(boolean sdchEnabled) {
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableBrotli(boolean brotliEnabled) {
        this.brotliEnabled = brotliEnabled;
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableHttpCache(int httpCacheMode, long maxSize) {
        enableHttpCacheInternal(httpCacheMode, maxSize);
        return this;
    }

    @Override
    public final ICronetEngineBuilder addQuicHint(String host, int port, int alternatePort) {
        // The internal helper takes the ports first and the host last.
        addQuicHintInternal(port, alternatePort, host);
        return this;
    }

    @Override
    public final ICronetEngineBuilder addPublicKeyPins(String hostName, Set<byte[]> pinsSha256,
                                                 boolean includeSubdomains, Date expirationDate) {
        addPinsInternal(hostName, pinsSha256, includeSubdomains, expirationDate);
        return this;
    }

    @Override
    public final ICronetEngineBuilder enablePublicKeyPinningBypassForLocalTrustAnchors(boolean value) {
        pinningBypassEnabled = value;
        return this;
    }

    @Override
    public final ICronetEngineBuilder setProxyOptionsV2(ProxyOptions proxyOptions) {
        // The given options are wrapped in VersionSafeProxyOptions rather than stored directly.
        this.proxyOptions = new VersionSafeProxyOptions(proxyOptions);
        return this;
    }

    @Override
    public final ICronetEngineBuilder enableNetworkQualityEstimator(boolean value) {
        networkQualityEstimatorEnabled = value;
        return this;
    }
}
