/*
 * Wraps a Java Class to answer Kotlin-style naming and instance questions without Kotlin
 * reflection. Primitives and primitive arrays get names from PrimitiveNames, and everything else
 * falls back to the Java class names. isInstanceOf checks function interfaces by arity through a
 * static index table and other classes through Class.isInstance. Equality and hashing both go
 * through PreferenceWidgets.javaObjectType, so two references compare by that result rather than
 * by the raw class.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ClassReference implements ClassHolder {
    public static final Map<Class<?>, Integer> kotlinClassIndex;
    public final Class<?> jClass;

    // Maps each function interface to its arity
    static {
        Iterable classes = (Iterable) CollectionsKt.listOf(new Class[]{ValueProducer.class, Func1.class, SuspendFunction2.class, Func3.class, Func4.class, Func5.class, Func6.class, Func7.class, Func8.class, Func9.class, Func10.class, Func11.class, Func12.class, Func13.class, Func14.class, Func15.class, Func16.class, Func17.class, Func18.class, Func19.class, Func20.class, Func21.class, Func22.class});
        // Pre-sizes to the list size, or 10 when the iterable has no known size.
        ArrayList arrayList = new ArrayList(Collections2.collectionSizeOrDefault(classes, 10));
        int index = 0;
        for (Object item : classes) {
            int next = index + 1;
            // Guards against the counter wrapping negative; with the 23 listed classes the indexes
            // run 0 to 22.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each class is paired with its position: ValueProducer gets 0, Func1 gets 1,
            // SuspendFunction2 gets 2, Func22 gets 22.
            arrayList.add(new Pair((Class) item, Integer.valueOf(index)));
            index = next;
        }
        kotlinClassIndex = MapsKt.toMap(arrayList);
    }

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class<?> getJavaClass() {
        return this.jClass;
    }

    public final String getSimpleName() {
        Method enclosingMethod;
        Constructor enclosingConstructor;
        Class<?> cls = this.jClass;
        String str = null;
        // Anonymous classes have no Kotlin simple name, so null is returned.
        if (cls.isAnonymousClass()) {
            return null;
        }
        if (cls.isLocalClass()) {
            String simpleName = cls.getSimpleName();
            // A local class's simple name can carry its enclosing method's name and a '$'; the
            // text after that marker is kept, or the whole name if the marker is absent.
            if ((enclosingMethod = cls.getEnclosingMethod()) != null) {
                return StringSearch.substringAfter(simpleName, enclosingMethod.getName() + '$', simpleName);
            }
            if ((enclosingConstructor = cls.getEnclosingConstructor()) != null) {
                return StringSearch.substringAfter(simpleName, enclosingConstructor.getName() + '$', simpleName);
            }
            // With no enclosing method or constructor, the text after the last '$' is used, or the
            // whole name when there is no '$'.
            int dollarIndex = StringSearch.lastIndexOf(simpleName, '$', 0, 6);
            if (dollarIndex == -1) {
                return simpleName;
            }
            simpleName = simpleName.substring(dollarIndex + 1, simpleName.length());
            return simpleName;
        } else if (cls.isArray()) {
            Class componentType = cls.getComponentType();
            if (componentType.isPrimitive()) {
                String primitiveName = PrimitiveNames.simpleName(componentType.getName());
                if (primitiveName != null) {
                    str = primitiveName.concat("Array");
                }
            }
            return str == null ? "Array" : str;
        } else {
            String primitiveName = PrimitiveNames.simpleName(cls.getName());
            return primitiveName == null ? cls.getSimpleName() : primitiveName;
        }
    }

    public final String getQualifiedName() {
        Class<?> cls = this.jClass;
        String str = null;
        // Local and anonymous classes have no qualified name.
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            return null;
        }
        if (cls.isArray()) {
            Class componentType = cls.getComponentType();
            if (componentType.isPrimitive()) {
                String qualified = PrimitiveNames.qualifiedName(componentType.getName());
                if (qualified != null) {
                    str = qualified.concat("Array");
                }
            }
            return str == null ? "kotlin.Array" : str;
        }
        String qualified = PrimitiveNames.qualifiedName(cls.getName());
        // Mapped primitive names win; other classes use the Java canonical name.
        return qualified == null ? cls.getCanonicalName() : qualified;
    }

    public final boolean isInstanceOf(Object obj) {
        // Function interfaces are matched by arity instead of by class, using the index from the
        // static table.
        Integer num = (Integer) kotlinClassIndex.get(this.jClass);
        if (num != null) {
            return ArityChecks.isFunctionOfArity(num.intValue(), obj);
        }
        Class cls = this.jClass;
        // isInstance on a primitive Class is false for every object, so the class is swapped for
        // the type javaObjectType returns.
        if (cls.isPrimitive()) {
            cls = PreferenceWidgets.javaObjectType(KotlinClasses.of(cls));
        }
        return cls.isInstance(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClassReference) && PreferenceWidgets.javaObjectType(this).equals(PreferenceWidgets.javaObjectType((ClassReference) obj));
    }

    @Override
    public final int hashCode() {
        // Hashes the same value that equals compares, keeping the two consistent.
        return PreferenceWidgets.javaObjectType(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
