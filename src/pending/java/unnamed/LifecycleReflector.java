/*
 * Classifies lifecycle observer classes and memoizes the result per class in ADAPTER_CACHE. A
 * generated adapter class found by naming convention gives type 2. Annotated methods, anonymous
 * classes and any supertype of type 1 give type 1. Otherwise the adapter entries of the supertypes
 * are merged. INFO_CACHE keeps the entries behind every type 2 result, and the recursion over
 * superclasses and interfaces relies on those entries being present.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public abstract class LifecycleReflector {
    private static final String SUFFIX_GENERATED_ADAPTER = "_LifecycleAdapter";
    /**
     * Maps a class to type 1 or 2; type 0 is never stored, so a later call retries that class.
     */
    public static final HashMap ADAPTER_CACHE = new HashMap();
    /**
     * Holds, for each type 2 class, what its own adapter built or a new list merged from its
     * supertypes' entries.
     */
    public static final HashMap INFO_CACHE = new HashMap();

    public static void createAdapter(Constructor constructor, Object obj) {
        try {
            constructor.newInstance(obj).getClass();
            throw new ClassCastException();
        } catch (IllegalAccessException e2) {
            // Each reflective failure is rethrown unchecked with the original exception as its
            // cause.
            throw new RuntimeException(e2);
        } catch (InstantiationException e3) {
            throw new RuntimeException(e3);
        } catch (InvocationTargetException e4) {
            throw new RuntimeException(e4);
        }
    }

    // Returns 1 for reflective callbacks, 2 for generated adapters, 0 on a broken adapter.
    public static int getObserverType(Class klass) {
        AccessibleObject constructor;
        HashMap hashMap = ADAPTER_CACHE;
        Integer num = (Integer) hashMap.get(klass);
        if (num != null) {
            return num.intValue();
        }
        // A class with no canonical name, such as an anonymous class, skips every lookup and is
        // cached as type 1.
        String canonicalName = klass.getCanonicalName();
        int i = 1;
        if (canonicalName != null) {
            try {
                Package aPackage = klass.getPackage();
                String name = aPackage != null ? aPackage.getName() : "";
                String canonicalName2 = klass.getCanonicalName();
                name.getClass();
                canonicalName2.getClass();
                if (name.length() != 0) {
                    // Strips the package prefix and its dot. Example: a.b.Outer.Inner in package
                    // a.b becomes Outer.Inner, then Outer_Inner_LifecycleAdapter, then
                    // a.b.Outer_Inner_LifecycleAdapter.
                    canonicalName2 = canonicalName2.substring(name.length() + 1);
                }
                canonicalName2.getClass();
                String replace = StringUtils.replace(canonicalName2, ".", "_");
                StringBuilder sb = new StringBuilder();
                sb.append(replace);
                sb.append(SUFFIX_GENERATED_ADAPTER);
                String sb2 = sb.toString();
                if (name.length() != 0) {
                    sb2 = name + '.' + sb2;
                }
                // Throws ClassNotFoundException when no generated adapter exists, which falls
                // through to the annotation scan.
                Class<?> cls = Class.forName(sb2);
                Class[] clsArr = new Class[1];
                clsArr[0] = klass;
                Constructor<?> declaredConstructor = cls.getDeclaredConstructor(clsArr);
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
                constructor = declaredConstructor;
            } catch (ClassNotFoundException unused) {
                constructor = null;
            } catch (NoSuchMethodException e2) {
                // An adapter class without a constructor taking klass gives 0, which is returned
                // uncached.
                Logger6.logError(e2);
                return 0;
            }
            if (constructor != null) {
                INFO_CACHE.put(klass, AdapterFactory.create(constructor));
                hashMap.put(klass, 2);
                return 2;
            }
            // Uses the shared cached flag when present; otherwise it scans the declared methods
            // and stops at the first one with a LifecycleMethod annotation.
            ClassInfoCache classInfoCache = ClassInfoCache.INSTANCE;
            HashMap annotatedCache = classInfoCache.hasLifecycleMethods;
            Boolean cached = (Boolean) annotatedCache.get(klass);
            boolean annotated = false;
            if (cached == null) {
                Method[] declaredMethods;
                try {
                    declaredMethods = klass.getDeclaredMethods();
                } catch (NoClassDefFoundError e) {
                    throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                            e);
                }
                for (Method method : declaredMethods) {
                    if (method.getAnnotation(LifecycleMethod.class) != null) {
                        classInfoCache.createInfo(klass, declaredMethods);
                        annotated = true;
                        break;
                    }
                }
                // Only the negative result is stored here; the annotated case is handed to
                // createInfo.
                if (!annotated) {
                    annotatedCache.put(klass, Boolean.FALSE);
                }
            } else {
                annotated = cached;
            }
            // An annotated class keeps type 1; only an unannotated one inherits from its
            // supertypes.
            if (!annotated) {
                Class superclass = klass.getSuperclass();
                ArrayList arrayList = null;
                if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                    superclass.getClass();
                    // A 0 from a supertype propagates without caching klass, and a 1 makes klass
                    // type 1.
                    int superType = getObserverType(superclass);
                    if (superType == 0) {
                        return 0;
                    }
                    if (superType == 1) {
                        hashMap.put(klass, 1);
                        return 1;
                    }
                    // A supertype of type 2 already has an entry, because that entry is stored
                    // whenever type 2 is computed. It is copied so that appending interface
                    // entries leaves the superclass's entry unchanged.
                    Object obj = INFO_CACHE.get(superclass);
                    obj.getClass();
                    arrayList = new ArrayList((Collection) obj);
                }
                // Interfaces are checked after the superclass, and their entries are appended in
                // declaration order.
                ArrayIterator arrayIterator = Iterators.arrayIterator(klass.getInterfaces());
                while (arrayIterator.hasNext()) {
                    Class cls2 = (Class) arrayIterator.next();
                    if (cls2 != null && LifecycleObserver.class.isAssignableFrom(cls2)) {
                        cls2.getClass();
                        int interfaceType = getObserverType(cls2);
                        if (interfaceType == 0) {
                            return 0;
                        }
                        if (interfaceType == 1) {
                            hashMap.put(klass, 1);
                            return 1;
                        }
                        if (arrayList == null) {
                            arrayList = new ArrayList();
                        }
                        Object obj2 = INFO_CACHE.get(cls2);
                        obj2.getClass();
                        arrayList.addAll((Collection) obj2);
                    }
                }
                // With no observer supertype the list stays null and the class ends as type 1.
                if (arrayList != null) {
                    INFO_CACHE.put(klass, arrayList);
                    i = 2;
                }
            }
        }
        hashMap.put(klass, i);
        return i;
    }
}
