/*
 * Static JSON helpers: a check that a string holds only properly paired UTF-16 surrogates, and a
 * lenient parse of text into a Gson JsonElement tree.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;

public abstract class JsonUtil {
   public static final TypeAdapter<JsonElement> ADAPTER = TypeAdapters.JSON_ELEMENT;

   // Returns false when the text contains an unpaired surrogate.
   public static boolean isWellFormed(String text) {
      int length = text.length();
      int index = 0;

      while(true) {
         if(index == length) {
            return true;
         }

         char current = text.charAt(index);
         int next = index + 1;
         if(Character.isSurrogate(current)) {
            // A low surrogate with no high one before it fails, and so does a high surrogate that
            // is the last char or is followed by anything but a low one; an empty string returns
            // true at once.
            if(Character.isLowSurrogate(current) || next == length || !Character.isLowSurrogate(text.charAt(next))) {
               return false;
            }

            index += 2;
         } else {
            index = next;
         }
      }
   }

   public static JsonElement parseLenient(String json) throws IOException {
      try {
         JsonReader reader = new JsonReader(new StringReader(json));
         reader.setLenient(true);
         return ADAPTER.read(reader);
      } catch (NumberFormatException e) {
         throw new IOException(e);
      }
   }
}
