/*
 * Defines video parameters as plain ints (frame rate, width, height, percentage, start time) and
 * routes their JSON conversion through one shared parser. The nested companion keeps that parser
 * in a lazy holder filled by YoutubeParamsSerializerProvider on first access. fromJson reads
 * through it, and YoutubeParamsJson.toJson writes through it via serializerOf.
 * DefaultYoutubeParams is a single fixed instance whose toJsonString takes the same path.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.youtube.model;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.zalrobex.weplansdk.GsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;


public interface YoutubeParams {
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private static final Lazy serializerLazy;
        private static final TypeToken listType = (new TypeToken<List<? extends YoutubeParams>>() {
        });

        static {
            // Kotlin's lazy is synchronized by default, so the parser is created only once, on the
            // first getSerializer call, even if threads race.
            serializerLazy = LazyKt.lazy(YoutubeParamsSerializerProvider.instance);
        }

        private Companion() {
        }

        private final GsonParser getSerializer() {
            return (GsonParser) serializerLazy.getValue();
        }

        /**
         * Static entry point that lets YoutubeParamsJson reach the private getSerializer through
         * the companion instance.
         */
        public static final GsonParser serializerOf(Companion companion) {
            return companion.getSerializer();
        }

        public final YoutubeParams fromJson(final String json) {
            // A null string returns null without touching the parser, so the parser is not built
            // for it.
            return json != null ? (YoutubeParams) getSerializer().deserialize(json) : null;
        }
    }

    int getFrameRate();

    int getHeight();

    int getPercentage();

    int getStartTime();

    int getWidth();

    String toJsonString();

    final class DefaultYoutubeParams implements YoutubeParams {
        public static final DefaultYoutubeParams INSTANCE;

        private DefaultYoutubeParams() {
        }

        @Override
        public String toJsonString() {
            return YoutubeParams.YoutubeParamsJson.toJson(this);
        }

        @Override
        public int getFrameRate() {
            return 30;
        }

        @Override
        public int getHeight() {
            return 1080;
        }


        @Override
        public int getPercentage() {
            return 100;
        }

        @Override
        public int getStartTime() {
            return 0;
        }

        @Override
        public int getWidth() {
            return 1920;
        }

        static {
            INSTANCE = new DefaultYoutubeParams();
        }
    }

    abstract class YoutubeParamsJson {
        public static String toJson(YoutubeParams youtubeParams) {
            return Companion.serializerOf(YoutubeParams.COMPANION).serialize(youtubeParams);
        }
    }
}
