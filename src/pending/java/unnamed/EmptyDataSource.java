/*
 * Holds one shared EMPTY instance built with the default configuration, and the public constructor
 * can still build instances with other configurations.
 */
package unnamed;

public final class EmptyDataSource extends ConfiguredSource {
    public static final EmptyDataSource EMPTY = new EmptyDataSource(SourceConfigs.DEFAULT_CONFIG);

    public EmptyDataSource(SourceConfig config) {
        super(config);
    }
}
