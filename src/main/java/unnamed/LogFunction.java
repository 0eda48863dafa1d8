/*
 * Native "log" function for the interpreter. It evaluates its arguments in the given scope and
 * forwards a severity, a message and up to three extra strings to the host's LogSink. It always
 * returns JsValue.EMPTY.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends NativeModule {
    public final boolean includeStack;

    public final boolean logLocally;

    public final LoggerHolder host;

    public LogFunction(LoggerHolder host, boolean includeStack, boolean logLocally) {
        super("log");
        this.host = host;
        this.includeStack = includeStack;
        this.logLocally = logLocally;
    }

    @Override
    public final JsValue call(DiskCacheWrapper scope, List list) {
        CheckUtils.checkArgCount("log", 1, list);
        int logSeverity = 3;
        // With a single argument, that argument is the message, logged at the default severity 3
        // with no extras.
        if (list.size() == 1) {
            String message = ((Interpreter) scope.storage).evaluate(scope, (JsValue) list.get(0)).asString();
            List emptyList = Collections.EMPTY_LIST;
            ((LogSink) host.logger).log(3, message, emptyList, includeStack, logLocally);
            return JsValue.EMPTY;
        }
        Interpreter interpreter = (Interpreter) scope.storage;
        // The first argument picks the severity: 2→4, 3→1, 5→5 and 6→2; any other number keeps 3.
        int type = CheckUtils.toInt(interpreter.evaluate(scope, (JsValue) list.get(0)).asNumber());
        if (type != 2) {
            if (type != 3) {
                if (type != 5) {
                    if (type == 6) {
                        logSeverity = 2;
                    }
                } else {
                    logSeverity = 5;
                }
            } else {
                logSeverity = 1;
            }
        } else {
            logSeverity = 4;
        }
        // When more than one argument is given, the second argument is the message.
        String message = ((Interpreter) scope.storage).evaluate(scope, (JsValue) list.get(1)).asString();
        if (list.size() == 2) {
            List emptyList2 = Collections.EMPTY_LIST;
            ((LogSink) host.logger).log(logSeverity, message, emptyList2, includeStack, logLocally);
            return JsValue.EMPTY;
        }
        ArrayList arrayList = new ArrayList();
        // Extras come only from indices 2 to 4; with 7 arguments, indices 5 and 6 are ignored.
        for (int i = 2; i < Math.min(list.size(), 5); i++) {
            arrayList.add(((Interpreter) scope.storage).evaluate(scope, (JsValue) list.get(i)).asString());
        }
        ((LogSink) host.logger).log(logSeverity, message, arrayList, includeStack, logLocally);
        return JsValue.EMPTY;
    }
}
