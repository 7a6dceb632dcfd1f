/*
 * Value object for a link annotation made of a URL and an optional style. Equality and hash cover
 * both fields, while the string form shows only the URL.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UrlAnnotation extends ResultWrapper {
  public final String url;
  public final LinkStyle style;

  @Override
  public final LinkStyle getStyle() {
    return style;
  }

  public UrlAnnotation(final String url, final LinkStyle style) {
    this.url = url;
    this.style = style;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UrlAnnotation)) {
      return false;
    }

    // areEqual tolerates null on either side, so two annotations with null styles compare equal.
    boolean isEqual = Intrinsics.areEqual(this.url, ((UrlAnnotation) other).url);
    if (!isEqual) {
      return false;
    }

    isEqual = Intrinsics.areEqual(this.style, ((UrlAnnotation) other).style);
    if (!isEqual) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // url is dereferenced, so a null url throws here, while a null style hashes as 0. With a null
    // style the result is the url hash times 961.
    int result = this.url.hashCode() * 31;
    LinkStyle style = this.style;
    int hashCode = style != null ? style.hashCode() : 0;

    return (result + hashCode) * 31;
  }

  @Override
  public final String toString() {
    return StringJoin.concat("LinkAnnotation.Url(url=", this.url, ")");
  }
}
