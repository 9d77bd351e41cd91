/*
 * Callbacks for a Request2's lifecycle: dispatch with its result and a Runnable, completion, or a
 * NetworkError.
 */
package request;

import app.network.error.NetworkError;

public interface RequestListener {

    void onDispatch(Request2<?> request, ResultWrapper<?> result, Runnable runnable );

    void onComplete(Request2<?> request, ResultWrapper<?> result);

    void onError(Request2<?> request, NetworkError error);
}
