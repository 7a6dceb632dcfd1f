package unnamed;

public interface RequestFactory2 {
   /**
    * Builds a DataStore for the given size, density and scope.
    */
   DataStore create(long size, Density density, DensityScope scope);
}
