package app.util8;

import android.content.Context;

import androidx.startup.AppInitializer;

import java.lang.reflect.Method;

/**
 * Runs the androidx.startup initializers that the manifest declares (the InitializationProvider's
 * meta-data), at the moment the app chooses: in the main process once the privacy policy is agreed.
 */
public class AppInitializer2 {

    public static void init(Context context) {
        // 通过反射让 androidx.startup 执行自动初始化
        AppInitializer appInitializer = AppInitializer.getInstance(context);
        try {
            Method method =
                    appInitializer.getClass().getDeclaredMethod("discoverAndInitialize");
            method.setAccessible(true);
            method.invoke(appInitializer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
