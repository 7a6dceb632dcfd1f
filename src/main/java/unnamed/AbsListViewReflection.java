/*
 * Looks up three non-public selection methods of AbsListView and AdapterView once, when the class
 * loads, using reflection, and publishes them as static fields. The available flag tells callers
 * whether all three lookups worked. Callers should check available before invoking any Method
 * field, because a failed lookup leaves that field and every later one null.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class AbsListViewReflection {
    public static final Method positionSelectorMethod;
    public static final Method setNextSelectedPositionIntMethod;
    /**
     * True only when all three lookups succeeded; a method found before a failing lookup still
     * keeps its non-null field.
     */
    public static final boolean available;
    public static final Method setSelectedPositionIntMethod;

    static {
        boolean bl = false;
        Method positionSelector = null;
        Method setSelectedPositionInt = null;
        Method setNextSelectedPositionInt = null;
        try {
            Class[] arrclass = new Class[5];
            arrclass[0] = Integer.TYPE;
            arrclass[1] = View.class;
            arrclass[2] = Boolean.TYPE;
            // positionSelector has the signature (int, View, boolean, float, float), so the last
            // two slots share Float.TYPE.
            arrclass[4] = arrclass[3] = Float.TYPE;
            positionSelector = AbsListView.class.getDeclaredMethod("positionSelector", arrclass);
            positionSelector.setAccessible(true);
            arrclass = new Class[1];
            arrclass[0] = Integer.TYPE;
            setSelectedPositionInt = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", arrclass);
            setSelectedPositionInt.setAccessible(true);
            arrclass = new Class[1];
            arrclass[0] = Integer.TYPE;
            setNextSelectedPositionInt = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", arrclass);
            setNextSelectedPositionInt.setAccessible(true);
            bl = true;
        }
        catch (NoSuchMethodException noSuchMethodException) {
            noSuchMethodException.printStackTrace();
        }
        // The static finals are assigned after the try so that each one is set exactly once, even
        // when the catch runs.
        positionSelectorMethod = positionSelector;
        setSelectedPositionIntMethod = setSelectedPositionInt;
        setNextSelectedPositionIntMethod = setNextSelectedPositionInt;
        available = bl;
    }
}
