/*
 * The session-config values used when the stored copy is corrupt (ValueMapper kind 5 returns
 * FALLBACK in place of what the store held): nothing stored, so every setting takes its default.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SessionConfigDefaults {
    public static final Map<String, Object> FALLBACK = Collections.emptyMap();

    private SessionConfigDefaults() {
    }
}
