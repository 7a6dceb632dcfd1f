/*
 * Holds one sensor sample of accuracy, timestamp and a float array, built either from a stored
 * StateSource tree or directly from raw values.
 */
package unnamed;

public final class SensorReading {
 // 0 when read from a stored object, 1 when built from raw values
 public final int kind;
 public final int accuracy;
 public final long timestamp;
 public final float[] values;

 /**
  * Missing accuracy or timestamp entries default to 0; the values array is decoded through the
  * SensorReadingCodec converter.
  */
 public SensorReading(StateSource source) {
  this.kind = 0;
  StateValue accuracyValue = source.get("accuracy");
  this.accuracy = accuracyValue != null ? accuracyValue.asInt() : 0;
  StateValue timestampValue = source.get("timestamp");
  this.timestamp = timestampValue != null ? timestampValue.asLong() : 0L;
  this.values = (float[]) ((ValueConverter) SensorReadingCodec.converter.getValue()).fromTree(source.getArray("values"), SensorReadingCodec.valuesType);
 }

 /**
  * Keeps the caller's array itself, so later changes to it show through getValues.
  */
 public SensorReading(long timestamp, float[] values, int accuracy) {
  this.kind = 1;
  this.accuracy = accuracy;
  this.timestamp = timestamp;
  this.values = values;
 }

 public float[] getValues() {
  int kind = this.kind;
  return this.values;
 }
}
