/*
 * Produces a value chosen by switching_field, which is fixed at construction. Depending on the
 * case, invoke assembles type-adapter registries or creates serializers, collection adapters,
 * entities or handlers. Other cases return Unit, null or ComposerSlots.EMPTY, throw, make an
 * analytics call, or create a state holding false. Nothing is cached here: cases that construct
 * objects build a new one on every call, so a caller needing one shared value must keep the
 * result.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.os.Bundle;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PingEntity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class LazyValueInitializer implements Action {
    public final int switching_field;

    public LazyValueInitializer(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        int i = this.switching_field;
        switch (i) {
            case 0:
                // Reading this static field first initializes ProductModule, just as the field
                // read in case 26 does for MainActivityCompose.
                LazyValue2 lazyValue2 = ProductModule.lazyMapper$delegate;
                TypePair typePair = CellType.NR.types;
                TypePair typePair2 = CellType.LTE.types;
                TypePair typePair3 = CellType.WCDMA.types;
                TypePair typePair4 = CellType.GSM.types;
                TypePair typePair5 = CellType.CDMA.types;
                // Ten classes, two from each cell type's pair, in NR, LTE, WCDMA, GSM, CDMA order.
                Iterable<Class> list = AdapterFactory.toList(new Class[]{(Class) typePair.first, (Class) typePair.second, (Class) typePair2.first, (Class) typePair2.second, (Class) typePair3.first, (Class) typePair3.second, (Class) typePair4.first, (Class) typePair4.second, (Class) typePair5.first, (Class) typePair5.second});
                TypeAdapterRegistry typeAdapterRegistryNewRegistry = ArrayFactory.newRegistry();
                for (Class cls : list) {
                    JsonAdapter jsonAdapterFindAdapter = AdapterRegistry.findAdapter(cls);
                    // Classes without an adapter are skipped, so the built registry holds only the
                    // classes that findAdapter resolves.
                    if (jsonAdapterFindAdapter != null) {
                        typeAdapterRegistryNewRegistry.register(cls, jsonAdapterFindAdapter);
                    }
                }
                return typeAdapterRegistryNewRegistry.build();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return new JsonSerializer(TextProvider.class);
            case 4:
                return new PingEntity();
            case 5:
                Thread.getDefaultUncaughtExceptionHandler();
                Context context = ContextHolder.context;
                return new CrashlyticsExceptionHandler();
            case 6:
                LazyRef gsonLazy = YoutubeEntitySerializer.gsonLazy;
                // Uses the same lookup-and-register pattern as case 0, over three classes.
                Iterable<Class> list2 = AdapterFactory.toList(new Class[]{ConnectionInfo.class, PlaybackMetricsContract.class, OpinionScore.class});
                TypeAdapterRegistry typeAdapterRegistryNewRegistry2 = ArrayFactory.newRegistry();
                for (Class cls2 : list2) {
                    JsonAdapter jsonAdapterFindAdapter2 = AdapterRegistry.findAdapter(cls2);
                    if (jsonAdapterFindAdapter2 != null) {
                        typeAdapterRegistryNewRegistry2.register(cls2, jsonAdapterFindAdapter2);
                    }
                }
                return typeAdapterRegistryNewRegistry2.build();
            case 7:
                return new CacheMarker(3);
            case 8:
                return new PlayerState2(0, 0);
            case 9:
                return new JsonSerializer(ReportSerializer.class);
            case 10:
                return new ReportFactory();
            case 11:
                LazyValue2 lazyValue22 = SensorTimingSerializer.gsonLazy$delegate;
                // Unlike cases 0 and 6, there is no per-class adapter lookup; the new registry is
                // only configured, then built.
                TypeAdapterRegistry typeAdapterRegistry = new TypeAdapterRegistry();
                typeAdapterRegistry.configure();
                return typeAdapterRegistry.build();
            case 12:
                return new JsonSerializer(LocationFix.class);
            case 13:
                return new CollectionAdapter(ObjectAdapter.INSTANCE, 0);
            case 14:
                return new CollectionAdapter(LicenseSerializer.INSTANCE, 1);
            case 15:
                return new CollectionAdapter(ValueAdapter.INSTANCE, 1);
            case 16:
                return new CollectionAdapter(LibrarySerializer.INSTANCE, 0);
            // Identical to case 14, with the same serializer and the same second argument 1.
            case 17:
                return new CollectionAdapter(LicenseSerializer.INSTANCE, 1);
            case 18:
                // Cases 18, 20 and 21 yield null, so whoever consumes these values must accept
                // null.
                return null;
            case 19:
                // Cases 19 and 23 never return a value; invoking them always throws
                // IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 20:
                return null;
            case 21:
                return null;
            case 22:
                SlotKey slotKey = SlotKeys.INSTANCE;
                // Returns the shared EMPTY constant rather than a new object.
                return ComposerSlots.EMPTY;
            case 23:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 24:
                return new JsonSerializer(LocationData.class);
            case 25:
                return new JsonSerializer(RequestOptions.class);
            case 26: {
                // reading the field makes sure MainActivityCompose is initialized
                long[] thresholds = MainActivityCompose.dataSizeThresholds;
                return StateFactory.stateOf(Boolean.FALSE);
            }
            case 27: {
                long[] thresholds = MainActivityCompose.dataSizeThresholds;
                Bundle bundle = BundleUtils.bundleOf("stage", "install_tapped");
                // The analytics call runs only when FirebaseLogger.enabled is set and analytics is
                // non-null. An Exception from it is caught and dropped, so it never reaches the
                // caller and the case still returns Unit.
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics analytics = FirebaseLogger.analytics;
                        if (analytics != null) {
                            analytics.a.e(null, "ism_usage_overlay_promo", bundle, false, true, null, null);
                        }
                    } catch (Exception e) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                long[] thresholds = MainActivityCompose.dataSizeThresholds;
                return StateFactory.stateOf(Boolean.FALSE);
            }
            case 29: {
                long[] thresholds = MainActivityCompose.dataSizeThresholds;
                return StateFactory.stateOf(Boolean.FALSE);
            }
            // Any value not listed above, including negatives, also yields a new state holding
            // false, like cases 26, 28 and 29.
            default: {
                long[] thresholds = MainActivityCompose.dataSizeThresholds;
                return StateFactory.stateOf(Boolean.FALSE);
            }
        }
    }
}
