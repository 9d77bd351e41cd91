package app.ads2;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * ActivityHost - Activity operations.
 */
public interface ActivityHost {
    /**
     * Navigate with fragment operations.
     */
    void navigate(String target, int frag);
    
    /**
     * Get host activity.
     */
    Activity getActivity3();
    
    /**
     * Get fragment instance.
     */
    Fragment getFragment();
}
