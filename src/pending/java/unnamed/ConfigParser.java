/*
 * Turns a result string into AdConfig through the parser held in parserLazy. Null or empty input
 * returns null without requesting that parser.
 */
package unnamed;

public final class ConfigParser {
    public static final ConfigParser INSTANCE = new ConfigParser();
    public static final q36 parserLazy = new q36(new ProviderFactory4(9));

    public static AdConfig parse(String result) {
        if (result != null && result.length() > 0) {
            return (AdConfig) ((JsonSerializer) parserLazy.getValue()).parse(result);
        }
        return null;
    }
}
