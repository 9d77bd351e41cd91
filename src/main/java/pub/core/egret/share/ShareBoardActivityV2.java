/*
 * Shows the friend invite share popup. It fills in the user's avatar and greeting, loads a
 * share-code image from the platform URL, and sets up three share channels plus close, share and
 * hand-guide buttons. Choosing a channel stores it in selectedChannel and redraws all three
 * panels. Sharing either captures the share board panel as a bitmap for the WeChat share manager,
 * or copies an invite message built from the SHARE_URL extra to the clipboard; either way the
 * popup finishes and share statistics are requested and reported.
 */
package pub.core.egret.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.net.request.ApiRequest;

import sdk.service.ServiceManager;

import app.share2.WeChatShareManager;

import app.ads.AdUtils;

import app.util8.ToastUtils2;

import app.home2.UserCenterViewModel;
import app.home2.ImageLoader;

import vch.qqf.common.QfqStatistics;
import app.util2.ClickDebouncer;

/**
 * 好友互邀分享弹窗
 */
public class ShareBoardActivityV2 extends BaseActivity {
    /**
     * Matched against each panel's tag; it must be one of the three values given to setupChannel,
     * or no panel shows as selected.
     */
    private String selectedChannel = "wechat"; // 默认分享方式（wechat,circle,copylink）

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_board_v2;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        String nickname = UserCenterViewModel.getInstance().getUserInfo().nickname;
        ImageLoader.loadPlain(getApplicationContext(), UserCenterViewModel.getInstance().getUserInfo().icon, findViewById(R.id.header_iv));
        setTextViewText(R.id.desc_tv, String.format("Hi，我是%s，快来和我一起玩游戏，新用户注册即可提现", nickname));
        StringBuilder sb = new StringBuilder();
        // Page URL carrying the member id and flavor alias, loaded as an image.
        sb.append(ServiceManager.getPlatformService().getBaseUrl()).append("home/share-code");
        sb.append("?id=").append(AdUtils.getMemberId());
        sb.append("&alias=").append(EgretConfigure.getInstance().getFlavorName());
        ImageLoader.loadImage(getApplicationContext(), sb.toString(), findViewById(R.id.share_board_zing_iv));
        // Each panel gets its channel tag, label, top icon and click handler.
        setupChannel(R.id.share_wechat_pnl, "wechat", "微信", R.mipmap.umeng_socialize_wechat);
        setupChannel(R.id.share_circle_pnl, "circle", "朋友圈", R.mipmap.umeng_socialize_wxcircle);
        setupChannel(R.id.share_copylink_pnl, "copylink", "复制链接", R.mipmap.umeng_socialize_copylink);
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.close_iv), this::closeActivity);
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.share_btn), this::onShareButtonClick);
        ClickDebouncer.setDebouncedClickListener(findViewById(R.id.hand_click_iv), this::onHandClicked);
    }

    /**
     * 点击引导手势
     */
    private void onHandClicked() {
        // The hand guide shares through the currently selected channel, the same as the share
        // button.
        shareInviteLink();
    }

    /**
     * 点击分享方式
     */
    private void onChannelSelected(String channel) {
        selectedChannel = channel;
        // All panels are redrawn so that only the one whose tag matches shows the dot and the
        // selected background.
        updateChannelState((LinearLayout) findViewById(R.id.share_wechat_pnl));
        updateChannelState((LinearLayout) findViewById(R.id.share_circle_pnl));
        updateChannelState((LinearLayout) findViewById(R.id.share_copylink_pnl));
    }

    /**
     * 点击分享按钮
     */
    private void onShareButtonClick() {
        shareInviteLink();
    }

    /**
     * 分享邀请链接
     */
    private void shareInviteLink() {
        // The invite link comes from the starting intent; if the extra is absent, String.format
        // writes null into the message.
        String shareUrl = getIntent().getStringExtra("SHARE_URL");
        String mmShareMsg = String.format("在吗，快来领取我发的红包吧\n" +
                "第1步：点击在浏览器下载【%s】\n第2步：登录领取红包\n红包领不完，提现秒到账~", shareUrl);

        // A value outside the three cases does nothing here, but the statistics request below
        // still runs.
        switch (selectedChannel){
            case "wechat":
                // The wechat channel passes type 100 and the circle channel passes 200 to the
                // share manager.
                shareImage(100);
                break;
            case "circle":
                shareImage(200);
                break;
            case "copylink":
                // 复制链接
                ClipboardManager manager = ((ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE));
                // The message is put on the clipboard, then a toast confirms it and the popup
                // closes.
                manager.setPrimaryClip(ClipData.newPlainText(null, mmShareMsg));
                manager.setText(mmShareMsg);
                ToastUtils2.showShort(this, "复制成功");
                finish();
                break;
        }

        // 上报分享统计
        requestShareStats();
    }

    /**
     * 截取分享面板并以图片分享
     */
    private void shareImage(int dstBitMapType) {
        // Captures the share board panel at its current size, hands the image to the share manager
        // and closes the popup.
        WeChatShareManager.getInstance().shareImage(ShareBoardActivityV2.this, captureView(findViewById(R.id.share_board_pnl)),dstBitMapType);
        finish();
    }

    /**
     * 初始化分享方式
     */
    private void setupChannel(int viewId, String channel, String title, int shareIconRes) {
        LinearLayout self = findViewById(viewId);
        self.setTag(channel);
        TextView title_tv = self.findViewById(R.id.title_tv);
        title_tv.setText(title);
        // The bounds must be set by hand because setCompoundDrawables uses the drawable's own
        // bounds; here the minimum size is used.
        Drawable drawable = getResources().getDrawable(shareIconRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        title_tv.setCompoundDrawables(null, drawable, null, null);
        updateChannelState(self);
        // Each panel's listener captures its own channel value.
        ClickDebouncer.setDebouncedClickListener(self, () -> onChannelSelected(channel));
    }

    /**
     * 关闭弹窗
     */
    private void closeActivity() {
        finish();
    }

    /**
     * 更新分享方式
     */
    private void updateChannelState(LinearLayout from) {
        // The tag holds the channel set in setupChannel, and equals returns false for a null tag.
        boolean match = selectedChannel.equals(from.getTag());
        from.findViewById(R.id.dot_iv).setVisibility(match ? View.VISIBLE : View.INVISIBLE);
        // Resource 0 removes the background from panels that are not selected.
        from.setBackgroundResource(match ? R.drawable.bg_one_key_share_selected : 0);
    }

    /**
     * 请求分享数量统计
     */
    private void requestShareStats() {
        ApiRequest.get(ServiceManager.getPlatformService().getBaseUrl(), "home/share-stat-data")//
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        // Reports a share event with the registration and activation counts from
                        // the response, using -1 when a field is missing.
                        QfqStatistics statistics = QfqStatistics.create("shareEvent").params("share_event", "分享成功").params("login_number", data.optInt("registerCount", -1)).params("activited_number", data.optInt("activateCount", -1));
                        statistics.send();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        // On failure the same event is sent with both counts given as the string
                        // -1.
                        QfqStatistics statistics = QfqStatistics.create("shareEvent").params("share_event", "分享成功").params("login_number", "-1").params("activited_number", "-1");
                        statistics.send();
                    }
                });
    }

    /**
     * 将按钮栏view截屏生成图片
     */
    public Bitmap captureView(View v) {
        // Creates an ARGB_8888 bitmap at the view's current size and draws the view into it;
        // createBitmap throws if the view has not been laid out and its width or height is zero.
        Bitmap returnedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        // Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        // draw the view on the canvas
        v.draw(canvas);
        // return the bitmap
        return returnedBitmap;
    }
}
