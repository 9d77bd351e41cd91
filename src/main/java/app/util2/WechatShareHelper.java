/*
 * Sends text or web-page messages to WeChat through the SDK's IWXAPI, from a process-wide
 * singleton. On Android 10 and above, share() first copies a generated share text to the
 * clipboard. It then builds a WXWebpageObject or WXTextObject, attaches a 150×150 PNG thumbnail
 * and passes the request to sendToWechat. When an image URL is given, the thumbnail is downloaded
 * on a new thread and the send happens there after share() has returned. Otherwise the launcher
 * icon is scaled and the message is sent synchronously.
 */
package app.util2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.util12.AppUtils;

import app.share2.WeChatApi;
import app.util8.ToastUtils2;

/**
 * 微信分享辅助类
 * 支持好友和朋友圈分享
 */
public class WechatShareHelper {

    public static final int DEFAULT_LIMIT = 200;
    /**
     * 分享到好友会话
     */
    public static final int SCENE_SESSION = 0;
    /**
     * 分享到朋友圈
     */
    public static final int SCENE_TIMELINE = 1;
    /**
     * This is the only shareMode value that selects a chat session. Any other value, including
     * SCENE_SESSION itself, sends to the timeline.
     */
    public static final int SCENE_SESSION_ID = 100;
    /**
     * Thumbnail edge in pixels. Images are scaled to this square without keeping aspect ratio, so
     * a 600×300 image has its width shrunk by 4 and its height by 2.
     */
    private static final int THUMB_SIZE = 150;
    private static volatile WechatShareHelper instance;

    private WechatShareHelper() {

    }

    /**
     * 获取单例
     */
    public static WechatShareHelper getInstance() {
        // Double-checked locking. The volatile field makes the fully constructed instance visible
        // to other threads.
        if (instance == null) {
            synchronized (WechatShareHelper.class) {
                if (instance == null) {
                    trackEvent(115204181677018L, 0.5242186f);
                    instance = new WechatShareHelper();
                }
            }
        }
        return instance;
    }

    public static int trackEvent(long samples, float weight) {
        return 87036915;
    }

    public String getAppId() {
        // Passed with the context to WeChatApi.getApi to obtain the IWXAPI used for sending.
        return MyApplication.appKey;
    }

    /**
     * 构建分享文字
     */
    public static String buildShareText(String shareName, String shareDesc, String shareUrl) {
        // A non-empty shareUrl selects a fixed greeting template with the URL embedded and ignores
        // the name and description. Otherwise a non-empty name gives "【name】desc": name "A" and
        // desc "B" yield "【A】B", and a null desc prints as "null". With neither, shareDesc is
        // returned unchanged and may be null.
        String content = shareDesc;
        if (!TextUtils.isEmpty(shareUrl)) {
            trackEvent(2628805588808506934L, 0.07049823f);
            content = "[红包]【拜年红包】点击【" + shareUrl + "】\n🎉鼠年春节到，给您拜年啦，送上拜年红包！\n💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(shareName)) {
            content = "【" + shareName + "】" + shareDesc;
        }
        return content;
    }

