/*
 * Shared implementation of many small interfaces, in which the int kind picks the behavior of
 * copyRange, the crypto factory, toString and the no-argument get. Many other methods return fixed
 * values or do nothing. The remaining members check sockets and find an adapter by walking the
 * class hierarchy, load LogData from JSON and save it in a coroutine, create sessions, report
 * errors and lazily build an AppComponents singleton. The static block builds DEFAULT_INSTANCE and
 * ALT_INSTANCE with kinds 0 and 1.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import android.app.Notification;
import android.content.Context;

import com.zalrobex.sdk.core.service.TardisService;
import com.google.firebase.perf.config.RemoteConfigManager;

import java.io.FileInputStream;
import java.security.Provider;
import java.util.Arrays;
import java.util.Objects;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.net.ssl.SSLSocket;

public final class DispatchHelper implements ByteRangeSource, ServiceCallback, SocketAdapterFactory, ScaleCalculator, CryptoEngineFactory, Startable, Toggle, ValueProvider, SettingsSerializer, SessionFactory, NotificationHook, TaskContinuation, ErrorMapper, TimeSource {
    public static final DispatchHelper DEFAULT_INSTANCE;
    public static final DispatchHelper ALT_INSTANCE;
    public final int kind;

    public DispatchHelper() {
        this.kind = 6;
        new IndexedObjectMap(16);
        long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
        new ObjectRegistry();
    }

    public DispatchHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Always yields kind 26, the kind under which get returns the RemoteConfigManager instance.
     */
    public DispatchHelper(RegistryBuilder builder) {
        this.kind = 26;
    }

    static {
        DEFAULT_INSTANCE = new DispatchHelper(0);
        ALT_INSTANCE = new DispatchHelper(1);
    }

    @Override
    public byte[] copyRange(int from, int to, byte[] src) {
        switch (kind) {
            case 8:
                return Arrays.copyOfRange(src, from, to + from);
            default:
                byte[] res = new byte[to];
                System.arraycopy(src, from, res, 0, to);
                return res;
        }
    }

    @Override
    public void onAction() {
    }

    @Override
    public boolean isManagerAvailable() {
        return false;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public boolean check(SSLSocket sslSocket) {
        // True only when the socket's runtime class name begins with the given package prefix.
        return StringUtils.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public void onResponse(TardisService p) {
    }

    @Override
    public BinderHandle getConfig() {
        return DefaultSpec.DEFAULT;
    }

    @Override
    public Object get(Result event) {
        return null;
    }

    @Override
    public Result create(Object event) {
        // Because of the cast, any non-null argument that is not a Void throws ClassCastException.
        // Null passes, and the returned result is already completed with TRUE.
        Void v = (Void) event;
        return Futures.completed(Boolean.TRUE);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public long convert(long zero, long one) {
        // The float's raw bits fill both 32-bit halves; a scale of 1.0f, whose bits are
        // 0x3F800000, packs to 0x3F8000003F800000.
        float rate = ScannerFactory.computeScale(zero, one);
        // Same scale packed into both halves of the result
        long packed = (long) Float.floatToRawIntBits(rate) << 32 | Float.floatToRawIntBits(rate) & 0xffffffffL;
        int sentinel = ScaleFactorDefaults.SENTINEL;
        return packed;
    }

    @Override
    public long apply(long x) {
        return x;
    }

    @Override
    public Object create(String algorithm, Provider provider) {
        // Kind 22 creates a KeyAgreement and every other kind a Mac. A null provider uses the
        // platform's provider lookup, and lookup failures such as NoSuchAlgorithmException are
        // rethrown unchecked.
        switch (this.kind) {
            case 22:
                try {
                    return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            default:
                try {
                    return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
                } catch (Throwable th2) {
                    throw sneakyThrow(th2);
                }
        }
    }

    @Override
    public void onNotification(Notification notification) {
    }

    @Override
    public TlsSocketAdapter createAdapter(SSLSocket socket) throws NoSuchMethodException {
        Class<?> originalClass = socket.getClass();
        Class<?> socketClass = originalClass;
        // Walks up from the socket's runtime class until it finds a class whose simple name is
        // OpenSSLSocketImpl. For a socket two levels below that class, the third pass matches, and
        // the adapter is bound to that ancestor rather than to the socket's own class. Reaching a
        // null superclass logs the socket type and returns null.
        while (true) {
            if (!socketClass.getSimpleName().equals("OpenSSLSocketImpl")) {
                Class<?> superClass = socketClass.getSuperclass();
                if (superClass != null) {
                    socketClass = superClass;
                } else {
                    PlatformLogger.log(Bits.concat(originalClass, "No OpenSSLSocketImpl superclass of socket of type "));
                    return null;
                }
            } else {
                return new OpenSslSocketAdapter(socketClass);
            }
        }
    }

    @Override
    public void clear() {
    }

    @Override
    public void onRegister(BinderHandle binder) {
    }

    @Override
    public Object getDefaultValue() {
        // A new object with fixed defaults is built on each call, so callers never share an
        // instance.
        return new LogData(2, 500, 650, 500, 650, false, false, 700, -570425344, -1118482, 10, 0, false);
    }

    @Override
    public Object writeTo(Object value, FileHolder out, ContinuationContext con) {
        LogData logData = (LogData) value;
        IoScheduler ioScheduler = Default.IO;
        // The save runs on the IO dispatcher through withContext. When it suspends, the
        // COROUTINE_SUSPENDED marker is passed back so the caller's continuation resumes later;
        // otherwise Unit is returned.
        Object receive = BuildersKt.withContext(DefaultDispatcher.IO, new CoroutineTask(out, logData, null, 2), con);
        if (receive == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return receive;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object readFrom(FileInputStream in) {
        try {
            try {
                JsonCodec defaultJson = JsonCodec.DEFAULT;
                // Reads the whole stream into memory and decodes it as UTF-8 before parsing, so
                // the stream must hold one complete JSON document.
                byte[] bytes = BuildUtils.readBytes(in);
                String jsonStr = new String(bytes, Charsets.UTF_8);
                JsonModule module = defaultJson.module;
                return (LogData) defaultJson.decodeFromString((Store) LogData.Companion.serializer(), jsonStr);
            } catch (JsonDecodeException e) {
                throw new WrappedIoException("設定の読み込みに失敗しました", e);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public Session getSession(PresenterParams params) {
        // Each params field is cast to the type the session constructor takes, so a mismatched
        // field throws ClassCastException here.
        return new ConnectionSession((Context) params.context, (String) params.name, (BinderHandle) params.callback, params.option);
    }

    public void reportError(ErrorResponse errorResponse) {
        // Only the message text is kept; the new Exception's stack trace points here rather than
        // at the original failure.
        CrashReporter.getInstance().recordException(new Exception(errorResponse.getMessage()));
    }

    public int mapCode(int id) {
        // Code 7 maps to 6, and every other code, negatives included, maps to 3.
        if (id == 7) {
            return 6;
        } else {
            return 3;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 12:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    public AppComponents getCache(Context context) {
        AppComponents appComponents = AppComponents.instance;
        // The value is read again under a lock shared by all helpers, so racing callers do not
        // build a second instance. Only the application context is kept, and a null one throws.
        if (appComponents == null) {
            synchronized (AppComponents.class) {
                appComponents = AppComponents.instance;
                if (appComponents == null) {
                    appComponents = new AppComponents(Objects.requireNonNull(context.getApplicationContext()));
                    AppComponents.instance = appComponents;
                }
            }
            return appComponents;
        } else {
            return appComponents;
        }
    }

    @Override
    public void release() {
    }

    @Override
    public Object get() {
        switch (this.kind) {
            // Kind 26, set by the builder constructor, returns the RemoteConfigManager singleton
            // after a non-null check; every other kind returns the NoOpValue instance.
            case 26:
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                ProviderChecks.checkNotNullFromProvides(instance);
                return instance;
            default:
                return NoOpValue.INSTANCE;
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
