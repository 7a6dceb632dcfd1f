package unnamed;

/**
 * How the SDK's KPI database may be changed (ComponentRegistry.getDatabaseConfig, read by
 * WeplanDatabaseHelper). Restricted: temporary tables are not created, an upgrade runs no step and
 * a downgrade keeps the temporary tables. The first commit gives no setting that restricts it, so
 * the SDK's registry hands out an unrestricted one.
 */
public final class SdkDatabaseConfig {
    private final boolean restricted;

    public SdkDatabaseConfig(boolean restricted) {
        this.restricted = restricted;
    }

    public boolean isRestricted() {
        return restricted;
    }
}
