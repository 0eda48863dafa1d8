/*
 * Supplier that returns the one object it was built with, null included. Two suppliers are equal
 * when their held objects are equal, and the hash follows the same object.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.function.Supplier;

import kotlin.jvm.internal.Intrinsics;

public final class InstanceSupplier implements Supplier, Serializable {
    public final Object instance;

    public InstanceSupplier(Object instance) {
        super();
        this.instance = instance;
    }

    @Override
    public boolean equals(Object other) {
        if((other instanceof InstanceSupplier)) {
            return Intrinsics.areEqual(this.instance, ((InstanceSupplier)other).instance);
        }

        return false;
    }

    @Override
    public Object get() {
        return this.instance;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public String toString() {
        String value = String.valueOf(this.instance);
        // 22 is the length of "Suppliers.ofInstance(" plus the closing parenthesis, so the builder
        // does not need to grow.
        return new StringBuilder(value.length() + 22).append("Suppliers.ofInstance(").append(value).append(")").toString();
    }
}
