/*
 * String-valued Setting whose text form is the value itself. The current value lives in a volatile
 * field and starts null until setValue is called, and getValue returns it as is, null included.
 * The default is fixed at construction.
 */
package unnamed;

public final class StringSetting extends Setting {
    public volatile String cachedValue;
    public final String defaultValue;

    public StringSetting(String key, SettingsSource repository, String defaultValue) {
        super(key, repository);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public final Object fromString(String value) {
        return value;
    }

    @Override
    public final Object castValue(Object value) {
        // A non-String input throws ClassCastException; it is never converted.
        return (String) value;
    }

    @Override
    public final Object getValue() {
        return this.cachedValue;
    }

    @Override
    public final void setValue(Object value) {
        this.cachedValue = (String) value;
    }
}
