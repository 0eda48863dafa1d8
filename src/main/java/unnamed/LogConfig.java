/*
 * Immutable holder grouping a java.util.logging level with a set of tags and further log settings.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LogConfig {
    public final Level level;
    public final Set tags;
    public final LogSettings config;

    public LogConfig(Level level, Set tags, LogSettings config) {
        this.level = level;
        this.tags = tags;
        this.config = config;
    }
}
