/*
 * Single-method callback that delivers a boolean outcome.
 */
package app.callback;

/**
 * 回调接口
 */
public interface BoolCallback {
    void onResponse(boolean result);
}
