/*
 * Holds one boolean FeatureFlag from FlagSource.DEFAULT, created with false as its given value.
 */
package unnamed;

public final class MeasurementFlags {
   public static final FeatureFlag fixServiceRequestOrdering;

   static {
      fixServiceRequestOrdering = FlagSource.DEFAULT.booleanFlag("measurement.set_default_event_parameters.fix_service_request_ordering", false);
   }
}
