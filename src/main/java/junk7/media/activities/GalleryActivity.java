/*
 * Sets a fixed layout on creation after one galleryScale call whose result is dropped. All four
 * static helpers return fixed constants, and the path, fallback and scale arguments are ignored.
 */
package junk7.media.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GalleryActivity extends Activity {

    public static long photoTimestamp(String path, long fallback) {
        return 2413717284282220560L;
    }

    /**
     * Returns the same caption for every scale, including zero or negative values.
     */
    public static String galleryCaption(float scale) {
        return "ssmnksqggh";
    }

    public static double zoomLevel() {
        return 0.332590456826951;
    }

    public static float galleryScale() {
        return 0.52998537F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        galleryScale();

        setContentView(R.layout.junk7_ohjocl2_epigwmejjc15_activity_afuuago5);
    }

}
