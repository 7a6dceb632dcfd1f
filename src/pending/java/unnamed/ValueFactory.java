/*
 * Produces one value per call, chosen by the kind code fixed at construction. The values include
 * serializer maps for cell and model classes, entities, lists, UUIDs, fixed style objects, the
 * unit value, a main-thread UI dispatcher and value holders. Kinds 1, 2, 4, 13, 15 and 20 build a
 * fresh value on each call. Kinds 8 to 12 never return a value, and kind 26 returns null outright.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PhoneCallEntity;

import java.util.ArrayList;
import java.util.UUID;

public final class ValueFactory implements Action {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        // The switch covers kinds 0 to 28; any other kind falls to default and, like 28, yields
        // ValueHolders.of(null) rather than null.
        switch (kind) {
            case 0:
                {
                    LazyValue registry = CellSerializers.registry;
                    // The array holds 14 classes: three fixed cell classes, the two model classes
                    // of each of five technologies, and CommonModel. Classes with no serializer
                    // from SerializerRegistry are left out of the map.
                    Class[] classes = new Class[14];
                    classes[0] = CellSnapshot.class;
                    classes[1] = CellIdentityInfo.class;
                    classes[2] = CellSignalInfo.class;
                    ValuePair nr = CellTechnology.NR.modelClasses;
                    classes[3] = (Class) nr.first;
                    classes[4] = (Class) nr.second;
                    ValuePair lte = CellTechnology.LTE.modelClasses;
                    classes[5] = (Class) lte.first;
                    classes[6] = (Class) lte.second;
                    ValuePair wcdma = CellTechnology.WCDMA.modelClasses;
                    classes[7] = (Class) wcdma.first;
                    classes[8] = (Class) wcdma.second;
                    ValuePair gsm = CellTechnology.GSM.modelClasses;
                    classes[9] = (Class) gsm.first;
                    classes[10] = (Class) gsm.second;
                    ValuePair cdma = CellTechnology.CDMA.modelClasses;
                    classes[11] = (Class) cdma.first;
                    classes[12] = (Class) cdma.second;
                    classes[13] = CommonModel.class;
                    Iterable iterable = ArrayHelpers.asList(classes);
                    ClassMapBuilder builder = CommonHelpers.newMapBuilder();
                    for (Class c : (Iterable<Class>) iterable) {
                        ModelSerializer serializer = SerializerRegistry.forClass(c);
                        if (serializer != null) {
                            builder.put(c, serializer);
                        }
                    }
                    return builder.build();
                }
            case 1:
                return new CountState(1);
            case 2:
                return new PhoneCallEntity();
            case 3:
                // If nextInt(n) returns 0 to n-1, the result spans 65536 to 2147483647, since
                // 2147418112 + 65536 - 1 is Integer.MAX_VALUE.
                return RandomSource.DEFAULT.nextInt(2147418112) + 65536;
            case 4:
                return UUID.randomUUID().toString();
            case 5:
                return unit;
            case 6:
                return new ClassReference(StoredModel.class);
            case 7:
                {
                    DefaultTheme theme = DefaultThemes.current;
                    return EmptyStyle.INSTANCE;
                }
            case 8:
                // Kinds 8 to 12 report which local was not provided and then throw, so they never
                // return normally.
                LocalErrors.notProvided("LocalConfiguration");
                throw null;
            case 9:
                LocalErrors.notProvided("LocalContext");
                throw null;
            case 10:
                LocalErrors.notProvided("LocalImageVectorCache");
                throw null;
            case 11:
                LocalErrors.notProvided("LocalResourceIdCache");
                throw null;
            case 12:
                LocalErrors.notProvided("LocalView");
                throw null;
            case 13:
                // Kinds 13 and 15 return a new UUID object, while kind 4 returns its string form.
                return UUID.randomUUID();
            case 14:
                return "DEFAULT_TEST_TAG";
            case 15:
                return UUID.randomUUID();
            case 16:
                {
                    Object shared = UiDispatcher.sharedState;
                    Choreographer choreographer;
                    // Choreographer.getInstance returns the calling thread's instance, so off the
                    // main thread the choreographer is fetched through Blocking.run on
                    // MainDispatcher instead.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        choreographer = Choreographer.getInstance();
                    } else {
                        DispatcherType dispatcher = DispatcherHolder.instance;
                        choreographer = (Choreographer) Blocking.run(MainDispatcher.INSTANCE, new ChoreographerLookup(2, null, 0));
                    }
                    // The UiDispatcher pairs that choreographer with a Handler for the main
                    // looper, and the result combines it with its extraElement.
                    Handler handler = HandlerHelpers.createAsync(Looper.getMainLooper());
                    UiDispatcher uiDispatcher = new UiDispatcher(choreographer, handler);
                    return ContextUtils.combine(uiDispatcher, uiDispatcher.extraElement);
                }
            case 17:
            case 18:
            case 19:
                return unit;
            case 20:
                return new ArrayList<>();
            case 21:
                {
                    ThemeValues theme = ThemeHolder.values;
                    return DefaultStyle.INSTANCE;
                }
            case 22:
                {
                    ThemeValues theme = ThemeHolder.values;
                    return StylePresets.standard;
                }
            case 23:
                {
                    long color = ColorHelpers.fromArgb(1308617531);
                    return new ColorValue(color);
                }
            case 24:
                {
                    LazyValue registry = ModelSerializers.registry;
                    // Seven model classes are looked up the same way as in kind 0, and any class
                    // without a serializer is skipped.
                    Iterable iterable = ArrayHelpers.asList(new Class[]{CommonModel.class, StatusModel.class, TrafficModel.class, ScreenModel.class, BatteryModel.class,
                            WifiModel.class, ProcessModel.class});
                    ClassMapBuilder builder = CommonHelpers.newMapBuilder();
                    for (Class c : (Iterable<Class>) iterable) {
                        ModelSerializer serializer = SerializerRegistry.forClass(c);
                        if (serializer != null) {
                            builder.put(c, serializer);
                        }
                    }
                    return builder.build();
                }
            case 25:
                {
                    LazyValue registry = ModelSerializers.registry;
                    // Unlike kinds 0 and 24, this map is filled directly with a
                    // HistogramSerializer instead of through SerializerRegistry.
                    ClassMapBuilder builder = new ClassMapBuilder();
                    builder.put(HistogramModel.class, new HistogramSerializer());
                    return builder.build();
                }
            case 26:
                // Kind 26 is the only kind that returns a bare null.
                return null;
            case 27:
                return new ClassReference(CachedModel.class);
            case 28:
                return ValueHolders.of(null);
            default:
                return ValueHolders.of(null);
        }
    }
}