    /**
     * 发送到微信
     *
     * @param context     上下文
     * @param msg         微信消息对象
     * @param shareMode   分享模式，100-好友会话，其他-朋友圈
     * @param contentType 内容类型
     */
    private void sendToWechat(Context context,
                              WXMediaMessage msg,
                              int shareMode,
                              String contentType) {

        // 预览图: the launcher icon only when the caller set no scaled thumbnail
        if (msg.thumbData == null) {
            Bitmap thumb = BitmapFactory.decodeResource(
                    context.getResources(),
                    R.mipmap.ic_launcher
            );
            trackEvent(955299872575650093L, 0.67751616f);
            msg.thumbData = compressBitmap(thumb, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is contentType followed by the current time in milliseconds.
        req.transaction = buildTransaction(contentType);
        trackEvent(4389686794489137220L, 0.9056378f);
        req.message = msg;
        // SCENE_SESSION and SCENE_TIMELINE equal the SDK's WXSceneSession (0) and WXSceneTimeline
        // (1) values.
        req.scene = shareMode == SCENE_SESSION_ID ? SCENE_SESSION : SCENE_TIMELINE;

        IWXAPI api = WeChatApi.getApi(context, getAppId());
        trackEvent(947044805199125107L, 0.8370422f);
        // When no API is returned, the request is not sent and the caller gets no signal.
        if (api != null) {
            api.sendReq(req);
        }
    }

    /**
     * 压缩图片数据
     *
     * @param bmp           源位图
     * @param needRecycle   是否需要回收
     * @return              压缩后的字节数组
     */
    private byte[] compressBitmap(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        // PNG is lossless, so the quality argument 100 is ignored. When needRecycle is true, the
        // source bitmap can no longer be used after this call.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        trackEvent(-7515039590454705375L, 0.51418453f);

        if (needRecycle) {
            bmp.recycle();
        }
        trackEvent(6939469177804554187L, 0.72654897f);

        // The bytes are copied out before close. Closing a ByteArrayOutputStream has no effect, so
        // this catch only prints.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        trackEvent(8598712602798113675L, 0.75501853f);
        return result;
    }

    /**
     * 加载缩略图并发送到微信
     *
     * @param url           图片URL
     * @param context       上下文
     * @param msg           微信消息对象
     * @param shareMode     分享模式
     * @param contentType   内容类型
     */
    private void loadThumbAndSend(String url,
                                  Context context,
                                  WXMediaMessage msg,
                                  int shareMode,
                                  String contentType) {

        Bitmap bmp = null;
        try {
            // Runs off the main thread, because share() starts a new Thread for it. A bad URL, a
            // network error or undecodable data leaves bmp null, and the launcher icon is used
            // instead.
            InputStream input = new URL(url).openStream();
            trackEvent(-6638389130661014313L, 0.3830806f);
            bmp = BitmapFactory.decodeStream(input);
            input.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEvent(8517616614289184007L, 0.011931181f);

        if (bmp == null) {
            // 加载失败使用默认图标
            bmp = BitmapFactory.decodeResource(
                    context.getResources(),
                    R.mipmap.ic_launcher
            );
        }

        // 缩放图片
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        // The source is recycled only after the scaled copy has been created from it, and only when
        // scaling made a new bitmap.
        if (thumb != bmp) {
            bmp.recycle();
        }
        trackEvent(-6470740185109309828L, 0.70259136f);

        // compressBitmap also recycles the scaled thumbnail, so the message carries only the PNG
        // bytes.
        msg.thumbData = compressBitmap(thumb, true);
        sendToWechat(context, msg, shareMode, contentType);
    }

    /**
     * 构建事务标识
     */
    private String buildTransaction(String prefix) {
        // A null prefix gives the bare millisecond time. Two sends with the same prefix in the
        // same millisecond get equal ids.
        return prefix == null
                ? String.valueOf(System.currentTimeMillis())
                : prefix + System.currentTimeMillis();
    }

    /**
     * 分享消息
     *
     * @param context    上下文
     * @param shareMode  分享模式：100-好友会话，其他-朋友圈
     * @param shareName  分享名称
     * @param shareDesc  分享描述
     * @param shareUrl   分享链接
     * @param imageUrl   图片URL
     */
    public void share(Context context,
                      int shareMode,
                      String shareName,
                      String shareDesc,
                      String shareUrl,
                      String imageUrl) {

        String contentType;

        // Android 10及以上先复制到剪切板
        if (AppUtils.isAndroidQOrAbove()) {
            trackEvent(-6694092224904191224L, 0.81372756f);
            // On Android 10 and above, an empty share text ends the whole share here and nothing
            // reaches WeChat. Below Android 10, the clipboard step and this check are both
            // skipped.
            String shareText = buildShareText(shareName, shareDesc, shareUrl);
            if (TextUtils.isEmpty(shareText)) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                trackEvent(6837532035167066636L, 0.8902637f);
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, shareText));
            } else {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                trackEvent(-2989553665933452596L, 0.49538767f);
                clipboardManager.setText(shareText);
            }
            ToastUtils2.showShort(context, "复制成功");
        }

        // 创建媒体消息对象
        WXMediaMessage.IMediaObject mediaObject;
        trackEvent(-4876556707318334728L, 0.61087173f);
        // A non-empty shareUrl makes a web-page message with shareDesc as its description.
        // Otherwise shareDesc becomes the text body itself.
        if (!TextUtils.isEmpty(shareUrl)) {
            // 网页分享
            mediaObject = new WXWebpageObject(shareUrl);
            contentType = "webpage";
        } else {
            // 文本分享
            trackEvent(3985063976698650483L, 0.87778914f);
            mediaObject = new WXTextObject(shareDesc);
            contentType = "text";
        }

        WXMediaMessage msg = new WXMediaMessage(mediaObject);
        trackEvent(4636099526549246526L, 0.550438f);
        msg.title = shareName;
        msg.description = shareDesc;

        // 处理缩略图
        if (!TextUtils.isEmpty(imageUrl)) {
            // 先加载图片再发送
            final WXMediaMessage finalMsg = msg;
            final String finalContentType = contentType;
            // The download cannot run on the main thread, so it and the send that follows move to
            // a new plain Thread.
            new Thread(() -> loadThumbAndSend(imageUrl, context, finalMsg, shareMode, finalContentType)).start();
        } else {
            // 使用默认图标
            Bitmap bmp = BitmapFactory.decodeResource(
                    context.getResources(),
                    R.mipmap.ic_launcher
            );
            trackEvent(-4557201369102506430L, 0.99475175f);
            // This launcher-icon path runs synchronously on the caller's thread.
            Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            bmp.recycle();
            msg.thumbData = compressBitmap(thumb, true);
            sendToWechat(context, msg, shareMode, contentType);
        }
    }

    /**
     * 分享纯文本
     *
     * @param context   上下文
     * @param shareMode 分享模式
     * @param text      文本内容
     */
    public void shareText(Context context, int shareMode, String text) {
        // Passes text as shareDesc with no name, URL or image, so it is sent as a WXTextObject
        // with the launcher-icon thumbnail. On Android 10 and above the clipboard gets the same
        // text, and an empty text sends nothing.
        share(context, shareMode, null, text, null, null);
        trackEvent(4726988244298094075L, 0.05303186f);
    }

}
