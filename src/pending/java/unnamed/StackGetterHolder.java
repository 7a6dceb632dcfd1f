/*
 * Chooses a BaseStackGetter once, at class load. It tries each named class in order and keeps the
 * first one that loads, is a BaseStackGetter subclass and builds through its no-argument
 * constructor. If none succeeds, it falls back to a plain BaseStackGetter.
 */
package unnamed;

public abstract class StackGetterHolder {
    public static final String[] STACK_GETTER_CLASS_NAMES = {"com.google.common.flogger.util.StackWalkerStackGetter", "com.google.common.flogger.util.JavaLangAccessStackGetter"};

    public static final BaseStackGetter STACK_GETTER;

    static {
        BaseStackGetter stackGetter;
        int i = 0;
        while (true) {
            if (i >= STACK_GETTER_CLASS_NAMES.length) {
                // None of the optional implementations could be loaded.
                stackGetter = new BaseStackGetter();
                break;
            }
            stackGetter = null;
            try {
                // Catching Throwable means missing classes, wrong types and linkage errors all
                // move on to the next name.
                stackGetter = (BaseStackGetter) Class.forName(STACK_GETTER_CLASS_NAMES[i]).asSubclass(BaseStackGetter.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Throwable ignored) {
            }
            if (stackGetter != null) {
                break;
            } else {
                i++;
            }
        }
        STACK_GETTER = stackGetter;
    }
}
