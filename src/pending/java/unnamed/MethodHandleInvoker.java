/*
 * Calls a default interface method on a given object through a MethodHandles.Lookup. PLATFORM is
 * chosen once at class load. On a VM that reports the name Dalvik it is a DefaultMethodPlatform;
 * elsewhere it is a plain instance of this class, whose getExecutor returns null.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public class MethodHandleInvoker {
   public static final MethodHandleInvoker PLATFORM = "Dalvik".equals(System.getProperty("java.vm.name"))
         ? new DefaultMethodPlatform() : new MethodHandleInvoker();
   public final Constructor<MethodHandles.Lookup> lookupConstructor;

   public MethodHandleInvoker() {
      Constructor<MethodHandles.Lookup> constructor = null;
      try {
         // The private Lookup(Class, int) constructor is made accessible so that invokeDefault can
         // build a lookup tied to the declaring class.
         constructor = MethodHandles.Lookup.class.getDeclaredConstructor(new Class[]{Class.class, Integer.TYPE});
         constructor.setAccessible(true);
      } catch (NoClassDefFoundError | NoSuchMethodException e) {
         // without the private constructor MethodHandles.lookup() is used instead
      }

      this.lookupConstructor = constructor;
   }

   public Executor getExecutor() {
      return null;
   }

   public Object invokeDefault(Method method, Class<?> declaringClass, Object object, Object... args) throws Throwable {
      Constructor constructor = this.lookupConstructor;
      MethodHandles.Lookup lookup;
      if(constructor != null) {
         // -1 has every bit set, so the lookup is built with all access modes. unreflectSpecial is
         // then allowed to call the method without virtual dispatch, and bindTo fixes object as
         // the receiver before args are applied.
         lookup = (MethodHandles.Lookup)constructor.newInstance(new Object[]{declaringClass, Integer.valueOf(-1)});
      } else {
         lookup = MethodHandles.lookup();
      }

      return lookup.unreflectSpecial(method, declaringClass).bindTo(object).invokeWithArguments(args);
   }
}
