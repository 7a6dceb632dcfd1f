/*
 * Immutable value holding an argument's name, direction and related state variable, all required
 * non-null strings. Equality, hashing and text form all come from these three fields, so instances
 * built from equal strings are interchangeable as map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UpnpArgument {
   public final String name;
   public final String direction;
   public final String relatedStateVariable;

   /**
    * Checks run in parameter order, so only the first null is reported; with name and direction
    * both null the message is "Parameter name must not be null".
    */
   public UpnpArgument(String name, String direction, String relatedStateVariable) {

      if (name == null) {
         StringBuilder message = new StringBuilder("Parameter ");
         message.append("name");
         message.append(" must not be null");
         throw new NullPointerException(message.toString());
      } else if (direction == null) {
         StringBuilder message = new StringBuilder("Parameter ");
         message.append("direction");
         message.append(" must not be null");
         throw new NullPointerException(message.toString());
      } else if (relatedStateVariable == null) {
         StringBuilder message = new StringBuilder("Parameter ");
         message.append("relatedStateVariable");
         message.append(" must not be null");
         throw new NullPointerException(message.toString());
      } else {
         this.name = name;
         this.direction = direction;
         this.relatedStateVariable = relatedStateVariable;
      }
   }

   public boolean equals(Object o) {
      boolean result;
      // Breaking out of this block and the identity case both return true; false comes only when o
      // is a different object that is not an UpnpArgument or differs in a field.
      matched: {
         if (this != o) {
            if (o instanceof UpnpArgument) {
               UpnpArgument other = (UpnpArgument)o;
               if (Intrinsics.areEqual(this.name, other.name)
                  && Intrinsics.areEqual(this.direction, other.direction)
                  && Intrinsics.areEqual(this.relatedStateVariable, other.relatedStateVariable)) {
                  break matched;
               }
            }

            result = false;
            return result;
         }

         result = true;
         return result;
      }

      result = true;
      return result;
   }

   public int hashCode() {
      // name and relatedStateVariable are dereferenced directly, which the constructor's null
      // checks allow; direction goes to Hashing.combine with the scaled name hash.
      return Hashing.combine(this.name.hashCode() * 31, 31, this.direction) + this.relatedStateVariable.hashCode();
   }

   public String toString() {
      // For the values Speed, in and A_ARG this yields UpnpArgument(name=Speed, direction=in,
      // relatedStateVariable=A_ARG).
      StringBuilder builder = new StringBuilder("UpnpArgument(name=");
      builder.append(this.name);
      builder.append(", direction=");
      builder.append(this.direction);
      builder.append(", relatedStateVariable=");
      builder.append(this.relatedStateVariable);
      builder.append(")");
      return builder.toString();
   }
}
