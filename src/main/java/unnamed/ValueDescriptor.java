/*
 * Contract describing one value by id, index, name, type, modifiers and nullability; DEFAULT holds
 * ValueDescriptors.INSTANCE.
 */
package unnamed;

public interface ValueDescriptor {
   ValueDescriptors DEFAULT = ValueDescriptors.INSTANCE;

   int getModifiers();

   long getId();

   Class getDeclaringClass();

   CellType getType();

   int getIndex();

   String getName();

   String getDescription();

   String getTag();

   boolean isNullable();
}
