/*
 * Immutable value pairing a resolved text direction and a character offset with the id of a
 * selectable. equals and hashCode compare all three fields, so anchors built from the same values
 * are interchangeable in equality checks and hash-based collections.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class AnchorInfo {
  public final ResolvedTextDirection direction;
  public final int offset;
  public final long selectableId;

  public AnchorInfo(ResolvedTextDirection direction, int offset, long selectableId) {
    this.direction = direction;
    this.offset = offset;
    this.selectableId = selectableId;
  }

  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (!(that instanceof AnchorInfo)) {
      return false;
    }
    AnchorInfo anchorInfo = (AnchorInfo) that;
    if (this.direction != anchorInfo.direction) {
      return false;
    }
    if (this.offset != anchorInfo.offset) {
      return false;
    }
    return this.selectableId == anchorInfo.selectableId;
  }

  @Override
  public final int hashCode() {
    // Combines the fields as (direction hash * 31 + offset) * 31 + id hash. Int overflow simply
    // wraps, which hashing tolerates.
    return Long.hashCode(this.selectableId) + (this.direction.hashCode() * 31 + Integer.hashCode(this.offset)) * 31;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("AnchorInfo(direction=");
    sb.append(this.direction);
    sb.append(", offset=");
    sb.append(this.offset);
    sb.append(", selectableId=");
    sb.append(this.selectableId);
    sb.append(")");
    return sb.toString();
  }
}
