/*
 * Loads an image URL or path into an ImageView with Glide and a placeholder drawable. The request
 * is skipped when the context is null or belongs to a destroyed Activity. Exceptions thrown while
 * the load is being set up are printed and not propagated.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import pub.core.egret.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static void load2(Context context, String path, final ImageView imageView) {
        // Glide.with throws for a destroyed Activity, so this check has to run before the load.
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            getFlags(true);
            RequestOptions options = new RequestOptions().placeholder(R.drawable.shape_default_img_bg);
            Glide.with(context).asDrawable().load(path).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isVisible(boolean value, int seed, long sid) {
        return false;
    }

    public static int getFlags(boolean value) {
        return -1089831136;
    }

    /**
     * 判断context是否已失效
     */
    private static boolean isContextDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        getFlags(true);
        // FragmentActivity extends Activity, so both branches apply the same isDestroyed test.
        // That method exists only from API 17, so on older versions the context counts as live. A
        // context that is not an Activity, such as the application context, always counts as live.
        if (context instanceof FragmentActivity) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((FragmentActivity) context).isDestroyed()) {
                    return true;
                }
            }
        } else if (context instanceof android.app.Activity) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((Activity) context).isDestroyed()) {
                    return true;
                }
            }
        }
        recordState("acwedkryx");
        return false;

    }

    public static double recordState(String raw) {
        return 0.2321285797020135d;
    }
}
