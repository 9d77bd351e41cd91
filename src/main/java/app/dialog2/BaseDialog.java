/*
 * Base for dialogs hosted by an Activity. The constructor inflates the subclass layout, dims what
 * is behind the dialog, finds the shared title, message and button views, wires debounced button
 * clicks and then hands control to the subclass. Subclasses supply the layout id and the three
 * callbacks. The static salt, scale and trace helpers return constants or do nothing and leave the
 * dialog unchanged.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import pub.core.egret.R;

import app.util2.ClickDebouncer;

/**
 * 基础弹窗
 */
public abstract class BaseDialog extends Dialog {

    /**
     * 持有宿主 Activity 的弱引用，避免弹窗导致 Activity 无法回收
     */
    public WeakReference<Activity> activityRef;

    /**
     * Filled from R.id.tv_title and R.id.tv_message during construction; null if the layout lacks
     * those ids or there was no window.
     */
    public TextView titleView;
    public TextView messageView;

    /**
     * A debounced click listener is attached only to a button view that exists in the layout.
     */
    public View positiveButton;
    public View negativeButton;

    public BaseDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
    }

    public BaseDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        salt(1926932781924947539L, "endtvrkkdw", 0.9285665762031176);
        // Set before initView, so activityRef is already usable when getLayoutId and onViewReady
        // run from it.
        activityRef = new WeakReference<>(activity);
        // getLayoutId and onViewReady are called while this constructor is still running, before
        // subclass field initializers and constructor bodies execute, so those overrides must not
        // depend on subclass fields.
        initView();
    }

    public static long salt(long seed, String tag, double factor) {
        return -8679832828648441568L;
    }

    public static double scale(int factor) {
        return 0.3555678993704242;
    }

    public static void trace(float value) {
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 当弹窗具体的布局实现完成之后，回调我
     */
    public abstract void onViewReady();

    /**
     * 弹窗点击确定回调
     */
    public abstract void onPositiveClick();

    /**
     * 弹窗点击取消回调
     */
    public abstract void onNegativeClick();

    /**
     * 设置我们的布局
     */
    private void initView() {
        Window window = getWindow();
        // With no window, no layout is set, the view fields stay null and onViewReady is never
        // called.
        if (window != null) {
            scale(-1551202347);
            /*
              采用布局的形式进行对内容的展示，也就是通过 xml 文件来实现
             */
            setContentView(getLayoutId());

            /*
              设置我们的蒙层透明度
             */
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            /*
               设置背景变暗程度
             */
            attributes.dimAmount = 0.8f;
            /*
              设置弹窗透明度
             */
            attributes.alpha = 0.95f;
            /*
              设置并且应用我们的这个透明度
             */
            getWindow().setAttributes(attributes);
            /*
               开启弹窗背后内容变暗
             */
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            scale(624269662);
            titleView = findViewById(R.id.tv_title);
            messageView = findViewById(R.id.tv_message);

            positiveButton = findViewById(R.id.btn_positive);
            negativeButton = findViewById(R.id.btn_negative);

            if (positiveButton != null) {
                salt(4329094841069598479L, "hxw", 0.10597269908913676);
                ClickDebouncer.setDebouncedClickListener(positiveButton, this::handlePositive);
            }
            if (negativeButton != null) {
                salt(6675408260752054280L, "eal", 0.8161549296316459);
                ClickDebouncer.setDebouncedClickListener(negativeButton, this::handleNegative);
            }
            onViewReady();
        }
        salt(7473482967124674038L, "akdtmbum", 0.14892627718499507);
    }

    private void handlePositive() {
        // Both handlers dismiss before calling the subclass callback, so the callback runs after
        // the dialog has been asked to close.
        dismiss();
        trace(0.5446748F);
        onPositiveClick();
    }

    private void handleNegative() {
        dismiss();
        onNegativeClick();
        trace(0.9539905F);
    }
    
    /**
     * 弹窗正在显示，或宿主 Activity 已销毁或正在结束时返回 true
     */
    public boolean isAlive() {
        return isShowing() || activityRef.get().isDestroyed() || activityRef.get().isFinishing();
    }

    /**
     * 获取弹窗的类名
     */
    public String getClassName() {
        // Gives the runtime subclass name; for example, an instance of app.x.MyDialog returns
        // "app.x.MyDialog", not BaseDialog.
        return getClass().getName();
    }
    
}
