/*
 * Models a traceroute result as a list of hops, a host, a source and a derived analysis, and
 * converts it to and from JSON. DefaultImpls.getAnalysis collects each answered probe's RTT from
 * every hop into one flat list, then computes statistics from that list. It returns them as an
 * anonymous TraceRouteAnalysis, which serializes through the TraceRouteAnalysis parser. The
 * Companion lazily creates one GsonParser for the interface and uses it to deserialize, and
 * DefaultImpls.toJsonString reuses that parser. EmptyTraceRouteResult is a shared singleton with
 * no hops and zero-length host and source.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import com.zalrobex.weplansdk.GsonParser;
import com.zalrobex.weplansdk.TraceRouteHop;
import com.zalrobex.weplansdk.TraceRouteProbe;
import com.zalrobex.weplansdk.TraceRouteProbeResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.ok5;

public interface TraceRouteResult {
    Companion COMPANION = Companion.INSTANCE;

    List getHops();

    String getHost();

    String getSource();

    TraceRouteAnalysis getAnalysis();

    String toJsonString();

    /**
     * With no hops, getAnalysis here yields count 0, first and max 0.0, and an average of NaN. It
     * builds a new analysis object on every call.
     */
    final class EmptyTraceRouteResult implements TraceRouteResult {
        public static final TraceRouteResult.EmptyTraceRouteResult INSTANCE = new TraceRouteResult.EmptyTraceRouteResult();

        private EmptyTraceRouteResult() {}

        @Override
        public List getHops() {
            return CollectionsKt.emptyList();
        }

        @Override
        public String getHost() {
            return "";
        }

        @Override
        public String getSource() {
            return "";
        }

        @Override
        public TraceRouteAnalysis getAnalysis() {
            return TraceRouteResult.DefaultImpls.getAnalysis(this);
        }

        @Override
        public String toJsonString() {
            return TraceRouteResult.DefaultImpls.toJsonString(this);
        }
    }

    final class Companion {
        static final Companion INSTANCE = new Companion();
        /**
         * TraceRouteResultGsonProvider is called on the first getValue only, and every later call
         * reuses the same parser.
         */
        private static final Lazy gsonParserLazy = LazyKt.lazy(TraceRouteResultGsonProvider.INSTANCE);
        private static final TypeToken listType = new TypeToken<List<? extends TraceRouteResult>>() {};

        private Companion() {}

        private final GsonParser getGsonParser() {
            return (GsonParser) gsonParserLazy.getValue();
        }

        public static final GsonParser accessGsonParser(Companion companion) {
            return companion.getGsonParser();
        }

        /**
         * A null string returns null. Any other string is parsed and cast to TraceRouteResult.
         */
        public final TraceRouteResult toTraceRouteResult(String s) {
            if (s == null) {
                return null;
            }
            return (TraceRouteResult) INSTANCE.getGsonParser().deserialize(s);
        }
    }

    abstract class DefaultImpls {
        /**
         * Each call builds a new object and computes every statistic once, in the initializer,
         * from the hops as they are at that moment. Later changes to the hops do not reach an
         * analysis already built. For example, hop A has probes with RTT 10, none and 30, and hop
         * B has one probe with RTT 20: values is [10, 30, 20], count 2, first 10, max 30 and
         * average 20.
         */
        public static TraceRouteAnalysis getAnalysis(TraceRouteResult result) {
            // Statistics over the values of every probe of every hop that returned a result
            return new TraceRouteAnalysis() {
                private final int count;
                private final List values;
                private final double first;
                private final double max;
                private final double average;
                private final double stdDev;
                private final double min;

                {
                    // count is the number of hops, not the number of values, so a hop with no
                    // answered probe still adds one.
                    count = result.getHops().size();
                    List list = new ArrayList<>();
                    Iterator iterator = result.getHops().iterator();
                    while (iterator.hasNext()) {
                        Iterable probes = ((TraceRouteHop) iterator.next()).getProbes();
                        // Probes whose getResult is null are dropped here, so unanswered probes
                        // add no value rather than a zero.
                        ArrayList answered = new ArrayList<>();
                        for (Object probe : probes) {
                            if (((TraceRouteProbe) probe).getResult() != null) {
                                answered.add(probe);
                            }
                        }
                        // Only sets the initial capacity; answered is a collection, so its size is
                        // used instead of the default of 10.
                        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(answered, 10));
                        int size = answered.size();
                        int index = 0;
                        while (index < size) {
                            Object probe = answered.get(index);
                            index++;
                            // getResult is read a second time; the 0.0 branch applies only if it
                            // now returns null.
                            TraceRouteProbeResult probeResult = ((TraceRouteProbe) probe).getResult();
                            collection.add(probeResult == null ? 0.0 : probeResult.getRtt());
                        }
                        // values keeps hop order, and probe order within each hop.
                        list.addAll(collection);
                    }
                    // values is stored as a field and used only by the statistics computed below.
                    values = list;
                    // first is the smallest value and min the median: the analysis serializer
                    // writes them as minProbeRtt and medianProbeRtt. Falls back to 0.0 when there
                    // is no value.
                    Double firstValue = CollectionsKt.minOrNull((Iterable<Double>) values);
                    this.first = firstValue == null ? 0.0 : firstValue.doubleValue();
                    Double maxValue = CollectionsKt.maxOrNull((Iterable<Double>) values);
                    // Falls back to 0.0 when there is no value.
                    max = maxValue != null ? maxValue.doubleValue() : 0.0;
                    // Kotlin's average returns NaN for an empty list, unlike first and max, which
                    // fall back to 0.0.
                    average = CollectionsKt.averageOfDouble((Iterable<Double>) values);
                    // These two statistics are also computed once, here, from values; the getters
                    // below only return stored fields.
                    stdDev = ok5.h(values);
                    min = ok5.e(values);
                }

                @Override
                public double getMin() {
                    return min;
                }

                @Override
                public double getMax() {
                    return max;
                }

                @Override
                public double getStdDev() {
                    return stdDev;
                }

                @Override
                public double getAverage() {
                    return average;
                }

                @Override
                public int getCount() {
                    return count;
                }

                @Override
                public double getFirst() {
                    return first;
                }

                @Override
                public String toJsonString() {
                    // Serializes with the TraceRouteAnalysis parser, not the parser of the
                    // enclosing result.
                    return TraceRouteAnalysis.DefaultImpls.toJsonString(this);
                }
            };
        }

        public static String toJsonString(TraceRouteResult result) {
            // Shared by EmptyTraceRouteResult; it uses the same parser that toTraceRouteResult
            // uses to read.
            return Companion.accessGsonParser(TraceRouteResult.COMPANION).serialize(result);
        }
    }
}
