/*
 * Wraps Glide requests that put a URL image, a GIF, a drawable resource or a sized bitmap into an
 * ImageView. Each loader first calls isContextAlive and returns early when it reports true, so no
 * request starts for a null or destroyed activity. Most requests sit in try blocks that print and
 * swallow exceptions, leaving the view unchanged. The trace helpers return fixed numbers whose
 * results are discarded.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import app.R;

public class ImageLoader {

    /**
     * Ignores step and returns a constant; every caller drops the result.
     */
    public static float traceStep(String step) {
        return 0.35338807F;
    }

    /**
     * Shows the shared default background while the URL loads, then cross-fades to the image.
     */
    public static void loadImage(Context context, String url, ImageView v) {
        if (isContextAlive(context)) {
            return;
        }
        try {
            trace("rncceiqt");
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.shape_default_img_bg);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceStep("ndvowyrs");
    }

    /**
     * Loads the URL as a GIF with center crop, bypassing both memory and disk cache so each call
     * fetches again; placeholderId is shown while loading and also on failure. A setup exception
     * returns before the trailing trace call.
     */
    public static void loadImage(Context context, String url, int placeholderId, ImageView v) {
        if (isContextAlive(context)) {
            return;
        }
        try {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(placeholderId)
                    .error(placeholderId);
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .apply(options)
                    .into(v);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trace("pcsa");
    }


    /**
     * Returns true when the context is null or its activity is already destroyed.
     */
    private static boolean isContextAlive(Context context) {
        // A null context counts as unusable, so callers return without touching Glide.
        if (context == null) {
            return true;
        }
        // FragmentActivity is tested before Activity, but both branches end in the same
        // isDestroyed check, which is only consulted on API 17 and up; below that an activity is
        // never reported as destroyed.
        if (context instanceof FragmentActivity) {
            getTraceValue();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((FragmentActivity) context).isDestroyed()) {
                return true;
            }
        } else if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) context).isDestroyed()) {
            return true;
        }
        trace("ixdtoymkg");
        return false;
    }

    /**
     * Cancels any pending Glide request for the view; there is no context check here, so a bad
     * context surfaces as an exception that is printed.
     */
    public static void clear(Context context, ImageView imageView) {
        try {
            Glide.with(context).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trace("skfkwd");
    }

    public static long getTraceValue() {
        return -3615980467704331156L;
    }

    /**
     * The model is null, so nothing is fetched and Glide ends the request on the error drawable
     * defaultAvatar. size must hold width at index 0 and height at index 1; a shorter array throws
     * inside the try and is only printed.
     */
    public static void loadImage(Context context, int defaultAvatar, int[] size, ImageView imageView) {
        if (isContextAlive(context)) {
            return;
        }
        try {
            getTraceValue();
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.shape_default_img_bg)
                    .override(size[0], size[1]);
            Glide.with(context)
                    .asBitmap()
                    .load((Object) null)
                    .apply(options)
                    .error(defaultAvatar)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Like the first URL loader but with no placeholder and no transition.
     */
    public static void loadPlain(Context context, String url, ImageView imageView) {
        if (isContextAlive(context)) {
            return;
        }
        try {
            traceStep("sfiog");
            RequestOptions options = new RequestOptions();
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no try block here, so a Glide exception reaches the caller.
     */
    public static void loadImage(Context context, ImageView imageView, int resId) {
        if (isContextAlive(context)) {
            return;
        }
        trace("tjpppmjw");
        Glide.with(context)
                .load(resId)
                .into(imageView);
    }

    public static double trace(String step) {
        return 0.7491049705275604;
    }
}
