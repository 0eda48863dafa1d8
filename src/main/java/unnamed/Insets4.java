/*
 * Immutable value holding four inset sides, with conversion to and from android.graphics.Insets
 * and per-side max and min. Every factory path goes through of, which returns the shared EMPTY
 * instance when all sides are zero. equals and hashCode compare by value, so instances from of and
 * from the constructor behave the same in maps and comparisons.
 */
package unnamed;

import android.graphics.Insets;

public final class Insets4
{
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public static final Insets4 EMPTY = new Insets4(0, 0, 0, 0);
    
    /**
     * All-zero input returns EMPTY without allocating; since the constructor can still make other
     * zero instances, compare with equals, not ==.
     */
    public static Insets4 of(final int n, final int n2, final int n3, final int n4) {
        if (n == 0 && n2 == 0 && n3 == 0 && n4 == 0) {
            return EMPTY;
        }
        return new Insets4(n, n2, n3, n4);
    }
    public Insets4(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    public static Insets4 fromPlatform(final Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }
    public final Insets toPlatform() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    /**
     * Each side is compared on its own: max of (1,5,0,2) and (3,2,0,2) is (3,5,0,2).
     */
    public static Insets4 max(Insets4 a, Insets4 b) {
        return Insets4.of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    /**
     * A result can be all zeros even when neither input is; min of (0,8,0,0) and (4,0,0,0) returns
     * EMPTY.
     */
    public static Insets4 min(Insets4 a, Insets4 b) {
        return Insets4.of(Math.min(a.left, b.left), Math.min(a.top, b.top), Math.min(a.right, b.right), Math.min(a.bottom, b.bottom));
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requires the exact same class, so only another Insets4 with equal sides matches.
        if (this.getClass() != o.getClass()) {
            return false;
        }
        Insets4 instance = (Insets4) o;
        if (this.bottom != instance.bottom) {
            return false;
        }
        if (this.left != instance.left) {
            return false;
        }
        if (this.right != instance.right) {
            return false;
        }
        return this.top == instance.top;
    }

    @Override
    public final int hashCode() {
        // Folds the sides in order left, top, right, bottom with factor 31; for (1,2,3,4) it is
        // ((1*31+2)*31+3)*31+4 = 31810. Large sides overflow silently, which is harmless for
        // hashing.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Insets{left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        return sb.append(this.bottom).append('}').toString();
    }
}
