/*
 * Runs as a one-test command: it picks an activity, brings it to a settled screen, prints what it
 * shows and saves a picture. With no -Dstart it resolves the app's launcher activity and drives it
 * through tests.start.Phone until the Egret bridge reports initialized; with -Dstart it builds
 * that class directly. Native graphics mode makes drawing into the Bitmap produce real pixels.
 */
package cn.talrolor.promotion;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.FileOutputStream;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): it starts the local server stand-in and points the app at it,
 * Robolectric creates the Application that the manifest names, then this starts the launcher activity, or the one given as -Dstart=class.name, idles the main
 * looper, prints the screen's view tree with its texts and writes it to -Dpng (default screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @BeforeClass
    public static void startServer() {
        server.LocalServer.start();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // An empty default means no class was given, which selects the launcher path below.
        String name = System.getProperty("start", "");
        boolean launcher = name.isEmpty();
        if (launcher) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            // The intent carries MAIN, LAUNCHER and this package, so only this app's launcher
            // activities match, and the first one found is used.
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) {
                throw new IllegalStateException("The manifest names no launcher activity: give -Dstart=class.name");
            }
            name = found.get(0).activityInfo.name;
        }
        // Only the -Dstart branch passes this explicit intent on to buildActivity.
        intent.setComponent(new ComponentName(context, name));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity;
        if (launcher) {
            // As a person on a phone: the splash page, agreeing on the privacy page of a first start,
            // until the main screen shows its game.
            activity = new tests.start.Phone().startAndAgree();
            tests.start.Phone.until("the game to start", () -> app.egret.bridge.EgretBridge.getInstance().isInitialized());
        } else {
            activity = Robolectric.buildActivity(type, intent).setup().get();
        }
        // Runs main-thread work still queued, so the printed tree and the picture reflect it.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Activity shown = activity;
        // Peeks without removing the recorded intent; it is printed only when it names an explicit
        // component.
        Intent next = Shadows.shadowOf(activity).peekNextStartedActivity();
        System.out.println("Application: " + context.getClass().getName());
        System.out.println("Activity: " + shown.getClass().getName() + (shown.isFinishing() ? " (finishing)" : ""));
        if (next != null && next.getComponent() != null) {
            System.out.println("Started next: " + next.getComponent().getClassName());
        }
        View root = shown.getWindow().getDecorView();
        print(root, "");
        int width = 720;
        int height = 1280;
        // EXACTLY specs force the decor view to 720 by 1280 regardless of its content, and layout
        // places it at the origin, so the picture always has that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        String png = System.getProperty("png", "screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png);
    }

    /**
     * Prints one line per visible view, depth first, indenting two spaces per level; a view that
     * is not VISIBLE is skipped together with its whole subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // An id that is not a resource entry falls back to its raw number.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (android.content.res.Resources.NotFoundException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        // Empty texts are left off, so only views that show text get quotes.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
