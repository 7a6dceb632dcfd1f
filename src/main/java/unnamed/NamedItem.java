/*
 * Base type holding one name, fixed at construction and never reassigned.
 */
package unnamed;

public abstract class NamedItem {
    public final String name;

    public NamedItem(String str) {
        this.name = str;
    }
}
