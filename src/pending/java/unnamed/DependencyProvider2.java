/*
 * Builds one object per call, chosen by the id fixed at construction: for most ids a
 * ClassSerializer for a given class, for others an entity, a holder, a reader or a built type
 * adapter registry. Several registry cases share one loop: create a registry, look up an adapter
 * for each class in a list, register the ones found and build. Nothing is cached here, so each
 * call constructs its result afresh; id 2 yields null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.IndoorEntity;

import java.lang.reflect.Type;
import java.util.Iterator;

public final class DependencyProvider2
implements Action {
    public final int id;

    public DependencyProvider2(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke() {
        // Ids with no case, such as -1 or 29, take the default and get a serializer for
        // ConnectionInfo rather than null.
        switch (this.id) {
            default: {
                return new ClassSerializer(ConnectionInfo.class);
            }
            case 0: {
                return new ClassSerializer(CapabilitySource.class);
            }
            case 1: {
                // Ids 1 and 8 return new IndoorEntity and CellDataEntity instances made by their
                // no-argument constructors.
                return new IndoorEntity();
            }
            case 2: {
                return null;
            }
            case 3: {
                return new ClassSerializer(CallAnalysis.class);
            }
            case 4: {
                Type type = GsonDefaults.DEFAULT_TYPE;
                TypeAdapterRegistry typeAdapterRegistry = new TypeAdapterRegistry();
                // Built straight after construction, with no class registered in this case.
                return typeAdapterRegistry.build();
            }
            case 5: {
                ItemHolder itemHolder = new ItemHolder();
                // Wraps a DefaultItem built with 0 in a new ItemHolder; the holder is returned,
                // not the item.
                itemHolder.item = new DefaultItem(0);
                return itemHolder;
            }
            case 6: {
                return new ClassSerializer(AdFormatType.class);
            }
            case 7: {
                return new ClassSerializer(SignalType.class);
            }
            case 8: {
                return new CellDataEntity();
            }
            case 9: {
                // Eleven classes in a fixed order: the primary then secondary class of NR, LTE,
                // WCDMA, GSM and CDMA, then CellIdentity2; registration follows that order.
                Iterable iterable = CollectionsKt.listOf(new Class[]{(Class)CellType.NR.classes.primary, (Class)CellType.NR.classes.secondary, (Class)CellType.LTE.classes.primary, (Class)CellType.LTE.classes.secondary, (Class)CellType.WCDMA.classes.primary, (Class)CellType.WCDMA.classes.secondary, (Class)CellType.GSM.classes.primary, (Class)CellType.GSM.classes.secondary, (Class)CellType.CDMA.classes.primary, (Class)CellType.CDMA.classes.secondary, CellIdentity2.class});
                TypeAdapterRegistry typeAdapterRegistry = ArrayFactory.create();
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Class clazz = (Class)iterator.next();
                    ClassAdapter classAdapter = AdapterRegistry.findAdapter(clazz);
                    // A class whose adapter lookup returns null is skipped silently, so the
                    // registry gets between zero and eleven entries; if only the two LTE classes
                    // have adapters, two are registered.
                    if (classAdapter == null) continue;
                    typeAdapterRegistry.register(clazz, classAdapter);
                }
                return typeAdapterRegistry.build();
            }
            case 10: {
                return new ConfigReader();
            }
            case 11: {
                LazyValue2 lazyValue2 = CoreHolder.value;
                Iterable iterable = CollectionsKt.listOf(AdRequestParams.class);
                // Same lookup loop as id 9 over a one-class list; without an adapter for
                // AdRequestParams the loop registers nothing before build.
                TypeAdapterRegistry typeAdapterRegistry = ArrayFactory.create();
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Class clazz = (Class)iterator.next();
                    ClassAdapter classAdapter = AdapterRegistry.findAdapter(clazz);
                    if (classAdapter == null) continue;
                    typeAdapterRegistry.register(clazz, classAdapter);
                }
                return typeAdapterRegistry.build();
            }
            case 12: {
                Type type = CellSignalJsonAdapter.integerType;
                TypeAdapterRegistry typeAdapterRegistry = new TypeAdapterRegistry();
                // Unlike ids 4 and 25, this registry gets its defaults registered before it is
                // built.
                typeAdapterRegistry.registerDefaults();
                return typeAdapterRegistry.build();
            }
            case 13: {
                return new ClassSerializer(Handler2.class);
            }
            case 14: {
                ReportState reportState = new ReportState();
                try {
                    reportState.reporter = CrashReporter.create();
                    // enabled is set only after create returns, so a failing create leaves both
                    // reporter and enabled as the ReportState constructor set them.
                    reportState.enabled = true;
                    return reportState;
                }
                catch (Exception exception) {
                    // create() may throw ClassNotFoundException without declaring it
                    if (!(exception instanceof ClassNotFoundException)) {
                        // Any other exception propagates out of invoke; only
                        // ClassNotFoundException is absorbed and the partly set-up state returned.
                        throw exception;
                    }
                    return reportState;
                }
            }
            case 15: {
                return new ClassSerializer(BitmapTextContent.class);
            }
            case 16: {
                return new ClassSerializer(DeviceStats.class);
            }
            case 17: {
                Type type = CellInfoConverter.integerType;
                // One-class list for NetworkCapabilityChecks, using the same skip-if-missing loop
                // as id 9.
                Iterable iterable = CollectionsKt.listOf(NetworkCapabilityChecks.class);
                TypeAdapterRegistry typeAdapterRegistry = ArrayFactory.create();
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Class clazz = (Class)iterator.next();
                    ClassAdapter classAdapter = AdapterRegistry.findAdapter(clazz);
                    if (classAdapter == null) continue;
                    typeAdapterRegistry.register(clazz, classAdapter);
                }
                return typeAdapterRegistry.build();
            }
            case 18: {
                TypeAdapterRegistry typeAdapterRegistry = ArrayFactory.create();
                // Registers an explicit StatsTypeAdapter for StatsRecord instead of looking one
                // up, so this entry is always registered.
                typeAdapterRegistry.register(StatsRecord.class, new StatsTypeAdapter());
                return typeAdapterRegistry.build();
            }
            case 19: {
                return new ClassSerializer(ConfigProvider2.class);
            }
            case 20: {
                return new ClassSerializer(ScheduleProvider.class);
            }
            case 21: {
                return new ClassSerializer(ContentSource.class);
            }
            case 22: {
                // Same lookup loop over NeighbouringCellType alone.
                Iterable iterable = CollectionsKt.listOf(NeighbouringCellType.class);
                TypeAdapterRegistry typeAdapterRegistry = ArrayFactory.create();
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Class clazz = (Class)iterator.next();
                    ClassAdapter classAdapter = AdapterRegistry.findAdapter(clazz);
                    if (classAdapter == null) continue;
                    typeAdapterRegistry.register(clazz, classAdapter);
                }
                return typeAdapterRegistry.build();
            }
            case 23: {
                LazyValue2 lazyValue2 = ElementHolder.lazy;
                // Returns a new SignalJsonAdapter rather than a registry.
                return new SignalJsonAdapter();
            }
            case 24: {
                LazyValue2 lazyValue2 = ElementHolder.lazy;
                // Same lookup loop over LocationData alone.
                Iterable iterable = CollectionsKt.listOf(LocationData.class);
                TypeAdapterRegistry typeAdapterRegistry = ArrayFactory.create();
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Class clazz = (Class)iterator.next();
                    ClassAdapter classAdapter = AdapterRegistry.findAdapter(clazz);
                    if (classAdapter == null) continue;
                    typeAdapterRegistry.register(clazz, classAdapter);
                }
                return typeAdapterRegistry.build();
            }
            case 25: {
                LazyValue2 lazyValue2 = ConverterHolder.lazy;
                TypeAdapterRegistry typeAdapterRegistry = new TypeAdapterRegistry();
                // Like id 4, built with no class registered in this case.
                return typeAdapterRegistry.build();
            }
            case 26: {
                return new ClassSerializer(AnalyticsConfig.class);
            }
            case 27: {
                TypeAdapterRegistry typeAdapterRegistry = ArrayFactory.create();
                // Registers a new ConfigAdapter.Builder as the adapter for ConfigModel, with no
                // lookup.
                typeAdapterRegistry.register(ConfigModel.class, new ConfigAdapter.Builder());
                return typeAdapterRegistry.build();
            }
            case 28: {
                return new ClassSerializer(SerializedModel.class);
            }
        }
    }
}
