/*
 * Turns a RawValue into a MappedValue with a single method.
 */
package unnamed;

public interface ResponseMapper {
   MappedValue map(RawValue value);
}
