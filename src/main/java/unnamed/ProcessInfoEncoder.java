package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProcessInfoEncoder implements ObjectEncoder {

    public static final ProcessInfoEncoder INSTANCE =
            new ProcessInfoEncoder();

    public static final FieldDescriptor PROCESS_NAME_KEY =
            FieldDescriptor.of("processName");

    public static final FieldDescriptor PID_KEY =
            FieldDescriptor.of("pid");

    public static final FieldDescriptor IMPORTANCE_KEY =
            FieldDescriptor.of("importance");

    public static final FieldDescriptor DEFAULT_PROCESS_KEY =
            FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProcessDetails details = (ProcessDetails) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        String processName = ((ProcessDetailsData) details).processName;
        context.add(PROCESS_NAME_KEY, processName);
        int pid = ((ProcessDetailsData) details).pid;
        context.add(PID_KEY, pid);
        int importance = ((ProcessDetailsData) details).importance;
        context.add(IMPORTANCE_KEY, importance);
        boolean defaultProcess = ((ProcessDetailsData) details).defaultProcess;
        context.add(DEFAULT_PROCESS_KEY, defaultProcess);
    }
}
