/*
 * A value key for one typeface lookup: font family, weight, style, synthesis flags and a
 * resource-loader cache key. equals and hashCode cover all five fields, so instances can act as
 * map or cache keys. toString spells out the style and synthesis codes.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.font.FontWeight;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    /**
     * Compared with equals, so two requests differ when their cache keys differ, even if every
     * font field matches.
     */
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TypefaceRequest) {
            TypefaceRequest typefaceRequest = (TypefaceRequest) other;
            // Family, weight and cache key use null-tolerant equality; style and synthesis are
            // compared as ints.
            return Intrinsics.areEqual(this.fontFamily, typefaceRequest.fontFamily) && Intrinsics.areEqual(this.fontWeight, typefaceRequest.fontWeight) && this.fontStyle == typefaceRequest.fontStyle && this.fontSynthesis == typefaceRequest.fontSynthesis && Intrinsics.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        FontFamily fontFamily = this.fontFamily;
        // hashCode reads fontWeight.getWeight(), so fontWeight must be non-null; family and cache
        // key may be null. With a null family and key, weight 400, and zero style and synthesis,
        // the chain goes 12400, then 384400, then 11916400.
        int hash = ((fontFamily == null ? 0 : fontFamily.hashCode()) * 31 + this.fontWeight.getWeight()) * 31;
        int hash2 = (hash + Integer.hashCode(this.fontStyle)) * 31;
        int hash3 = (hash2 + Integer.hashCode(this.fontSynthesis)) * 31;
        Object cacheKey = this.resourceLoaderCacheKey;
        return hash3 + (cacheKey == null ? 0 : cacheKey.hashCode());
    }

    @Override
    public final String toString() {
        String synthesisName;
        int style = this.fontStyle;
        String styleName = style == 0 ? "Normal" : style == 1 ? "Italic" : "Invalid";
        int synthesis = this.fontSynthesis;
        if (synthesis == 0) {
            synthesisName = "None";
        } else if (synthesis == 1) {
            synthesisName = "Weight";
        } else if (synthesis == 2) {
            synthesisName = "Style";
        } else {
            // A request with style 1 and synthesis 65535 prints fontStyle=Italic,
            // fontSynthesis=All.
            synthesisName = synthesis == 65535 ? "All" : "Invalid";
        }
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        sb.append(styleName);
        sb.append(", fontSynthesis=");
        sb.append(synthesisName);
        sb.append(", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(')');
        return sb.toString();
    }
}
