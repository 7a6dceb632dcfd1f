/*
 * Decides whether a subscription-info sync is due. It returns false unless the SDK is enabled. It
 * then reads the sync settings from remote config and takes the current time. It loads the
 * last-sync timestamp from preferences once, caches it in lastSync, and checks whether Wi-Fi
 * connection info is present. A sync is due when the max-interval check passes. It is also due
 * when the min-interval check passes, the day values of now and of the last sync differ, today's
 * weekday is in the configured list, and Wi-Fi info is available. Preferences, remote config and
 * the Wi-Fi collector are each created on first use.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.base.BaseDateTime;

public final class SubscriptionSyncChecker implements ConnectionState {

    public final Context context;
    public final LazyValue2 preferences;
    public final LazyValue2 remoteConfig;
    public final LazyValue2 wifiCollector;
    public Lifecycle lastSync;

    public SubscriptionSyncChecker(Context context) {
        context.getClass();
        this.context = context;
        this.preferences = new LazyValue2(new SyncCheckerProvider(this, 0));
        this.remoteConfig = new LazyValue2(new SyncCheckerProvider(this, 1));
        this.wifiCollector = new LazyValue2(new SyncCheckerProvider(this, 2));
    }

    @Override
    public final boolean isActive() {
        Context context = this.context;
        WeplanSdkInitializer weplanSdkInitializer = WeplanSdkInitializer.instance;
        if (!WeplanSdkInitializer.isSdkEnabled(context)) {
            return false;
        }
        SettingsData settings = (SettingsData) (ConfigEntry) ((RemoteConfigManager2) this.remoteConfig.getValue()).getState().getCurrent().value;
        String dateTimeZone = DateTimeZone.UTC.toString();
        // Both branches produce the UTC ID, and any failure in forID also falls back to UTC, so
        // the zone is UTC in every case.
        dateTimeZone = (1 & 2) != 0 ? DateTimeZone.UTC.toString() : dateTimeZone;
        DateTimeZone dateTimeZone2;
        try {
            dateTimeZone2 = DateTimeZone.forID(dateTimeZone);
            dateTimeZone2.getClass();
        } catch (IllegalArgumentException ignored) {
            dateTimeZone2 = DateTimeZone.UTC;
            dateTimeZone2.getClass();
        } catch (Exception ignored) {
            dateTimeZone2 = DateTimeZone.UTC;
            dateTimeZone2.getClass();
        }
        // Prefer network time where available, falling back to the local clock
        long millis;
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                // currentNetworkTimeClock throws when no network time is available, and the catch
                // then uses the local clock.
                millis = SystemClock.currentNetworkTimeClock().millis();
            } catch (Exception ignored) {
                millis = DateTime.now(dateTimeZone2).getMillis();
            }
        } else {
            millis = DateTime.now(dateTimeZone2).getMillis();
        }
        Lifecycle lastSync = this.lastSync;
        // The stored timestamp, which defaults to 0 when absent, is read only while lastSync is
        // null; later calls reuse the cached value.
        if (lastSync == null) {
            Long storedTimestamp = ((PreferenceStore) this.preferences.getValue()).getLong(0L, "subscription_info_last_sync_timestamp");
            lastSync = new Lifecycle(storedTimestamp, null, 2);
            this.lastSync = lastSync;
        }
        boolean minIntervalElapsed = lastSync.plusInterval(settings.getMinSyncInterval()).e();
        boolean maxIntervalElapsed = lastSync.plusInterval(settings.getMaxSyncInterval()).e();
        Long nowMillis = millis;
        String defaultZoneId = DateTimeZone.getDefault().toString();
        boolean isSameDay = new Lifecycle(defaultZoneId, nowMillis).dayProperty().c == lastSync.atDefaultZone().dayProperty().c;
        boolean hasWifiConnection = ((WifiConnectionCollector) this.wifiCollector.getValue()).getConnectionInfo2() != null;
        List syncDays = settings.getSyncDays();
        Long currentMillis = millis;
        String currentZoneId = DateTimeZone.getDefault().toString();
        Lifecycle current = new Lifecycle(currentZoneId, currentMillis);
        long currentTimestamp = current.millis;
        DateTimeZone currentZone = current.zone;
        BaseDateTime time = new DateTime(currentTimestamp, currentZone);
        // Joda's ISO chronology numbers weekdays 1 for Monday through 7 for Sunday, and the int is
        // boxed, so syncDays must hold Integer values.
        boolean isSyncDay = syncDays.contains(time.getChronology().dayOfWeek().get(time.getMillis()));
        // Because && binds tighter than ||, the max-interval check alone is enough. For example,
        // with the min interval passed, a sync day and Wi-Fi, but the same day value as the last
        // sync, the result is false.
        return maxIntervalElapsed || minIntervalElapsed && !isSameDay && isSyncDay && hasWifiConnection;
    }
}
