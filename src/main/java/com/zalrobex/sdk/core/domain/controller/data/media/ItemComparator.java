package com.zalrobex.sdk.core.domain.controller.data.media;

import com.zalrobex.weplansdk.MediaPlaybackConfig;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Media items are ordered by priority, which makes mixed-state keys independent of list order.
 */
public final class ItemComparator implements Comparator {
    @Override
    public final int compare(final Object first, final Object second) {
        return ComparisonsKt.compareValues(((MediaPlaybackConfig) first).getPriority(), ((MediaPlaybackConfig) second).getPriority());
    }
}
