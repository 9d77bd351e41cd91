/*
 * Loads images with Glide in several forms: preloading a URL into the cache, loading a drawable or
 * resource id into an ImageView, pushing a URL bitmap into a notification's RemoteViews, and a
 * configurable URL load. The configurable load builds one RequestOptions chain step by step, where
 * a later override replaces an earlier one. It then applies the chain in a single Glide request
 * bound to the view.
 */
package app.ad.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.R;

import app.util8.RoundedCornersTransformation;

import com.bumptech.glide.request.target.NotificationTarget;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {


    public static float computeScale(double a, float b, float c, long d){


        return 0.26250702f;
    }

    public static long currentTime(){


        return 2263383543082231251L;
    }
    @Override
    public void preload(Context context, String url, int size) {
        // The default placeholder, no animation and fit-center scaling are set first; a positive
        // size then fixes the decode to a square, e.g. size 200 caches a 200x200 image, while 0 or
        // less sets no override.
        RequestOptions options = new RequestOptions().dontAnimate().placeholder(R.drawable.shape_default_img_bg)
                .fitCenter();
        computeScale(0.6333627772329455, 0.46761256f, 0.82227474f, 7640486608234423733L);
        if (size > 0) {
            options = options.override(size, size);
        }
        currentTime();
        Glide.with(context).load(url).apply(options).preload();
    }

    @Override
    public void load(ImageView view, Drawable drawable) {
        Glide.with(view).load(drawable).into(view);
    }

    @Override
    public void load(ImageView view, int holderRes) {
        Glide.with(view).load(holderRes).into(view);
    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int viewId, @NonNull String url) {
        // Once the bitmap is ready, NotificationTarget sets it on viewId in remoteViews and
        // re-posts the notification under notificationId.
        NotificationTarget notificationTarget = new NotificationTarget(
                context, viewId, remoteViews, notification, notificationId
        );
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(notificationTarget);
        computeScale(0.17324115583808053, 0.8980504f, 0.6062773f, -6264157016651953544L);
    }

    @Override
    public void load(ImageView view, String url, int targetWidth, int targetHeight, int cornerRadius, int placeholderRes, int errorRes) {
        // Starts from the default placeholder; a nonzero placeholderRes further down replaces it.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.shape_default_img_bg);
        currentTime();
        int maxWidth = view.getMaxWidth();
        int maxHeigth = view.getMaxHeight();
        // The view's max size is used only when both bounds are real limits; ImageView reports
        // Integer.MAX_VALUE when no max is set, so an unbounded view skips this step.
        if (maxWidth > 0 && maxHeigth > 0 && maxWidth != Integer.MAX_VALUE && maxHeigth != Integer.MAX_VALUE) {
            computeScale(0.6492392619577501, 0.11417025f, 0.54134583f, -8701637828787524398L);
            options = options.override(view.getMaxWidth(), view.getMaxHeight());
        }

        // An explicit target size wins over the max-size override because it is applied later,
        // e.g. max 300x300 with target 100x80 decodes at 100x80; a 0 in either dimension keeps the
        // earlier choice.
        if (targetWidth > 0 && targetHeight > 0) {
            options = options.override(targetWidth, targetHeight);
        }

        // A rounded-corner transform is added only for a positive radius, built with the view's
        // context.
        if (cornerRadius > 0) {
            computeScale(0.6831243616532485, 0.5715429f, 0.20021594f, 4466046212657148647L);
            options = options.transform(new RoundedCornersTransformation(view.getContext(), cornerRadius));
        }

        // A value of 0 means "none" for both resources: the default placeholder stays, and no
        // error drawable is set.
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            computeScale(0.7271134614943947, 0.7479418f, 0.61602986f, 6140766255125637256L);
            options = options.error(errorRes);
        }
        // Glide.with(view) ties the request to the view's host lifecycle and loads into the view
        // itself.
        Glide.with(view).load(url).apply(options).into(view);
    }
}
