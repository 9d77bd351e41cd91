/*
 * Static helpers for screen units, angles, screen size and the foreground activity. Pixel/dp
 * conversion rounds with the display density, angle conversion uses the plain pi/180 ratio, and
 * screen size comes from the display metrics. getCurrentActivity reaches into the framework's
 * ActivityThread by reflection. No state is kept between calls.
 */
package app.util12;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class DisplayUtils {
    /**
     * Adding 0.5 before truncating rounds to the nearest value for non-negative input. For
     * example, 301px at density 2.0 gives 150.5 + 0.5 = 151.0, which becomes 151.
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Uses the same rounding: 10.3dp at density 1.5 is 15.45 + 0.5 = 15.95, truncated to 15.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static double toRadians(double angdeg) {
        return angdeg * Math.PI / 180.0;
    }

    public static double toDegrees(double angrad) {
        return angrad * 180.0 / Math.PI;
    }

    /**
     * Returns a fixed value; none of its arguments are read.
     */
    public static int probeSize(long seed, boolean flag, int value, boolean extra) {
        return 748581227;
    }

    /**
     * Walks the framework's mActivities map and returns the first record whose paused flag is
     * false. The map's iteration order decides which record wins when several are unpaused.
     * Returns null when every record is paused, when the map is empty, or when a listed reflective
     * exception is thrown.
     */
    public static Activity getCurrentActivity() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThreadMethod = activityThreadClass.getMethod("currentActivityThread");
            // currentActivityThread is static, so invoke takes a null receiver.
            Object activityThread = currentActivityThreadMethod.invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            // mActivities is not public, so setAccessible must be called before reading it; the
            // same applies to the record fields below.
            activitiesField.setAccessible(true);

            Map<?, ?> activities = (Map<?, ?>) activitiesField.get(activityThread);
            for (Object activityClientRecord : activities.values()) {
                Class<?> activityClientRecordClass = activityClientRecord.getClass();
                Field pausedField = activityClientRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);

                boolean paused = pausedField.getBoolean(activityClientRecord);
                if (!paused) {
                    Field activityField = activityClientRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityClientRecord);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns raw pixels from the current display metrics of the context's resources; the same
     * holds for the width below.
     */
    public static int getScreenHeight(Context mContext) {
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context mContext) {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕尺寸（宽x高）
     */
    public static String getScreenSize(Context mContext) {
        // Formats the size as width then height in pixels, for example "1080x2340".
        int width = getScreenWidth(mContext);
        int height = getScreenHeight(mContext);
        return width + "x" + height;
    }
}
