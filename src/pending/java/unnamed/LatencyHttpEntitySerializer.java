/*
 * Gson serializer for a latency entity. It starts from the base JSON that an AdInfoSerializer,
 * bound to the entity's data source, produces. It then adds hostTestId when non-empty, origin, an
 * optional opinionScore, and testPoint, params and result, each converted with the shared Gson
 * from GSON_LAZY. A null source or a null base object yields null.
 */
package unnamed;

import com.google.gson.JsonElement;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LatencyHttpEntity;

import java.lang.reflect.Type;

public final class LatencyHttpEntitySerializer implements JsonSerializer {
  public static final AdInfoSerializer SENTINEL = new AdInfoSerializer(-1);
  /**
   * The Gson instance is built on the first getValue and reused for every later call.
   */
  public static final LazyValue GSON_LAZY = new LazyValue(new ProviderFactory4(7));

  @Override
  public final JsonElement serialize(Object source, Type type, JsonSerializationContext context) {
    // The source is cast to HttpLatency here and to LatencyHttpEntity below, so it must be both,
    // or a ClassCastException follows.
    HttpLatency latencyHttpEntity = (HttpLatency) source;
    if (latencyHttpEntity != null) {
      DataSource2 dataSource = ((BaseEntity) latencyHttpEntity).dataSource;
      AdInfoSerializer serializer = new AdInfoSerializer(-1);
      // A serializer built like SENTINEL gets this entity's data source on every call before it is used.
      serializer.dataSource = dataSource;
      JsonObject json = serializer.getJsonEntity(latencyHttpEntity);
      if (json != null) {
        LatencyHttpEntity entity = (LatencyHttpEntity) latencyHttpEntity;
        String hostTestId = entity.Z();
        // hostTestId must not be null because its length is read. An empty value leaves the key
        // out of the JSON entirely.
        if (hostTestId.length() > 0) {
          json.addProperty("hostTestId", hostTestId);
        }
        json.putValue(entity.o1().a, "origin");
        OpinionScore opinionScore = entity.P();
        LazyValue lazyValue = GSON_LAZY;
        // Only opinionScore is skipped when null. The three fields below are always added, and
        // Gson turns a null value into JsonNull.
        if (opinionScore != null) {
          json.add(
              "opinionScore",
              ((Gson) lazyValue.getValue()).toJsonTree(opinionScore, OpinionScore.class));
        }
        json.add("testPoint", ((Gson) lazyValue.getValue()).toJsonTree(entity.A(), AdRequestParams.class));
        json.add("params", ((Gson) lazyValue.getValue()).toJsonTree(entity.getParams(), DeviceStats.class));
        json.add("result", ((Gson) lazyValue.getValue()).toJsonTree(entity.L(), LatencyResult.class));
        return json;
      }
    }
    return null;
  }

}
