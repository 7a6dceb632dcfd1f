/*
 * Gson adapter that writes a StorageStatus as a JSON object with total, free and available fields,
 * and reads JSON back by wrapping it in a StorageStatusSnapshot.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.StorageStatusSerializer;
import com.zalrobex.weplansdk.StorageStatus;
import java.lang.reflect.Type;

public final class MemoryInfoSerializer implements JsonSerializer, JsonDeserializer {
	@Override
	public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
		StorageStatus rxByteCounter = (StorageStatus) src;
		// A null source yields a null element rather than an empty object.
		if (rxByteCounter == null) {
			return null;
		}
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("total", rxByteCounter.getTotal());
		jsonObject.addProperty("free", rxByteCounter.getFree());
		jsonObject.addProperty("available", rxByteCounter.getAvailable());
		return jsonObject;
	}

	@Override
	public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		if (json == null) {
			return null;
		}
		// The element is cast to JsonObject, so a JSON array or primitive fails here with
		// ClassCastException.
		return new StorageStatusSerializer.StorageStatusSnapshot((JsonObject) json);
	}
}
