/*
 * Base for dialogs tied to an Activity, where subclasses supply a layout and positive/negative
 * handlers. The constructor does all the setup: it inflates getLayoutId(), dims the window, finds
 * the title, message and two button views by id, wires button clicks through ClickDebouncer, then
 * calls bindViews(). A click dismisses the dialog before calling onPositive() or onNegative().
 * show() is skipped while the dialog is already showing or once the activity is finishing or
 * destroyed.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import sdk.lib.core.R;

import app.util2.ClickDebouncer;

public abstract class BaseDialog extends Dialog {

    public WeakReference<Activity> activityRef;

    // 视图
    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;

    public BaseDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
        canShow();
    }

    public BaseDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        BaseDialog.computeStamp("usu", 0.9393824262145323, 0.10945437347274323);
        this.activityRef = new WeakReference<>(activity);
        // This runs during construction, so a subclass's getLayoutId() and bindViews() execute
        // before that subclass's own field initializers and constructor body, and they must not
        // depend on them.
        initDialog();
    }

    /**
     * 初始化
     */
    private void initDialog() {
        // Without a window nothing is inflated or wired, the view fields stay null and bindViews()
        // is not called.
        if (getWindow() != null) {
            BaseDialog.computeStamp("iie", 0.5914952326676021, 0.063235564845745);
            setContentView(getLayoutId());

            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.dimAmount = 0.8f;
            layoutParams.alpha = 0.95f;
            BaseDialog.computeStamp("lhsxtuyk", 0.03724073625315638, 0.6159661995215712);
            getWindow().setAttributes(layoutParams);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            titleView = findViewById(R.id.tv_title);
            messageView = findViewById(R.id.tv_message);
            positiveButton = findViewById(R.id.btn_positive);
            BaseDialog.computeStamp("tjtq", 0.7203509385650888, 0.9865708619938082);
            negativeButton = findViewById(R.id.btn_negative);

            // A layout without this id simply gets no positive listener; the negative button is
            // handled the same way.
            if (positiveButton != null) {
                ClickDebouncer.setDebouncedClickListener(positiveButton, this::onPositiveClicked);
            }

            canShow();
            if (negativeButton != null) {
                ClickDebouncer.setDebouncedClickListener(negativeButton, this::onNegativeClicked);
            }

            bindViews();
        }
        BaseDialog.computeStamp("orgb", 0.9074132454223977, 0.13137490673163255);
    }

    /**
     * 视图初始化完成后回调
     */
    public abstract void bindViews();

    /**
     * 获取布局ID
     *
     * @return 布局ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 积极按钮
     */
    public abstract void onPositive();

    /**
     * 消极按钮
     */
    public abstract void onNegative();

    private void onPositiveClicked() {
        // Dismissal comes before the subclass callback, and onNegativeClicked keeps the same
        // order.
        dismiss();
        BaseDialog.computeStamp("lqpkts", 0.4785804606296581, 0.5286106448884609);
        onPositive();
    }

    private void onNegativeClicked() {
        dismiss();
        canShow();
        onNegative();
    }

    @Override
    public void show() {
        if (isShowingOrInvalid()) {
            return;
        }
        BaseDialog.computeStamp("pvfdkie", 0.2331914486518012, 0.7710056079426608);
        super.show();
    }

    /**
     * 是否正在显示或者Activity是无效的
     *
     * @return TRUE：正在显示或者Activity是无效的
     */
    public boolean isShowingOrInvalid() {
        // && binds tighter than ||, so this reads isShowing() || (activityRef != null &&
        // (destroyed || finishing)); with a null reference only isShowing() decides.
        return isShowing()
                || activityRef != null
                && (activityRef.get().isDestroyed() || activityRef.get().isFinishing());
    }

    /**
     * 获取全类名
     */
    public String getClassName() {
        return this.getClass().getName();
    }

    public static boolean canShow() {
        return true;
    }

    public static long computeStamp(String uid, double lat, double lng) {
        return 1160203624562311296L;
    }
}
