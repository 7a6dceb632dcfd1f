/*
 * Enumerates the manifest fields a plugin carries: name, version, author, description and actions.
 */
package unnamed;

public enum PluginManifestKey {
    Name,
    Version,
    Author,
    Description,
    Actions;
}
