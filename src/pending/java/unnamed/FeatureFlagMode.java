/*
 * One class serves several callback interfaces, and the integer mode chosen at construction
 * selects the behavior of resolveVersion and getFlagValue. asInterface turns a binder into a
 * service interface, using the local object when the binder is implemented in this process and a
 * proxy otherwise. resolveVersion asks the given resolver for local and remote versions and
 * records in an AudioConfig which one to prefer. getFlagValue reads one configuration flag chosen
 * by the mode and returns it boxed.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

public final class FeatureFlagMode implements BinderInterfaceFactory, VersionPolicy, RemoteCall, FlagValueSupplier, FlagSupplier, ValueSupplier {
    /**
     * Shared instances for modes 0-3, 5-8 and 10. Mode 4, which resolveVersion handles separately,
     * has no constant here and requires new FeatureFlagMode(4).
     */
    public static final FeatureFlagMode MODE_ZERO = new FeatureFlagMode(0);
    public static final FeatureFlagMode MODE_ONE = new FeatureFlagMode(1);
    public static final FeatureFlagMode MODE_TWO = new FeatureFlagMode(2);
    public static final FeatureFlagMode MODE_THREE = new FeatureFlagMode(3);
    public static final FeatureFlagMode MODE_FIVE = new FeatureFlagMode(5);
    public static final FeatureFlagMode MODE_SIX = new FeatureFlagMode(6);
    public static final FeatureFlagMode MODE_SEVEN = new FeatureFlagMode(7);
    public static final FeatureFlagMode MODE_EIGHT = new FeatureFlagMode(8);
    public static final FeatureFlagMode MODE_TEN = new FeatureFlagMode(10);
    public final int mode;

    public FeatureFlagMode(int mode) {
        this.mode = mode;
    }

    @Override
    public Object asInterface(IBinder binder) {
        int version = HsdpServiceStub.VERSION;
        // A null binder yields null rather than a proxy.
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHsdpService");
        // queryLocalInterface returns an object only for a binder implemented in this process.
        // Anything that is not an IHsdpService is wrapped in an HsdpServiceProxy that uses the
        // same descriptor string.
        return local instanceof IHsdpService ? (IHsdpService) local
                : new HsdpServiceProxy(binder, "com.google.android.play.core.hsdp.protocol.IHsdpService", 4);
    }

    @Override
    public void accept(Object task, Object handler) {
        TaskCompletionHelper completion = (TaskCompletionHelper) handler;
        VersionInfo versionInfo = (VersionInfo) task;
        int i = CallbackStub.VERSION;
    }

    @Override
    public AudioConfig resolveVersion(
            Context context, String configName, VersionResolver provider) {
        switch (this.mode) {
            // Mode 4 prefers the remote version. Remote 7 gives selection 1 without reading the
            // local version. Remote 0 with local 3 gives -1. If both are 0, selection keeps the
            // value a new AudioConfig starts with.
            case 4: {
                AudioConfig status = new AudioConfig();
                status.remoteVersion = provider.getRemoteVersion(context, configName, true);
                if (status.remoteVersion != 0) {
                    status.selection = 1;
                } else {
                    status.localVersion = provider.getLocalVersion(context, configName);
                    if (status.localVersion != 0) status.selection = -1;
                }
                return status;
            }
            // Every other mode reads both versions and prefers the newer, with ties going to
            // local. Local 3 and remote 5 gives 1; local 5 and remote 3 gives -1; local 4 and
            // remote 4 gives -1; both 0 gives 0.
            default: {
                AudioConfig status = new AudioConfig();
                status.localVersion = provider.getLocalVersion(context, configName);
                status.remoteVersion = provider.getRemoteVersion(context, configName, true);
                status.selection = -1;
                if (status.localVersion == 0 && status.remoteVersion == 0) {
                    status.selection = 0;
                } else if (status.localVersion < status.remoteVersion) {
                    status.selection = 1;
                }
                return status;
            }
        }
    }

    /**
     * Returns an Integer for modes 0 and 6, a String for mode 3, and a Boolean otherwise. Any mode
     * other than 0-3 and 5-7, including 8 and 10, takes the default branch.
     */
    @Override
    public Object getFlagValue() {
        switch (this.mode) {
            case 0:
                {
                    List flags = MeasurementFlags.all;
                    FlagsSupplierHolder.supplier.get();
                    // The long flag, which defaults to 3000 under this key, is narrowed to int, so
                    // a stored value outside the int range wraps around.
                    return (int)
                            ((Long)
                                            FlagFactory.instance.createLongFlag(
                                                            29,
                                                            3000L,
                                                            "measurement.rb.attribution.notify_app_delay_millis")
                                    .get()).longValue();
                }
            case 1:
                {
                    List flags = MeasurementFlags.all;
                    DualFlags dualFlags = (DualFlags) DualFlagsHolder.memoized.supplier.instance;
                    // Modes 1 and 2 read two different static fields of DualFlags: primary here,
                    // secondary below.
                    return (Boolean) DualFlags.primary.get();
                }
            case 2:
                {
                    List flags = MeasurementFlags.all;
                    DualFlags dualFlags = (DualFlags) DualFlagsHolder.memoized.supplier.instance;
                    return (Boolean) DualFlags.secondary.get();
                }
            case 3:
                {
                    List flags = MeasurementFlags.all;
                    StringFlag stringFlag = (StringFlag) StringFlagHolder.memoized.supplier.instance;
                    return (String) StringFlag.value.get();
                }
            case 5:
                {
                    List flags = MeasurementFlags.all;
                    ToggleFlag toggleFlag = (ToggleFlag) ToggleFlagHolder.memoized.supplier.instance;
                    return (Boolean) ToggleFlag.enabled.get();
                }
            case 6:
                {
                    List flags = MeasurementFlags.all;
                    FlagsSupplierHolder.supplier.get();
                    // Narrowed to int in the same way as mode 0, here with a default of 100000.
                    return (int)
                            ((Long)
                                            FlagFactory.instance.createLongFlag(
                                                            76,
                                                            100000L,
                                                            "measurement.upload.max_events_per_day")
                                    .get()).longValue();
                }
            case 7:
                {
                    SwitchFlag switchFlag = (SwitchFlag) SwitchFlagHolder.memoized.supplier.instance;
                    boolean booleanValue = (Boolean) SwitchFlag.enabled.get();
                    // Unboxed and re-wrapped in a new Boolean, so the result is a fresh object
                    // rather than Boolean.TRUE or Boolean.FALSE.
                    return new Boolean(booleanValue);
                }
            default:
                {
                    OptionFlag optionFlag = (OptionFlag) OptionFlagHolder.memoized.supplier.instance;
                    boolean booleanValue = (Boolean) OptionFlag.enabled.get();
                    return new Boolean(booleanValue);
                }
        }
    }
}
