/*
 * Records a reflected method with its target and parameters; toString prints the ApiService class
 * name, the method name and the list.
 */
package unnamed;

import app.melrivia.repository.ApiService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServiceMethod {
    public final Method method;
    public final List parameters;
    public final Object target;

    public ServiceMethod(Object obj, Method method, ArrayList arrayList) {
        this.target = obj;
        this.method = method;
        // unmodifiableList wraps rather than copies, so later changes to arrayList still show
        // through.
        this.parameters = Collections.unmodifiableList(arrayList);
    }

    @Override
    public final String toString() {
        return String.format("%s.%s() %s", ApiService.class.getName(), this.method.getName(), this.parameters);
    }
}
