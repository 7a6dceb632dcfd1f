package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Builds a Typeface by reflection from a single font family. getCreateMethod finds
 * Typeface.createFromFamiliesWithDefault, which takes an array of the family class, a String and
 * two ints, and makes it accessible. createTypeface wraps one family in a one-element array of the
 * inherited elementType and calls the inherited createMethod statically with "sans-serif", -1 and
 * -1. If the reflective call throws an access or invocation error, the exception is logged and
 * null is returned.
 */
public final class TypefaceFactory extends TypefaceFactoryBase {
    public TypefaceFactory() {
    }

    @Override
    public final Method getCreateMethod(Class familyClass) throws NoSuchMethodException {
        Method createMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance((Class<?>) familyClass, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        createMethod.setAccessible(true);
        return createMethod;
    }

    @Override
    public final Typeface createTypeface(Object family) {
        try {
            Object familyArray = Array.newInstance(this.elementType, 1);
            Array.set(familyArray, 0, family);
            return (Typeface) this.createMethod.invoke(null, familyArray, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            ErrorLogger.log(e);
            return null;
        }
    }
}
