/*
 * Builds one shared rc5 while the class initializes, from an ActionDispatcher and an ip0 factory.
 */
package unnamed;

public abstract class SharedStateHolder {
    public static final rc5 sharedState;

    static {
        ip0 itemFactory = new ip0(11);
        sharedState = SharedHelpers2.v(new ActionDispatcher(27), itemFactory);
    }
}
