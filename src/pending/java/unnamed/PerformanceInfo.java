/*
 * Read-only view of an entry's texts, URL, style and boxed integer sizes.
 */
package unnamed;

public interface PerformanceInfo {
    Integer getDepth();

    Integer getHeight();

    String getCategory();

    String getHint();

    String getLabel();

    Integer getMargin();

    String getSummary();

    StyleSpec getStyle();

    String getTitle();

    String getUrl();

    Integer getWidth();
}
