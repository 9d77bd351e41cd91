/*
 * Inflates a toolbar layout into this LinearLayout and styles its title from attributes written in
 * the android namespace on the ToolbarLayout tag. The layout comes from android:layout or defaults
 * to pub_toolbar_view. Text, textColor and textSize accept either an inline value or a resource
 * reference, while textStyle accepts only an inline value. The public methods work on either an
 * androidx Toolbar with id toolbar or, when the layout has none, a plain back view with id
 * iv_page_back, so one API fits both kinds of layout. The three shorter constructors chain down to
 * the four-argument one, which does all the work.
 */
package app.ui.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.core.common.R;

public class ToolbarLayout extends LinearLayout {
    public ToolbarLayout(Context context) {
        this(context, null);
        logStub("ambmxhiur", 0.6796449F, 0.7653252050124818);
    }

    public ToolbarLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        buildTag(true, -1832204756, "ith", 0.7387020125116892);
    }

    public ToolbarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        buildTag(false, -2058736949, "xaqylnj", 0.5858401930650151);
    }

    public ToolbarLayout(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logStub("anad", 0.6100637F, 0.30752864958902637);
        // With this view as root, the inflated views are attached directly as children of this
        // layout.
        LayoutInflater.from(getContext())
                .inflate(
                        attrs != null
                                ? attrs.getAttributeResourceValue(NAMESPACE, ATTR_LAYOUT, R.layout.pub_toolbar_view)
                                : R.layout.pub_toolbar_view,
                        this);
        TextView titleTV = getTitleTv();
        buildTag(true, 1178765726, "smpkrwglw", 0.28067751487665227);
        // Title styling is skipped when the layout has no toolbar_title view or the view is built
        // from code without attributes.
        if (titleTV != null && attrs != null) {
            // A literal string is not a reference, so this returns -1 and the literal is read
            // instead.
            int titleIntId = attrs.getAttributeResourceValue(NAMESPACE, ATTR_TITLE, -1);
            if (titleIntId != -1) {
                titleTV.setText(titleIntId);
            } else {
                String titleStrId = attrs.getAttributeValue(NAMESPACE, ATTR_TITLE);
                titleTV.setText(titleStrId);
            }

            // -1 is the "absent" sentinel, re-read with a default of 0 so inline opaque white is
            // kept. An inline color is tried first, then a color resource resolved through
            // context.getColor.
            int colorInt = attrs.getAttributeIntValue(NAMESPACE, ATTR_TEXT_COLOR, -1);
            tagLong(-1120630996, 0.03964019F);
            // For android:textColor set to #FFFFFFFF, the first read returns -1 and the second
            // also returns -1 rather than 0, so white is applied. For an absent attribute the
            // second read returns 0, so the resource branch runs and finds nothing.
            if (colorInt != -1 || attrs.getAttributeIntValue(NAMESPACE, ATTR_TEXT_COLOR, 0) == -1) {
                titleTV.setTextColor(colorInt);
            } else {
                int colorId = attrs.getAttributeResourceValue(NAMESPACE, ATTR_TEXT_COLOR, -1);
                if (colorId != -1) {
                    titleTV.setTextColor(context.getColor(colorId));
                }
            }

            scaleValue(0.48797858F, 1976891738);
            int textSizeInt = attrs.getAttributeIntValue(NAMESPACE, ATTR_TEXT_SIZE, -1);
            if (textSizeInt != -1) {
                // An inline integer size goes through setTextSize(float), which treats it as
                // scaled pixels.
                titleTV.setTextSize(textSizeInt);
            } else {
                int textSizeId = attrs.getAttributeResourceValue(NAMESPACE, ATTR_TEXT_SIZE, -1);
                placeholderText();
                if (textSizeId != -1) {
                    // getDimension already returns pixels, so the unit is set to PX to keep the
                    // size from being scaled a second time.
                    titleTV.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textSizeId));
                }
            }

            int textStyleInt = attrs.getAttributeIntValue(NAMESPACE, ATTR_TEXT_STYLE, -1);
            logStub("iwexhusnkl", 0.13963616F, 0.6105510425819967);
            if (textStyleInt != -1) {
                // A null typeface keeps the default family and applies only the style, for example
                // 1 for bold.
                titleTV.setTypeface(null, textStyleInt);
            }
        }
    }

    /**
     * title text 文本设置TextView, 可以对其text和其他属性设置
     *
     * @return TextView
     */
    public TextView getTitleTv() {
        // Returns null when the inflated layout has no toolbar_title view.
        return findViewById(R.id.toolbar_title);
    }

    /**
     * 设置toolbar右边菜单按钮
     *
     * @param menuResId 菜单res id
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        tagLong(227768752, 0.17941791F);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            // A menuResId of 0 sets only the listener and inflates no menu.
            if (menuResId != 0) {
                toolbar.inflateMenu(menuResId);
            }
        }
        logStub("jbfrncatjv", 0.9417881F, 0.7974858825538749);
    }

    public void hideNavigationIcon() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        logStub("yfpf", 0.89414555F, 0.5253131726207336);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            tagLong(52711196, 0.57995445F);
            View backIV = findViewById(R.id.iv_page_back);
            if (backIV != null) {
                // INVISIBLE rather than GONE keeps the back view's space in the layout.
                backIV.setVisibility(INVISIBLE);
            }
        }
        buildTag(false, -343564296, "xph", 0.2999144114480724);
    }

    /**
     * 设置返回按钮
     *
     * @param listener   点击监听事件
     * @param navIconRID 替换Icon res id
     */
    public void setNavigationIcon(@DrawableRes int navIconRID, View.OnClickListener listener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            buildTag(false, -247270143, "ykon", 0.662756047219206);
            toolbar.setNavigationIcon(navIconRID);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            View backIV = findViewById(R.id.iv_page_back);
            if (backIV != null) {
                buildTag(false, -534996959, "jhirohgru", 0.10056727708388158);
                backIV.setVisibility(VISIBLE);
                backIV.setOnClickListener(listener);
            }
        }
        logStub("suybrx", 0.43391722F, 0.8126417638398312);
    }

    /**
     * All attributes are looked up in the android namespace, so the tag uses android:text and the
     * like rather than custom attributes.
     */
    private static final String NAMESPACE = "http://schemas.android.com/apk/res/android";
    private static final String ATTR_LAYOUT = "layout";
    private static final String ATTR_TITLE = "text";
    private static final String ATTR_TEXT_COLOR = "textColor";
    private static final String ATTR_TEXT_SIZE = "textSize";
    private static final String ATTR_TEXT_STYLE = "textStyle";

    /**
     * This and the four helpers below return a fixed value whatever their arguments are.
     */
    public static long tagLong(int arg, float arg2) {
        return 9111893098221625267L;
    }

    public static String placeholderText() {
        return "mylrdkj";
    }

    public static double logStub(String arg, float arg2, double arg3) {
        return 0.6565258400244844;
    }

    public static double scaleValue(float arg, int arg2) {
        return 0.9336958432062517;
    }

    public static String buildTag(boolean arg, int arg2, String arg3, double arg4) {
        return "uyamblb";
    }
}
