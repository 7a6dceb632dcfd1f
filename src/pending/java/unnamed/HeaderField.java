/*
 * Writes one named value to a ValueWriter, passing the encoded flag through: as a header when type
 * is 0, and as a field for any other type. Null values, and values whose toString yields null, are
 * skipped.
 */
package unnamed;

import java.util.Objects;

public final class HeaderField extends ByteFormatKt {

  public final int type;
  public final String name;
  public final boolean encoded;

  public HeaderField(String str, boolean z, int i) {
    this.type = i;
    // The name is checked at construction, so apply never passes a null name.
    this.name = Objects.requireNonNull(str, "name == null");
    this.encoded = z;
  }

  @Override
  public final void apply(ValueWriter valueWriter, Object obj) {
    int i = this.type;
    boolean z = this.encoded;
    String str = this.name;
    switch (i) {
      case 0:
        if (obj != null) {
          String value = obj.toString();
          if (value != null) {
            valueWriter.addHeader(str, value, z);
            return;
          }
          return;
        }
        return;
      default:
        if (obj != null) {
          String value = obj.toString();
          if (value != null) {
            valueWriter.addField(str, value, z);
            return;
          }
          return;
        }
        return;
    }
  }
}
