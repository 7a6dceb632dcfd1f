package unnamed;

/**
 * Holds the class reference of {@code com.google.protobuf.ExtensionRegistry}.
 */
public abstract class ExtensionRegistryLoader {
  /** The class reference, or null when the class is not available. */
  public static final Class extensionRegistryClass;

  static {
    // Runs once when the class is loaded. Only ClassNotFoundException is caught, so other linkage
    // errors still propagate.
    Class clazz = null;
    try {
      clazz = Class.forName("com.google.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException e) {
      // Not available; the reference stays null.
    }
    extensionRegistryClass = clazz;
  }
}
