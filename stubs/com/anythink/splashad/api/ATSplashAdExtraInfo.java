// Stand-in for the TopOn (AnyThink, channel "top_un") SDK (not served by any registry): extra info passed on splash dismiss.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
