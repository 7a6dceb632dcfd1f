/*
 * Creates one static InstancePool over a ServiceFactory2 and one SessionFactory when the class
 * first initialises, for shared use.
 */
package unnamed;

public abstract class SharedInstances2 {
    public static final InstancePool sharedPool;
    public static final SessionFactory sharedMonitor;

    static {
        ServiceFactory2 serviceFactory = new ServiceFactory2(0);
        sharedPool = new InstancePool(1, serviceFactory);
        sharedMonitor = new SessionFactory();
    }
}
