/*
 * Immutable value describing a size change through an alignment, a size function, an animation
 * spec and a clip flag. equals compares all four, hashCode folds them with 31, and toString prints
 * them under the label ChangeSize.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SizeChangeParams {
  public final OffsetProvider alignment;
  public final Function1 size;
  public final EmptyEventSink animationSpec;
  public final boolean clip;

  public SizeChangeParams(OffsetProvider alignment, Function1 size, EmptyEventSink animationSpec, boolean clip) {
    this.alignment = alignment;
    this.size = size;
    this.animationSpec = animationSpec;
    this.clip = clip;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SizeChangeParams)) {
      return false;
    } else {
      SizeChangeParams params = (SizeChangeParams) other;
      if (!Intrinsics.areEqual(this.alignment, params.alignment)) {
        return false;
      } else if (!Intrinsics.areEqual(this.size, params.size)) {
        return false;
      } else if (!Intrinsics.areEqual(this.animationSpec, params.animationSpec)) {
        return false;
      } else {
        return this.clip == params.clip;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Computed as ((alignment * 31 + size) * 31 + animationSpec) * 31 + clip, using each part's
    // hash with int overflow wrapping. It calls hashCode on the three objects directly, so, unlike
    // equals, it throws when any of them is null.
    return Boolean.hashCode(this.clip) + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31);
  }

  @Override
  public final String toString() {
    return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + this.clip + ")";
  }
}
