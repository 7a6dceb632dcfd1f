/*
 * Holds an enabled flag, a background-allowed flag and a raw list of KPIs, and reads them from
 * JSON. The companion keeps a parser built lazily by YoutubeKpiSettingsSerializerProvider.
 * fromJson returns null for null input without building that parser. The companion exposes no
 * serializerOf accessor, and the interface declares no toJsonString.
 */
package com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import com.zalrobex.weplansdk.GsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;


public interface YoutubeKpiSettings {
    Companion COMPANION = Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        /**
         * Set in the field initializer, yet the lazy holder still defers creating the parser to
         * the first getSerializer call.
         */
        private static final Lazy serializerLazy = LazyKt.lazy(YoutubeKpiSettingsSerializerProvider.instance);

        private static final TypeToken listType = (new TypeToken<List<? extends YoutubeKpiSettings>>() {
        });

        private Companion() {
        }

        private final GsonParser getSerializer() {
            return (GsonParser) serializerLazy.getValue();
        }

        public final YoutubeKpiSettings fromJson(final String json) {
            return json != null ? (YoutubeKpiSettings) getSerializer().deserialize(json) : null;
        }
    }

    /**
     * Enabled and background allowed, with the KPI list taken from CollectionsKt.emptyList() rather than from any
     * configuration.
     */
    public final class DefaultYoutubeKpiSettings implements YoutubeKpiSettings {
        public final static DefaultYoutubeKpiSettings INSTANCE = new DefaultYoutubeKpiSettings();

        private DefaultYoutubeKpiSettings() {
        }

        @Override
        public List getKpis() {
            return CollectionsKt.emptyList();
        }

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public boolean isBackgroundAllowed() {
            return true;
        }
    }

    /**
     * Raw List. YoutubeSettingsUtils.getListKey casts each picked element to String, so the
     * entries are expected to be strings.
     */
    List getKpis();

    boolean isBackgroundAllowed();

    boolean isEnabled();
}
