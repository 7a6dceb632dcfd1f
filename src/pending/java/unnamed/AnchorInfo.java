package unnamed;

/**
 * Equality and hash use the same three fields, so equal anchors always hash alike.
 */
public final class AnchorInfo {
  public final s55 direction;
  public final int offset;
  public final long selectableId;

  public AnchorInfo(s55 direction, int offset, long selectableId) {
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
    // Direction is compared by identity, not with equals.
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
    // Throws NullPointerException when direction is null.
    return Long.hashCode(this.selectableId) + HashUtils.combine(this.offset, this.direction.hashCode() * 31, 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("AnchorInfo(direction=");
    sb.append(this.direction);
    sb.append(", offset=");
    sb.append(this.offset);
    sb.append(", selectableId=");
    return Strings.finish(this.selectableId, ")", sb);
  }
}
