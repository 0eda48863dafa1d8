// Stand-in for the MapLibre SDK class Expression (the SDK's native renderer can't run on the JVM).
package org.maplibre.android.style.expressions;

import java.util.Arrays;

/**
 * A style expression kept as a plain tree: an operator and its argument expressions, or a
 * literal value. toArray gives the style-spec array form, e.g. ["==", ["get", "key"], "a"].
 */
public class Expression {
    private final String operator;
    private final Expression[] arguments;
    private final boolean isLiteral;
    private final Object literal;

    public Expression(String operator, Expression... arguments) {
        this.operator = operator;
        this.arguments = arguments;
        this.isLiteral = false;
        this.literal = null;
    }

    private Expression(Object literal, boolean isLiteral) {
        this.operator = "literal";
        this.arguments = new Expression[0];
        this.isLiteral = isLiteral;
        this.literal = literal;
    }

    public static Expression literal(Number number) { return new Expression(number, true); }

    public static Expression literal(String string) { return new Expression(string, true); }

    public static Expression literal(boolean bool) { return new Expression(bool, true); }

    public static Expression literal(Object object) {
        return object instanceof Expression ? (Expression) object : new Expression(object, true);
    }

    public static Expression get(String key) { return new Expression("get", literal(key)); }

    public static Expression eq(Expression compareOne, Expression compareTwo) {
        return new Expression("==", compareOne, compareTwo);
    }

    public static Expression switchCase(Expression... input) { return new Expression("case", input); }

    public static Expression zoom() { return new Expression("zoom"); }

    public static Stop stop(Object stop, Object value) { return new Stop(stop, value); }

    public static Expression step(Expression input, Expression defaultOutput, Stop... stops) {
        Expression[] args = new Expression[2 + 2 * stops.length];
        args[0] = input;
        args[1] = defaultOutput;
        for (int i = 0; i < stops.length; i++) {
            args[2 + 2 * i] = literal(stops[i].value);
            args[3 + 2 * i] = literal(stops[i].output);
        }
        return new Expression("step", args);
    }

    /** The array form; literal arguments appear as their plain values. */
    public Object[] toArray() {
        if (isLiteral) return new Object[] {"literal", literal};
        Object[] array = new Object[1 + arguments.length];
        array[0] = operator;
        for (int i = 0; i < arguments.length; i++) {
            Expression arg = arguments[i];
            array[i + 1] = arg.isLiteral ? arg.literal : arg.toArray();
        }
        return array;
    }

    @Override public String toString() {
        return isLiteral ? format(literal) : format(toArray());
    }

    private static String format(Object o) {
        if (o instanceof String) return "\"" + o + "\"";
        if (!(o instanceof Object[])) return String.valueOf(o);
        StringBuilder sb = new StringBuilder("[");
        for (Object item : (Object[]) o) sb.append(sb.length() > 1 ? ", " : "").append(format(item));
        return sb.append(']').toString();
    }

    @Override public boolean equals(Object o) {
        return o instanceof Expression && Arrays.deepEquals(toArray(), ((Expression) o).toArray());
    }

    @Override public int hashCode() { return Arrays.deepHashCode(toArray()); }

    /** One input/output pair of a step expression. */
    public static class Stop {
        private final Object value;
        private final Object output;

        Stop(Object value, Object output) {
            this.value = value;
            this.output = output;
        }
    }
}
