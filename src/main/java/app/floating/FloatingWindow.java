/*
 * Operations on a floating view: create it, attach it to or detach it from activities, set a click
 * handler, remove it, and cache or clear a feedback activity.
 */
package app.floating;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 悬浮窗口
 */
public interface FloatingWindow {

    void add2(Context context);

    void attach2(Activity activity);

    void setClickListener(View.OnClickListener clic);

    void detach2(Activity activity);

    void remove();

    void cacheFeedbackActivity(Activity activity);

    void clearFeedbackActivity(Activity activity);
}
