/*
 * An AutoRevokeHelper subclass that supplies a fixed task name; its constructor passes its int
 * straight to the superclass.
 */
package unnamed;

public final class NetworkEventCountTask extends AutoRevokeHelper {
    public static NetworkEventCountTask instance;

    @Override
    public final String getTaskName() {
        return "com.google.firebase.perf.NetworkEventCountBackground";
    }

    public NetworkEventCountTask(int i) {
        super(i);
    }
}
