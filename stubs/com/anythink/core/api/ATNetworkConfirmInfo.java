// Stand-in for the TopOn (AnyThink, channel "top_un") SDK (not served by any registry): download-confirm info (only passed to listeners).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
