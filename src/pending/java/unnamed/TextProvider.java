/*
 * Supplies title, subtitle and description text, plus a title chosen per TextSource.
 */
package unnamed;

public interface TextProvider {
    DefaultTextProvider DEFAULT_TEXT_PROVIDER = DefaultTextProvider.INSTANCE;

    String getTitle();

    String getTitleFor(TextSource source);

    String getSubtitle();

    String getDescription();
}
