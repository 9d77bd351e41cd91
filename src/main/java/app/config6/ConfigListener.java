/*
 * Callback through which ConfigManager hands a loaded AdConfig2 to a waiting caller.
 */
package app.config6;

import lorvitor.lfbpqs4.fkpxyuqby1.config.AdConfig2;

public interface ConfigListener {
    void onConfigLoaded(AdConfig2 config);
}
