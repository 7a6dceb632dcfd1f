/*
 * Picks, once at class load, a way to allocate instances of a class and shares it through
 * INSTANCE. The strategies are tried in turn, and any Exception moves on to the next. First comes
 * sun.misc.Unsafe.allocateInstance, then private ObjectStreamClass methods, then
 * ObjectInputStream.newInstance, and last FallbackAllocator.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ObjectAllocator {
   public static final ObjectAllocator INSTANCE;

   // picks the first instantiation strategy that is available on this runtime
   static {
      ObjectAllocator allocator;
      try {
         Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
         Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
         unsafeField.setAccessible(true);
         // theUnsafe is a static field, so get takes null as the receiver.
         Object unsafe = unsafeField.get(null);
         Method allocateInstance = unsafeClass.getMethod("allocateInstance", new Class[]{Class.class});
         allocator = new UnsafeAllocator(allocateInstance, unsafe);
      } catch (Exception unsafeError) {
         try {
            Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{Class.class});
            getConstructorId.setAccessible(true);
            // The constructor id for Object is looked up once here and stored in the allocator, so
            // each allocation reuses it instead of calling getConstructorId again.
            int constructorId = ((Integer)getConstructorId.invoke(null, new Object[]{Object.class})).intValue();
            Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Integer.TYPE});
            newInstance.setAccessible(true);
            allocator = new ReflectiveAllocator(constructorId, newInstance);
         } catch (Exception streamClassError) {
            try {
               Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Class.class});
               newInstance.setAccessible(true);
               allocator = new ObjectInputAllocator(newInstance);
            } catch (Exception inputStreamError) {
               allocator = new FallbackAllocator();
            }
         }
      }

      INSTANCE = allocator;
   }

   public abstract Object allocate(Class type) throws IllegalAccessException, InvocationTargetException;
}
