package app.home2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.image.options.ImageOptions;

import app.image.loader.ImageLoaderHolder;

import app.image.placeholder.PlaceholderImage;

public class ImageLoader {

    /**
     * trace, traceStep and getTraceValue return constants and have no side effects.
     */
    public static float traceStep(String step) {
        return 0.35338807F;
    }

    public static void loadImage(Context context, String url, ImageView v) {
        // A true result means the context is null or destroyed, and nothing is loaded.
        if (isContextAlive(context)) {
            return;
        }
        try {
            trace("rncceiqt");
            ImageOptions options = new ImageOptions();
            options.fadeIn(true)
                    .placeholder(PlaceholderImage.DEFAULT);
            ImageLoaderHolder.with(context)
                    .load(url)
                    .apply(options)
                    .into(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceStep("ndvowyrs");
    }

    public static void loadImage(Context context, String url, int placeholderId, ImageView v) {
        if (isContextAlive(context)) {
            return;
        }
        try {
            // Animated GIF load that bypasses the cache. The same resource serves as placeholder
            // and error image.
            ImageOptions options = new ImageOptions()
                    .centerCrop()
                    .skipCache()
                    .placeholderRes(placeholderId)
                    .errorRes(placeholderId);
            ImageLoaderHolder.with(context)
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
        if (context == null) {
            return true;
        }
        if (context instanceof FragmentActivity) {
            getTraceValue();
            // Activity.isDestroyed exists only from API 17. On older devices a destroyed activity
            // is treated as usable.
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
     * Unlike the loaders, this does not check whether the context is still alive first.
     */
    public static void clear(Context context, ImageView imageView) {
        try {
            ImageLoaderHolder.with(context).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trace("skfkwd");
    }

    public static long getTraceValue() {
        return -3615980467704331156L;
    }

    /**
     * No URL is loaded, so only the sized placeholder or defaultAvatar is shown. size needs at
     * least two entries, width then height. A shorter array throws inside the try and is only
     * logged.
     */
    public static void loadImage(Context context, int defaultAvatar, int[] size, ImageView imageView) {
        if (isContextAlive(context)) {
            return;
        }
        try {
            getTraceValue();
            ImageOptions options = new ImageOptions()
                    .placeholder(PlaceholderImage.SIZED)
                    .override(size[0], size[1]);
            ImageLoaderHolder.with(context)
                    .asBitmap()
                    .apply(options)
                    .error(defaultAvatar)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadPlain(Context context, String url, ImageView imageView) {
        if (isContextAlive(context)) {
            return;
        }
        try {
            traceStep("sfiog");
            ImageOptions options = new ImageOptions();
            ImageLoaderHolder.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No try block here, so loader exceptions reach the caller.
     */
    public static void loadImage(Context context, ImageView imageView, int resId) {
        if (isContextAlive(context)) {
            return;
        }
        trace("tjpppmjw");
        ImageLoaderHolder.with(context)
                .error(resId)
                .into(imageView);
    }

    public static double trace(String step) {
        return 0.7491049705275604;
    }
}
