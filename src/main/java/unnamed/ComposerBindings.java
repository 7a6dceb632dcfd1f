package unnamed;

import android.content.Context;

import com.zalrobex.weplansdk.ServiceLocator;

/**
 * The SDK's bindings in one process, set up by its start-up providers: the service locator (settings
 * store, registration, remote settings) of the application, the controller that runs the SDK's
 * jobs, and the SDK's type.
 */
public final class ComposerBindings {
    private static volatile ComposerBindings bindings;

    public final ServiceLocator serviceLocator;
    public final LazyValue2 lazyController;

    private ComposerBindings(ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
        this.lazyController = new LazyValue2(() -> new SdkController(serviceLocator.getContext()));
    }

    /** Sets the bindings up for the context's application (again when the application is another). */
    public static void setup(Context context) {
        getBindings(context);
    }

    public static ComposerBindings getBindings(Context context) {
        ServiceLocator locator = ServiceLocator.get(context);
        ComposerBindings current = bindings;
        if (current == null || current.serviceLocator != locator) {
            synchronized (ComposerBindings.class) {
                current = bindings;
                if (current == null || current.serviceLocator != locator) {
                    current = new ComposerBindings(locator);
                    bindings = current;
                }
            }
        }
        return current;
    }

    public SdkType getSdkState() {
        return SdkType.Normal;
    }
}
