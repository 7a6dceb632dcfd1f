/*
 * Gson adapter for screen-state records. serialize writes a JsonObject with the state's code and
 * the screen-on and screen-off elapsed times under fixed property names. deserialize passes the
 * whole object to ScreenStateInfo to read. A null value or element yields null in either
 * direction.
 */
package unnamed;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

public final class ScreenStateSerializer implements JsonSerializer, JsonDeserializer {
	@Override
	public final JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
		// A value that isn't a ScreenStateSnapshot fails this cast with ClassCastException.
		ScreenStateSnapshot screenState = (ScreenStateSnapshot)value;
		if (screenState != null) {
			JsonObject json = new JsonObject();
			json.addProperty("screenState", screenState.getState().code);
			json.addProperty("screenOnElapsedTime", screenState.getScreenOnElapsedTime());
			json.addProperty("screenOffElapsedTime", screenState.getScreenOffElapsedTime());
			return json;
		}
		return null;
	}

	@Override
	public final Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
		// A non-null element that is not a JsonObject fails the cast with ClassCastException.
		if (element != null) {
			return new ScreenStateInfo((JsonObject)element);
		}
		return null;
	}
}
