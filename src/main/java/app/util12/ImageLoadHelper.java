/*
 * Forwards to app.home2.ImageLoader.loadImage, passing the url before the ImageView.
 */
package app.util12;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoadHelper {

    public static void loadImage(Context context, ImageView imageView, String url) {
        app.home2.ImageLoader.loadImage(context, url, imageView);
    }

}
