/*
 * Runs one of many small tasks chosen by kind against a captured payload and returns its result,
 * or UnitValue for tasks run only for their effect. Kinds are tested one by one. Kind 0 skips the
 * whole chain and is handled at the end, kind 27 builds a database helper, and any kind without
 * its own branch wraps the payload in an ActionAdapter. Every Throwable, checked ones included, is
 * rethrown unchanged through rethrow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.telephony.CellIdentity;
import android.view.View;

import com.synodor.app.internetspeedmonitor.compose.activity.ConnectingAppMonitorSettingActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.FaqActivityCompose;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Kinds 3, 5, 7, 13, 19 and 23 are built in src/main/java/unnamed/WrappedInvoker.java.
 */
public final class WrappedInvoker implements Invokable {
    public final int kind;
    public final Object payload;

    public WrappedInvoker(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            if (kind != 0) {
                if (kind == 1) {
                    BuildUtils.apply((BuildTarget) this.payload);
                    return UnitValue.INSTANCE;
                }
                if (kind == 2) {
                    return ((InfoProvider) this.payload).getLatestSnapshot();
                }
                if (kind == 4) {
                    ObserverOwner observerOwner = (ObserverOwner) this.payload;
                    return new ObserverAdapter(observerOwner);
                }
                if (kind == 6) {
                    DrawHost drawHost = (DrawHost) this.payload;
                    return new HostCallback(0, drawHost);
                }
                if (kind == 8) {
                    ((TypedHolder) this.payload).owner.getClass();
                    throw new ClassCastException();
                }
                if (kind == 9) {
                    return (PayloadValue) this.payload;
                }
                if (kind == 10) {
                    // Kind 10 builds an environment from the Carrier of the Context held in the
                    // payload's value.
                    return EnvironmentFactory.create(Carrier.from((Context) ((TaggedHolder2) this.payload).value), null, 7);
                }
                if (kind == 11) {
                    return (StoredEntry) this.payload;
                }
                // Kind 12 computes the window size for the view's context as a packed pixel size
                // plus its dp equivalent, both handed to StatIndicator2.
                if (kind == 12) {
                    ViewRef viewRef = (ViewRef) this.payload;
                    boolean sizeUnset = Intrinsics.areEqual(0L, 0L);
                    View view = viewRef.view;
                    if (sizeUnset) {
                        Context context = view.getContext();
                        Context hostContext = null;
                        ContextWrapper contextWrapper;
                        // walk the wrapper chain up to the hosting Activity, InputMethodService or Application
                        for (Context context2 = context; context2 instanceof ContextWrapper; context2 = contextWrapper.getBaseContext()) {
                            if (context2 instanceof Activity || context2 instanceof InputMethodService
                                    || context2 instanceof Application) {
                                hostContext = context2;
                                break;
                            }
                            contextWrapper = (ContextWrapper) context2;
                            // A wrapper with no base context ends the walk with no host found, as
                            // does reaching a context that is not a ContextWrapper.
                            if (contextWrapper.getBaseContext() == null) {
                                break;
                            }
                        }
                        if (hostContext != null) {
                            ConstantsHolder2.instance.getClass();
                            MetricsRegistry registry = MetricsRegistry.INSTANCE;
                            MetricsConfig metricsConfig = MetricsRegistry.config;
                            metricsConfig.getClass();
                            int sdkInt = Build.VERSION.SDK_INT;
                            // Window metrics come from the API 34 calculator on SDK 34 and later,
                            // the API 30 one on 30 to 33, and the legacy one below 30, each with
                            // the configured mode.
                            WindowBounds windowBounds = (sdkInt >= 34 ? Api34WindowMetrics.INSTANCE : sdkInt >= 30 ? Api30WindowMetrics.INSTANCE : ComposerSlots.LEGACY_METRICS).compute(hostContext, metricsConfig.mode);
                            int width = windowBounds.getBounds().width();
                            // Width goes in the high 32 bits and height in the low 32; for
                            // example, a 1080x2400 window packs to (1080L << 32) | 2400.
                            long pixelSize = 0xffffffffL & windowBounds.getBounds().height() | (long) width << 32;
                            long dpSize = FormatUtils.densityOf(hostContext).toDpSize(ScannerFactory.toPackedSize(pixelSize));
                            return new StatIndicator2(pixelSize, dpSize);
                        }
                        // Without a host context, the size falls back to the configuration's
                        // screen size in dp, scaled to pixels by the density.
                        Configuration configuration = context.getResources().getConfiguration();
                        BaseSignalMarker baseSignalMarker = FormatUtils.densityOf(context);
                        long dpSize = SizeMath.pack(configuration.screenWidthDp, configuration.screenHeightDp);
                        long scaledSize = baseSignalMarker.toPixelSize(dpSize);
                        // The scaled value holds two float halves; each is decoded and truncated
                        // to an int (for example, 1080.7f gives 1080), then repacked with width
                        // high and height low.
                        int width = (int) Float.intBitsToFloat((int) (scaledSize >> 32));
                        long pixelSize = (int) Float.intBitsToFloat((int) (scaledSize & 0xffffffffL)) & 0xffffffffL | (long) width << 32;
                        return new StatIndicator2(pixelSize, dpSize);
                    }
                    long dpSize = FormatUtils.densityOf(view.getContext()).toDpSize(ScannerFactory.toPackedSize(0L));
                    return new StatIndicator2(0L, dpSize);
                }
                if (kind == 14) {
                    return ((MapBuilder) this.payload).openDatabase(":memory:");
                }
                if (kind == 15) {
                    return ((Layout2) this.payload).create();
                }
                if (kind == 16) {
                    return new RangeState((Orientation) this.payload, 0.0f);
                }
                if (kind == 17) {
                    return ((ContextHolder) this.payload).builder.build();
                }
                if (kind == 18) {
                    ResourceHandle resourceHandle = (ResourceHandle) this.payload;
                    Iterable items = (List) resourceHandle.items;
                    // items is a List, so the capacity is its size; the 10 applies only to
                    // non-collections.
                    int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    for (Object item : items) {
                        // Each item is converted by the handle's mapper, keeping the original
                        // order.
                        list.add(((JsonMapper) resourceHandle.mapper).convert(item));
                    }
                    return list;
                }
                if (kind == 20) {
                    CellIdentity cellIdentity = ((CellIdentityParcel) this.payload).cellIdentity;
                    Object result = null;
                    // A null cell identity yields null instead of a mapped value.
                    if (cellIdentity != null) {
                        CellInfoSupport.INSTANCE.getClass();
                        result = CellIdentityMapper.map(cellIdentity);
                    }
                    return result;
                }
                if (kind == 21) {
                    return IpInfo.detectIpVersion((IpInfo) this.payload);
                }
                // Kinds 6 and 22 both return a HostCallback, told apart by its first argument, 0
                // or 1.
                if (kind == 22) {
                    OverlayHost overlayHost = (OverlayHost) this.payload;
                    return new HostCallback(1, overlayHost);
                }
                if (kind == 24) {
                    File file = (File) this.payload;
                    // The removal runs under ScopedEffectKey.lock, so it does not interleave with
                    // other code holding that lock.
                    synchronized (ScopedEffectKey.lock) {
                        ScopedEffectKey.activeKeys.remove(file.getAbsolutePath());
                    }
                    return UnitValue.INSTANCE;
                }
                // Blocks on the payload's latch, and any exception from await escapes unwrapped
                // through rethrow.
                if (kind == 25) {
                    ((LatchHolder) this.payload).latch.await();
                    return UnitValue.INSTANCE;
                }
                if (kind == 26) {
                    ((FocusNode) this.payload).refresh();
                    return UnitValue.INSTANCE;
                }
                if (kind == 28) {
                    ((PendingAction) this.payload).invoke();
                    return UnitValue.INSTANCE;
                }
                // Every kind not matched above other than 27 lands here, including 3, 5, 7, 13, 19
                // and 23 and any unknown kind; a payload that is not an ActionOwner fails the
                // cast.
                if (kind != 27) {
                    ActionOwner actionOwner = (ActionOwner) this.payload;
                    return new ActionAdapter(actionOwner);
                }
                DatabaseConfig databaseConfig = (DatabaseConfig) this.payload;
                DatabaseCallback callback = databaseConfig.callback;
                Context context3 = databaseConfig.context;
                String str = databaseConfig.name;
                SQLiteOpenHelper helper;
                // With a name and the no-backup flag set, the database file goes under the
                // no-backup files directory; otherwise the name is passed as it is.
                if (str != null && databaseConfig.useNoBackupDirectory) {
                    File noBackupFilesDir = context3.getNoBackupFilesDir();
                    String absolutePath = new File(Objects.requireNonNull(noBackupFilesDir), str)
                            .getAbsolutePath();
                    helper = new SqliteHelper(context3, absolutePath, new TaggedHolder(29), callback);
                } else {
                    helper = new SqliteHelper(context3, str, new TaggedHolder(29), callback);
                }
                // Write-ahead logging is set from the config before the helper is returned.
                helper.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLogging);
                return helper;
            }
            // Kind 0 cancels the payload's scope with no cause and returns Unit.
            RuntimeHelpers.cancelScope(((ScopeHolder) this.payload).scope, null);
            return UnitValue.INSTANCE;
        } catch (Throwable th) {
            // rethrow throws the original Throwable, so callers see the exact exception rather
            // than a wrapper.
            throw rethrow(th);
        }
    }

    /**
     * The cast to the type parameter is erased at runtime, letting a checked Throwable leave
     * without a throws clause; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
