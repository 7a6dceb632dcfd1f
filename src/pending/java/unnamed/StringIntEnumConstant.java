/*
 * Declares a final NamedConstant subclass whose constructor only forwards a name and ordinal.
 */
package unnamed;

public final class StringIntEnumConstant extends NamedConstant {
 public StringIntEnumConstant(String name, int ordinal) {
  super(name, ordinal);
 }
}
