package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

public final class ScreenStateSerializer implements JsonConverter {
	@Override
	public final JsonTreeNode serialize(Object value, Type type, JsonSerializationContext context) {
		ScreenStateSnapshot screenState = (ScreenStateSnapshot)value;
		if (screenState != null) {
			JsonTreeObject json = new JsonTreeObject();
			json.addProperty(screenState.getState().code, "screenState");
			json.addProperty(screenState.getScreenOnElapsedTime(), "screenOnElapsedTime");
			json.addProperty(screenState.getScreenOffElapsedTime(), "screenOffElapsedTime");
			return json;
		}
		return null;
	}

	@Override
	public final Object deserialize(JsonTreeNode element, Type type, JsonDeserializationContext context) {
		// A non-null element that is not a JsonTreeObject fails the cast with ClassCastException.
		if (element != null) {
			return new ScreenStateInfo((JsonTreeObject)element);
		}
		return null;
	}
}
