/*
 * A RelativeLayout that moves itself around a rectangle in straight diagonal legs, bouncing off
 * its edges. dismiss places the view at a random spot or at X = right - width, Y = top, makes it
 * visible and starts a leg. Each leg is a linear ValueAnimator over X. Its update listener derives
 * Y from a random angle and cancels the leg on reaching the top or bottom, and its end listener
 * starts the next leg until stopAnimation sets stopped. The range comes from setMovingRange or, if
 * empty, from the parent's visible rect, and a bound Lifecycle pauses and resumes the current
 * animator.
 */
package ui.bounce;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingLayout extends RelativeLayout {

    private final Random random;
    /**
     * Bounds the view moves within, in parent coordinates; empty until setMovingRange or
     * ensureMovingRange fills it, and nothing in this class clears it again.
     */
    private final Rect movingRange;
    /**
     * Vertical direction of the current leg; updatePosition flips it when the view reaches the top
     * or bottom of movingRange.
     */
    private boolean movingUp;
    /**
     * True when the current leg runs leftward; updateTargets changes it only when the view sits
     * exactly on an edge, so after a vertical bounce the horizontal direction carries on.
     */
    private boolean atRightEdge;
    private int startX;
    private int startY;
    private int targetX;
    private ValueAnimator animator;
    /**
     * Degrees used as distance / tan(angle) for vertical travel, so larger values give flatter
     * paths; startAnimation picks a new one per leg.
     */
    private int angle;
    private long maxDuration;
    /**
     * Set while a reveal or leg chain is in progress, so repeated dismiss calls return early,
     * including the one made from setVisibility(VISIBLE) inside revealFrom; stopAnimation and the
     * end of a stopped leg clear it.
     */
    private boolean layoutPending;
    /**
     * Read by the end listener: when true the chain ends instead of starting another leg.
     */
    private boolean stopped;
    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public BouncingLayout(@NonNull Context context) {
        this(context, null);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.random = new Random();
        this.angle = 60;
        this.maxDuration = 5000L;
        this.movingRange = new Rect();
        // Raises the elevation so the view draws above siblings with lower Z.
        setTranslationZ(10);
    }

    /**
     * Null or empty ranges are ignored, so the earlier range or the parent fallback in
     * ensureMovingRange stays in use.
     */
    public void setMovingRange(Rect range) {

        if (range == null || range.isEmpty()) {
            return;
        }

        movingRange.set(range);

    }

    /**
     * Hiding stops the chain; showing clears stopped and calls dismiss(false), which starts from
     * the clamped position unless a reveal is already pending.
     */
    @Override
    public void setVisibility(int visibility) {

        super.setVisibility(visibility);

        if (visibility != VISIBLE) {
            stopAnimation();
        } else {
            stopped = false;
            dismiss(false);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    /**
     * The observer is removed from the previously bound lifecycle before a new one is added, so
     * only one lifecycle drives pause and resume at a time.
     */
    public void bindLifecycle(Lifecycle lifecycle) {

        if (lifecycle == null) {
            return;
        }

        if (lifecycleObserver != null) {
            boundLifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }

        lifecycleObserver = (LifecycleEventObserver) (source, event) -> onLifecycleEvent(source, event);

        lifecycle.addObserver(lifecycleObserver);
        boundLifecycle = lifecycle;

    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    /**
     * Acts only on an existing animator; with none yet, this and a later resume do nothing.
     */
    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    /**
     * With enterAnimation the view is first hidden, which through setVisibility also stops any
     * running chain, and then reappears at a random spot. layoutPending and stopped are set after
     * the hide because stopAnimation resets them.
     */
    public void dismiss(boolean enterAnimation) {

        if (layoutPending) {
            return;
        }

        if (enterAnimation) {
            setVisibility(View.INVISIBLE);
        }

        layoutPending = true;
        stopped = false;

        if (movingRange.isEmpty()) {
            // Wait for the first layout pass so the parent's bounds are known
            getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    layoutListener = null;
                    revealFrom(enterAnimation);
                }
            });
            return;
        }

        revealFrom(enterAnimation);

    }

    private void revealFrom(boolean enterAnimation) {
        ensureMovingRange();
        if (enterAnimation) {
            setRandomPosition();
        } else {
            clampPosition();
        }
        setVisibility(View.VISIBLE);
        startAnimation();
    }

    /**
     * Listeners are removed before cancel because cancel reports the end to them, and the end
     * listener would otherwise start a new leg.
     */
    public void stopAnimation() {

        stopped = true;

        layoutPending = false;

        if (layoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }

        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }

    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    /**
     * Falls back to the parent's visible rect in the parent's own coordinates; the cast requires
     * the parent to be a ViewGroup.
     */
    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {

            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);


        }
    }

    /**
     * For a range 0..1080 wide and a 200 px view, restX is 880 and x falls in 0..879; an axis
     * without room keeps its current coordinate.
     */
    private void setRandomPosition() {

        int viewWidth = getWidth();
        int viewHeight = getHeight();

        int maxX = movingRange.right;
        int maxY = movingRange.bottom;

        int restX = maxX - movingRange.left - viewWidth;
        int restY = maxY - movingRange.top - viewHeight;

        if (restX > 0) {

            int x = movingRange.left + random.nextInt(restX);

            setX(x);


        }


        if (restY > 0) {
            int y = movingRange.top + random.nextInt(restY);
            setY(y);

        }
    }

    /**
     * An axis is left unchanged when the difference is not positive.
     */
    private void clampPosition() {

        int viewWidth = getWidth();
        int viewHeight = getHeight();

        int maxX = movingRange.right;
        int maxY = movingRange.bottom;

        int restX = maxX - viewWidth;
        int restY = maxY - viewHeight;

        if (restX > 0) {
            setX(restX);
        }

        if (restY > 0) {
            setY(movingRange.top);
        }

    }

    /**
     * Runs one leg toward the opposite horizontal edge; nothing starts if the range is not larger
     * than the view in both dimensions.
     */
    private void startAnimation() {

        int parentWidth = movingRange.width();
        int parentHeight = movingRange.height();

        int childWidth = getWidth();
        int childHeight = getHeight();

        if ((parentWidth <= childWidth) || (parentHeight <= childHeight)) {
            return;
        }

        // Listeners go first so the cancelled leg's end callback does not call startAnimation
        // again.
        if (animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }

        startY = (int) getY();
        // 30 to 69 degrees.
        angle = 30 + random.nextInt(40);

        updateTargets();

        animator = ObjectAnimator.ofInt(startX, targetX);
        int horizontalDistance = Math.abs(startX - targetX);

        // About 6 ms per pixel, capped at maxDuration.
        long duration = (long) (horizontalDistance / 0.05 * 0.3);
        // For example 500 px gives 3000 ms, while 1000 px would give 6000 ms and is cut to the
        // default 5000 ms.
        duration = Math.min(duration, maxDuration);

        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());

        animator.addUpdateListener(animation -> updatePosition(horizontalDistance, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // A cancel from updatePosition also ends here, so a vertical bounce starts a fresh
                // leg from the current point with the flipped movingUp and a new angle.
                if(stopped) {
                    layoutPending = false;
                } else {
                    startAnimation();
                }

            }
        });

        animator.start();

    }

    /**
     * distance is the horizontal travel so far in this leg; at angle 60 a 100 px horizontal step
     * moves Y by about 57.7 px, truncated to an int.
     */
    private void updatePosition(int horizontalDistance, ValueAnimator animation) {
        int currentX = (int) animation.getAnimatedValue();

        setX(currentX);

        int distance;

        if (atRightEdge) {
            distance = startX - currentX;
        } else {
            distance = currentX - startX;
        }

        int currentY;

        // Vertical offset follows the horizontal travel along the chosen angle
        if (movingUp) {
            currentY = (int) (startY - distance / Math.tan(Math.toRadians(angle)));
        } else {
            currentY = (int) (startY + distance / Math.tan(Math.toRadians(angle)));
        }

        setY(currentY);

        // Reaching bottom - height, or top below, flips movingUp and cancels, and the end listener
        // then starts the next leg from here.
        if (!movingUp) {

            if (currentY >= movingRange.bottom - getHeight()) {
                movingUp = true;
                animator.cancel();
            }

        }

        if (movingUp) {

            if (currentY <= movingRange.top) {
                movingUp = false;
                animator.cancel();
            }


        }


    }

    /**
     * A finished leg ends exactly on targetX, so the exact edge comparisons match and the next leg
     * heads back the other way.
     */
    private void updateTargets() {

        int childWidth = getWidth();
        int parentWidth = movingRange.right;

        int maxX = parentWidth - childWidth;

        float currentX = getX();

        if (currentX == movingRange.left) {
            atRightEdge = false;
        }

        if (currentX == maxX) {
            atRightEdge = true;
        }

        startX = (int) currentX;
        if (atRightEdge) {
            targetX = movingRange.left;
        } else {
            targetX = maxX;
        }


    }

    /**
     * Caps each leg's duration; it takes effect from the next startAnimation.
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }
}
