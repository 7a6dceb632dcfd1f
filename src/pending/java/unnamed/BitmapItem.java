/*
 * Item that exposes its stored metadata plus a bitmap produced on demand. Most getters read
 * straight from the ItemData passed in. getBitmap goes through a lazy value whose loader holds the
 * item JSON and this item. getText serializes the whole item with a serializer taken from a shared
 * client holder, and describe hands the item to a helper.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapItem implements BitmapTextContent, Displayable {
    /**
     * Source of every plain getter; it is never copied, so the getters see any change made to the
     * ItemData fields.
     */
    public final ItemData data;
    public final LazyValue2 bitmapLazy;

    public BitmapItem(ItemData itemData, ItemJson json) {
        super();
        this.data = itemData;
        // The loader gets this item before the constructor finishes, so it must not read the item
        // until the lazy value is first read.
        BitmapLoader loader = new BitmapLoader(json, this);
        this.bitmapLazy = new LazyValue2(loader);
    }

    @Override
    public final ResourceRef getResource() {
        return this.data.resource;
    }

    @Override
    public final ItemMetadata getMetadata() {
        return this.data.metadata;
    }

    @Override
    public final int getWidth() {
        return this.data.width;
    }

    @Override
    public final String getName() {
        return this.data.name;
    }

    @Override
    public final int getHeight() {
        return this.data.height;
    }

    @Override
    public final Bitmap getBitmap() {
        // Reads the lazy value, which runs the loader when it needs to, then casts the result to
        // Bitmap.
        return (Bitmap) this.bitmapLazy.getValue();
    }

    @Override
    public final TagList getTags() {
        return this.data.tags;
    }

    @Override
    public final TextSizeInfo getSizeInfo() {
        return this.data.sizeInfo;
    }

    @Override
    public final ItemTimeline getTimeline() {
        return this.data.timeline;
    }

    @Override
    public final NavigationTimings getTimings() {
        return this.data.timings;
    }

    @Override
    public final String getText() {
        ApiClientHolder holder = ApiClientHolder.INSTANCE;
        BitmapTextContent.Companion.getClass();
        // The serializer comes from a shared lazy holder, so every item is serialized by the same
        // instance.
        TextSerializer serializer = (TextSerializer) ApiClientHolder.client.getValue();
        return serializer.serialize(this);
    }

    @Override
    public final String describe() {
        return PendingIntentHelper.describe(this);
    }
}
