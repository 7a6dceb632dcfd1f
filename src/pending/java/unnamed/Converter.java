package unnamed;

public interface Converter {
  /**
   * The result type is Object, so each caller casts it.
   */
  Object parse(xw0 continuation);
}
