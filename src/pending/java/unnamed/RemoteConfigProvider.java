/*
 * Adds no members; it names the BaseConfigProvider contract under another type.
 */
package unnamed;

public interface RemoteConfigProvider extends BaseConfigProvider {
}
