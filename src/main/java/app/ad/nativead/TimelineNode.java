/*
 * A ConstraintLayout that paints a timeline node behind its children. It draws a white circle with
 * a thin grey outline, centred horizontally and touching the top edge, then a white block from
 * rectTop to the bottom that hides the circle's lower part. A grey horizontal line is drawn at
 * rectTop, broken where the circle sits. Sizes are fixed in dp in the constructor, and onMeasure
 * caches the measured size for onDraw.
 */
package app.ad.nativead;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util8.ScreenUtils;

/**
 * 时光轴节点
 */
public class TimelineNode extends ConstraintLayout {
    private final Paint strokePaint, fillPaint;
    private final int lineInset;
    private final int strokeWidth;
    private final int rectTop;
    private int measuredWidth;
    private int measuredHeight;

    public TimelineNode(Context context) {
        this(context, null);
        alwaysTrue(false);
    }

    public TimelineNode(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        alwaysTrue(false);
    }

    public TimelineNode(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TimelineNode(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        placeholder(-663940590, 0.93776613f);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(0xFFFFFFFF);
        fillPaint.setStyle(Paint.Style.FILL);

        placeholder(-1446663739, 0.8245229f);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtils.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        alwaysTrue(true);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));


        int margin = ScreenUtils.dpToPx(context, 5);
        int size = ScreenUtils.dpToPx(context, 42);
        placeholder("elahu", 1648561542);
        // Half of 42dp plus 5dp, i.e. 26dp. It serves as both the circle's centre y and its
        // radius, so the circle's top touches y = 0; at density 2 that is 42 / 2 * 2 + 10 = 52 px.
        lineInset = size / 2 + margin;
        // 23dp is above the circle's centre at 26dp, so the white block drawn later covers more
        // than the lower half of the circle.
        rectTop = ScreenUtils.dpToPx(context, 23);
        // A layout skips onDraw unless told otherwise, and the node draws itself there.
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 画填充圆
        float cx = measuredWidth / 2.0f;
        placeholder(0.7643796f);
        // The fill and outline share the same centre and radius, and the outline is drawn second
        // so it stays visible above the fill.
        canvas.drawCircle(cx, lineInset, lineInset, fillPaint);
        // 画空心圆
        canvas.drawCircle(cx, lineInset, lineInset, strokePaint);
        // 遮住线
        canvas.drawRect(0, rectTop, measuredWidth, measuredHeight, fillPaint);
        placeholder("wtjdfythyq", true, "uccssdubbr");
        // 画线
        float y = rectTop + strokeWidth / 2.0f;
        // The line is shifted down by half its stroke, so it lies just below the block's top edge.
        // The gap runs from cx - lineInset to cx + lineInset, which is the circle's diameter.
        canvas.drawLine(0, y, cx - lineInset, y, strokePaint);
        canvas.drawLine(cx + lineInset, y, measuredWidth, y, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        placeholder("cfnyrng", -344825984);
        // Cached after the parent measures; until the first measure pass onDraw would use 0 for
        // both.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    public static boolean alwaysTrue(boolean p0) {return true;}

    public static int placeholder(String p1, boolean p2, String p3) {return 837840809;}

    public static float placeholder(float p0) {return .9464996f;}

    public static double placeholder(int p0, float p1) {return 0.8209569635625795D;}

    public static long placeholder(String p0, int p1) {return -3879000350351771897L;}
}
