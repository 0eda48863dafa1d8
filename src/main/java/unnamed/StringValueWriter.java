/*
 * Writes a non-null value's toString() as a query parameter, passing the lenient flag through; a
 * null value adds nothing.
 */
package unnamed;

public final class StringValueWriter extends RequestParamHandler {

    public final boolean isLenient;

    public StringValueWriter(boolean isLenient) {
        this.isLenient = isLenient;
    }

    @Override
    public final void apply(HttpRequestBuilder out, Object value) {
        if (value == null) {
            return;
        }

        String s = value.toString();
        out.addQueryParam(s, null, isLenient);
    }
}
