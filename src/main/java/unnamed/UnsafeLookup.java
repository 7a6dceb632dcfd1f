/*
 * Finds the sun.misc.Unsafe instance by scanning the fields declared on the Unsafe class and
 * returning the first one whose value is an Unsafe, or null when none is. As a
 * PrivilegedExceptionAction, it can be handed to AccessController.doPrivileged. run declares
 * IllegalAccessException because of the reflective field read. Every branch of the switch, the
 * default included, runs the same scan, so the result does not depend on mode.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLookup implements PrivilegedExceptionAction {

    /**
     * Chooses the switch branch in run. Values 0 to 3 and any other number, negatives included,
     * all lead to the same lookup.
     */
    public final int mode;

    public UnsafeLookup(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        // Stays null when no declared field holds an Unsafe, and run then returns null.
        Unsafe unsafe = null;
        Field[] fields;
        int i;
        int length;
        switch (mode) {
            case 0:
                fields = Unsafe.class.getDeclaredFields();
                i = 0;
                length = fields.length;
                for (; i < length; i++) {
                    Field field = fields[i];
                    // setAccessible lets get read the field whatever its access modifier.
                    // get(null) passes no receiver, as a static field needs none.
                    field.setAccessible(true);
                    Object value = field.get(null);
                    // isInstance skips fields holding any other type, and break keeps the first
                    // match.
                    if (Unsafe.class.isInstance(value)) {
                        unsafe = Unsafe.class.cast(value);
                        break;
                    }
                }
                return unsafe;
            case 1:
                fields = Unsafe.class.getDeclaredFields();
                i = 0;
                length = fields.length;
                for (; i < length; i++) {
                    Field field = fields[i];
                    field.setAccessible(true);
                    Object value = field.get(null);
                    if (Unsafe.class.isInstance(value)) {
                        unsafe = Unsafe.class.cast(value);
                        break;
                    }
                }
                return unsafe;
            case 2:
                fields = Unsafe.class.getDeclaredFields();
                i = 0;
                length = fields.length;
                for (; i < length; i++) {
                    Field field = fields[i];
                    field.setAccessible(true);
                    Object value = field.get(null);
                    if (Unsafe.class.isInstance(value)) {
                        unsafe = Unsafe.class.cast(value);
                        break;
                    }
                }
                return unsafe;
            case 3:
                fields = Unsafe.class.getDeclaredFields();
                i = 0;
                length = fields.length;
                for (; i < length; i++) {
                    Field field = fields[i];
                    field.setAccessible(true);
                    Object value = field.get(null);
                    if (Unsafe.class.isInstance(value)) {
                        unsafe = Unsafe.class.cast(value);
                        break;
                    }
                }
                return unsafe;
            default:
                fields = Unsafe.class.getDeclaredFields();
                i = 0;
                length = fields.length;
                for (; i < length; i++) {
                    Field field = fields[i];
                    field.setAccessible(true);
                    Object value = field.get(null);
                    if (Unsafe.class.isInstance(value)) {
                        unsafe = Unsafe.class.cast(value);
                        break;
                    }
                }
                return unsafe;
        }
    }
}
