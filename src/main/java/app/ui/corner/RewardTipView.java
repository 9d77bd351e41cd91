/*
 * Draws a fixed-size dark rounded panel holding rows of digit images and a wrapped hint text
 * beside an optional icon. The constructor builds four rows of bitmaps once: two shuffled from the
 * digit images, one spelling the user id, and one shuffled copy of that. onDraw lays out these
 * rows and then the text on each draw. It reads the hint from the ad configuration or falls back
 * to a built-in sentence, while onMeasure always reports 246 by 67 dp.
 */
package app.ui.corner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.R;
import ad.model.AdConfig2;

import ads.sdk.AdSdkManager;

import app.util12.WebNavigator;
import app.util12.DisplayUtils;

/**激励视频提示视图：绘制数字图片行和提示文字
 */
public class RewardTipView extends View{
    private final Paint paint;
    private final Rect textBounds;
    private final Rect dstRect;
    private final TextPaint textPaint;
    /**
     * The four rows are drawn in order by onDraw; when the user id is null or empty, the third row
     * is the very same list object as the second.
     */
    private final List<List<Bitmap>> rowBitmaps;
    private Bitmap hintIcon;
    /**
     * These hold the largest digit image size; onDraw uses maxIconHeight to space the rows
     * vertically.
     */
    private int maxIconWidth;
    private int maxIconHeight;
    private final int radius;


    public RewardTipView(Context context) {
        this(context, null);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        rowBitmaps = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dstRect = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();
        radius = DisplayUtils.dpToPx(context, 50);
        int dpTextSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));

        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        if (drawable instanceof BitmapDrawable) {
            hintIcon = ((BitmapDrawable) drawable).getBitmap();
        }
        paint.setStyle(Paint.Style.FILL);

        Drawable[] drawables = {
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9),
        };

        List<Bitmap> bitmaps = new ArrayList<>();
        for (Drawable drawable2 : drawables) {
            if (drawable2 instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable2).getBitmap();
                // Only BitmapDrawables are counted, so the maxima and the first row reflect just
                // the digit images that yield a bitmap.
                maxIconWidth = Math.max(maxIconWidth, bitmap.getWidth());
                maxIconHeight = Math.max(maxIconHeight, bitmap.getHeight());
                bitmaps.add(bitmap);
            }
        }

        // Each addAll doubles the list before shuffling: ten bitmaps become twenty, then forty, so
        // the first row can run longer than the set of digits.
        bitmaps.addAll(bitmaps);
        bitmaps.addAll(bitmaps);
        Collections.shuffle(bitmaps);
        rowBitmaps.add(bitmaps);

        // A fresh copy is shuffled so the second row gets its own order without disturbing the
        // first.
        bitmaps = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps);
        rowBitmaps.add(bitmaps);

        // 为空时第三行沿用第二行的图片
        String userId = WebNavigator.getUserId();
        // When the id is null or empty, bitmaps still refers to the second row's list, and that
        // list is added again as the third row.
        if (!TextUtils.isEmpty(userId)) {
            bitmaps = new ArrayList<>();
            for (int i = 0; i < userId.length(); i++) {
                char c = userId.charAt(i);
                try {
                    // Each character picks the image of its digit; for example, id "305" gives
                    // images 3, 0 and 5. A non-digit makes parseInt throw and is dropped by the
                    // catch.
                    Drawable drawable2 = drawables[Integer.parseInt(String.valueOf(c))];
                    if (drawable2 instanceof BitmapDrawable) {
                        bitmaps.add(((BitmapDrawable) drawable2).getBitmap());
                    }
                } catch (Exception e) {
                    // 跳过非数字字符
                }
            }
        }
        rowBitmaps.add(bitmaps);

        // The fourth row is a shuffled copy of the third, so it holds the same digits in another
        // order.
        bitmaps = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps);
        rowBitmaps.add(bitmaps);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(dpTextSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.parseColor("#CC000000"));
        // The translucent black background fills the whole view with corners of the 50 dp radius.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(Color.parseColor("#FF3F3F3F"));
        int dp25 = DisplayUtils.dpToPx(getContext(), 25);
        int ySpace = 0;
        int index = 0;
        int left = 0;
        // Row 0 starts at y 0 with 25 dp padding. Rows 1 and 2 each move down and restart at the
        // left edge. Row 3 keeps row 2's y and starts after row 2's end.
        while (index < rowBitmaps.size()) {
            List<Bitmap> bitmaps = rowBitmaps.get(index);
            int padding;
            if (index != 1 && index != 2) {
                padding = dp25;
            } else {
                // 第二、三行换行，从行首开始；第四行接在第三行之后
                ySpace += (getHeight() - maxIconHeight * 3) / 2 + maxIconHeight;
                if (index == 1) {
                    padding = 10;
                } else {
                    padding = dp25;
                }
                left = 0;
            }
            int x = padding + left;
            for (Bitmap bitmap : bitmaps) {
                // The start position is checked before each bitmap, and drawing of the row stops
                // once it passes the width minus twice the padding.
                if (x > getWidth() - padding * 2) {
                    break;
                }
                dstRect.set(x, ySpace, x + bitmap.getWidth(), ySpace + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, dstRect, null);
                x += bitmap.getWidth();
            }

            // Rows 1 and 2 reset left to 0 first, so after row 2 it holds row 2's end x, and row 3
            // begins 25 dp beyond that.
            left += x;
            index++;
        }

        int textX = 0;
        int textWidth = getWidth();
        if (hintIcon != null) {
            // The icon sits 30 px from the left and is centred vertically. The text then starts 50
            // px plus the icon width from the left, and its width shrinks by the icon width plus
            // 100 px.
            canvas.drawBitmap(hintIcon, 30, (getHeight() - hintIcon.getHeight()) / 2f, null);
            textX = 50 + hintIcon.getWidth();
            textWidth -= hintIcon.getWidth() + 100;
        }
        // save and restore keep the translate below from shifting anything drawn later on this
        // canvas.
        canvas.save();

        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        String tips = null;
        if (adConfig != null) {
            tips = adConfig.getTemplate().getRewardVideoTips();
        }
        if (TextUtils.isEmpty(tips)) {
            tips = "请不要提前跳过，播放完整视频才可获得奖励哦";
        }
        // The layout wraps the hint to textWidth, and its total height is then used to centre the
        // text block vertically.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(tips, 0, tips.length(), textPaint, textWidth).build();
        canvas.translate(textX, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored: the view always takes 246 by 67 dp, whatever its parent
        // offers.
        setMeasuredDimension(DisplayUtils.dpToPx(getContext(), 246), DisplayUtils.dpToPx(getContext(), 67));
    }
}
