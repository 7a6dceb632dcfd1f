/*
 * Bundles KPI settings, video parameters and a summary string into one settings object with JSON
 * output. The companion keeps a lazily built parser from YoutubeSettingsSerializerProvider, which
 * YoutubeSettingsUtils.toJson reaches via serializerOf. DefaultYoutubeSettings wires in the
 * default KPI settings and default parameters. It derives its summary through getListKey, so the
 * summary is computed from the KPI list on each call rather than stored.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams;
import com.zalrobex.weplansdk.GsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.random.Random;

public interface YoutubeSettings {
    Companion COMPANION = Companion.INSTANCE;

    YoutubeKpiSettings getKpiSettings();

    String getSummary();

    YoutubeParams getParams();

    String toJsonString();

    public final class Companion {
        static final Companion INSTANCE = new Companion();

        private static final Lazy serializerLazy = LazyKt.lazy(YoutubeSettingsSerializerProvider.instance);

        private static final TypeToken listType = (new TypeToken<List<? extends YoutubeSettings>>() {});

        private Companion() {}

        private final GsonParser getSerializer() {
            return (GsonParser) serializerLazy.getValue();
        }

        /**
         * Static bridge so that YoutubeSettingsUtils can reach the private getSerializer.
         */
        public static final GsonParser serializerOf(Companion companion) {
            return companion.getSerializer();
        }
    }

    abstract class YoutubeSettingsUtils {

        public static String toJson(YoutubeSettings youtubeSettings) {
            return Companion.serializerOf(YoutubeSettings.COMPANION).serialize(youtubeSettings);
        }


        /**
         * The summary is one of the kpi settings' KPIs, picked at random, or empty when there are none.
         */
        public static String getListKey(YoutubeSettings youtubeSettings) {
            // Checked first because random throws NoSuchElementException on an empty list.
            if (youtubeSettings.getKpiSettings().getKpis().isEmpty()) {
                return "";
            }

            // Each call may pick a different element: with KPIs [a, b], two calls can return a and
            // then b.
            return (String) CollectionsKt.random(youtubeSettings.getKpiSettings().getKpis(), Random.Default);
        }
    }

    public final class DefaultYoutubeSettings implements YoutubeSettings {

        public final static DefaultYoutubeSettings INSTANCE;

        private DefaultYoutubeSettings() {
        }

        @Override
        public String toJsonString() {
            return YoutubeSettings.YoutubeSettingsUtils.toJson(this);
        }

        @Override
        public YoutubeKpiSettings getKpiSettings() {
            return com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeKpiSettings.DefaultYoutubeKpiSettings.INSTANCE;
        }

        @Override
        public String getSummary() {
            // The default KPI settings give an empty list, so this returns the empty string.
            return YoutubeSettings.YoutubeSettingsUtils.getListKey(this);
        }

        @Override
        public YoutubeParams getParams() {
            return YoutubeParams.DefaultYoutubeParams.INSTANCE;
        }

        static {
            INSTANCE = new DefaultYoutubeSettings();
        }
    }
}
