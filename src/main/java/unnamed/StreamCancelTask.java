/*
 * Cancels one stream on a connection. It skips errorCode bytes in the sink, writes a stream reset
 * with CANCEL, then removes the stream id from the connection's pending push requests. An
 * IOException from these steps is swallowed and the task still returns Unit; other exceptions
 * propagate.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okio.Buffer;

public final class StreamCancelTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final Buffer sink;
    public final int errorCode;

    /**
     * The trailing boolean is accepted but not stored.
     */
    public StreamCancelTask(Http2Connection connection, int streamId, Buffer sink, int errorCode, boolean ignored) {
        this.connection = connection;
        this.streamId = streamId;
        this.sink = sink;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        Buffer sink = this.sink;
        int errorCode = this.errorCode;
        try {
            // The calls below can throw IOException without declaring it.
            if (false) {
                throw (IOException) null;
            }
            // errorCode is used here as the number of bytes to skip.
            sink.skip(errorCode);
            connection.getWriter().rstStream(streamId, ErrorCode.CANCEL);
            // The removal holds the connection's own monitor; pushResetLater queues it on the
            // connection's push queue, after this task.
            connection.pushResetLater$okhttp(streamId, ErrorCode.CANCEL);
        } catch (IOException ignored) {

        }
        return Unit.INSTANCE;
    }
}
