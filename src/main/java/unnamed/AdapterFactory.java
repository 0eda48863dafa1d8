/*
 * Abstract source of ValueAdapter instances, chosen per target type and its annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class AdapterFactory {

    public abstract ValueAdapter createAdapter(Type dataClass, Annotation[] annotations);

}
