/*
 * Single-method callback interface that receives an Android Intent to act on.
 */
package app.config8;

import android.content.Intent;

public interface IntentHandler {
    
    void handleIntent(Intent intent);

}
