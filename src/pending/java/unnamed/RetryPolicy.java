/*
 * Builds a fixed policy from a JsonObject. "latency" and "jitter" are decoded into Stats and
 * Decoder2 through LazyGsonAdapter.gsonLazy, falling back to EmptyStats and EmptyDecoder2 when the
 * key is missing or decodes to null. "count" and "success" are read as required ints, and
 * "exitValue" selects a Metadata rule. The getters return the stored fields.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class RetryPolicy implements RetryPolicyInterface {
    public final Stats latency;
    public final Decoder2 jitter;
    public final int count;
    public final int successCount;
    public final Metadata exitValueRule;

    public RetryPolicy(final JsonObject jsonObject) {
        super();
        Metadata none = Metadata.DEFAULT;
        Stats stats = null;
        JsonElement jsonElement = jsonObject.get("latency");
        if (jsonElement != null) {
            final lb2 gson = (lb2) LazyGsonAdapter.gsonLazy.getValue();
            gson.getClass();
            // dj6 carries the target class to gson.b, and a null result falls back to EmptyStats.
            stats = (Stats) gson.b(jsonElement, new dj6<>(Stats.class));
            if (stats == null) {
                stats = EmptyStats.INSTANCE;
            }
        } else {
            stats = EmptyStats.INSTANCE;
        }
        this.latency = stats;
        jsonElement = jsonObject.get("jitter");
        Decoder2 decoder2 = null;
        if (jsonElement != null) {
            final lb2 gson2 = (lb2) LazyGsonAdapter.gsonLazy.getValue();
            gson2.getClass();
            decoder2 = (Decoder2) gson2.b(jsonElement, new dj6<>(Decoder2.class));
            if (decoder2 == null) {
                decoder2 = EmptyDecoder2.INSTANCE;
            }
        } else {
            decoder2 = EmptyDecoder2.INSTANCE;
        }
        this.jitter = decoder2;
        // count and success are required: a missing key makes get return null and this call throw,
        // and a non-numeric value fails in getAsInt.
        this.count = jsonObject.get("count").getAsInt();
        this.successCount = jsonObject.get("success").getAsInt();
        jsonElement = jsonObject.get("exitValue");
        if (jsonElement != null) {
            // 0 maps to EXIT_VALUE_ZERO, 2 to EXIT_VALUE_TWO, and any other value gets its own
            // instance; for example, 1 becomes new Metadata(1). An absent key keeps
            // Metadata.DEFAULT.
            final Integer valueOf = jsonElement.getAsInt();
            Metadata metadata = none;
            if (valueOf.equals(0)) {
                metadata = Metadata.EXIT_VALUE_ZERO;
            }
            else if (valueOf.equals(2)) {
                metadata = Metadata.EXIT_VALUE_TWO;
            }
            else if (!valueOf.equals(null)) {
                metadata = new Metadata(valueOf);
            }
            none = metadata;
        }
        this.exitValueRule = none;
    }

    @Override
    public final Stats getLatency() {
        return this.latency;
    }

    @Override
    public final Decoder2 getJitter() {
        return this.jitter;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final int getSuccessCount() {
        return this.successCount;
    }

    @Override
    public final Metadata getExitValueRule() {
        return this.exitValueRule;
    }

}
