/*
 * Holds one shared constant built by a factory call from Optional.empty().
 */
package unnamed;

import java.util.Optional;

public abstract class EmptyOptionals {
  public static final ads_mobile_sdk.vh1 EMPTY_VALUE = ads_mobile_sdk.vh1.a(Optional.empty());
}
