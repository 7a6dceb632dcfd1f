package unnamed;

import java.lang.reflect.Type;

public final class ImportanceConverter implements JsonAdapter {
   @Override
   public final cy2 serialize(Object value, Type type, JsonContext context) {
      DisplayConfig config = (DisplayConfig)value;
      ly2 json;
      if (config != null) {
         json = new ly2();
         json.t(config.getRight().a, "appImportance");
         json.t(config.getLeft().a, "sdkImportance");
      } else {
         json = null;
      }

      return json;
   }

   @Override
   public final Object deserialize(cy2 element, Type type, JsonContext context) {
      ImportanceWrapper wrapper;
      if (element != null) {
         wrapper = new ImportanceWrapper((ly2)element);
      } else {
         wrapper = null;
      }

      return wrapper;
   }
}
