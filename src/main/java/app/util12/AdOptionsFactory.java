package app.util12;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * Slot options shared by the GroMore video loads (UnitedAdManager).
 */
public class AdOptionsFactory {

    /** Video plays muted, with the AdMob app volume at 0, as for the rewarded video slot. */
    public static TTVideoOption createVideoOption() {
        return new TTVideoOption.Builder().setMuted(true).setAdmobAppVolume(0f).build();
    }
}
