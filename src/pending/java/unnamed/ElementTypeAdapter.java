/*
 * Converts a small hierarchy of state values to and from Gson JSON objects. Each value's kind is
 * stored as an int under "class". StateMapping.CASES turns the kind's ordinal into a branch, and
 * the branch decides whether an "element" object or an "elementList" array goes with it. The
 * nested ElementAdapter, given to the shared GSON instance, handles the ElementInfo values those
 * branches carry.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class ElementTypeAdapter implements JsonSerializer, JsonDeserializer {
   public static final lb2 GSON;
   /**
    * TypeToken keeps the generic List<ElementInfo> type that erasure would otherwise lose.
    */
   public static final Type ELEMENT_LIST_TYPE;

   static {
      mb2 builder = new mb2();
      builder.d(ElementInfo.class, new ElementAdapter());
      GSON = builder.a();
      Type listType = new TypeToken<List<ElementInfo>>() {}.getType();
      listType.getClass();
      ELEMENT_LIST_TYPE = listType;
   }

   @Override
   public final JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
      CacheKeyFactory state = (CacheKeyFactory)value;
      if(state != null) {
         int kind = state.flags;
         JsonObject json = new JsonObject();
         json.addProperty("class", ArrayFactory.codeOf(kind));
         // Branches 1 and 2 carry only the class code; branch 3 requires the value to be an
         // ElementStateValue and branch 4 a ListStateValue, or the cast fails.
         int branch = StateMapping.CASES[ArrayFactory.ordinalOf(kind)];
         switch(branch) {
         case 1:
         case 2:
            return json;
         default: {
            JsonElement content;
            String key;
            switch(branch) {
            case 3:
               content = GSON.o(((ElementStateValue)state).element, ElementInfo.class);
               key = "element";
               break;
            case 4:
               content = GSON.o(((ListStateValue)state).items, ELEMENT_LIST_TYPE);
               key = "elementList";
               break;
            default:
               // Any other branch hands off to throwEncodingError; the return null after it is
               // reached only if that call returns.
               ThrowUtilsKt.throwEncodingError();
               return null;
            }

            json.add(key, content);
            return json;
         }
         }
      } else {
         return null;
      }
   }

   @Override
   public final Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
      JsonObject json = (JsonObject)element;
      CallbackType result = null;
      if(json != null) {
         JsonElement classElement = json.get("class");
         int kind;
         if(classElement != null) {
            // Searches the kinds from allValues(4) for one whose code matches, and kind stays 0
            // when none does. Both a missing "class" and a failed match fall back to kind 1, so
            // code 99 with no match yields kind 1.
            int code = classElement.getAsInt();
            int[] kinds = ArrayFactory.allValues(4);
            kind = 0;
            for(int candidate : kinds) {
               if(ArrayFactory.codeOf(candidate) == code) {
                  kind = candidate;
                  break;
               }
            }

            if(kind == 0) {
               kind = 1;
            }
         } else {
            kind = 1;
         }

         int branch = StateMapping.CASES[ArrayFactory.ordinalOf(kind)];
         switch(branch) {
         case 1:
            // Branch 1 yields the CallbackType singleton and branch 2 the EmptyStateValue
            // singleton, without reading any further fields.
            result = CallbackType.INSTANCE;
            break;
         case 2:
            return EmptyStateValue.INSTANCE;
         case 3: {
            JsonObject elementJson = json.get("element").l();
            lb2 gson = GSON;
            gson.getClass();
            ElementInfo info = (ElementInfo)gson.b(elementJson, new dj6<>(ElementInfo.class));
            // A null parse result is replaced by EmptyElement.INSTANCE; in branch 4 a null list is
            // likewise replaced by ao1.a.
            ElementInfo elementValue = info == null ? EmptyElement.INSTANCE : info;
            return new ElementStateValue(elementValue);
         }
         case 4: {
            List items = (List)GSON.c(json.get("elementList").g(), ELEMENT_LIST_TYPE);
            List list = items == null ? ao1.a : items;
            return new ListStateValue(list);
         }
         default:
            ThrowUtilsKt.throwEncodingError();
            return null;
         }
      }

      return result;
   }

   public static final class ElementAdapter implements JsonSerializer, JsonDeserializer {
      @Override
      public final JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
         ElementInfo info = (ElementInfo)value;
         if(info != null) {
            JsonObject json = new JsonObject();
            // Writes the type id, the kind ordinal, category and extra as names, and the high and
            // span values: six properties per element.
            json.addProperty("type", info.getType().id);
            json.addProperty("kind", ArrayFactory.ordinalOf(info.getKind()));
            json.addProperty("category", ArrayFactory.nameOf(info.getCategory()));
            json.addProperty("extra", HashUtils.nameOf(info.getExtra()));
            json.addProperty("high", info.getHigh());
            json.addProperty("span", info.getSpan());
            return json;
         } else {
            return null;
         }
      }

      @Override
      public final Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
         ParsedElement parsed;
         if(element != null) {
            // Reading hands the whole JsonObject to ParsedElement; null input gives null.
            parsed = new ParsedElement((JsonObject)element);
         } else {
            parsed = null;
         }

         return parsed;
      }
   }
}
