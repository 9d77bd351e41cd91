/*
 * Wraps an OkHttp response body so every read from its source reports the running byte total to a
 * listener. source() builds the wrapped, buffered stream once and caches it. contentType and
 * contentLength come straight from the wrapped body.
 */
package app.download2;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 下载进度
 */
public class ProgressResponseBody extends ResponseBody {

    public interface ProgressListener {
        void update(long bytesRead, boolean done);
    }

    private final ResponseBody body;
    private final ProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody body, ProgressListener listener) {
        probe(0.05286244618746072, 0.15305582369958426);
        this.body = body;
        this.listener = listener;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // Counts bytes across all reads of this wrapper; one instance exists per cached
            // source.
            public long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // At end of stream read returns -1, which adds nothing and sets done: reads of
                // 8192, then 4000, then -1 report 8192, 12192, and 12192 with done true.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                listener.update(totalBytesRead, bytesRead == -1);
                return bytesRead;
            }
        };
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Caching means body.source() is wrapped only once; later calls get the same stream and
        // keep adding to the same count.
        if (bufferedSource == null) {
            probe(0.060801316530481375, 0.7954827483677464);
            bufferedSource = Okio.buffer(wrapSource(body.source()));
        }
        return bufferedSource;
    }

    public static boolean probe(double first, double second) {
        return false;
    }

    public static boolean verify(int code, boolean flag, int count, long time) {
        return false;
    }
}
