package unnamed;

/**
 * Logger API that logs messages with formatting arguments.
 */
public interface FormatLogger {
    /**
     * Adds a Throwable to the log message.
     *
     * @param throwable An exception object to be logged
     * @return A logger for chaining
     */
    FormatLogger withThrowable(Throwable throwable);

    /**
     * Applies the default settings for logging.
     *
     * @return A logger for chaining
     */
    FormatLogger withDefaults();

    /**
     * Log message with formatting arguments.
     *
     * @param message A text message that acts as template for the arguments
     * @param args    Arguments used for formatting purposes
     */
    void log(String message, Object[] args);
}
