package unnamed;

/**
 * An immutable path segment that stores two relative offset pairs, passing 2 to the PathSegment
 * constructor. equals compares each float with Float.compare, so NaN equals NaN while 0.0f and
 * -0.0f differ. hashCode folds dx1, dy1 and dx2 with a factor of 31 and then adds dy2's hash.
 * toString lists all four offsets.
 */
public final class RelativeReflectiveCurveTo extends PathSegment {

  public final float dx1;
  public final float dy1;
  public final float dx2;
  public final float dy2;

  public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
    super(2);
    this.dx1 = dx1;
    this.dy1 = dy1;
    this.dx2 = dx2;
    this.dy2 = dy2;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RelativeReflectiveCurveTo)) {
      return false;
    }
    RelativeReflectiveCurveTo relativeReflectiveCurveTo = (RelativeReflectiveCurveTo) obj;
    if (Float.compare(this.dx1, relativeReflectiveCurveTo.dx1) != 0) {
      return false;
    }
    if (Float.compare(this.dy1, relativeReflectiveCurveTo.dy1) != 0) {
      return false;
    }
    if (Float.compare(this.dx2, relativeReflectiveCurveTo.dx2) != 0) {
      return false;
    }
    if (Float.compare(this.dy2, relativeReflectiveCurveTo.dy2) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(this.dy2) + ((DataActivityMapper.combineFloat(this.dx2, DataActivityMapper.combineFloat(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31)));
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
    sb.append(this.dx1);
    sb.append(", dy1=");
    sb.append(this.dy1);
    sb.append(", dx2=");
    sb.append(this.dx2);
    sb.append(", dy2=");
    sb.append(this.dy2);
    sb.append(")");
    return sb.toString();
  }
}
