/*
 * Produces an object on each invoke call according to the kind set at construction. Depending on
 * the kind, the result is a type adapter registry, a new PhoneCallEntity, an EdgeEffect over a
 * fixed class, or Unit.INSTANCE. No result is kept between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.PhoneCallEntity;

import java.lang.reflect.Type;

public final class ProviderFactory4 implements Function0 {
    public final int kind;

    public ProviderFactory4(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Returned by kinds 2 to 5 and 11, which build nothing.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    Type type = TypeHolder.type;
                    // Kind 0 builds a registry without registering any class.
                    return new TypeAdapterRegistry().build();
                }
            case 1:
                return new PhoneCallEntity();
            case 2:
            case 3:
            case 4:
            case 5:
                return unit;
            case 6:
                return new EdgeEffect(SettingsEntity.class);
            case 7:
                {
                    AdapterConfig config = AdapterDefaults.config;
                    // Kind 7 tries these four classes in list order.
                    Iterable iterable = CollectionsKt.listOf(new Class[]{OpinionScore.class, AdRequestParams.class, DeviceStats.class, ExtraType.class});
                    TypeAdapterRegistry registry = RegistryFactory.newBuilder();
                    // Only classes that have an adapter are registered
                    for (Class c : (Iterable<Class>) iterable) {
                        // Classes with no adapter are passed over, so the built registry can hold
                        // anywhere from zero to four of them.
                        ClassAdapter adapter = AdapterLookup.find(c);
                        if (adapter != null) {
                            registry.register(c, adapter);
                        }
                    }
                    return registry.build();
                }
            case 8:
                return new EdgeEffect(SpeedSettings.class);
            case 9:
                return new EdgeEffect(AdConfig.class);
            case 10:
                return new EdgeEffect(AdRequestParams.class);
            case 11:
                return unit;
            // Kinds 12 and above, and negative kinds, all map to FallbackEntity.
            default:
                return new EdgeEffect(FallbackEntity.class);
        }
    }
}
