/*
 * Builds a registry from an Android Context. It assembles a JsonBuilder configuration from default
 * policies and freshly created collections. It then fills three RequestInterceptor fields by
 * picking, for each one, one of three candidate SourceProvider factories through
 * ActionTypeMap.switchMap and calling create() on the pick. The three LazyValue2 fields wrap
 * ServiceRegistryInitializer instances that receive this registry and the ids 1, 2 and 0. Every
 * field is final and is set only in the constructor.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public final class ServiceRegistry
{
    public final Context context;
    public final RequestInterceptor primarySource;
    public final JsonBuilder config;
    public final RequestInterceptor cacheSource;
    public final RequestInterceptor fallbackSource;
    public final LazyValue2 initializer;
    public final LazyValue2 lazyHandler;
    public final LazyValue2 lazyReceiver;

    public ServiceRegistry(final Context context) {
        // A null context throws NullPointerException here, before any field is assigned.
        context.getClass();
        this.context = context;
        final Priority priority = Priority.DEFAULT;
        final HashMap map = new HashMap();
        final ArrayList list = new ArrayList();
        final ArrayList list2 = new ArrayList();
        final Strategy strategy = JsonBuilder.DEFAULT_STRATEGY;
        final int objectPolicy = JsonBuilder.DEFAULT_OBJECT_POLICY;
        final int numberPolicy = JsonBuilder.DEFAULT_NUMBER_POLICY;
        final ArrayDeque deque = new ArrayDeque();
        // Sized by DataActivityMapper.capacityFor from list2, the size of list and 3, then filled
        // by mergeInto from list and list2.
        final ArrayList factories = new ArrayList(DataActivityMapper.capacityFor(list2, list.size(), 3));
        DataActivityMapper.mergeInto(factories, list, factories, list2);
        boolean debug = DebugFlags.enabled;
        // The map copy, both lists and the deque passed in here all start empty.
        config = new JsonBuilder(priority, 1, new HashMap(map), false, strategy, factories, objectPolicy, numberPolicy, DataActivityMapper.combine(list, list2, deque));

        // The initializer gets this registry while primarySource and later fields are still
        // unassigned. Anything it computes before the constructor returns would see those fields
        // as null.
        final ServiceRegistryInitializer registryInitializer = new ServiceRegistryInitializer(this, 1);
        this.initializer = new LazyValue2(registryInitializer);

        final ValueSupplier supplier = new ValueSupplier(context, 13);
        final LazyValue2 lazyValue2 = new LazyValue2(supplier);
        final DependencyProvider2 dp2 = new DependencyProvider2(10);
        final LazyValue2 lazyValue3 = new LazyValue2(dp2);
        final ValueSupplier supplier2 = new ValueSupplier(context, 14);
        final LazyValue2 lazyValue4 = new LazyValue2(supplier2);
        final int[] switchMap3 = ActionTypeMap.switchMap;
        SourceProvider provider;
        // The entry at index ArrayFactory.ordinalOf(3) in switchMap chooses the candidate, and
        // only that candidate's getValue is called. For example, an entry of 2 takes lazyValue4,
        // which wraps ValueSupplier(context, 14), and its create() result becomes primarySource.
        switch (switchMap3[ArrayFactory.ordinalOf(3)]) {
            case 1:
                provider = (SourceProvider) lazyValue3.getValue();
                break;
            case 2:
                provider = (SourceProvider) lazyValue4.getValue();
                break;
            case 3:
                provider = (SourceProvider) lazyValue2.getValue();
                break;
            default:
                // Any entry other than 1 to 3 calls Errors.noBranchMatched and then throws, so
                // construction fails.
                Errors.noBranchMatched();
                throw null;
        }
        this.primarySource = (RequestInterceptor) provider.create();

        final ValueSupplier supplier3 = new ValueSupplier(context, 13);
        final LazyValue2 lazyValue32 = new LazyValue2(supplier3);
        final DependencyProvider2 dp3 = new DependencyProvider2(10);
        final LazyValue2 lazyValue33 = new LazyValue2(dp3);
        final ValueSupplier supplier4 = new ValueSupplier(context, 14);
        final LazyValue2 lazyValue34 = new LazyValue2(supplier4);
        SourceProvider provider2;
        // Same selection as above, keyed by ordinalOf(1), with fresh candidates that share nothing
        // with the primarySource choice.
        switch (switchMap3[ArrayFactory.ordinalOf(1)]) {
            case 1:
                provider2 = (SourceProvider) lazyValue33.getValue();
                break;
            case 2:
                provider2 = (SourceProvider) lazyValue34.getValue();
                break;
            case 3:
                provider2 = (SourceProvider) lazyValue32.getValue();
                break;
            default:
                Errors.noBranchMatched();
                throw null;
        }
        this.cacheSource = (RequestInterceptor) provider2.create();

        final ValueSupplier supplier5 = new ValueSupplier(context, 13);
        final LazyValue2 lazyValue35 = new LazyValue2(supplier5);
        final DependencyProvider2 dp5 = new DependencyProvider2(10);
        final LazyValue2 lazyValue36 = new LazyValue2(dp5);
        final ValueSupplier supplier6 = new ValueSupplier(context, 14);
        final LazyValue2 lazyValue37 = new LazyValue2(supplier6);
        SourceProvider finalImpl;
        // Keyed by ordinalOf(2). Its result fills fallbackSource, the last RequestInterceptor
        // field.
        switch (switchMap3[ArrayFactory.ordinalOf(2)]) {
            case 1:
                finalImpl = (SourceProvider) lazyValue36.getValue();
                break;
            case 2:
                finalImpl = (SourceProvider) lazyValue37.getValue();
                break;
            case 3:
                finalImpl = (SourceProvider) lazyValue35.getValue();
                break;
            default:
                Errors.noBranchMatched();
                throw null;
        }
        this.fallbackSource = (RequestInterceptor) finalImpl.create();

        // Created after all three sources are assigned, so these initializers reference a registry
        // whose sources are already set.
        final ServiceRegistryInitializer messengerInitializer = new ServiceRegistryInitializer(this, 2);
        this.lazyReceiver = new LazyValue2(messengerInitializer);
        final ServiceRegistryInitializer messengerInitializer2 = new ServiceRegistryInitializer(this, 0);
        this.lazyHandler = new LazyValue2(messengerInitializer2);
    }
}
