/*
 * Declares a single accessor through which an implementer exposes a text label.
 */
package unnamed;

public interface NamedSource {
    String getLabel();
}
