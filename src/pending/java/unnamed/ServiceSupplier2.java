/*
 * Produces one dependency for a Context, chosen by index, each time invoke is called. Some indexes
 * construct a new object on every call. Others read from SettingsComponents, DataComponents or
 * ServiceComponents, sometimes through lazy values, and several fetch Android system services by
 * name. Several indexes share a result: 0, 6, 9 and 22 return DataComponents getStore; 1, 7 and 12
 * return ServiceComponents getManager; 15 and 17 return the connectivity service; and 11 and 13
 * return the sensor service. Any index outside 0 to 28 yields a new SystemSignalSource.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;

public final class ServiceSupplier2 implements ValueProducer {
    public final int index;
    public final Context context;

    public ServiceSupplier2(Context context, int index) {
        super();
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Object value;
        switch(this.index) {
            case 28: {
                // Indexes 24 and 28 both build ModeService and differ only in the int passed, 0 or
                // 1.
                value = new ModeService(this.context, 1);
                break;
            }
            case 27: {
                value = new AccessMonitor(this.context);
                break;
            }
            case 26: {
                value = new HardwareMonitor(this.context);
                break;
            }
            case 25: {
                // Platform.isSupported is checked on every call to choose NativeBackend or the
                // context-free FallbackBackend.
                value = Platform.isSupported() ? new NativeBackend(this.context) : new FallbackBackend();
                break;
            }
            case 24: {
                value = new ModeService(this.context, 0);
                break;
            }
            case 23: {
                // Reading getValue forces the lazy configStore of the settings components.
                value = (ConfigStore) ((LazyValue) SettingsComponents.get(this.context).configStore).getValue();
                break;
            }
            case 22: {
                value = DataComponents.get(this.context).getStore();
                break;
            }
            case 21: {
                value = (CacheStore) ServiceComponents.get(this.context).secondaryCache.getValue();
                break;
            }
            case 18: {
                value = (TrackerService) DataComponents.get(this.context).tracker.getValue();
                break;
            }
            case 17: {
                Object service = this.context.getSystemService("connectivity");
                // getClass throws NullPointerException when the service is unavailable, so the
                // failure happens before the cast.
                service.getClass();
                value = (ConnectivityManager) service;
                break;
            }
            case 16: {
                Object service = this.context.getSystemService("audio");
                service.getClass();
                value = (AudioManager) service;
                break;
            }
            case 15: {
                Object service = this.context.getSystemService("connectivity");
                service.getClass();
                value = (ConnectivityManager) service;
                break;
            }
            case 14: {
                Object service = this.context.getSystemService("activity");
                service.getClass();
                value = (ActivityManager) service;
                break;
            }
            case 13: {
                Object service = this.context.getSystemService("sensor");
                service.getClass();
                value = (SensorManager) service;
                break;
            }
            case 12: {
                value = ServiceComponents.get(this.context).getManager();
                break;
            }
            case 11: {
                Object service = this.context.getSystemService("sensor");
                service.getClass();
                value = (SensorManager) service;
                break;
            }
            case 10: {
                // Index 10 returns a new default client; index 2 builds one the same way and
                // returns the result of open() instead.
                value = Clients.createDefault(DataComponents.get(this.context), null, 7);
                break;
            }
            case 9: {
                value = DataComponents.get(this.context).getStore();
                break;
            }
            case 8: {
                value = ServiceComponents.get(this.context).getController();
                break;
            }
            case 7: {
                value = ServiceComponents.get(this.context).getManager();
                break;
            }
            case 6: {
                value = DataComponents.get(this.context).getStore();
                break;
            }
            case 5: {
                value = new LocalService(this.context);
                break;
            }
            case 4: {
                value = DataComponents.get(this.context).getIndex();
                break;
            }
            case 20: {
                value = ServiceComponents.get(this.context).getMonitor();
                break;
            }
            case 3: {
                value = ContextServices.locate(this.context);
                break;
            }
            case 2: {
                value = Clients.createDefault(DataComponents.get(this.context), null, 7).open();
                break;
            }
            case 19: {
                value = (CacheStore) ServiceComponents.get(this.context).primaryCache.getValue();
                break;
            }
            case 1: {
                value = ServiceComponents.get(this.context).getManager();
                break;
            }
            case 0: {
                value = DataComponents.get(this.context).getStore();
                break;
            }
            default: {
                value = new SystemSignalSource(this.context, 5);
            }
        }

        return value;
    }
}
