/*
 * Singleton text provider with fixed title and description strings and eu-west-1 as its subtitle.
 */
package unnamed;

public final class EuWest1Region implements TextProvider {
    public static final EuWest1Region INSTANCE;

    static {
        EuWest1Region region = new EuWest1Region();
        INSTANCE = region;
    }

    @Override
    public final String getTitle() {
        return "example-pro-garbage";
    }

    @Override
    public final String getDescription() {
        return "example-pro-garbage";
    }

    @Override
    public final String getSubtitle() {
        return "eu-west-1";
    }

    @Override
    public final String getTitleFor(NamedEntry named) {
        // getClass acts as a null check on named before its name is formatted with this provider.
        named.getClass();
        return FormatUtils.format(this, named.name);
    }
}
