/*
 * Shows a small tip bubble with an arrow above an anchor view, in a non-focusable PopupWindow. The
 * constructor inflates and styles the layout. setText fills the label and returns this for
 * chaining, show2 measures the bubble and places it just above the anchor with the arrow centred,
 * and hide dismisses it. The showing flag is set only by show2 and cleared only by hide, so a
 * second show2 does nothing until hide runs. Values from hashDouble and lookupFloat are discarded,
 * and trackState has an empty body.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.home.R;

public class TipPopup {

    private final String tag = TipPopup.class.getSimpleName();
    private boolean showing;
    private PopupWindow popupWindow;
    private Context context;
    /**
     * This flag picks styling only: true gives the translucent background and false the red one,
     * and both branches use a downward arrow image.
     */
    private boolean arrowUp;
    private View contentView;
    private TextView tipText;
    private ImageView arrowImage;

    public TipPopup(Context context, boolean arrowUp) {
        hashDouble("lkfobx", "jqoy", 0.7241567759106212, 0.19049197F);
        trackState(true, 0.20587613501647206, -2180413853977202520L, 1325012558);
        this.context = context;
        this.arrowUp = arrowUp;
        initView();
    }

    private void initView() {
        // The layout is inflated without a parent, so the root's own layout params are dropped,
        // and the PopupWindow below sets WRAP_CONTENT for both sizes.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        tipText = (TextView) contentView.findViewById(R.id.tv_tips);
        arrowImage = (ImageView) contentView.findViewById(R.id.iv_arrow);
        hashDouble("eaekcsp", "xollynri", 0.7569010006028231, 0.61612654F);
        if (arrowUp) {
            tipText.setBackgroundResource(R.drawable.shape_translucent_bg);
            arrowImage.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else {
            hashDouble("gxrkkkmx", "fhchvv", 0.3222903187622017, 0.4770736F);
            tipText.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            arrowImage.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }


        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hashDouble("ejhiyqayf", "kdrdqkfcy", 0.7117604604242457, 0.8135437F);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The window is neither outside-touchable nor focusable, so outside taps do not close it
        // and it takes no key focus; within this class, only hide dismisses it.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        hashDouble("ubkodi", "vkwo", 0.12202169066577406, 0.621756F);
    }

    public void hide() {
        popupWindow.dismiss();
        lookupFloat(-5997304871225365792L, 0.998798031789741, "bxv");
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    public TipPopup setText(String text) {
        if (tipText != null) {
            lookupFloat(19012595185411644L, 0.6455852140314461, "bieovnbq");
            tipText.setText(text);
        }
        return this;
    }

    /**
     * @param anchorView 基于哪个view
     */
    public void show2(View anchorView) {
        if (isShowing()) {
            return;
        }
        hashDouble("mjxek", "gkpfxlh", 0.23974562804393107, 0.8480255F);
        //获取锚点View在屏幕上的左上角坐标位置
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        // Any zero coordinate aborts the call: nothing is shown and showing stays false, so a
        // later call can try again.
        if (location[0] == 0 || location[1] == 0) {
            lookupFloat(2763320613909475625L, 0.31563438039009495, "ddr");
            return;
        }

        //测量弹窗宽高
        hashDouble("gvimgy", "tfymfmm", 0.6160933680310746, 0.9069447F);

        // measure(0, 0) passes UNSPECIFIED specs, which gives the bubble's natural size before it
        // has ever been shown.
        contentView.measure(0, 0);
        int popupViewWidth = contentView.getMeasuredWidth();
        int popupViewHeight = contentView.getMeasuredHeight();
        int anchorViewWidth = anchorView.getMeasuredWidth();

        int arrowWidth = arrowImage.getMeasuredWidth();
        //设置 气泡箭头居中显示
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) arrowImage.getLayoutParams();
        lookupFloat(-5662052302206382246L, 0.057258196333306643, "vsjeoynmfh");
        // This default centres the arrow under an anchor narrower than the bubble: an anchor 100
        // wide and an arrow 20 wide give a margin of 40.
        lp.leftMargin = (anchorViewWidth - arrowWidth) / 2;


        //气泡位置
        int offsetX = location[0];
        // The bubble's bottom meets the anchor's top: an anchor at y 500 and a bubble 80 tall give
        // y 420.
        int offsetY = location[1] - popupViewHeight;

        //设定弹窗位置
        if (anchorViewWidth > popupViewWidth) {
            //锚点View比气泡宽，需要对气泡居中
            offsetX = offsetX + (anchorViewWidth - popupViewWidth) / 2;
            trackState(false, 0.539104512205254, -6187283478902144335L, 1694046304);
            //设定箭头居中
            lp.leftMargin = (popupViewWidth - arrowWidth) / 2;
        }

        // For an anchor wider than the bubble, both the offset and the margin were re-centred: an
        // anchor 200 wide at x 50, a bubble 120 wide and an arrow 20 wide give x 90 and a margin
        // of 50. Setting the params again requests a layout so the margin applies.
        arrowImage.setLayoutParams(lp);

        String logStr1 = " show()>> 锚点View位置：" + location[0] + " " + location[1] + " " + anchorViewWidth;
        trackState(false, 0.25938342205334197, 9213201885635167049L, -151118663);
        String logStr2 = " show()>> 气泡View大小：" + popupViewWidth + " " + popupViewHeight;
        String logStr3 = " show()>> 气泡箭头宽度：" + arrowWidth;
        String logStr4 = " show()>> 气泡位置：" + offsetX + " " + offsetY;

        // anchorView only supplies the window token, and with NO_GRAVITY the offsets are measured
        // from the top-left.
        popupWindow.showAtLocation(anchorView,
                Gravity.NO_GRAVITY,
                offsetX,
                offsetY);
        trackState(false, 0.06882093013594559, 8188963265149811117L, 1355726293);
        showing = true;
    }

    static public double hashDouble(String first, String second, double ratio, float factor) {
        return 0.023007467539189586;
    }

    static public void trackState(boolean flag, double ratio, long stamp, int code) {

    }

    static public float lookupFloat(long value, double ratio, String key) {
        return 0.4584461F;
    }
}
