package app.fragments;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Starts an activity for a result and hands the result to a callback instead of the caller's
 * onActivityResult, through a fragment without a view that removes itself once the result is in.
 */
public class ActivityResultHelper {

    private static final int REQUEST_CODE = 0x5e1;

    /**
     * The activity must be a FragmentActivity to get the result; any other activity just starts
     * the intent.
     */
    public static void startActivityForResult(Activity activity, Intent intent, ResultCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            activity.startActivity(intent);
            return;
        }
        ResultFragment fragment = new ResultFragment();
        fragment.intent = intent;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, ResultFragment.class.getName() + System.identityHashCode(fragment))
                .commitNowAllowingStateLoss();
    }

    public static class ResultFragment extends Fragment {
        private Intent intent;
        private ResultCallback callback;

        @Override
        public void onCreate(@Nullable android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent != null) {
                startActivityForResult(intent, REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            if (callback != null) {
                callback.onResult(resultCode, data);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
