/*
 * Abstract source of CallAdapter instances, chosen per target type and its annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.CallAdapter;

public abstract class AdapterFactory {

    public abstract CallAdapter createAdapter(Type dataClass, Annotation[] annotations);

}
