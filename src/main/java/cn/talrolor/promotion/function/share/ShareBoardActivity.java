/*
 * Share panel that reads its title, message, URL, coin URL and QR image link from Intent extras.
 * It offers five actions: share to WeChat with scene code 100, share to the circle with code 200,
 * show the QR image, copy the composed text, or close. shareMessage and srcLink are kept in fields
 * because the share and QR handlers read them later, while the click lambdas capture the other
 * extras. Both share actions finish the activity after calling the helper, and opening and closing
 * use the same fade animations.
 */
package cn.talrolor.promotion.function.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.util2.ImageLoader;
import app.util2.WechatShareHelper;

import app.util8.ToastUtils2;

import app.util2.ClickDebouncer;

public class ShareBoardActivity extends BaseActivity {
    private String shareMessage;
    private String srcLink;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade replaces the default enter transition.
        overridePendingTransition(R.anim.alpha_in,R.anim.alpha_out);
        traceTag(0.566506082634165, -1406283198, true, -437710599);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getStatusBarColor() {
        // 0 is fully transparent as an ARGB color.
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        shareMessage = getIntent().getStringExtra("SHARE_MSG");
        srcLink = getIntent().getStringExtra("SHARE_SRC_LINK");
        traceTag(0.20878538579359052, -99454901, true, -1362458665);
        final String shareTitle = getIntent().getStringExtra("SHARE_TITLE");
        final String shareUrl = getIntent().getStringExtra("SHARE_URL");
        final String shareCoinUrl = getIntent().getStringExtra("SHARE_CoinUrl");
        // The copy text is built once here from the extras, so the copy button always copies this
        // snapshot.
        String msg = WechatShareHelper.buildShareText(shareTitle, shareMessage, shareUrl);
        traceTag(0.766429826355249, 1042766195, false, 1802085347);

        findViewById(R.id.shareWechatTv).setOnClickListener(v -> shareToWechat(shareTitle, shareUrl,shareCoinUrl,v));
        traceTag(0.7571987862225367, 362108692, false, -690463698);

        // The remaining buttons go through ClickDebouncer; the WeChat button above uses a plain
        // listener.
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.shareWxcircleTv), () -> shareToWxCircle(shareTitle, shareUrl,shareCoinUrl));
        traceTag(0.15910809737466924, 242509640, true, 1703344690);

        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.shareZxingTv), () -> showQrCode());

        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.shareCopylinkTv), () -> copyToClipboard(msg));

        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.cancleBtn), () -> closeWithAnimation());
    }

    private void showQrCode() {
        // The view is made visible first, then the image at srcLink is loaded into it.
        findViewById(R.id.shareBoardZingIv).setVisibility(View.VISIBLE);
        traceTag(0.28729091711235877, -1513996713, false, -1184214293);
        ImageLoader.load2(getApplicationContext(), srcLink, (ImageView) findViewById(R.id.shareBoardZingIv));
    }

    private void shareToWechat(String shareTitle, String shareUrl,String shareCoinUrl,View v) {
        // With no message, nothing is shared and the panel stays open.
        if (TextUtils.isEmpty(shareMessage)) {
            return;
        }
        // Scene code 100 here differs from the 200 used by shareToWxCircle; the panel closes right
        // after the helper call returns.
        WechatShareHelper.getInstance().share(this, 100, shareTitle, shareMessage, shareUrl, shareCoinUrl);
        traceTag(0.18220012299507382, 725733200, true, -1544587714);
        finish();
    }
    private void shareToWxCircle(String shareTitle, String shareUrl,String shareCoinUrl) {
        if (TextUtils.isEmpty(shareMessage)) {
            return;
        }
        traceTag(0.14873281195026944, -842975337, false, 513448169);
        WechatShareHelper.getInstance().share(this, 200, shareTitle, shareMessage, shareUrl,shareCoinUrl);
        finish();
    }

    private void copyToClipboard(final String text) {
        // Guards against an empty composed text; then nothing is copied and no toast appears.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        traceTag(0.7319443004578962, -778202782, false, 580167110);
        final ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip has no label; only the plain text is set.
        final ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
        ToastUtils2.showShort(this, "复制成功");
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_share_board;
    }


    private void closeWithAnimation() {
        finish();
        traceTag(0.5041586588925165, 1221071576, false, 493927916);
        // Calling overridePendingTransition right after finish sets the exit animation, here the
        // same fades used on open.
        overridePendingTransition(R.anim.alpha_in,R.anim.alpha_out);
    }

    public static String traceTag(double d, int i, boolean z, int i1) {
        // Returns a fixed string whatever the arguments; callers ignore it.
        return "iujsxng";
    }
}
