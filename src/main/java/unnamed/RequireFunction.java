/*
 * Native require function: it evaluates its single argument to a module name and returns a cached
 * module if there is one. Otherwise it builds the module with the registry's factory for that
 * name, or yields UNDEFINED when no factory is registered.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends NativeModule {

    public final ApiRegistry apiRegistry;
    public final HashMap loadedModules = new HashMap();

    public RequireFunction(ApiRegistry apiRegistry) {
        super("require");
        this.apiRegistry = apiRegistry;
    }

    @Override
    public final JsValue execute(DiskCacheWrapper context, List args) {
        Checks.checkArgCount("require", 1, args);
        String name = ((Interpreter) context.storage).evaluate(context, (JsValue) args.get(0)).asString();
        if (this.loadedModules.containsKey(name)) {
            return (JsValue) this.loadedModules.get(name);
        } else {
            JsValue module;
            if (this.apiRegistry.factories.containsKey(name)) {
                Callable factory = (Callable) this.apiRegistry.factories.get(name);

                try {
                    module = (JsValue) factory.call();
                } catch (Exception e) {
                    Errors.illegalState("Failed to create API implementation: " + name);
                    return null;
                }
            } else {
                module = JsValue.UNDEFINED;
            }

            // Only NativeModule results are cached, so for a name with no factory, or whose
            // factory returns another kind of value, the lookup and factory call repeat on every
            // require.
            if (module instanceof NativeModule) {
                this.loadedModules.put(name, (NativeModule) module);
            }

            return module;
        }
    }
}
