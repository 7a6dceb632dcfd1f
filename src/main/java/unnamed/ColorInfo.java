/*
 * Read-only accessors for one item's code, texts, name, size and count.
 */
package unnamed;

public interface ColorInfo {
    public int getCode();

    public String getDescription();

    public String getSubtitle();

    public String getTitle();

    public String getName();

    public int getSize();

    public int getCount();
}
