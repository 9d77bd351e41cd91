/*
 * Builds WeChat share messages and sends them through the cached WeChatApi client. A non-empty
 * link makes a webpage message, and anything else becomes a text message. Each message gets a
 * 150x150 PNG thumbnail taken from a remote image, a given bitmap or the launcher icon. A remote
 * image is fetched on a new thread, which then does the send. In preview-SDK mode the share text
 * is also copied to the clipboard first. reportEvent and logTrace return fixed values and never
 * affect control flow.
 */
package app.share2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.sdk.login.QfqSdkManager;
import app.util8.AppInfoUtils;
import app.util8.BitmapResources;
import app.util8.ToastUtils2;

public abstract class ShareHelper {
    /**
     * sendMessage only checks for SCOPE_TIMELINE (100). Every other scope value, SCOPE_SESSION
     * included, takes the same branch.
     */
    public static final int SCOPE_FAVORITE = 1;
    public static final int SCOPE_SESSION = 0;
    public static final int SCOPE_TIMELINE = 100;
    public static final int SCOPE_UNKNOWN = 200;
    private static final int THUMB_SIZE = 150;

    public ShareHelper() {
        reportEvent(1910245617);
    }

    /**
     * Launcher-icon fallback thumbnail. Returns null when neither the drawable nor the mipmap icon
     * can be decoded, and otherwise returns the icon scaled to 150x150 as PNG bytes, with both
     * bitmaps recycled.
     */
    private byte[] defaultThumb(Context ctx) {
        int launcherId = BitmapResources.getDrawableId(ctx, "ic_launcher");
        reportEvent(75750588);
        // A zero resource id is treated as not found, so the mipmap folder is tried next.
        if (launcherId == 0) {
            launcherId = BitmapResources.getMipmapId(ctx, "ic_launcher");
        }
        Bitmap origin = BitmapFactory.decodeResource(ctx.getResources(), launcherId);
        if (origin == null) {
            return null;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(origin, 150, 150, true);
        reportEvent(333894709);
        origin.recycle();
        return bitmapToBytes(scaled, true);
    }

    /**
     * Precedence is link, then title, then content. A non-empty link gives a fixed promotional
     * greeting that wraps the link and drops title and content. With title "A" and content "B" the
     * result is "【A】B", and with neither link nor title it is content, possibly null.
     */
    public static String buildShareText(String title, String content, String link) {
        if (!TextUtils.isEmpty(link)) {
            return "[红包]【拜年红包】点击【" + link + "】\n🎉鼠年春节到，给您拜年啦，送上拜年红包！\n💎一元可立即提现到微信";
        }
        if (!TextUtils.isEmpty(title)) {
            return "【" + title + "】" + content;
        }
        return content;
    }

    /**
     * Encodes the bitmap as lossless PNG, where the quality of 100 has no effect. When recycle is
     * true the caller must not touch the bitmap afterwards. The bytes are read before close, and
     * closing a ByteArrayOutputStream has no effect on them.
     */
    public byte[] bitmapToBytes(Bitmap bmp, boolean recycle) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        reportEvent(87752609);
        bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        if (recycle) {
            bmp.recycle();
        }
        logTrace(true, false, -8327459748280941573L);
        byte[] result = os.toByteArray();
        try {
            os.close();
        } catch (Exception e) {
            logTrace(true, true, -2059562531546255016L);
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Produces a per-request id made of the type followed by the current milliseconds, such as
     * "text" plus a 13-digit count. A null type gives the bare milliseconds.
     */
    private String buildTransaction(String type) {
        if (type == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return type + System.currentTimeMillis();
    }

    /**
     * Runs on the worker thread started by share. Any failure while opening or decoding the URL
     * leaves bmp null, so the launcher thumbnail is used and the message is still sent.
     */
    private void loadThumbAndSend(String imgUrl, WXMediaMessage msg, Context ctx, String appId, int scope, String type) {
        Bitmap bmp = null;
        try {
            reportEvent(-481856111);
            InputStream is = new URL(imgUrl).openStream();
            bmp = BitmapFactory.decodeStream(is);
            is.close();
            reportEvent(1630942527);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bmp == null) {
            msg.thumbData = defaultThumb(ctx);
        } else {
            logTrace(true, false, 4088874402816643307L);
            Bitmap thumb = Bitmap.createScaledBitmap(bmp, 150, 150, true);
            // createScaledBitmap may return the same instance when the image is already 150x150.
            // Recycling it in that case would leave compress working on a recycled bitmap.
            if (thumb != bmp) {
                bmp.recycle();
            }
            msg.thumbData = bitmapToBytes(thumb, true);
        }
        logTrace(false, false, -3213431837125272474L);
        // The send also happens on this worker thread, not the caller's.
        sendMessage(ctx, appId, msg, scope, type);
    }

    public static float reportEvent(int event) {
        return 0.6952361F;
    }

    /**
     * In preview-SDK mode the text from buildShareText is copied to the clipboard and a toast is
     * shown, then the WeChat send below still runs. If that text is empty, the method returns
     * before anything is sent.
     */
    public void share(Context ctx, String appId, int scope, String title, String content, String link, String imgUrl) {
        if (AppInfoUtils.isPreviewSdk()) {
            logTrace(true, false, 5228744056638187520L);
            String shareText = buildShareText(title, content, link);
            if (TextUtils.isEmpty(shareText)) {
                return;
            }
            // ClipData exists from API 11. Older devices take the plain setText path.
            if (Build.VERSION.SDK_INT >= 11) {
                reportEvent(874457930);
                ClipboardManager clip = (ClipboardManager) ctx.getSystemService("clipboard");
                clip.setPrimaryClip(ClipData.newPlainText(null, shareText));
            } else {
                logTrace(false, true, -2477857666106852810L);
                ClipboardManager clip2 = (ClipboardManager) ctx.getSystemService("clipboard");
                clip2.setText(shareText);
            }
            logTrace(false, false, 1601536207360343075L);
            ToastUtils2.showShort(ctx, "复制成功");
        }
        logTrace(false, false, 7549189391342037896L);
        WXMediaMessage msg;
        String type;
        if (!TextUtils.isEmpty(link)) {
            msg = new WXMediaMessage(new WXWebpageObject(link));
            type = "webpage";
        } else {
            reportEvent(-296579960);
            WXTextObject textObj = new WXTextObject(content);
            msg = new WXMediaMessage();
            msg.mediaObject = textObj;
            type = "text";
        }
        msg.title = title;
        reportEvent(-1672228555);
        msg.description = content;
        if (!TextUtils.isEmpty(imgUrl)) {
            // The thumbnail is downloaded off the main thread before sending
            Thread thread = new Thread(() -> loadThumbAndSend(imgUrl, msg, ctx, appId, scope, type));
            reportEvent(1191886615);
            thread.start();
        } else {
            msg.thumbData = defaultThumb(ctx);
            sendMessage(ctx, appId, msg, scope, type);
        }
    }

    public static float logTrace(boolean force, boolean debug, long id) {
        return 0.50058246F;
    }

    /**
     * The last step of every share path. It fills in a missing thumbnail, then maps scope 100 to
     * scene 0 and any other scope to scene 1. If getApi returns null because WeChat is not
     * installed, the request is dropped after the toast that getApi shows.
     */
    private void sendMessage(Context ctx, String appId, WXMediaMessage msg, int scope, String type) {
        if (msg.thumbData == null) {
            logTrace(true, false, 8666163023720900291L);
            msg.thumbData = defaultThumb(ctx);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(type);
        req.message = msg;
        req.scene = scope == 100 ? 0 : 1;
        logTrace(true, false, 7402093207455260302L);
        IWXAPI api = WeChatApi.getApi(ctx, appId);
        if (api != null) {
            api.sendReq(req);
        }
    }

    /**
     * Sends the whole bitmap as an image message, with a 150x150 thumbnail cut from it. The source
     * bitmap is recycled afterwards, so callers must not reuse it. The app id comes from
     * QfqSdkManager rather than from a parameter.
     */
    public void shareImage(Context ctx, Bitmap bmp, int scope) {
        WXImageObject imgObj = new WXImageObject(bmp);
        logTrace(false, true, 3623054915774556545L);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        msg.thumbData = bitmapToBytes(thumbBmp, true);
        if (!bmp.isRecycled()) {
            bmp.recycle();
        }
        sendMessage(ctx, QfqSdkManager.getInstance().getWeChatAppId(ctx), msg, scope, "imgshareappdata");
    }
}
