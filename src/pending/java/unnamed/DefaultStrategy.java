package unnamed;

/**
 * A ModeBoundTask whose named item is always NamedItems.DEFAULT; its constructor only forwards to
 * the superclass.
 */
public final class DefaultStrategy extends ModeBoundTask {
    @Override
    public final NamedItem getNamedItem() {
        return NamedItems.DEFAULT;
    }

    public DefaultStrategy(EventDao eventDao, TaskContext context, int mode) {
        super(eventDao, context, mode);
    }
}
