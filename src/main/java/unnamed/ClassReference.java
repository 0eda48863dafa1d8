/*
 * Wraps a Java Class and reports the qualified and simple names a Kotlin-style reference would
 * use, while equality and hashing compare classes after JvmClassMappingKt.getJavaObjectType maps
 * them. A
 * static table built at class load pairs each function interface class with a zero-based index.
 * Both name getters give null for anonymous classes and turn primitive arrays into a mapped name
 * plus "Array".
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public final class ClassReference {
    // Maps each function interface class to its arity (its position in the list).
    public static final Map typeIds;
    public final Class jClass;

    static {
        // List order defines the ids: Function0 gets 0, Function1Like 1, and so on up to
        // Function22 at 22, so reordering shifts every later id.
        Iterable functionClasses = CollectionsKt.listOf(new Class[]{Function0.class, Function1Like.class, Function2.class, Function3.class, Function4.class, Function5.class,
                Function6.class, Function7.class, Function8.class, Function9.class, Function10.class, Function11.class, Function12.class, Function13.class, Function14.class,
                Function15.class, Function16.class, Function17.class, Function18.class, Function19.class, Function20.class, Function21.class, Function22.class});
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(functionClasses, 10));
        int index = 0;
        for (Object element : functionClasses) {
            int next = index + 1;
            // The index turns negative only after wrapping past Integer.MAX_VALUE; the throw null
            // ends the branch should throwIndexOverflow return.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Class functionClass = (Class) element;
            Integer arity = index;
            list.add(new Pair(functionClass, arity));
            index = next;
        }
        typeIds = MapsKt.toMap(list);
    }

    /**
     * Calling getClass on the argument makes a null class fail at once.
     */
    public ClassReference(Class jClass) {
        jClass.getClass();
        this.jClass = jClass;
    }

    /**
     * The Kotlin name of the binary name wins over getCanonicalName. For an int array, if
     * Kotlin maps "int" to some name N the result is N plus "Array"; object arrays and
     * unmapped primitives give "kotlin.Array". Local classes give null here.
     */
    public final String getQualifiedName() {
        Class cls = this.jClass;
        cls.getClass();
        if (!cls.isAnonymousClass() && !cls.isLocalClass()) {
            if (!cls.isArray()) {
                return kotlin.jvm.internal.ClassReference.Companion.getClassQualifiedName(cls);
            }
            Class componentType = cls.getComponentType();
            String componentName = componentType.isPrimitive() ? kotlin.jvm.internal.ClassReference.Companion.getClassQualifiedName(componentType) : null;
            return componentName != null ? componentName.concat("Array") : "kotlin.Array";
        }
        return null;
    }

    public final String getSimpleName() {
        Class cls = this.jClass;
        cls.getClass();
        if (cls.isAnonymousClass()) {
            return null;
        }
        String str = "Array";
        if (cls.isLocalClass()) {
            String simpleName = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            // Drops the prefix that ends in the enclosing method's or constructor's name and '$',
            // so "run$Helper" declared inside method run becomes "Helper".
            if (enclosingMethod != null) {
                return StringsKt.substringAfter(simpleName, enclosingMethod.getName() + '$', simpleName);
            }
            Constructor enclosingConstructor = cls.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return StringsKt.substringAfter(simpleName, enclosingConstructor.getName() + '$', simpleName);
            }
            int separator = StringsKt.indexOf(simpleName, '$', 0, false);
            return separator == -1 ? simpleName : simpleName.substring(separator + 1, simpleName.length());
        }
        if (!cls.isArray()) {
            return kotlin.jvm.internal.ClassReference.Companion.getClassSimpleName(cls);
        }
        Class componentType = cls.getComponentType();
        String componentSimple = componentType.isPrimitive() ? kotlin.jvm.internal.ClassReference.Companion.getClassSimpleName(componentType) : null;
        if (componentSimple != null) {
            str = componentSimple.concat("Array");
        }
        return str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Classes that getJavaObjectType maps to the same class compare equal, and hashCode uses the
        // same mapping.
        return (obj instanceof ClassReference) && JvmClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(jClass)).equals(JvmClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(((ClassReference) obj).jClass)));
    }

    @Override
    public final int hashCode() {
        return JvmClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(jClass)).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
