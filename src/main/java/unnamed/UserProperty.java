package unnamed;

/**
 * Written here (in no file): a user property of the SDK's analytics, as UserPropertyMap makes it
 * (AnalyticsTracker's UserPropertyValue): its name ("user_" and the key's) and value.
 */
public final class UserProperty implements com.zalrobex.weplansdk.UserProperty {
    public final String name;
    public final String value;

    public UserProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }
}
