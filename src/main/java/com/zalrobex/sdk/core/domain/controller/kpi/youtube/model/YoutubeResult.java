/*
 * Describes a measurement result as download and upload sample lists with their summaries, a count
 * and a byte total, plus JSON conversion. The companion keeps a lazily built parser from
 * YoutubeResultSerializerProvider. fromJson reads through that parser, and
 * YoutubeResultUtils.toJson writes through it via serializerOf. DefaultYoutubeResult is the single
 * empty result. YoutubeResultUtils.getTotalBytes gives a byte sum derived from the samples.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.youtube.model;

import com.zalrobex.weplansdk.DataSample;
import com.zalrobex.weplansdk.DataSummary;
import com.zalrobex.weplansdk.GsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public interface YoutubeResult {
    Companion COMPANION = Companion.INSTANCE;

    int getCount();

    DataSummary getDownloadSummary();

    List<DataSample> getDownloadSamples();

    long getTotalBytes();

    DataSummary getUploadSummary();

    List<DataSample> getUploadSamples();

    String toJsonString();

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private static final Lazy _serializerLazy;
        private static final TypeToken listType = (new TypeToken<List<? extends YoutubeResult>>() {
        });

        static {
            // The lazy is synchronized, so the parser is made once, on the first getSerializer
            // call.
            _serializerLazy = LazyKt.lazy(YoutubeResultSerializerProvider.instance);
        }


        private Companion() {
        }

        private final GsonParser getSerializer() {
            return (GsonParser) _serializerLazy.getValue();
        }

        public static final GsonParser serializerOf(Companion companion) {
            return companion.getSerializer();
        }

        public final YoutubeResult fromJson(final String json) {
            // Null input returns null directly and leaves the parser unbuilt.
            return json != null ? (YoutubeResult) getSerializer().deserialize(json) : null;
        }
    }

    final class DefaultYoutubeResult implements YoutubeResult {

        public final static DefaultYoutubeResult INSTANCE;

        private DefaultYoutubeResult() {
        }

        @Override
        public String toJsonString() {
            return YoutubeResult.YoutubeResultUtils.toJson(this);
        }

        @Override
        public List<DataSample> getDownloadSamples() {
            return CollectionsKt.emptyList();
        }

        @Override
        public List<DataSample> getUploadSamples() {
            return CollectionsKt.emptyList();
        }

        @Override
        public DataSummary getUploadSummary() {
            return DataSummary.Empty.INSTANCE;
        }


        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public DataSummary getDownloadSummary() {
            return DataSummary.Empty.INSTANCE;
        }

        @Override
        public long getTotalBytes() {
            // Fixed at zero rather than derived from the samples. Both sample lists of this
            // instance are empty, so YoutubeResultUtils.getTotalBytes would also give 0.
            return 0;
        }

        static {
            INSTANCE = new DefaultYoutubeResult();
        }
    }

    abstract class YoutubeResultUtils {
        /**
         * Adds each download sample's value as a long; upload samples are not counted. Each value
         * must be a Number, or the cast throws ClassCastException. longValue truncates fractions,
         * so samples 1.9 and 2.0 give 1 + 2 = 3.
         */
        public static long getTotalBytes(YoutubeResult youtubeResult) {
            long totalBytes = 0;

            for (Iterator iterator = youtubeResult.getDownloadSamples().iterator(); iterator.hasNext(); ) {
                DataSample sample = (DataSample) iterator.next();
                Number bytes = (Number) sample.getValue();
                totalBytes += bytes.longValue();
            }

            return totalBytes;
        }

        public static String toJson(YoutubeResult youtubeResult) {
            return Companion.serializerOf(YoutubeResult.COMPANION).serialize(youtubeResult);
        }
    }
}
