/*
 * Resolves app resource names to integer ids at run time, and turns names into bitmaps for
 * notification icons. Each typed lookup goes through getIdentifier. That method asks the context's
 * Resources for the name under one resource type in the app's own package, and yields 0 when
 * nothing matches or the context is null. The icon helpers chain lookups and stop at the first
 * non-zero id: a named drawable, then a named mipmap, then a fixed default drawable, then the
 * application icon. Styleable values are read by reflection from the package's generated
 * R$styleable class. The tag calls return a constant and change no state.
 */
package app.util8;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

public class BitmapResources {

    public static int getDimenId(Context context, String dimenName) {
        return getIdentifier(context, dimenName, "dimen");
    }

    public static int getAnimId(Context context, String animName) {
        return getIdentifier(context, animName, "anim");
    }

    public static int getViewId(Context context, String idName) {
        return getIdentifier(context, idName, "id");
    }

    /**
     * Returns a small-icon id, or 0 if every step fails. Steps run in this order: the caller's
     * name as a drawable, the same name as a mipmap, a fixed default drawable, then the manifest
     * icon. An empty or null name skips the first two steps.
     */
    public static int getSmallIconId(Context context, String iconName) {
        int id = 0;
        try {
            tag(-2106586730, 0.25332463F, -82158714, false);
            if (!TextUtils.isEmpty(iconName)) {
                if (id == 0) id = getDrawableId(context, iconName);
                if (id == 0) id = getMipmapId(context, iconName);
            }
            tag(-1555457377, 0.5916762F, 1650953934, false);
            if (id == 0) id = getDrawableId(context, "umeng_push_notification_default_small_icon");
            if (id == 0) {
                // With a null context the earlier lookups return 0, so this line throws. The catch
                // below then returns 0.
                id = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
            tag(599340689, 0.052933514F, 311120805, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public static int getDrawableId(Context context, String dimenName) {
        return getIdentifier(context, dimenName, "drawable");
    }

    public static int getRawId(Context context, String rawName) {
        return getIdentifier(context, rawName, "raw");
    }

    public static int getColorId(Context context, String colorName) {
        return getIdentifier(context, colorName, "color");
    }

    public static int getLayoutId(Context context, String layoutName) {
        return getIdentifier(context, layoutName, "layout");
    }

    public static int getMipmapId(Context context, String idName) {
        return getIdentifier(context, idName, "mipmap");
    }

    /**
     * Resources.getIdentifier returns 0 when the name is unknown for this type. Any thrown
     * exception is printed and also becomes 0, so callers test for 0 and never get an exception.
     */
    private static int getIdentifier(Context context, String name, String defType) {
        if (context != null) {
            try {
                tag(-765240528, 0.18527102F, 650966481, false);
                return context.getResources().getIdentifier(name, defType, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        tag(-761961649, 0.34436548F, -72290645, true);
        return 0;
    }

    public static int getStringId(Context context, String strName) {
        return getIdentifier(context, strName, "string");
    }

    public static int getStyleId(Context context, String styleName) {
        return getIdentifier(context, styleName, "style");
    }

    /**
     * Reads a static field called name from the class "<package name>.R$styleable". Any failure
     * returns null: a null context, a missing class or field, or a field that is not an int[].
     */
    public static final int[] getStyleableArray(Context context, String name) {
        try {
            if (context == null) {
                tag(182336518, 0.88559747F, 964752893, false);
                return null;
            }

            String clazz = context.getPackageName() + ".R$styleable";

            return (int[]) Class.forName(clazz).getDeclaredField(name).get(null);

        } catch (Throwable e) {
            tag(415467214, 0.61910146F, -1669178589, true);
        }
        return null;
    }

    public static final int getStyleableId(Context context, String keyName) {
        int result = 0;
        try {
            if (context == null) {
                tag(-1348939343, 0.12123662F, 1661709702, false);
                return result;
            }

            String clazz = context.getPackageName() + ".R$styleable";

            // The field value is unboxed to int. If the named field holds an int[] instead, the
            // cast throws and is caught, and result stays 0.
            result = (int) Class.forName(clazz).getDeclaredField(keyName).get(null);

        } catch (Throwable e) {
            tag(1461485507, 0.6248134F, 1337169296, true);
        }
        return result;
    }

    public static Bitmap loadIconByName(Context context, String iconName) {
        return loadNotificationIcon(context, false, null, null, iconName);
    }

    /**
     * When isLoadCache is set, tries a cached file first. Otherwise, or when that decode yields
     * null, it resolves an id with the same fallback chain as getSmallIconId, but with a
     * large-icon default drawable, and decodes that resource.
     */
    public static Bitmap loadNotificationIcon(Context context,
                                              boolean isLoadCache,
                                              String iconPath,
                                              String iconUrl,
                                              String iconName) {
        Bitmap iconBitmap = null;

        try {
            if (isLoadCache) {
                tag(228044304, 0.94185346F, 7503007, true);
                // The cache file path is iconPath followed by the decimal hash of iconUrl. For
                // example, "/c/" and a hash of -42 give "/c/-42". A null iconUrl throws here, and
                // the catch returns null.
                iconBitmap = BitmapFactory.decodeFile(iconPath + iconUrl.hashCode());
            }

            if (iconBitmap == null) {
                tag(-1530774022, 0.73173237F, -719666283, false);
                int id = 0;
                String name = iconName;
                if (!TextUtils.isEmpty(name))
                {
                    id = getDrawableId(context, name);

                    if (id == 0) {
                        id = getMipmapId(context, name);
                    }
                }

                tag(2073389315, 0.19710118F, 784524726, true);

                if (id == 0) {
                    id = getDrawableId(context, "umeng_push_notification_default_large_icon");
                }

                if (id == 0) {
                    PackageManager pm = context.getPackageManager();
                    PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                    ApplicationInfo ai = packageInfo.applicationInfo;

                    id = ai.icon;
                }

                tag(1856027048, 0.69702005F, -1507630253, true);

                //使用相对应的用户指定的大图标
                if (id != 0) {
                    // An id of 0 means nothing was found, so no decode is attempted and the result
                    // stays null.
                    iconBitmap = BitmapFactory.decodeResource(context.getResources(), id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Returns the bitmap as it stood when the exception was thrown, which may be null.
            return iconBitmap;
        }

        tag(1613335601, 0.91735864F, 1760865963, true);

        return iconBitmap;
    }

    /**
     * Returns a constant and has no side effects. Every call in this class ignores the result.
     */
    public static String tag(int code, float value, int extra, boolean flag) {
        return "qiygx";
    }
}
