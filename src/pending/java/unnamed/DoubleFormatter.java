/*
 * Contract that turns a double into text, with a paragraph spec as context.
 */
package unnamed;

public interface DoubleFormatter {
    String format(ParagraphSpec paragraphSpec, double value);
}
