package com.zalrobex.sdk.core.domain.controller.data.media;

import com.zalrobex.weplansdk.MediaItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Media items are ordered by sort key, which makes mixed-state keys independent of list order.
 */
public final class ItemComparator implements Comparator {
    @Override
    public final int compare(final Object obj, final Object obj2) {
        return ComparisonsKt.compareValues(((MediaItem) obj).getSortKey(), ((MediaItem) obj2).getSortKey());
    }
}
