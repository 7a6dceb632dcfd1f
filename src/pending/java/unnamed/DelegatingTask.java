/*
 * When executed, makes one call on the y39 client held by a d89's sc9 service, forwarding the
 * three string arguments; the variant picks which client method is called.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DelegatingTask implements Callable {

    public final int variant;
    public final String number;
    public final String target;
    public final String additionalParams;
    public final d89 delegatingManager;

    public DelegatingTask(d89 delegatingManager, String number, String target, String additionalParams, int i) {
        super();
        this.variant = i;
        this.number = number;
        this.target = target;
        this.additionalParams = additionalParams;
        this.delegatingManager = delegatingManager;
    }

    @Override
    public final Object call() {
        // Variants 0 and 1 both call c1, and every other value calls g1. In both paths,
        // service.W() runs before the client field is read, and sc9.V receives the client before
        // the call is made.
        switch (variant) {
            case 0:
            case 1: {
                sc9 service = delegatingManager.a;
                service.W();
                y39 client = service.c;
                sc9.V(client);
                return client.c1(number, target, additionalParams);
            }
            default: {
                sc9 service = delegatingManager.a;
                service.W();
                y39 client = service.c;
                sc9.V(client);
                return client.g1(number, target, additionalParams);
            }
        }
    }


}
