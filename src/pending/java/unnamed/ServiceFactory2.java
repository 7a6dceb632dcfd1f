/*
 * A single producer whose invoke builds one of many values, picked by the caseIndex fixed at
 * construction. Most cases allocate a new object on each call: registries, counters, a main-thread
 * Handler, components, empty database entity records or serializer registries. Case 4 emits a
 * start event on the sampling event bus before returning the unit value. Several indexes return
 * null, and any index outside 0 to 28 yields EmptyResult.INSTANCE.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.GlobalThroughputEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.IndoorEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LatencyHttpEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationCellEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PhoneCallEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PingEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SpeedTestEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.TraceRouteEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.VideoEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.WebEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.YoutubeEntity;

import java.util.LinkedHashMap;

public final class ServiceFactory2 implements ValueProducer  {

    /**
     * Set once in the constructor. Each index maps to a fixed kind of result, so callers must
     * agree on the numbering.
     */
    public final int caseIndex;


   public ServiceFactory2(int caseIndex){
        this.caseIndex = caseIndex;
   }
    @Override
   public final Object invoke() {
      UnitValue done = UnitValue.INSTANCE;
        switch (this.caseIndex){
            case 0: {
                LinkedHashMap map = new LinkedHashMap<>();
                return new MapRegistry(map);
            }
            case 1: return null;
            case 2: return new CounterState(0);
            case 3: {
                Looper mainLooper = Looper.getMainLooper();
                // The Handler is bound to the main looper, so work posted to it runs on the main
                // thread.
                return new Handler(mainLooper);
            }
            case 4: {
                EventChannel bus = SamplingEvents.bus;
                RunState state = RunState.Start;
                // The event carries RunState.Start. The method then returns the unit value instead
                // of a new object.
                bus.emit(new EventTimeData(state));
                return done;
            }
            case 5: return null;
            case 6: return new DependencyWrapper(DefaultDependency.INSTANCE);
            case 7: return new DefaultComponent();
            case 8: {
                SerializerRegistryBuilder builder = EnumUtils.newRegistryBuilder();
                return new SerializerRegistry(builder);
            }
            case 9: {
                // Only types for which SerializerLookup finds a serializer are registered. A type
                // without one is skipped silently, and the registry is still returned.
                Iterable types = Utils.listOfAll(new Class[]{SampleRecord.class, SnapshotRecord.class});
                SerializerRegistryBuilder builder = EnumUtils.newRegistryBuilder();
                for (Class type : (Iterable<Class>) types) {
                    ClassSerializer serializer = SerializerLookup.find(type);
                    if (serializer != null) {
                        EnumUtils.registerSerializer(type, "Registering serializer for: ", builder, type, serializer);
                    }
                }
                return new SerializerRegistry(builder);
            }
            case 10: return StateFactory.create(null);
            case 11: return StateFactory.create(null);
            case 12: return new FloatValue(0.0F);
            case 13: return new GlobalThroughputEntity();
            case 14: return new IndoorEntity();
            case 15: return new LatencyHttpEntity();
            case 16: return new LocationCellEntity();
            case 17: return new PhoneCallEntity();
            case 18: return new PingEntity();
            case 19: return new SpeedTestEntity();
            case 20: return new TraceRouteEntity();
            case 21: return new VideoEntity();
            case 22: return new WebEntity();
            case 23: return new YoutubeEntity();
            case 24: {
                Iterable types = Utils.listOfSingle(SettingRecord.class);
                SerializerRegistryBuilder builder = EnumUtils.newRegistryBuilder();
                for (Class type : (Iterable<Class>) types) {
                    ClassSerializer serializer = SerializerLookup.find(type);
                    if (serializer != null) {
                        EnumUtils.registerSerializer(type, "Registering serializer for: ", builder, type, serializer);
                    }
                }
                return new SerializerRegistry(builder);
            }
            // Index 25 produces the same kind of entity as index 18.
            case 25: return new PingEntity();
            case 26: return done;
            case 27:
            case 28:
                return null;
            // Negative indexes and indexes from 29 up land here.
            default: return EmptyResult.INSTANCE;
        }
   }

}
