/*
 * Immutable holder for client settings, a client handler and a registry builder, the last stored
 * in the field named timer.
 */
package unnamed;

public final class ClientConfig2 {
    public final ClientSettings settings;
    public final ClientHandler handler;
    public final RegistryBuilder timer;

    public ClientConfig2(ClientSettings clientSettings, ClientHandler clientHandler, RegistryBuilder registryBuilder) {
        this.settings = clientSettings;
        this.handler = clientHandler;
        this.timer = registryBuilder;
    }
}
