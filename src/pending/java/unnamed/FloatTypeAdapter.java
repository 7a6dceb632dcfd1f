package unnamed;

public class FloatTypeAdapter extends TypeAdapterBase {
   @Override
   public final Object read(JsonInput reader) {
      // Token 9 is consumed with nextNull and yields a null Float.
      if (reader.peek() == 9) {
         reader.nextNull();
         return null;
      } else {
         // The double is narrowed to float, so values beyond float precision are rounded.
         return (float)reader.nextDouble();
      }
   }

   @Override
   public final void write(JsonOutput writer, Object value) {
      Number number = (Number)value;
      if (number == null) {
         writer.nullValue();
      } else {
         Number boxed = number;
         // Non-Float numbers are converted, so the output is always a Float; for example, Double
         // 0.1 is written as float 0.1.
         if (!(number instanceof Float)) {
            boxed = Float.valueOf(number.floatValue());
         }

         writer.value(boxed);
      }
   }
}
