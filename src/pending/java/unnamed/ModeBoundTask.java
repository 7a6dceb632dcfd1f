/*
 * Task whose result is chosen by the mode fixed at construction. Mode 0 yields the shared default
 * preset, and any other mode builds options from OptionsTemplate and this task's key.
 */
package unnamed;

public abstract class ModeBoundTask extends DispatchAction {
    public final int mode;

    public ModeBoundTask(EventDao dao, Preferences preferences, int mode) {
        super(dao, preferences);
        preferences.getClass();
        this.mode = mode;
    }

    @Override
    public final RequestOptions getResult() {
        int i = this.mode;
        switch (i) {
            case 0:
                return RequestOptionsPresets.DEFAULT;
            default:
                return tt2.e(OptionsTemplate.INSTANCE, getKey()).g();
        }
    }
}
