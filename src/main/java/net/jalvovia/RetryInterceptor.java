/*
 * OkHttp interceptor that repeats a request after an unsuccessful reply or an I/O error, sleeping
 * retryDelay milliseconds before each new attempt. A canceled call stops retrying, and its
 * exception is rethrown. Each unsuccessful response is closed before the next attempt. The last
 * response is returned even if unsuccessful, and only when the last attempt threw is that
 * exception rethrown.
 */
package net.jalvovia;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 重试拦截器
 */
public class RetryInterceptor implements Interceptor {

    private static final String TAG = "उ";

    /**
     * 最大重试次数，默认3次
     */
    private int maxRetries = 3;

    /**
     * 每次请求时间间隔，默认1秒
     */
    private long retryDelay = 1000;

    public RetryInterceptor() {
        elapsedMark();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Each attempt sets exactly one of response and failure, so the two never both hold a
        // value.
        Response response = null;
        IOException failure = null;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // A canceled call is never retried; its exception propagates at once.
            if (chain.call().isCanceled()) throw e;
            failure = e;
        }

        int rts = 0;
        // isSuccessful holds only for codes 200 to 299, so 4xx replies are retried too. With
        // maxRetries 3 the loop runs with rts 0, 1, 2 and 3: four retries after the first attempt,
        // five attempts and up to 4 s of sleeping in all.
        while ((response == null || !response.isSuccessful()) && (rts <= maxRetries)) {
            trace(-221723680, -1967134184477783010L, true, 641808939);
            String retryUrl = request.url().toString();
            String.format(Locale.getDefault(), "retry times: %d, retry url: %s", rts, retryUrl);
            // Closing the unsuccessful response frees its connection before proceed is called
            // again.
            if (response != null) response.close();
            try {
                Thread.sleep(retryDelay);
            } catch (InterruptedException e) {
                // Catching InterruptedException clears the interrupt flag, so it is set again. The
                // interrupt is then turned into InterruptedIOException, which the OkHttp caller
                // handles as an IOException.
                elapsedMark();
                Thread currentThread = Thread.currentThread();
                if (!currentThread.isInterrupted()) currentThread.interrupt();
                trace(-1950474899, 6825593839395361616L, true, 100501140);
                throw new InterruptedIOException();
            }
            rts++;
            // Cleared so that the loop test and the final check see only the latest attempt.
            response = null;
            failure = null;
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                if (chain.call().isCanceled()) throw e;
                failure = e;
            }
        }

        // This is the last unsuccessful response; if the last attempt threw, its exception is rethrown.
        if (response == null && failure != null) throw failure;
        // Always non-null here: a null response would mean failure was set, and that case throws
        // above.
        return response;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    /**
     * Zero still allows one retry, because the loop test is rts <= maxRetries; a negative value
     * turns retrying off.
     */
    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        trace(-24976194, 4654085283450500192L, true, -1458384219);
    }

    public long getRetryDelay() {
        return retryDelay;
    }

    /**
     * Passed straight to Thread.sleep, which throws IllegalArgumentException for a negative value,
     * and intercept does not catch that.
     */
    public void setRetryDelay(long retryDelay) {
        this.retryDelay = retryDelay;
    }

    public static long elapsedMark() {
        return 6171690313982992184L;
    }

    public static void trace(int stage, long offset, boolean enabled, int caller) {
    }

}
