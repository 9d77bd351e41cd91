/*
 * A draggable floating view that inflates a fixed layout into itself and handles all of its own
 * touch input. On press it records the start point and time, recomputes how far it may move inside
 * its parent, and stops any running snap animation. On move it shifts by the raw finger delta,
 * clamped to the parent. On release it animates horizontally to the nearer side edge and, if the
 * gesture was short and small, reports a click to the listener given to setClickListener.
 */
package app.ad.nativead.floatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.home.R;

/**
 * 可拖动、贴边的自定义浮动窗口视图。
 * 支持点击事件，使用固定布局。
 */
public class FloatWindowView extends FrameLayout {

    // 成员变量
    private float lastRawX;
    private float lastRawY;
    /**
     * Raw screen coordinates at press, kept apart from lastRawX/lastRawY, which advance on every
     * move, so the click check measures total travel.
     */
    private float downX;
    private float downY;
    private long downTime;

    /**
     * Largest X and Y that keep the view inside its parent, refreshed only on ACTION_DOWN.
     * Example: parent 1080 wide and view 200 wide give maxX 880.
     */
    private int maxX;
    private int maxY;

    // 点击事件监听器
    private OnClickListener clickListener;

    /**
     * 点击判定的时间阈值
     */
    private final long CLICK_TIMEOUT = 500; // 500ms 内算作点击

    /**
     * 贴边动画
     */
    private android.animation.ValueAnimator animator;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 初始化视图，加载内部布局
     */
    private void initView(Context context) {
        // 仅加载内部布局到自身
        inflate(context, R.layout.layout_float_window, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downX = lastRawX;
                downY = lastRawY;
                downTime = System.currentTimeMillis();

                // 更新边界并停止动画
                updateBounds();
                cancelAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                moveView(event);
                break;
            case MotionEvent.ACTION_UP:
                // The snap runs on every release, so a tap also starts the edge animation.
                snapToEdge();
                long upTime = System.currentTimeMillis();
                long duration = upTime - downTime;

                // 判断是否为点击事件
                if (duration <= CLICK_TIMEOUT) {
                    float currentRawX = event.getRawX();
                    float currentRawY = event.getRawY();
                    float distanceX = Math.abs(currentRawX - downX);
                    float distanceY = Math.abs(currentRawY - downY);

                    if (distanceX <= 20 && distanceY <= 20 && clickListener != null) {
                        clickListener.onClick(this);
                    }
                }
                break;
        }
        // Returning true for every action keeps the whole gesture coming to this view and stops it
        // reaching views beneath.
        return true;
    }

    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    // 更新父布局边界
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        // Without a parent the old bounds stay; before the first update both are 0, which pins
        // moves to 0,0.
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    // 取消正在进行的动画
    private void cancelAnimation() {
        if (animator != null) {
            // Listeners are removed before cancel because cancel fires onAnimationEnd, whose
            // handler calls this method again.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void moveView(MotionEvent event) {
        final float rawX = event.getRawX();
        final float rawY = event.getRawY();

        // The delta is taken from the previous event rather than the press, so after the finger is
        // dragged past an edge and back, the view follows at once.
        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;

        float currentX = getX() + dx;
        float currentY = getY() + dy;

        // 限制悬浮窗在父布局范围内
        if (currentX < 0) {
            currentX = 0;
        } else if (currentX > maxX) {
            currentX = maxX;
        }
        if (currentY < 0) {
            currentY = 0;
        } else if (currentY > maxY) {
            currentY = maxY;
        }

        setX(currentX);
        setY(currentY);

        lastRawX = rawX;
        lastRawY = rawY;
    }

    private void snapToEdge() {
        float finalX = getX();

        // Example: maxX 880 gives midX 440; from X 500 the target is 880, so the animator runs
        // from 0 to 380.
        float midX = maxX / 2.0f;
        float targetX = finalX < midX ? 0 : maxX;

        // The animator produces an offset from the starting X, which the update listener adds to
        // the captured finalX.
        animator = android.animation.ValueAnimator.ofFloat(0, targetX - finalX);
        animator.setDuration(300);

        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setX(finalX + value);
        });

        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // Clears the field once the snap finishes, so the next press has nothing to
                // cancel.
                cancelAnimation();
            }
        });
        animator.start();
    }
}
