/*
 * Supplies a value from get() chosen by caseIndex. Index 0 wraps the payload list in a
 * ListSnapshot. Every other index treats the payload as a ClientFutureModule, starts a call
 * through the client's api, and chains a ResultMapper on the module's executor. It then attaches a
 * done listener and returns the resulting future.
 */
package unnamed;

import java.util.ArrayList;

public final class ProviderFactory implements b26 {
    public final int caseIndex;
    public final Object payload;

    public ProviderFactory(int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            default: {
                ClientFutureModule module = (ClientFutureModule) payload;
                ku3 executor = (ku3) module.executorProvider.get();
                // getClass() on the executor and the client throws NullPointerException at once if
                // either provider returned null.
                executor.getClass();
                RemoteClient client = (RemoteClient) module.clientProvider.get();
                client.getClass();
                da2 api = client.api;
                ap2 callBuilder = ap2.b();
                callBuilder.c = new uy7(api);
                callBuilder.d = new yt1[]{km3.t};
                callBuilder.a = false;
                rd3 future = q3.z(
                        j0.z(vz1.x(RemoteClient.wrap(api.e(0, callBuilder.a()))), ClientCallException.class, Fallbacks.defaultResult, executor),
                        new ResultMapper(1, module),
                        executor);
                future.a(new FutureDoneListener(9, future), executor);
                return future;
            }
            // Case 0 has no body, so it leaves the switch and reaches the list branch below.
            case 0:
        }
        Object instance = ProviderRegistry.instance;
        return new ListSnapshot((ArrayList) payload);
    }
}
