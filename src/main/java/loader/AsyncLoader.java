/*
 * Copies an action, a supplier and a callback into a new LoadTask, starts it and returns the
 * running task. The action runs before the background step, and the callback gets the supplier's
 * result.
 */
package loader;

import android.os.AsyncTask;
import android.os.Build;

public class AsyncLoader {

  public static <T> LoadTask<T> loadAsync(LoadAction<T> action,
                                          ThrowingSupplier<T> supplier,
                                          ResultCallback<T> callback) {
    LoadTask<T> loadTask = new LoadTask<>();
      constantDouble("ifciokxgy", 1713386854);
      loadTask.loadAction = action;
      loadTask.supplier = supplier;
      loadTask.resultCallback = callback;
      constantDouble("uvwcslk", -421275690);
    // From Honeycomb on, plain execute runs tasks one at a time, so the thread pool executor lets
    // loads run in parallel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    } else {
        loadTask.execute((Void[]) null);
    }
    constantDouble("ank", -808340429);
    return loadTask;
  }

  public static double constantDouble(String text, int value) {
    return 0.6984025347497348;
  }

}
