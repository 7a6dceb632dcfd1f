package com.zalrobex.sdk.core.domain.controller.data.media;

import com.zalrobex.weplansdk.MediaPlaybackConfig;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Media items are ordered by priority, which makes mixed-state keys independent of list order.
 */
public final class ItemComparator implements Comparator {
    @Override
    public final int compare(final Object obj, final Object obj2) {
        return ComparisonsKt.compareValues(((MediaPlaybackConfig) obj).getPriority(), ((MediaPlaybackConfig) obj2).getPriority());
    }
}
