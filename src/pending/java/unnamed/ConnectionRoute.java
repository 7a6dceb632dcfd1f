/*
 * Value object for one way to reach a server: the server address, the proxy, and the resolved
 * socket address. Equality and hashing both use all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ConnectionRoute {
  public final ServerAddress address;
  public final Proxy proxy;
  public final InetSocketAddress socketAddress;

  public ConnectionRoute(ServerAddress address, Proxy proxy, InetSocketAddress socketAddress) {
    // Only the socket address is null-checked; it is also the only field that toString prints.
    if (socketAddress == null) {
      throw new NullPointerException("inetSocketAddress == null");
    }
    this.address = address;
    this.proxy = proxy;
    this.socketAddress = socketAddress;
  }

  @Override public final boolean equals(Object other) {
    if (other instanceof ConnectionRoute) {
      ConnectionRoute route = (ConnectionRoute) other;

      if (!route.address.equals(address)) return false;

      return (route.proxy.equals(proxy)
          && Intrinsics.areEqual(route.socketAddress, socketAddress));
    }
    return false;
  }

  @Override public final int hashCode() {
    // Starts at 17 and folds in each field with multiplier 31, in the same order that equals
    // compares them.
    int result = 17;
    result = 31 * result + address.hashCode();
    result = 31 * result + proxy.hashCode();
    result = 31 * result + socketAddress.hashCode();
    return result;
  }

  /** Returns a string describing this route. */
  @Override public final String toString() {
    return "Route{" + socketAddress + "}";
  }
}
