/*
 * Cancels one stream on a connection. It skips errorCode bytes in the sink, writes a stream reset
 * with CANCEL, then removes the stream id from the connection's pending push requests. An
 * IOException from these steps is swallowed and the task still returns Unit; other exceptions
 * propagate.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;

public final class StreamCancelTask implements Computation {
    public final StreamConnection connection;
    public final int streamId;
    public final DataBuffer sink;
    public final int errorCode;

    /**
     * The trailing boolean is accepted but not stored.
     */
    public StreamCancelTask(StreamConnection connection, int streamId, DataBuffer sink, int errorCode, boolean ignored) {
        this.connection = connection;
        this.streamId = streamId;
        this.sink = sink;
        this.errorCode = errorCode;
    }

    @Override
    public final Object call() {
        StreamConnection connection = this.connection;
        int streamId = this.streamId;
        DataBuffer sink = this.sink;
        int errorCode = this.errorCode;
        try {
            // The calls below can throw IOException without declaring it.
            if (false) {
                throw (IOException) null;
            }
            connection.pushObserver.getClass();
            // errorCode is used here as the number of bytes to skip.
            sink.skip(errorCode);
            connection.writer.resetStream(streamId, StreamError.CANCEL);
            // The removal holds the connection's own monitor.
            synchronized (connection) { connection.pushRequests.remove(streamId); }
        } catch (IOException ignored) {

        }
        return Unit.INSTANCE;
    }
}
