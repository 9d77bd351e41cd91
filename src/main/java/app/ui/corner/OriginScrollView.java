/*
 * A horizontal scroll view that jumps back to a configured x offset on every layout pass. Unless
 * locked, it claims every touch stream from its children and from its parent.
 */
package app.ui.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.R;

/**
 * 加入原点的ScrollView
 */
public class OriginScrollView extends HorizontalScrollView {

    private int originX = 0;

    public boolean scrollLocked;

    public OriginScrollView(Context context) {
        super(context);
    }

    public OriginScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        originX = 0;

        final TypedArray array = getContext().obtainStyledAttributes(attrs,
                R.styleable.QfqHorizontalScrollView);

        // origin_x is read as a dimension and truncated to whole pixels; only this constructor
        // reads it, so views built with the other constructors keep 0.
        originX = (int)array.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0f);

        array.recycle();
    }

    public OriginScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When locked, returning false leaves the gesture to child views instead of this view
        // intercepting it.
        if(scrollLocked){
            return false;
        }

        if (getParent() != null) {
            // Asking the parent not to intercept keeps an enclosing scroller from taking over the
            // gesture once this view has claimed it.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // This runs after every layout, so any scroll the user made is reset to originX whenever
        // the view is laid out again.
        scrollTo(originX, 0);
    }
}
