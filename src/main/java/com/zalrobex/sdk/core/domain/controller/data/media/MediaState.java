/*
 * Models what media is playing as one of four states: nothing, a single item, several mixed items,
 * or unknown, each tagged with a MediaStateType. getKey builds a string key from the state and the
 * item descriptions, and keeps mixed-state keys independent of item order. The subclasses define
 * equality on their items. JSON conversion goes through a GsonParser that MediaStateDbInit builds
 * lazily and the companion shares.
 */
package com.zalrobex.sdk.core.domain.controller.data.media;

import com.zalrobex.weplansdk.GsonParser;
import com.zalrobex.weplansdk.MediaPlaybackConfig;
import com.zalrobex.weplansdk.MediaStateType;
import com.google.gson.reflect.TypeToken;

import java.util.Comparator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LambdaBase;

public abstract class MediaState {
    public static final Companion Companion = new Companion(null);

    /**
     * Built on the first toJsonString or fromJson call and reused afterwards.
     */
    private static final Lazy dbLazy = LazyKt.lazy(MediaStateDbInit.instance);

    private static final TypeToken listType = new TypeToken<List<? extends MediaState>>() {};

    private final MediaStateType state;

    private MediaState(MediaStateType state) {
        this.state = state;
    }

    public MediaState(MediaStateType state, DefaultConstructorMarker marker) {
        this(state);
    }

    public static final Lazy getDbLazy() {
        return dbLazy;
    }

    /**
     * The format is type "_" kind, then extra and category with no separator, then "_"
     * and whether the volume is above zero. For example, names a, b, c, d with volume 3 give
     * "a_bcd_true".
     */
    public final String describeItem(final MediaPlaybackConfig item) {
        // The volume test is strictly above zero, so zero and negative volumes both give false. A
        // null item, or a null type, kind, extra or category, throws NullPointerException.
        return new StringBuilder().append(item.getType().name()).append('_').append(item.getKind().name())
                .append(item.getExtra().name()).append(item.getCategory().name()).append('_').append(item.getVolume() > 0).toString();
    }

    /**
     * NoPlay and Unknown give only the state text. Play gives the state text, then "_", then the
     * item description, so a description of a_bcd_true gives the state text followed by
     * _a_bcd_true. Any other subclass throws.
     */
    public final String getKey() {
        // The NoPlayState check goes through its equals, so any NoPlayState matches, not only the
        // shared instance.
        if ((this instanceof UnknownState) || (Intrinsics.areEqual(this, NoPlayState.instance))) {
            return String.valueOf(this.state);
        }
        if (this instanceof PlayState) {
            return this.state + "_" + describeItem(((PlayState) this).getItem());
        }
        if (this instanceof PlayMixedState) {
            final class ItemKeyFormatter extends LambdaBase implements Function1 {
                public ItemKeyFormatter() {
                    super(1);
                }

                public final CharSequence format(final MediaPlaybackConfig mediaItem) {
                    return Intrinsics.stringPlus(describeItem(mediaItem), "_");
                }

                @Override
                public Object invoke(Object o) {
                    return format((MediaPlaybackConfig) o);
                }
            }
            // Items are sorted by description and then stably by priority, so the same items in a
            // different list order yield the same key. Each description gets a trailing "_".
            final Comparator byDescription = new Comparator() {
                @Override
                public int compare(Object a, Object b) {
                    return describeItem((MediaPlaybackConfig) a).compareTo(describeItem((MediaPlaybackConfig) b));
                }
            };
            // The outer sort is stable, so items with equal priority keep the description order
            // from the inner sort. Example: descriptions b_c_true and a_c_true, both with priority
            // 1, end the key with a_c_true_, b_c_true_. A limit of -1 means no truncation. An
            // empty list leaves the state text followed by "_".
            return this.state + "_" + CollectionsKt.joinToString(CollectionsKt.sortedWith(CollectionsKt.sortedWith(((PlayMixedState) this).getItems(), byDescription), new ItemComparator()), ", ", "", "", -1, "...", new ItemKeyFormatter());
        }
        // Reached only by a subclass outside the four handled above.
        throw new NoWhenBranchMatchedException();
    }

    public final MediaStateType getState() {
        return this.state;
    }

    /**
     * Serializes through the shared parser, which GsonFactory built for MediaState.class.
     */
    public String toJsonString() {
        return Companion.getDb(Companion).serialize(this);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final GsonParser getDb() {
            return (GsonParser) MediaState.getDbLazy().getValue();
        }

        public static final GsonParser getDb(Companion companion) {
            return companion.getDb();
        }

        /**
         * A null string returns null. Any other input is deserialized, and the cast throws
         * ClassCastException on a result of another type.
         */
        public final MediaState fromJson(String str) {
            if (str == null) {
                return null;
            }
            return (MediaState) getDb().deserialize(str);
        }
    }

    /**
     * A single shared instance, and equals accepts any NoPlayState.
     */
    public static final class NoPlayState extends MediaState {
        public static final NoPlayState instance = new NoPlayState();

        private NoPlayState() {
            super(MediaStateType.NoPlay, null);
        }

        @Override
        public boolean equals(Object object) {
            return object instanceof NoPlayState;
        }

        @Override
        public String toString() {
            return NoPlayState.class.getSimpleName();
        }
    }

    public static final class PlayState extends MediaState {
        private final MediaPlaybackConfig item;

        public PlayState(MediaPlaybackConfig item) {
            super(MediaStateType.Play, null);
            this.item = item;
        }

        public final MediaPlaybackConfig getItem() {
            return this.item;
        }

        /**
         * A non-MediaState argument becomes null and returns false. Otherwise two PlayStates are
         * equal when their items are equal, and two null items count as equal.
         */
        @Override
        public boolean equals(Object object) {

            final MediaState mediaState = object instanceof MediaState ? (MediaState) object : null;
            if (mediaState == null) return false;

            return mediaState instanceof PlayState && Intrinsics.areEqual(((PlayState) mediaState).getItem(), getItem());
        }

        @Override
        public String toString() {
            return PlayState.class.getSimpleName() + " -> " + getItem();
        }
    }

    public static final class PlayMixedState extends MediaState {
        private final List items;

        public PlayMixedState(List items) {
            super(MediaStateType.PlayMixed, null);
            this.items = items;
        }

        public final List getItems() {
            return this.items;
        }

        @Override
        public boolean equals(Object object) {
            final MediaState mediaState = object instanceof MediaState ? (MediaState) object : null;
            if (mediaState == null) return false;
            // Compares the items as sets, so order and duplicates are ignored: items a, a, b equal
            // items b, a.
            return mediaState instanceof PlayMixedState && Intrinsics.areEqual(CollectionsKt.toSet(this.items), CollectionsKt.toSet(((PlayMixedState) mediaState).items));
        }

        @Override
        public String toString() {
            // Prints a header line, then each item on its own line prefixed by " - " through
            // ItemFormatter.
            return PlayMixedState.class.getSimpleName() + " -> \n" + CollectionsKt.joinToString(getItems(), "\n", "", "", -1, "...", ItemFormatter.instance);
        }
    }

    /**
     * A single shared instance, and equals accepts any UnknownState.
     */
    public static final class UnknownState extends MediaState {
        public static final UnknownState instance = new UnknownState();
        private UnknownState() {
            super(MediaStateType.Unknown, null);
        }

        @Override
        public boolean equals(Object object) {
            return object instanceof UnknownState;
        }

        @Override
        public String toString() {
            return UnknownState.class.getSimpleName();
        }
    }
}
