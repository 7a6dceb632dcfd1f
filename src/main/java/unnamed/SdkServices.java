package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zalrobex.sdk.core.database.user.changes.UserDatabaseChange;
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlSdkAccountDataSource;
import com.zalrobex.weplansdk.AppHostInfo;
import com.zalrobex.weplansdk.SdkAccount;
import com.zalrobex.weplansdk.ServiceLocator;
import com.zalrobex.weplansdk.SimRepository;
import com.zalrobex.weplansdk.SimRepositoryFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's service locator of one application: the device's details, the host app, the telephony
 * (SIM subscriptions) and the KPI settings, each made on first use. One per application.
 */
public final class SdkServices {
    private static volatile SdkServices instance;

    public final Context context;
    public final LazyValue2 lazyKpiSettings;
    private final LazyValue2 deviceRepository;
    private final LazyValue2 appRepository;
    private final LazyValue2 telephonyRepository;

    private SdkServices(Context context) {
        this.context = context;
        this.lazyKpiSettings = new LazyValue2(() -> ServiceLocator.get(context).sdkSettings().kpiSettings());
        this.deviceRepository = new LazyValue2(() -> new DeviceInfo(context));
        this.appRepository = new LazyValue2(() -> new HostApp(context));
        this.telephonyRepository = new LazyValue2(() -> SimRepositoryFactory.Companion.get(context, () -> {
            SdkAccount account = new SqlSdkAccountDataSource(context).get();
            return account != null ? new UserDatabaseChange.MigrateAccountInfo.AccountInfoWrapper(account) : null;
        }));
    }

    public static SdkServices get(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (SdkServices.class) {
            if (instance == null || instance.context != application) {
                instance = new SdkServices(application);
            }
            return instance;
        }
    }

    /**
     * Starts the locator of the application whose context the SDK's crash handler holds (the start-up
     * provider sets it first); nothing when none is set.
     */
    public static void startServices() {
        Context context = CrashHandler.appContext;
        if (context != null) {
            get(context);
        }
    }

    public DeviceProperties getDeviceRepository() {
        return (DeviceProperties) deviceRepository.getValue();
    }

    public AppHostInfo getAppRepository() {
        return (AppHostInfo) appRepository.getValue();
    }

    public SimRepository getTelephonyRepository() {
        return (SimRepository) telephonyRepository.getValue();
    }

    /** The SDK's analytics tracker, whose session parameters and user properties the sampling job sets. */
    public AnalyticsTracker getPropertiesUpdater() {
        return ComponentRegistry.get(context).getTaskScheduler();
    }

    /** The host app as the package manager gives it: version, package, target level, granted permissions. */
    private static final class HostApp implements AppHostInfo {
        private final Context context;

        HostApp(Context context) {
            this.context = context;
        }

        private PackageInfo packageInfo(int flags) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        @Override
        public int getAppVersion() {
            PackageInfo info = packageInfo(0);
            return info != null ? info.versionCode : 0;
        }

        @Override
        public String getPackageName() {
            return context.getPackageName();
        }

        @Override
        public int getTargetSdk() {
            return context.getApplicationInfo().targetSdkVersion;
        }

        @Override
        public List<String> getGrantedPermissions() {
            List<String> granted = new ArrayList<>();
            // 4096 is GET_PERMISSIONS; flag bit 2 is REQUESTED_PERMISSION_GRANTED.
            PackageInfo info = packageInfo(4096);
            if (info != null && info.requestedPermissions != null && info.requestedPermissionsFlags != null) {
                for (int i = 0; i < info.requestedPermissions.length; i++) {
                    if ((info.requestedPermissionsFlags[i] & 2) != 0) {
                        granted.add(info.requestedPermissions[i]);
                    }
                }
            }
            return granted;
        }

        @Override
        public boolean isDebug() {
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }
}
