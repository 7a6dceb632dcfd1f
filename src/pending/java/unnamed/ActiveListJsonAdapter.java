package unnamed;

import java.lang.reflect.Type;
import java.util.List;

public final class ActiveListJsonAdapter implements JsonAdapter {
   public static final Type ITEM_TYPE;
   public static final JsonBuilder BUILDER;

   static {
      Type itemType = TypeToken.of(TimedSource.class).type;
      ITEM_TYPE = itemType;
      TypeAdapterRegistry registry = new TypeAdapterRegistry();
      registry.register(TimedSource.class, new ActiveListJsonAdapter.DirectionElapsedJsonAdapter());
      BUILDER = registry.build();
   }

   @Override
   public final JsonElement serialize(Object source, Type type, AppServiceHelper context) {
      LcData data = (LcData)source;
      if (data != null) {
         JsonObject json = new JsonObject();
         List items = data.getActiveList();
         Type itemType = ITEM_TYPE;
         json.add("activeList", BUILDER.toTree(items, itemType));
         return json;
      } else {
         return null;
      }
   }

   @Override
   public final Object deserialize(JsonElement element, Type type, AppServiceHelper context) {
      return element != null ? new ActiveListValue((JsonObject)element) : null;
   }

   public static final class DirectionElapsedJsonAdapter implements JsonAdapter {
      @Override
      public final JsonElement serialize(Object source, Type type, AppServiceHelper context) {
         TimedSource item = (TimedSource)source;
         if (item != null) {
            JsonObject json = new JsonObject();
            json.addNumber(item.getDirection().code, "dir");
            json.addNumber(item.getElapsedTime(), "elapsedTime");
            return json;
         } else {
            return null;
         }
      }

      @Override
      public final Object deserialize(JsonElement element, Type type, AppServiceHelper context) {
         return element != null ? new TimedSourceValue((JsonObject)element) : null;
      }
   }
}
