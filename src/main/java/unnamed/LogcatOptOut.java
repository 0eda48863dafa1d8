/*
 * Declares a Boolean ConfigFlag keyed "do_not_log_to_logcat" with false for its remaining
 * arguments.
 */
package unnamed;

public abstract class LogcatOptOut {
    public static final ConfigFlag LOG_OPTOUT = new ConfigFlag("do_not_log_to_logcat", Boolean.class, false, false);
}
