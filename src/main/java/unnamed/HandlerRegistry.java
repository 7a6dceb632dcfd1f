package unnamed;

import java.util.ArrayList;

/** The host app's listeners of the SDK's events (Function1 of HostEvent), in the order added. */
public final class HandlerRegistry {
    public static final ArrayList listeners = new ArrayList();

    private HandlerRegistry() {
    }
}
