/*
 * Image-loading contract with one preload and four load overloads: into an ImageView from a
 * drawable, a resource, or a URL with size, corner radius and fallback resources, or into a
 * notification's RemoteViews.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * Image loading; the app implements it and hands it in through QfqImageUtil.
 */
public interface QfqImageLoader {

    void preload(Context context, String url, int size);

    void load(ImageView view, Drawable drawable);

    void load(ImageView view, int holderRes);

    void load(Context context, int notificationId, Notification notification, RemoteViews remoteViews, int viewId, String url);

    void load(ImageView view, String url, int targetWidth, int targetHeight, int cornerRadius, int placeholderRes, int errorRes);
}
