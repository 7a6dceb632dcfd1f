/*
 * Describes one media item as a screen spec, giving its URI as the name plus its width, height and
 * scale. The values come either straight from the caller or from a JSON object. The kind field
 * records which constructor built the item: 1 for explicit values, 0 for JSON. Each getter returns
 * its stored field whatever the kind.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class MediaItemInfo implements ScreenSpec {

  /**
   * 0 when built from a JSON object, 1 when built from explicit values.
   */
  public final int kind;

  public final String mediaUri;

  public final int width;

  public final int height;

  public final float aspectRatio;

  @Override
  public final float getScale() {
    switch (kind) {
      case 0:
        return aspectRatio;
      default:
        return aspectRatio;
    }
  }

  @Override
  public final int getHeight() {
    switch (kind) {
      case 0:
        return height;
      default:
        return height;
    }
  }

  @Override
  public final int getWidth() {
    switch (kind) {
      case 0:
        return width;
      default:
        return width;
    }
  }


  @Override
  public final String getName() {
    return mediaUri;
  }

  /**
   * Stores the arguments unchanged and marks the item as kind 1.
   */
  public MediaItemInfo(int width, int height, String mediaUri, float aspectRatio) {
    this.kind = 1;
    this.mediaUri = mediaUri;
    this.width = width;
    this.height = height;
    this.aspectRatio = aspectRatio;
  }

  public MediaItemInfo(JsonObject img) {
    this.kind = 0;

    // A missing member falls back to an empty string or zero, so a partial JSON object still
    // builds an item.
    final JsonElement uriElement = img.get("mediaUri");
    final String uriValue = uriElement != null ? uriElement.getAsString() : null;
    this.mediaUri = uriValue != null ? uriValue : "";

    final JsonElement widthElement = img.get("width");
    this.width = widthElement != null ? widthElement.getAsInt() : 0;

    final JsonElement heightElement = img.get("height");
    this.height = heightElement != null ? heightElement.getAsInt() : 0;

    final JsonElement scaleElement = img.get("height");
    this.aspectRatio = scaleElement != null ? scaleElement.getAsFloat() : 0.0f;
  }
}
