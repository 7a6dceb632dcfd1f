/*
 * Sets up trace sampling: two random sampling buckets, the shared trace config, and two loggers
 * over one transport labeled Trace and Network.
 */
package unnamed;

import android.content.Context;

import java.util.Random;

public final class TraceSampler {
	public final TraceConfig config;
	public TraceLogger traceLogger=null;
	public final double sampleBucket;
	public TraceLogger networkLogger=null;
	public final double fragmentSampleBucket;


	public TraceSampler(Context context, EventTransport transport) {
		DefaultHolder holder = new DefaultHolder(11);
		double sampleBuckets=new Random().nextDouble();
		double fragmentSampleBuckets=new Random().nextDouble();
		TraceConfig traceConfig=TraceConfig.getInstance();
		// Random.nextDouble returns values in [0.0, 1.0), so fresh draws pass these checks; on
		// failure, throw null raises a NullPointerException.
		if(!(sampleBuckets>=0.0D && sampleBuckets<1.0D)) {
			Logger4.logError("Sampling bucket ID should be in range [0.0, 1.0).");
			throw null;
		}
		if(!(fragmentSampleBuckets>=0.0D && fragmentSampleBuckets<1.0D)) {
			Logger4.logError("Fragment sampling bucket ID should be in range [0.0, 1.0).");
			throw null;
		}

		sampleBucket=sampleBuckets;
		fragmentSampleBucket=fragmentSampleBuckets;
		config = traceConfig;
		traceLogger=new TraceLogger(transport, holder, traceConfig, "Trace");
		// Both loggers share the transport, holder and config and differ only by label.
		networkLogger=new TraceLogger(transport, holder, config, "Network");
		StartupHelper.initialize(context);
	}


	public static boolean isGaugesAndSystemEventsTrace(EventList events){
		// Only the first entry decides. The size check must come first so get(0) is never called
		// on an empty list.
		return events.size() > 0
				&& ((SessionEntry) events.get(0)).getDurationMicros() > 0
				&& ((SessionEntry) events.get(0)).getType() == VerbosityLevel.GAUGES_AND_SYSTEM_EVENTS;
	}
}
