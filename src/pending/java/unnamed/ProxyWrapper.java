/*
 * DelegatingWrapper subclass that only hands its delegate to the superclass.
 */
package unnamed;

public final class ProxyWrapper extends DelegatingWrapper {
    public ProxyWrapper(WrapperDelegate delegate) {
        super(delegate);
    }
}
