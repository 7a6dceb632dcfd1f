// The cases of the first commit's MenuActionProvider that wait here: the Weplan SDK's lookups (0,
// 8, 11-13, 21, 23, 25 and the default, the lazily created MonitorComponent; ServiceRegistry,
// DefaultModule, the SDK manager's data store, ComponentRegistry's component ... are not in the build
// and only pending SDK code asks for them). The app's kinds (with 7, the monitor's restart) and the
// SDK's preferences (9, 10, 14, 19) are in src/main/java/unnamed/MenuActionProvider.java; these cases
// go back into its switch when their classes build.
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;

public final class MenuActionProvider implements Function0 {
    public final int kind;
    public final Context context;

    public MenuActionProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            // A new ServiceRegistry is created on every call.
            case 0:
                return new ServiceRegistry(context);
            case 8:
                return DefaultModule.create(context);
            case 11:
                return SdkManager.getInstance(context).getDataStore();
            case 12:
                // Kinds 13 and 21 return this same component.
                return ComponentRegistry.getInstance(context).getComponent();
            case 13:
                return ComponentRegistry.getInstance(context).getComponent();
            case 21:
                return ComponentRegistry.getInstance(context).getComponent();
            case 23:
                return fv6.d(context);
            case 25:
                ComponentRegistry registry = ComponentRegistry.getInstance(context);
                return ComponentFactory.create$default(registry, null, 7);
            default:
                // Every kind not listed, including negative values, gets the lazily created
                // MonitorComponent.
                return (MonitorComponent) ComponentRegistry.getInstance(context).lazyComponent.getValue();
        }
    }
}
