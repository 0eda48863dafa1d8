/*
 * Encodes process details into an EncoderContext one field at a time, in a fixed order. The
 * process name goes in as an object, pid and importance as ints, and the default-process flag as a
 * boolean, each under one of the four shared keys.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements ValueEncoder {

    public static final ProcessInfoEncoder INSTANCE =
            new ProcessInfoEncoder();

    public static final FieldKey PROCESS_NAME_KEY =
            FieldKey.of("processName");

    public static final FieldKey PID_KEY =
            FieldKey.of("pid");

    public static final FieldKey IMPORTANCE_KEY =
            FieldKey.of("importance");

    public static final FieldKey DEFAULT_PROCESS_KEY =
            FieldKey.of("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProcessDetails details = (ProcessDetails) obj;
        EncoderContext context = (EncoderContext) obj2;
        // The object must be a ProcessDetailsData, because every field is read through that cast;
        // any other ProcessDetails type throws ClassCastException.
        String processName = ((ProcessDetailsData) details).processName;
        context.add(PROCESS_NAME_KEY, processName);
        int pid = ((ProcessDetailsData) details).pid;
        context.addInt(PID_KEY, pid);
        int importance = ((ProcessDetailsData) details).importance;
        context.addInt(IMPORTANCE_KEY, importance);
        boolean defaultProcess = ((ProcessDetailsData) details).defaultProcess;
        context.addBoolean(DEFAULT_PROCESS_KEY, defaultProcess);
    }
}
