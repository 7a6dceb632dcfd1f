/*
 * One Action type whose result depends on the kind fixed at construction. A kind may return a
 * constant, a new object, a reflected SQLite method, or a map from model classes to adapters, or
 * it may signal a missing provider. Both constructors only store kind, and the scope argument is
 * ignored. Kinds 25, 26 and any kind outside 0 to 28 return the unit value.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationCellEntity;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class ProviderSupplier implements Action {
    public final int kind;

    @Override
    public final Object invoke() {
        final UnitValue unit = UnitValue.INSTANCE;
        Method method = null;
        switch(this.kind) {
            case 0:
                // Kinds 0 and 18 signal a missing CompositionLocal, and kind 1 reports an
                // unexpected default-provider call before throwing UnsetProviderException.
                CompositionLocalErrors.notPresent("LocalUriHandler");
                throw null;
            case 1:
                RuntimeErrors.report("Unexpected call to default provider");
                throw new UnsetProviderException(5, (byte) 0);
            case 2:
                return new ClassSerializer(ConfigModel.class);
            case 3: {
                final Type modelType = ModelTypes.modelType;
                // Builds a map for the single class RecordModel. A class for which
                // ClassAdapters.forClass returns null is left out, so the built map may be empty.
                final Iterable iterable = CollectionBuilders.listOfSingle(RecordModel.class);
                final MapBuilder builder = MapBuilders.create();
                for (final Class type : (Iterable<Class>) iterable) {
                    final ClassAdapter adapter = ClassAdapters.forClass(type);
                    if (adapter != null) {
                        builder.put(type, adapter);
                    }
                }
                return builder.build();
            }
            case 4:
                return 1.0F;
            case 5:
                return Boolean.TRUE;
            case 6: {
                // Same pattern over the entity classes of five cell types, NR, LTE, WCDMA, GSM and
                // CDMA; only classes that have an adapter get an entry.
                final Iterable iterable = CollectionsKt.listOf(new Class[]{(Class) CellType.NR.descriptor.entityClass,
                        (Class) CellType.LTE.descriptor.entityClass, (Class) CellType.WCDMA.descriptor.entityClass,
                        (Class) CellType.GSM.descriptor.entityClass, (Class) CellType.CDMA.descriptor.entityClass});
                final MapBuilder builder = MapBuilders.create();
                for (final Class type : (Iterable<Class>) iterable) {
                    final ClassAdapter adapter = ClassAdapters.forClass(type);
                    if (adapter != null) {
                        builder.put(type, adapter);
                    }
                }
                return builder.build();
            }
            case 7:
                return new ClassSerializer(ProfileModel.class);
            case 8:
                return new ClassSerializer(SessionModel.class);
            case 9:
                return new ClassSerializer(SampleModel.class);
            case 10:
                return new ClassSerializer(EventModel.class);
            case 11:
                return Boolean.FALSE;
            case 12:
                // Hidden API; stays null when it cannot be reached.
                try {
                    // Any Throwable from the lookup or from setAccessible is swallowed, so callers
                    // get null and must check for it.
                    final Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable e) {}
                return method;
            case 13:
                // Looks up beginTransaction on the thread session class; stays null when unavailable.
                try {
                    // Gets the thread-session method from SQLiteReflection.getThreadSessionMethod;
                    // beginTransaction is then looked up on that method's return type.
                    final Method threadSession = (Method) SQLiteReflection.getThreadSessionMethod.getValue();
                    if (threadSession != null) {
                        final Class returnType = threadSession.getReturnType();
                        if (returnType != null) {
                            // The parameter list (int, SQLiteTransactionListener, int,
                            // CancellationSignal) must match exactly, or NoSuchMethodException is
                            // caught below and null is returned.
                            method = returnType.getDeclaredMethod("beginTransaction", new Class[]{int.class,
                                    SQLiteTransactionListener.class, int.class, CancellationSignal.class});
                        }
                    }
                } catch (Throwable e) {}
                return method;
            case 14:
                return new ClassSerializer(UsageModel.class);
            case 15:
                return new ClassSerializer(StatusModel.class);
            case 16:
                return new ClassSerializer(PermissionModel.class);
            case 17: {
                final AdapterConfig config = AdapterConfigs.DEFAULT;
                // Same adapter-map pattern for SignalModel and ThroughputModel.
                final Iterable iterable = CollectionsKt.listOf(new Class[]{SignalModel.class, ThroughputModel.class});
                final MapBuilder builder = MapBuilders.create();
                for (final Class type : (Iterable<Class>) iterable) {
                    final ClassAdapter adapter = ClassAdapters.forClass(type);
                    if (adapter != null) {
                        builder.put(type, adapter);
                    }
                }
                return builder.build();
            }
            case 18:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 19:
                return new ClassSerializer(LocationModel.class);
            case 20:
                // Each call makes a new Handler on the main looper, so work posted to it runs on
                // the main thread.
                return new Handler(Looper.getMainLooper());
            case 21: {
                final SerializerBase base = SerializerDefaults.BASE;
                // Same adapter-map pattern for AppModel and WifiModel.
                final Iterable iterable = CollectionsKt.listOf(new Class[]{AppModel.class, WifiModel.class});
                final MapBuilder builder = MapBuilders.create();
                for (final Class type : (Iterable<Class>) iterable) {
                    final ClassAdapter adapter = ClassAdapters.forClass(type);
                    if (adapter != null) {
                        builder.put(type, adapter);
                    }
                }
                return builder.build();
            }
            case 22: {
                final ValueHolder holder = ValueHolders.DEFAULT;
                // The holder read above does not affect the result, which is always
                // DefaultValue.INSTANCE.
                return DefaultValue.INSTANCE;
            }
            case 23:
                return null;
            case 24:
                // Kind 24 returns a dimension value of 48, and kind 28 returns a new empty cell
                // entity on each call.
                return new DimensionValue(48.0F);
            case 25:
            case 26:
                return unit;
            case 27:
                return new ClassSerializer(NetworkModel.class);
            case 28:
                return new LocationCellEntity();
            default:
                return unit;
        }
    }
    
    public ProviderSupplier(final int kind) {
        this.kind = kind;
    }

    public ProviderSupplier(final ProviderScope scope, final int kind) {
        this.kind = kind;
    }
}
