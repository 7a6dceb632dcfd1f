package unnamed;

import java.lang.reflect.Type;

public final class MemoryInfoSerializer implements JsonAdapter {
	@Override
	public final JsonElement serialize(Object src, Type typeOfSrc, AppServiceHelper context) {
		TrafficSource rxByteCounter = (TrafficSource) src;
		// A null source serializes to null.
		if (rxByteCounter == null) {
			return null;
		}
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty(rxByteCounter.getTxBytes(), "total");
		jsonObject.addProperty(rxByteCounter.getTotalBytes(), "free");
		jsonObject.addProperty(rxByteCounter.getRxBytes(), "available");
		return jsonObject;
	}

	@Override
	public final Object deserialize(JsonElement json, Type typeOfT, AppServiceHelper context) {
		// Null input gives null; any other element must be a JsonObject, or the cast throws
		// ClassCastException.
		if (json == null) {
			return null;
		}
		return new JsonMemoryInfo((JsonObject) json);
	}
}
