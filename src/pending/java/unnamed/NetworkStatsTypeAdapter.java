/*
 * Converts network statistics to and from JSON around a shared StatsTypeAdapter. Deserializing
 * lets the helper parse a StatsRecord and pairs it with the raw JsonObject in a ProfileSummary.
 * Serializing starts from the helper's object and adds timestamps, counters, optional percentiles
 * and bits-per-second rates scaled by the snapshot length. The static block builds a Gson from
 * default settings and factory lists merged through DataActivityMapper.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public final class NetworkStatsTypeAdapter implements JsonSerializer, JsonDeserializer {
	public static final StatsTypeAdapter helper = new StatsTypeAdapter();

	/**
	 * Treats q as bytes per snapshot and scales it to bits per second, that is bytes*8 over
	 * snapshotMillis/1000. Example: q=1000 over 500 ms gives 1000*8000/500=16000. A snapshot of
	 * zero or less is clamped to 1 ms, so the division never fails.
	 */
	public static long bitsPerSecond(double q, long snapshotMillis) {
		return (long) (q * 8000.0 / (double)Math.max(1L, snapshotMillis));
	}

	@Override
	public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		if (json == null) {
			return null;
		} else {
			StatsRecord record = (StatsRecord) helper.deserialize(json, typeOfT, context);
			// A null record from the helper yields null rather than an empty summary.
			return record != null ? new ProfileSummary((JsonObject)json, record) : null;
		}
	}

	@Override
	public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
		NetworkStats stats = (NetworkStats) src;
		if (stats == null) {
			return null;
		}
		JsonElement element = helper.serialize(stats, typeOfSrc, context);
		// Throws NullPointerException before the cast if the helper returned null.
		element.getClass();
		JsonObject json = (JsonObject) element;
		json.put(stats.getStart().value, "startTimestamp");
		json.put(stats.getEnd().value, "endTimestamp");
		json.put(stats.getDiscardedBytes(), "discardedBytes");
		json.put(stats.getSnapshotStart(), "snapshotStart");
		json.put(stats.getEstimatedTimeMillis(), "estimatedTimeMillis");
		json.put(stats.getRealTimeMillis(), "realTimeMillis");
		int zerosStart = stats.getZerosStart();
		// A negative zero index or percentile means the value is absent, so its keys are left out.
		if (zerosStart >= 0) {
			json.put(zerosStart, "zerosStart");
		}
		int zerosEnd = stats.getZerosEnd();
		if (zerosEnd >= 0) {
			json.put(zerosEnd, "zerosEnd");
		}
		double p5 = stats.getP5();
		if (p5 >= 0.0) {
			// The raw field truncates the percentile to a whole number, while the rate is computed
			// from the full double.
			json.put((long) p5, "p5");
			json.put(bitsPerSecond(p5, stats.getSnapshotMillis()), "bpsP5");
		}
		double p25 = stats.getP25();
		if (p25 >= 0.0) {
			json.put((long) p25, "p25");
			json.put(bitsPerSecond(p25, stats.getSnapshotMillis()), "bpsP25");
		}
		double p75 = stats.getP75();
		if (p75 >= 0.0) {
			json.put((long) p75, "p75");
			json.put(bitsPerSecond(p75, stats.getSnapshotMillis()), "bpsP75");
		}
		double p95 = stats.getP95();
		if (p95 >= 0.0) {
			json.put((long) p95, "p95");
			json.put(bitsPerSecond(p95, stats.getSnapshotMillis()), "bpsP95");
		}
		json.put(bitsPerSecond(stats.getAverage(), stats.getSnapshotMillis()), "bpsAvg");
		// Max and min use long arithmetic, so the rate truncates after the division; max 999 over
		// 1000 ms gives 7992.
		json.put(stats.getMax() * 8000L / Math.max(1L, stats.getSnapshotMillis()), "bpsMax");
		json.put(bitsPerSecond(stats.getMedian(), stats.getSnapshotMillis()), "bpsMedian");
		json.put(stats.getMin() * 8000L / Math.max(1L, stats.getSnapshotMillis()), "bpsMin");
		json.put(bitsPerSecond(stats.getStandardDeviation(), stats.getSnapshotMillis()), "bpsSdev");
		return json;
	}

	static {
		Priority ZERO = Priority.DEFAULT;
		HashMap fieldNamingStrategy = new HashMap();
		ArrayList factories = new ArrayList();
		ArrayList reversedFactories = new ArrayList();
		Strategy CAPITALIZE_FIRST_LETTER = Gson.DEFAULT_STRATEGY;
		int DEFAULT_WRITE_EVENT_BUFFER_SIZE = Gson.DEFAULT_WRITE_BUFFER_SIZE;
		int DEFAULT_READ_EVENT_BUFFER_SIZE = Gson.DEFAULT_READ_BUFFER_SIZE;
		ArrayDeque factoriesToBeInserted = new ArrayDeque();
		ArrayList factories2 = new ArrayList(DataActivityMapper.capacity(reversedFactories, factories.size(), 3));
		DataActivityMapper.fill(factories2, factories, factories2, reversedFactories);
		boolean sqlDatesSupported = SqlDateSupport.supported;

		new Gson(
				ZERO,
				1,
				new HashMap(fieldNamingStrategy),
				false,
				CAPITALIZE_FIRST_LETTER,
				factories2,
				DEFAULT_WRITE_EVENT_BUFFER_SIZE,
				DEFAULT_READ_EVENT_BUFFER_SIZE,
				DataActivityMapper.combine(factories, reversedFactories, factoriesToBeInserted)
		);
	}
}
