package unnamed;

import java.math.BigDecimal;

public class BigDecimalAdapter extends vh6 {
  @Override // unnamed.vh6
  public final Object b(ry2 reader) {
    // When d0 returns 9, Z consumes the value and null is returned without parsing.
    if (reader.d0() == 9) {
      reader.Z();
      return null;
        }
    String asString = reader.b0();
    try {
      return gl3.Q(asString);
        } catch (NumberFormatException e) {
      // The error message carries the text and the reader path, and the parse error is kept as its
      // cause.
      throw new ty2("Failed parsing '" + asString + "' as BigDecimal; at path " + reader.z(), e);
        }
    }

  @Override // unnamed.vh6
  public final void c(zy2 writer, Object value) {
    writer.W((BigDecimal) value);
  }
}
