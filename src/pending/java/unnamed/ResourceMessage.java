/*
 * Combines a once-computed lazy value with a localized message builder, and the mode decides which
 * methods apply. In mode 1 the constructor leaves both fields null. The caller must store the
 * Action in source and ComposerSlots.UNINITIALIZED in value before getValue can compute anything.
 * In other modes formatMessage formats each key with its arguments for one locale and joins the
 * results with ": ".
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

// mode 1 computes its value lazily from the Action kept in source; other modes keep
// parallel lists of message keys (source) and their arguments (value)
public final class ResourceMessage implements Serializable, Lazy {

    public Object source;
    public Object value;
    public final int mode;

    public ResourceMessage(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                return;
            default:
                this.source = new ArrayList();
                this.value = new ArrayList();
                new HashMap();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                // getValue runs here only when value is already computed, so toString never
                // triggers the Action.
                return this.value != ComposerSlots.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
            default:
                return super.toString();
        }
    }

    public String formatMessage(Locale locale) {
        StringBuilder buffer = new StringBuilder();
        // source and value are read in step, so value needs an arguments entry for every key, or
        // get throws.
        int size = ((ArrayList) this.source).size();
        for (int i = 0; i < size; i++) {
            ResourceKey key = (ResourceKey) ((ArrayList) this.source).get(i);
            Object[] arguments = (Object[]) ((ArrayList) this.value).get(i);
            String message = key.defaultMessage;
            // A missing bundle or key throws MissingResourceException, which keeps the key's
            // default message.
            try {
                // The bundle name is built from the ResourceKey class name with dots turned into
                // slashes, under assets/.
                ResourceBundle bundle = ResourceBundle.getBundle(
                        "assets/" + ResourceKey.class.getName().replaceAll("\\.", "/"), locale);
                // A bundle that fell back to another language is ignored. For example, asking for
                // French when only an English bundle exists keeps the default message.
                if (bundle.getLocale().getLanguage().equals(locale.getLanguage())) {
                    message = bundle.getString(key.toString());
                }
            } catch (MissingResourceException unused) {
            }
            // MessageFormat fills the arguments into the chosen pattern using the locale's number
            // and date formats.
            buffer.append(new MessageFormat(message, locale).format(arguments));
            if (i + 1 < size) {
                buffer.append(": ");
            }
        }
        return buffer.toString();
    }

    @Override
    public Object getValue() {
        Object value = this.value;
        // The first call invokes the Action and caches its result. It also nulls source so the
        // Action can be collected, and later calls return the cached value.
        if (value == ComposerSlots.UNINITIALIZED) {
            Action action = (Action) this.source;
            value = action.invoke();
            this.value = value;
            this.source = null;
        }
        return value;
    }
}
