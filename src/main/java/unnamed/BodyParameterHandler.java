/*
 * Sets a request's body from one method parameter by running the value through a converter. Errors
 * name the method and the parameter index.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

public final class BodyParameterHandler extends RequestParamHandler {
    public final Method method;
    public final int index;
    public final ValueConverter converter;

    public BodyParameterHandler(Method method, int i, ValueConverter converter) {
        this.method = method;
        this.index = i;
        this.converter = converter;
    }

    @Override
    public final void apply(RequestParts request, Object obj) {
        int i = this.index;
        Method method = this.method;
        // A null argument is rejected before the converter is called.
        if (obj == null) {
            throw ErrorUtils.parameterError(method, i, "Body parameter value must not be null.");
        }
        try {
            RequestPayload body = (RequestPayload) this.converter.convert(obj);
            // The converted payload replaces any body already set on the request.
            request.body = body;
        } catch (IOException e) {
            // An IOException from the converter is rethrown as a parameter error that keeps it as
            // the cause and names the value.
            throw ErrorUtils.parameterErrorWithCause(method, e, i, "Unable to convert " + obj + " to RequestBody");
        }
    }
}
