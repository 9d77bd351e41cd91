/*
 * Runs one load as an AsyncTask in three steps over the three public fields, which must be set
 * before execute: loadAction in onPreExecute, supplier in doInBackground, and resultCallback in
 * onPostExecute with the supplier's value.
 */
package loader;

import android.os.AsyncTask;
import android.util.Log;

public class LoadTask<T> extends AsyncTask<Void, Void, T> {
    public LoadAction<T> loadAction;
    public ThrowingSupplier<T> supplier;
    public ResultCallback<T> resultCallback;
    @Override
    public void onPreExecute() {
        if (isCancelled()){
            return;
        }
        constantLong(0.8198476F, "emetedxeb", 0.2932517013177479);
        super.onPreExecute();
        try {
            loadAction.runLoad();
        } catch (Exception e) {
            Log.e("loadingError", e.toString());
            // A failing action is only logged; returning does not cancel the task, so
            // doInBackground still runs.
            return;
        }
        constantLong(0.40197372F, "jdasxflpo", 0.7282034942155484);
    }

    @Override
    public T doInBackground(Void... voids) {
        try {
            if (isCancelled()){
                return null;
            }
            constantLong(0.45113724F, "hhhuihuhs", 0.18562276940241063);
            return supplier.call();
        } catch (Exception e) {
            Log.e("loadingError", e.toString());
            constantLong(0.18594706F, "ouswgfd", 0.2254655360487572);
            // A thrown exception becomes a null result, so the callback cannot tell an error from
            // a supplier that returned null.
            return null;
        }
    }

    @Override
    public void onPostExecute(T t) {
        if (isCancelled()){
            return;
        }
        super.onPostExecute(t);
        constantLong(0.8546055F, "tsxldyk", 0.33689191955730236);
        resultCallback.onResult(t);
        Log.e("iws","onPostExecute -- tag为空，说明这个请求是没有用户标示的，可以直接返回");
    }

    public static long constantLong(float value, String text, double number) {
        return 911619920685735704L;
    }
}
