/*
 * Resolves the protobuf extension registry class by reflection once at class load, leaving the
 * field null when absent.
 */
package unnamed;

public abstract class ExtensionRegistryHolder {
  public static final Class extensionRegistryClass;

  static {
    Class<?> clazz = null;
    try {
      clazz = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException e) {
      // ignore
    }
    extensionRegistryClass = clazz;
  }
}
