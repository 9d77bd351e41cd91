/*
 * Runs Request2 objects as a small HTTP queue. execute hands each request to a fixed pool of
 * worker threads. The worker first lets performCacheClear cut the request short, then sends it
 * with HttpURLConnection and lets the request parse the NetworkResponse into a ResultWrapper. The
 * outcome is posted to deliveryHandler. Timeouts, I/O failures and non-2xx statuses become
 * NetworkError subclasses and reach the request's deliverError.
 */
package request;

import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.network.error.NetworkError;
import app.network.error.NetworkTimeoutError;
import app.network.error.NoConnectionError;
import app.network.error.ServerError;

/**
 * Request queue: each request is sent on a worker thread, and its result or error is handed to the
 * request on the thread of the given handler.
 */
public class StringUtils {

    /**
     * The same 10 second limit applies to connecting and to each read, not to the whole request.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * At most four requests are in flight at once; further ones wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Handler deliveryHandler;

    public StringUtils(Handler deliveryHandler) {
        this.deliveryHandler = deliveryHandler;
    }

    public <T> void execute(final Request2<T> request) {
        executor.execute(() -> {
            // A request that returns true here gets neither deliverResponse nor deliverError.
            if (request.performCacheClear()) {
                return;
            }
            ResultWrapper<T> result;
            try {
                // Parsing runs on the worker thread and only for 2xx responses, since send throws
                // for any other status.
                result = request.parseNetworkResponse(send(request));
            } catch (NetworkError error) {
                result = ResultWrapper.failure(error);
            }
            // Copied into a final local so the posted lambda can capture it.
            final ResultWrapper<T> delivered = result;
            // Delivery happens on the handler's thread, so request callbacks run on the main
            // thread if the handler is bound to the main looper.
            deliveryHandler.post(() -> {
                if (delivered.isSuccess()) {
                    request.deliverResponse(delivered.data);
                } else {
                    request.deliverError(delivered.error);
                }
            });
        });
    }

    private static NetworkResponse send(Request2<?> request) throws NetworkError {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // methodName maps any code other than POST, PUT or DELETE to GET.
            connection.setRequestMethod(methodName(request.getMethod()));
            byte[] body = request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                // Content-Type is set only when there is a body to write; the body is written
                // before the response code is read.
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int statusCode = connection.getResponseCode();
            // For statuses of 400 and up the error stream is read, because getInputStream throws
            // for those; the error stream may be null, which readAll turns into an empty body.
            InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // The status line comes back with a null key and is skipped; a header with several
                // values keeps only the first.
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            NetworkResponse response = new NetworkResponse(statusCode, readAll(in), headers);
            // A 404 or a 304, for example, becomes a ServerError that still carries the status,
            // body and headers.
            if (statusCode < 200 || statusCode > 299) {
                throw new ServerError(response);
            }
            return response;
        } catch (SocketTimeoutException e) {
            throw new NetworkTimeoutError();
        } catch (IOException e) {
            throw new NoConnectionError(e);
        } finally {
            // The connection is disconnected on every path, including the thrown ServerError.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String methodName(int method) {
        switch (method) {
            case Request2.Method.POST:
                return "POST";
            case Request2.Method.PUT:
                return "PUT";
            case Request2.Method.DELETE:
                return "DELETE";
            default:
                return "GET";
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            // No stream yields an empty array rather than null, so NetworkResponse.data is not
            // null for responses built here.
            return new byte[0];
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int count;
            while ((count = input.read(chunk)) != -1) {
                out.write(chunk, 0, count);
            }
            return out.toByteArray();
        }
    }
}
