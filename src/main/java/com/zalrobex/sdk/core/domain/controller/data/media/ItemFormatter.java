/*
 * Formats one media playback item as " - " followed by the item's string form. PlayMixedState uses
 * it as the per-item transform when listing its items in toString, with one shared instance
 * serving every call.
 */
package com.zalrobex.sdk.core.domain.controller.data.media;

import com.zalrobex.weplansdk.MediaPlaybackConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LambdaBase;

final class ItemFormatter extends LambdaBase implements Function1 {
    public static final ItemFormatter instance = new ItemFormatter();
    public ItemFormatter() {
        super(1);
    }
    public final CharSequence format(final MediaPlaybackConfig it) {
        return Intrinsics.stringPlus(" - ", it);
    }
    @Override
    public Object invoke(Object o) {
        return format((MediaPlaybackConfig) o);
    }
}
