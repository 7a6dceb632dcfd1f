/*
 * Loading this class runs RegistryLoader.init once, from its static initializer.
 */
package unnamed;

public final class InitializerHolder implements Initializer {

  static {
    RegistryLoader.init();
  }
}
