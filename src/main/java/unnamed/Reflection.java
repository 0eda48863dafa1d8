/*
 * Holds one ReflectionFactory, chosen once when the class loads. It is the full Kotlin reflection
 * implementation if that can be loaded and instantiated, otherwise a plain ReflectionFactory.
 * getKotlinClass wraps a Java class in a ClassReference.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    public static ClassReference getKotlinClass(Class javaClass) {
        factory.getClass();
        return new ClassReference(javaClass);
    }

    static {
        ReflectionFactory impl = null;
        try {
            impl = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // falls back to the default factory below
        }
        factory = impl == null ? new ReflectionFactory() : impl;
    }
}
