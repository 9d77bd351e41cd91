package app.fragments;

import android.content.Intent;

/**
 * Gets the result of an activity started through ActivityResultHelper.
 */
public interface ResultCallback {
    void onResult(int resultCode, Intent data);
}
