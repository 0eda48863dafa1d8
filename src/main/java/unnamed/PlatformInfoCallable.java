/*
 * Produces a value on demand for the two shared instances. Kind 0 builds an object named
 * internal.platform that has a getVersion member, and any other kind returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PlatformInfoCallable implements Callable {
    public static final PlatformInfoCallable PLATFORM_INSTANCE =
            new PlatformInfoCallable(0);
    public static final PlatformInfoCallable EMPTY_INSTANCE =
            new PlatformInfoCallable(1);
    public final int kind;


    public PlatformInfoCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch(this.kind) {
            case 0:
                // A new object is created on each call, so callers never share its members map.
                ObjectValue platform = new BuiltinFunction("internal.platform", 4);
                BuiltinFunction getVersion = new BuiltinFunction("getVersion", 3);
                platform.members.put("getVersion", getVersion);
                return platform;
            default:
                return null;
        }
    }
}
