/*
 * Allocates objects by reflectively calling a factory method with the class and a stored
 * constructor id, but only after the class passes an instantiability check.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends ObjectAllocator {
	public final Method factoryMethod;
	public final int constructorId;

	public ReflectiveAllocator(int constructorId, Method factoryMethod) {
		this.factoryMethod = factoryMethod;
		this.constructorId = constructorId;
	}

	@Override
	public final Object allocate(Class objectClass) throws IllegalAccessException, InvocationTargetException {
		String message = MapBuilder.checkInstantiable(objectClass);
		if (message == null) {
			// The null receiver requires factoryMethod to be static; a non-null message from the
			// check leads instead to a report and a null result.
			return factoryMethod.invoke(null, objectClass, constructorId);
		}
		ErrorLogKt.report("UnsafeAllocator is used for non-instantiable type: ".concat(message));
		return null;
	}
}
