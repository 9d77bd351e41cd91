/*
 * Exercises two share boards on a device without WeChat. The tests check the copied text on the
 * clipboard, the toasts, the QR picture loaded from the local server and, for the V2 board, the
 * share event the server tracks. A fresh activity is built for each share action tried, because
 * each one checked here finishes its board. The clipboard is read back through the application's
 * ClipboardManager.
 */
package tests.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdUtils;
import app.home2.UserCenterViewModel;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import cn.talrolor.promotion.function.share.ShareBoardActivity;
import pub.core.egret.share.ShareBoardActivityV2;
import testing.Wait;

/** The share boards, with no WeChat app on the device. */
@RunWith(RobolectricTestRunner.class)
public class ShareBoardTest {

    /**
     * Set by App.signedIn in setUp and used for the intents and the clipboard service.
     */
    private Application app;
    /**
     * Root URL of the local server; the share links and the download link are built on it.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        base = server.LocalServer.start();
        app = App.signedIn();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    private String clipboard() {
        // Reads the text of the primary clip's first item; if no clip is set, it throws rather
        // than returning empty.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Waits for the image loaded from the server to replace the placeholder. */
    private static void waitForPicture(ImageView view) {
        Wait.until("the picture", () -> {
            // A crossfade from the placeholder leaves a TransitionDrawable whose layer 1 is the
            // new image, so that layer is the one checked.
            Drawable d = view.getDrawable();
            if (d instanceof TransitionDrawable) {
                d = ((TransitionDrawable) d).getDrawable(1);
            }
            // The picture counts as loaded only when it is a bitmap with a non-zero width.
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() > 0;
        });
    }

    private ShareBoardActivity board() {
        // Both links carry the signed-in member id, so the copied text can be matched against the
        // same link built in the test.
        Intent intent = new Intent(app, ShareBoardActivity.class)
                .putExtra("SHARE_TITLE", "成语大师")
                .putExtra("SHARE_MSG", "一起来猜成语")
                .putExtra("SHARE_URL", base + "share?code=" + AdUtils.getMemberId())
                .putExtra("SHARE_SRC_LINK", base + "home/share-code?id=" + AdUtils.getMemberId());
        return Robolectric.buildActivity(ShareBoardActivity.class, intent).setup().get();
    }

    @Test
    public void shareBoard() {
        ShareBoardActivity board = board();
        String link = base + "share?code=" + AdUtils.getMemberId();
        board.findViewById(R.id.shareCopylinkTv).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // The copied text wraps the share URL in a fixed greeting prefix.
        assertTrue(clipboard().startsWith("[红包]【拜年红包】点击【" + link + "】"));

        ImageView qr = board.findViewById(R.id.shareBoardZingIv);
        // The QR button makes the image view visible at once; the picture itself arrives later.
        board.findViewById(R.id.shareZxingTv).performClick();
        assertEquals(View.VISIBLE, qr.getVisibility());
        waitForPicture(qr);

        // chat and moments: the text is copied, then WeChat is not there to take the message
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setText("");
        board.findViewById(R.id.shareWechatTv).performClick();
        assertTrue(clipboard().contains(link));
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(board.isFinishing());
        // The first board has finished, so moments is tried on a new one.
        ShareBoardActivity moments = board();
        moments.findViewById(R.id.shareWxcircleTv).performClick();
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(moments.isFinishing());
    }

    @Test
    public void shareBoardV2() {
        // the board is opened over the game screen, which configures the game side
        Robolectric.buildActivity(MainEgretGameActivity.class).setup();
        String download = base + "download";
        Intent intent = new Intent(app, ShareBoardActivityV2.class).putExtra("SHARE_URL", download);
        ShareBoardActivityV2 board = Robolectric.buildActivity(ShareBoardActivityV2.class, intent).setup().get();
        // The description embeds the signed-in user's nickname from the shared view model.
        assertEquals("Hi，我是" + UserCenterViewModel.getInstance().getUserInfo().nickname + "，快来和我一起玩游戏，新用户注册即可提现",
                ((TextView) board.findViewById(R.id.desc_tv)).getText().toString());
        waitForPicture(board.findViewById(R.id.share_board_zing_iv));

        // copy link: the invitation is copied, and the share counts are fetched and reported
        board.findViewById(R.id.share_copylink_pnl).performClick();
        board.findViewById(R.id.share_btn).performClick();
        assertTrue(clipboard().contains("点击在浏览器下载【" + download + "】"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(board.isFinishing());
        // The report is sent in the background, and both of its counts are 0 for this account.
        Wait.until("the share report", () -> server.LocalServer.tracked("shareEvent").size() > 0);
        JsonObject report = server.LocalServer.tracked("shareEvent").get(0).getAsJsonObject();
        assertEquals(0, report.get("login_number").getAsInt());
        assertEquals(0, report.get("activited_number").getAsInt());

        // chat: the board's picture goes to WeChat, which is not there
        ShareBoardActivityV2 chat = Robolectric.buildActivity(ShareBoardActivityV2.class, intent).setup().get();
        chat.findViewById(R.id.share_btn).performClick();
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(chat.isFinishing());
    }
}
