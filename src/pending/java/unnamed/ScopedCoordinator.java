/*
 * Coordinator whose detach forwards to the component held by its ScopeHost, after checking that
 * component is initialized.
 */
package unnamed;

public abstract class ScopedCoordinator extends BaseAdConfig {

    @Override
    public final void onDetach() {
        var host = (ScopeHost) this.host;
        ScopeComponent component = host.component;
        ScopeHost.checkInitialized(component);
        component.detach();
    }

    public ScopedCoordinator(ScopeHost host) {
        super(host);
    }
}
