/*
 * Builds a RegistryBuilder around IndexedCallback(21, owner), registers itself with it and keeps
 * it as controller.
 */
package unnamed;

public final class StateObserver extends BaseHolder {
    public final RegistryBuilder controller;

    public StateObserver(ControlsOwner owner) {
        RegistryBuilder registryBuilder = new RegistryBuilder(new IndexedCallback(21, owner));
        registryBuilder.register(this);
        this.controller = registryBuilder;
    }

    @Override // unnamed.BaseHolder
    public void onStateChanged(boolean active) {
    }
}
