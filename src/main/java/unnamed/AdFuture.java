/*
 * Marker interface extending the raw Future type, adding no members of its own.
 */
package unnamed;

import java.util.concurrent.Future;

public interface AdFuture extends Future {
}
