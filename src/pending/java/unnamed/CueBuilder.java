/*
 * Mutable builder that collects text cue settings in public fields and copies them into a new
 * TextCue when build is called. The constructor starts most float fields at -Float.MAX_VALUE and
 * most int fields at Integer.MIN_VALUE. The bitmap, background flag, background color and default
 * text size are final, so every cue built here shares the values set at construction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

public final class CueBuilder {
  public CharSequence text;
  public Layout.Alignment textAlignment;
  public final Bitmap bitmap;
  public float line;
  public int lineType;
  public int lineAnchor;
  public int position;
  public float verticalPosition;
  public float width;
  public float height;
  public Layout.Alignment multiRowAlignment;
  public final boolean hasBackground;
  public final int backgroundColor;
  public float textSize;
  public int textSizeType;
  public int windowColor;
  public final float defaultTextSize;

  /**
   * verticalPosition is not assigned here, so it keeps the Java default of 0.0f rather than a
   * sentinel like the other floats. text and both alignments start as null.
   */
  public CueBuilder() {
    this.text = null;
    Bitmap bitmap = null;
    this.bitmap = bitmap;
    this.textAlignment = null;
    this.multiRowAlignment = null;
    this.line = -3.4028235E38f;
    this.lineType = Integer.MIN_VALUE;
    this.lineAnchor = Integer.MIN_VALUE;
    this.textSize = -3.4028235E38f;
    this.textSizeType = Integer.MIN_VALUE;
    this.position = Integer.MIN_VALUE;
    this.width = -3.4028235E38f;
    this.height = -3.4028235E38f;
    this.defaultTextSize = -3.4028235E38f;
    this.hasBackground = false;
    this.backgroundColor = -16777216;
    this.windowColor = Integer.MIN_VALUE;
  }

  public final TextCue build() {
    Object empty = TextCue.EMPTY;
    CharSequence text = this.text;
    Layout.Alignment textAlignment = this.textAlignment;
    Layout.Alignment multiRowAlignment = this.multiRowAlignment;
    float line = this.line;
    int lineType = this.lineType;
    int lineAnchor = this.lineAnchor;
    float textSize = this.textSize;
    int textSizeType = this.textSizeType;
    int position = this.position;
    float width = this.width;
    float height = this.height;
    int windowColor = this.windowColor;
    float verticalPosition = this.verticalPosition;
    Bitmap bitmap = this.bitmap;
    float defaultTextSize = this.defaultTextSize;
    boolean hasBackground = this.hasBackground;
    int backgroundColor = this.backgroundColor;
    // Arguments must follow TextCue's constructor order. Several neighbouring parameters share a
    // type, such as width, height and defaultTextSize, so swapping two of them would still compile
    // but would mix up the values.
    return new TextCue(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, textSize, textSizeType,
        position, width, height, defaultTextSize, hasBackground, backgroundColor, windowColor, verticalPosition);
  }
}
