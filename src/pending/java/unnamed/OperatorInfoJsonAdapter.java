/*
 * Gson adapter for operator info. Serialization writes the source ordinal and two ids into a JSON
 * record, plus each cell code and operator name that is present. Deserialization wraps the record
 * in an OperatorInfoDeserializer.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class OperatorInfoJsonAdapter implements JsonSerializer, JsonDeserializer {
  @Override
  public final JsonItem serialize(Object spec, Type type, JsonSerializationContext context) {
    OperatorInfo operator = (OperatorInfo) spec;
    JsonRecord result = new JsonRecord();
    // putNumber takes the value before the key, while putString takes the key first.
    result.putNumber(CommonHelpers.ordinalOf(operator.getSource()), "source");

    result.putNumber(operator.getPrimaryId(), "");

    result.putNumber(operator.getSecondaryId(), "");

    int mcc = operator.getMcc();
    // Integer.MAX_VALUE is treated as unset, so that key is left out; the same check applies to
    // the codes below.
    if (mcc != Integer.MAX_VALUE) {
      result.putNumber(mcc, "");
    }
    int mnc = operator.getMnc();
    if (mnc != Integer.MAX_VALUE) {
      result.putNumber(mnc, "");
    }

    int tac = operator.getTac();
    if (tac != Integer.MAX_VALUE) {
      result.putNumber(tac, "");
    }

    int bsic = operator.getBsic();
    if (bsic != Integer.MAX_VALUE) {
      result.putNumber(bsic, "bsic");
    }
    String shortName = operator.getOperatorNameShort();
    // Null and empty names are both left out of the record.
    if (shortName != null && shortName.length() > 0) {
      result.putString("operatorNameShort", shortName);
    }
    String longName = operator.getOperatorNameLong();
    if (longName != null && longName.length() > 0) {
      result.putString("operatorNameLong", longName);
    }
    return result;
  }

  @Override
  public final Object deserialize(final JsonItem json, Type type, final JsonDeserializationContext context) {
    return new OperatorInfoDeserializer((JsonRecord) json);
  }
}
