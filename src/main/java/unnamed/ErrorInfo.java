/*
 * Builds an error resource from a JSON object: an integer code is mapped to an error type,
 * defaulting to UNKNOWN when absent, and a description string defaults to null.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class ErrorInfo implements Resource {
   public final NetworkErrorType code;
   public final String description;

   public ErrorInfo(JsonObject json) {
      JsonElement codeElement = json.get("code");
      this.code = codeElement != null ? PathNumberParser.parseErrorType(codeElement.getAsInt()) : NetworkErrorType.UNKNOWN;
      JsonElement descriptionElement = json.get("description");
      this.description = descriptionElement != null ? descriptionElement.getAsString() : null;
   }

   @Override
   public NetworkErrorType getType() {
      return this.code;
   }

   @Override
   public String getTitle() {
      return null;
   }

   @Override
   public String getUrl() {
      // The description is what this resource reports as its URL.
      return this.description;
   }
}
