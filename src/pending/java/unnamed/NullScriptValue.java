/*
 * Script null value: it converts to false, 0.0 and the text "null", and every function call on it
 * throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullScriptValue implements ScriptValue {
   public boolean equals(Object o) {
      boolean check;
      if (o == this) {
         check = true;
      } else {
         check = o instanceof NullScriptValue;
      }

      return check;
   }

   public int hashCode() {
      // All instances equal each other, so a constant hash stays consistent with equals.
      return 1;
   }

   public Boolean booleanValue() {
      return false;
   }

   public Double numberValue() {
      return (double)0.0F;
   }

   public String stringValue() {
      return "null";
   }

   public ScriptValue undefinedValue() {
      return ScriptValue.UNDEFINED;
   }

   @Override
   public Iterator iterator() {
      // Returns null rather than an empty iterator, so callers must check before iterating.
      return null;
   }

   @Override
   public ScriptValue callFunction(String name, ThreadPool threadPool, ArrayList arrayList) {
      // Calling "length" throws IllegalStateException with the message "null has no function
      // length".
      throw new IllegalStateException("null has no function ".concat(name));
   }
}
