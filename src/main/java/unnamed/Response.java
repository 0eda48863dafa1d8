/*
 * Holds an immutable HTTP response: status, headers, body, timing, the related prior, network and
 * cache responses, and trailers. newBuilder is the route to a modified copy, close releases the
 * body, and the static header method does lookups by name.
 */
package unnamed;

import java.io.Closeable;

public final class Response implements Closeable {

    public final ResponseBody body;
    public final int code;
    public final Response cacheResponse;
    public final Response cacheResponseBody;
    public final Exchange exchange;
    public final Handshake handshake;
    public final Headers headers;
    public final boolean isSuccessful;
    public final String message;
    public final NetworkResponse networkResponse;
    public final Response priorResponse;
    public final long receivedResponseAtMillis;
    public final TimerHolder request;
    public final long sentRequestAtMillis;
    public final Protocol protocol;
    public final Trailers trailers;

    public Response(
            TimerHolder request,
            Protocol protocol,
            String message,
            int code,
            Handshake handshake,
            Headers headers,
            ResponseBody body,
            NetworkResponse networkResponse,
            Response priorResponse,
            Response cacheResponse,
            Response cacheResponseBody,
            long sentRequestAtMillis,
            long receivedResponseAtMillis, Exchange exchange, Trailers trailers) {

        // request, protocol, message, body and trailers are required and throw
        // NullPointerException if null. handshake, headers, the linked responses and exchange may
        // be null.
        request.getClass();
        protocol.getClass();
        message.getClass();
        body.getClass();
        trailers.getClass();
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.networkResponse = networkResponse;
        this.priorResponse = priorResponse;
        this.cacheResponse = cacheResponse;
        this.cacheResponseBody = cacheResponseBody;
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
        this.exchange = exchange;
        this.trailers = trailers;
        // True only for 2xx codes. For example, 200 and 299 give true, while 199, 304 and 404 give
        // false.
        isSuccessful = code >= 200 && code < 300;
    }

    /**
     * A null response throws, and a header that is absent comes back as null. A response
     * constructed with null headers throws here too.
     */
    public static String header(Response response, String name) {
        response.getClass();
        String value = response.headers.get(name);
        return value != null ? value : null;
    }


    public final ResponseBuilder newBuilder() {
        // The builder's defaults are set first and then every field is overwritten from this
        // response, so the returned builder reproduces this response exactly until it is edited.
        ResponseBuilder builder = new ResponseBuilder(0);
        builder.code = -1;
        builder.body = ResponseBody.EMPTY;
        builder.trailers = Trailers.EMPTY;
        builder.request = this.request;
        builder.protocol = this.protocol;
        builder.code = this.code;
        builder.message = this.message;
        builder.handshake = this.handshake;
        // Headers go through ViewUtils.copyOf rather than being assigned directly, unlike every
        // other field.
        builder.headers = ViewUtils.copyOf(this.headers);
        builder.body = this.body;
        builder.networkResponse = this.networkResponse;
        builder.priorResponse = this.priorResponse;
        builder.cacheResponse = this.cacheResponse;
        builder.cacheResponseBody = this.cacheResponseBody;
        builder.sentRequestAtMillis = this.sentRequestAtMillis;
        builder.receivedResponseAtMillis = this.receivedResponseAtMillis;
        builder.exchange = this.exchange;
        builder.trailers = this.trailers;
        return builder;
    }

    @Override
    public final void close() {
        // Only the body is closed. The constructor guarantees it is non-null, so close never
        // throws NullPointerException for a missing body.
        this.body.close();
    }

    @Override
    public final String toString() {
        // request.content is cast to RequestUrl, so a request whose content has another type
        // throws ClassCastException when the response is printed.
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + (RequestUrl) this.request.content + '}';
    }

}
