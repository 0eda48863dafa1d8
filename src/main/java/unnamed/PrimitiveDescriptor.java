/*
 * Type descriptor for a primitive value: it is identified by a serial name and a kind, has no
 * elements or annotations, and is never inline or nullable. Every element accessor throws
 * IllegalStateException, and getElementsCount returns 0, so a loop bounded by that count never
 * calls them. Two descriptors are equal when both name and kind match.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String name;
    public final PrimitiveKind kind;

    public PrimitiveDescriptor(String name, PrimitiveKind kind) {
        // Calling getClass throws NullPointerException for a null kind; name is not checked here,
        // but equals and hashCode call methods on it.
        kind.getClass();
        this.name = name;
        this.kind = kind;
    }

    @Override
    public List getAnnotations() {
        return CollectionsKt.emptyList();
    }

    @Override
    public int getElementIndex(String name) {
        // A null name throws NullPointerException before the IllegalStateException is reached.
        name.getClass();
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public int getElementsCount() {
        return 0;
    }

    @Override
    public List getElementAnnotations(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public String getElementName(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public boolean isElementOptional(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public String getSerialName() {
        return name;
    }

    @Override
    public SerialKind getKind() {
        return kind;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PrimitiveDescriptor)) {
                return false;
            } else {
                PrimitiveDescriptor other = (PrimitiveDescriptor) obj;

                if (!name.equals(other.name)
                        || !Intrinsics.areEqual(kind, other.kind)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Uses the same two fields as equals: the kind's hash times 31, plus the name's hash.
        return kind.hashCode() * 31 + result;
    }

    @Override
    public String toString() {
        return "PrimitiveDescriptor(" + name + ')';
    }
}
