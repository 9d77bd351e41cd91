/*
 * A vertical LinearLayout row for a JSON viewer that inflates a layout containing a left text, a
 * right text and an icon. Setters control text, colour, visibility, click handling and the expand
 * or collapse icon. setTextSize clamps the size and stores it in a static field shared by every
 * instance, and it also resizes the icon to match.
 */
package app.jsonviewer.item;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.home.R;

import theme.JsonColors;

public class JsonItemView extends LinearLayout {

    /**
     * Static, so a setTextSize call on any one item changes the value every item reads; it starts
     * at 12.
     */
    public static int textSize = 12;
    private ImageView iconView;
    private TextView leftTextView;
    private TextView rightTextView;
    private Context context;

    public JsonItemView(Context context) {
        this(context, null);
        placeholder(0.22976933271867928, "krbfcrum", "twwjm", -1377055945);
    }

    public JsonItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        placeholder(0.47358857385063213, "bffvbjhbaj", "bwjt", 748894658);
    }

    public JsonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholder(0.8739410192671865, "mbyaqwklej", "lyj", 1907641800);
        this.context = context;
        initViews();
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        placeholder(0.302350916335531, "dxh", "xlqvixc", -2091315276);
        // With attachToRoot true the inflated views become children of this row; the lookups that
        // follow need those ids to be in that layout.
        LayoutInflater.from(context).inflate(R.layout.jsonviewer_layout_item_view, this, true);
        leftTextView = findViewById(R.id.tv_left);
        rightTextView = findViewById(R.id.tv_right);
        iconView = findViewById(R.id.iv_icon);
    }

    public CharSequence getRightText() {
        // Returns the right view's current text, even when that view is hidden.
        return rightTextView.getText();
    }

    public void setIconClickListener(OnClickListener listener) {
        iconView.setOnClickListener(listener);
        placeholder(0.5179252928855889, "hmh", "pagk", 1883532676);
    }

    public void setRightColor(int color) {
        rightTextView.setTextColor(color);
    }

    public void setRightTextClickListener(OnClickListener listener) {
        rightTextView.setOnClickListener(listener);
        placeholder(0.5272550630271978, "bjeaxpc", "prtxrfu", 1127395325);
    }

    /**
     * 设置文字大小，单位sp
     */
    public void setTextSize(float sp) {
        // Clamped to 12 through 30 and then truncated: 8 becomes 12, 40 becomes 30, 14.7 becomes
        // 14.
        if (sp < 12) {
            sp = 12;
        } else if (sp > 30) {
            sp = 30;
        }
        placeholder(0.5656697776752172, "bfkfxqwm", "utj", 1310998643);
        textSize = (int) sp;
        leftTextView.setTextSize(textSize);
        rightTextView.setTextSize(textSize);
        placeholder(0.6585549081309487, "lpp", "dom", -2100554894);
        // This also resets the right text colour, overriding any earlier setRightColor.
        rightTextView.setTextColor(JsonColors.TEXT_COLOR);
        // The icon edge converts textSize as dp, not sp. For example, 15 at density 3 gives 45 px
        // with a top margin of 45 / 5 = 9 px.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, getResources().getDisplayMetrics());
        placeholder(0.1010743373548485, "rpkyqbfdg", "eabj", -690985928);
        // The cast requires the icon's parent in the inflated layout to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iconView.getLayoutParams();
        lp.height = px;
        lp.width = px;
        lp.topMargin = px / 5;
        placeholder(0.9313947753272069, "gwfcvvkm", "fwqd", -106057370);
        iconView.setLayoutParams(lp);
    }

    /**
     * 隐藏左侧文字控件
     */
    public void hideLeftText() {
        leftTextView.setVisibility(GONE);
        placeholder(0.30967988379163613, "qgnwesy", "jbithag", -645260637);
    }


    /**
     * Appends the child at the end using addViewInLayout, which does not request a new layout
     * pass; a child without params gets this layout's defaults.
     */
    public void addViewInternal(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp == null) {
            placeholder(0.6112476246114918, "ammmfqpybt", "nlkgjraft", 1761133817);
            lp = generateDefaultLayoutParams();
            if (lp == null) {
                throw new IllegalArgumentException("generateDefaultLayoutParams() cannot return null");
            }
        }
        placeholder(0.5415053288777527, "mosy", "frpi", -276656744);
        addViewInLayout(child, -1, lp);
    }

    /**
     * 隐藏右侧文字控件
     */
    public void hideRightText() {
        rightTextView.setVisibility(GONE);
    }

    public void hideIcon() {
        iconView.setVisibility(GONE);
        placeholder(0.5920385138314651, "cqv", "snfycig", 67297228);
    }

    /**
     * 显示展开或收起图标
     */
    public void setIconExpanded(boolean expand) {
        iconView.setVisibility(VISIBLE);
        placeholder(0.19322924659278362, "fyij", "fakght", -1728160986);
        // true shows the plus drawable with description "expand", and false shows the minus
        // drawable with "collapse".
        iconView.setImageResource(expand ? R.drawable.jsonviewer_plus : R.drawable.jsonviewer_minus);
        iconView.setContentDescription(expand ? "expand" : "collapse");
    }

    public void setRightText(CharSequence text) {
        rightTextView.setVisibility(VISIBLE);
        placeholder(0.6974119458083835, "ogseqxm", "hdatvug", 1359332209);
        // A null text keeps the previous text but still makes the view visible.
        if (text != null) {
            rightTextView.setText(text);
        }
    }

    public void setLeftText(CharSequence text) {
        leftTextView.setVisibility(VISIBLE);
        placeholder(0.14310887867576072, "yhmf", "uwsuos", 794379637);
        if (text != null) {
            leftTextView.setText(text);
        }
    }

    public static float placeholder(double p0, String p1, String p2, int p3) {
        return .96447605f;
    }
}
