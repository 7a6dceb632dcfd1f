/*
 * Read-only view of a named connection record that exposes five integer values, with DEFAULTS
 * pointing at the shared SharedProviders instance.
 */
package unnamed;

public interface ConnectionInfo {

  SharedProviders DEFAULTS = SharedProviders.INSTANCE;

  int getSecondValue();

  int getThirdValue();

  int getFourthValue();

  int getFifthValue();

  int getFirstValue();

  String getName();
}
