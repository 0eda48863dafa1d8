/*
 * Says why a class cannot be instantiated without a constructor (ReflectiveAllocator), or null when
 * it can: interfaces and abstract classes have no instances of their own.
 */
package unnamed;

import java.lang.reflect.Modifier;

public final class InstantiableCheck {
    private InstantiableCheck() {
    }

    public static String checkInstantiable(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + cls.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " + cls.getName();
        }
        return null;
    }
}
