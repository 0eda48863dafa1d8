/*
 * Creates instances by invoking a static method reflectively with the class and a constructor id,
 * after refusing any type that checkInstantiable rejects.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends com.google.gson.internal.UnsafeAllocator {
    public final Method newInstanceMethod;
    public final int constructorId;

    public ReflectiveAllocator(Method method, int constructorId) {
        this.newInstanceMethod = method;
        this.constructorId = constructorId;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // A non-null explanation means the type cannot be instantiated; it is raised as an
        // IllegalStateException.
        String explanation = InstantiableCheck.checkInstantiable(cls);
        if (explanation != null) {
            throw new IllegalStateException("UnsafeAllocator is used for non-instantiable type: ".concat(explanation));
        }
        return newInstanceMethod.invoke(null, new Object[]{cls, constructorId});
    }
}
