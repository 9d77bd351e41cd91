/*
 * A one-method contract that hands a non-null result callback to whichever implementation receives
 * it.
 */
package ad.core;

import androidx.annotation.NonNull;

import app.ads2.ResultCallback;

public  interface AdEventDispatcher {

    void dispatch(@NonNull ResultCallback callback);
}
