package unnamed;

public final class ErrorInfo implements Resource {
   public final NetworkErrorType code;
   public final String description;

   public ErrorInfo(ly2 json) {
      cy2 codeElement = json.y("code");
      // A missing code becomes UNKNOWN and a missing description stays null.
      this.code = codeElement != null ? PathNumberParser.parseErrorType(codeElement.e()) : NetworkErrorType.UNKNOWN;
      cy2 descriptionElement = json.y("description");
      this.description = descriptionElement != null ? descriptionElement.q() : null;
   }

   @Override
   public NetworkErrorType getType() {
      return this.code;
   }

   @Override
   public String getTitle() {
      return null;
   }

   /**
    * Returns the description field. getTitle always returns null.
    */
   @Override
   public String getUrl() {
      return this.description;
   }
}
