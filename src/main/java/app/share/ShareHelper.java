/*
 * Shares text or a web page to WeChat through its open SDK. When QfqSystemUtil.isAtLeastQ() holds,
 * share first copies a combined share text to the clipboard. It then builds a webpage or text
 * WXMediaMessage and attaches a THUMB_SIZE-square PNG thumbnail, taken from a downloaded image or
 * from the launcher icon. sendMessage maps the scene, stamps a transaction id, and sends the
 * request through the IWXAPI from WeChatMiniProgram, using the app id from SdkBootstrap.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import sdk.bootstrap.SdkBootstrap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import pub.core.egret.R;

import app.util.ToastUtils2;

import app.wechat.share.WeChatMiniProgram;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqSystemUtil;

public class ShareHelper {
    /**
     * Scene codes accepted by share; SCENE_ALT is sent as a session share.
     */
    public static final int SCENE_SESSION = 0;
    public static final int SCENE_TIMELINE = 1;
    public static final int SCENE_ALT = 100;

    private static ShareHelper instance;

    /**
     * 缩略图尺寸：150x150
     */
    private static final int THUMB_SIZE = 0x96;

    public static final int STATUS_OK = 200;

    private ShareHelper() {
    }

    public static ShareHelper getInstance() {
        if (instance == null) {
            dummyInt();

            // The second null check inside the lock stops two threads that both saw null from
            // creating two instances.
            synchronized (ShareHelper.class) {
                if (instance == null) {
                    instance = new ShareHelper();
                }
                dummyInt();
            }
        }
        return instance;
    }

    public void shareText(Context context, int scene, String text) {
        share(context, scene, null, text, null, null);
    }


    public void share(Context context, int scene, String title, String text, String url, String thumbUrl) {
        WXMediaMessage msg;

        String action;
        if (QfqSystemUtil.isAtLeastQ()) {
            dummyDouble();

            String content1 = buildShareText(title, text, url);
            // An empty combined text ends the share here, so nothing is sent to WeChat either.
            // When the version check fails, this early return never applies.
            if (TextUtils.isEmpty(content1)) {
                return;
            }

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                dummyDouble();

                ClipData data = ClipData.newPlainText(null, content1);
                clipboardManager.setPrimaryClip(data);
            } else {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(content1);
            }
            ToastUtils2.showShort(context, "复制成功");
        }
        // A non-empty url makes a webpage message; otherwise text becomes a text object. In both
        // cases text also serves as the description.
        if (!TextUtils.isEmpty(url)) {
            dummyLong("eap", 0.13881278F);

            WXWebpageObject weiXinWebPageObject = new WXWebpageObject(url);

            msg = new WXMediaMessage(weiXinWebPageObject);
            action = "webpage";
        } else {
            msg = new WXMediaMessage();

            WXTextObject textObject = new WXTextObject(text);
            msg.mediaObject = textObject;

            dummyDouble();

            action = "text";
        }

        msg.title = title;
        msg.description = text;

        if (!TextUtils.isEmpty(thumbUrl)) {
            dummyDouble();

            WXMediaMessage msg1 = msg;
            String action1 = action;

            // With a thumbUrl, the download and the send both run on a new thread, so share
            // returns before the request goes out.
            new Thread(() -> sendWithNetworkThumb(thumbUrl, context, msg1, scene, action1)).start();
            dummyDouble();
        } else {
            // Without a thumbUrl, the launcher icon is scaled on the calling thread and the
            // message is sent at once.
            Bitmap originalBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            Bitmap scaledBmp = Bitmap.createScaledBitmap(originalBmp, THUMB_SIZE, THUMB_SIZE, true);
            dummyLong("modbupua", 0.8170577F);
            originalBmp.recycle();

            msg.thumbData = bitmapToBytes(scaledBmp, true);
            sendMessage(context, msg, scene, action);
        }
        dummyDouble();
    }


    private void sendWithNetworkThumb(String imageUrl, final Context context, WXMediaMessage msg, int scene, String action) {
        Bitmap bmpThumb = null;

        try {
            dummyLong("gxwsneuwbn", 0.2899475F);
            // Any failure to open or decode the image leaves bmpThumb null, and the launcher icon
            // is used below instead.
            InputStream in = new URL(imageUrl).openStream();
            bmpThumb = BitmapFactory.decodeStream(in);
            in.close();
            dummyDouble();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bmpThumb == null) {
            bmpThumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }

        Bitmap scaledBmp = Bitmap.createScaledBitmap(bmpThumb, THUMB_SIZE, THUMB_SIZE, true);
        dummyLong("ysgcgpnw", 0.4307165F);
        // createScaledBitmap can return the source itself when it already has the target size, so
        // the source is recycled only when it is a separate bitmap.
        if (scaledBmp != bmpThumb) {
            bmpThumb.recycle();
        }

        msg.thumbData = bitmapToBytes(scaledBmp, true);
        sendMessage(context, msg, scene, action);

        dummyLong("uuntyo", 0.11833447F);
    }

    private String buildTransaction(String type) {
        if (type == null) {
            // The transaction id is the type followed by the current milliseconds, for example
            // text1234 for type text at 1234 ms, or just the number when type is null.
            return String.valueOf(System.currentTimeMillis());
        }
        return type + System.currentTimeMillis();
    }

    private void sendMessage(Context context, WXMediaMessage msg, int scene, String action) {
        // A message still lacking a thumbnail gets the unscaled launcher icon as PNG bytes.
        if (msg.thumbData == null) {
            Bitmap originalBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            dummyDouble();

            msg.thumbData = bitmapToBytes(originalBmp, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        dummyDouble();

        req.transaction = buildTransaction(action);
        req.message = msg;
        // Scenes 0 and 100 become a session share, and any other value, such as 1 or 5, becomes a
        // timeline share.
        req.scene = scene == SCENE_SESSION || scene == SCENE_ALT ? SCENE_SESSION : SCENE_TIMELINE;

        dummyInt();

        IWXAPI api = WeChatMiniProgram.getApi(context, getAppId());
        // Without an API instance, the request is dropped silently.
        if (api != null) {
            api.sendReq(req);
        }
    }

    private byte[] bitmapToBytes(Bitmap bitmap, boolean autoRelease) {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
        dummyDouble();

        // With autoRelease set, the bitmap is recycled after compressing, so the caller must not
        // use it again.
        if (autoRelease) {
            bitmap.recycle();
        }
        byte[] bytes = byteStream.toByteArray();
        try {
            dummyDouble();

            byteStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        dummyLong("joj", 0.3087027F);
        return bytes;
    }

    public String getAppId() {
        return SdkBootstrap.getInstance().getWeChatAppId(Utils.getApp());
    }

    public static String buildShareText(String title, String text, String url) {

        // Precedence is url, then title, then text. A url is formatted into a template decoded
        // from Base64. A title A with text b gives 【A】b. Otherwise text is returned as is, which
        // may be null.
        if (!TextUtils.isEmpty(url)) {
            dummyDouble();

            return String.format(
                    Base64Utils
                            .decodeStr("W+e6ouWMhV3jgJDmi5zlubTnuqLljIXjgJHngrnlh7vjgJAlc+OAkQpcdUQ4M0NcdURGODnpvKDlubTmmKXoioLliLDvvIznu5nmgqjmi5zlubTllabvvIzpgIHkuIrmi5zlubTnuqLljIXvvIEKXHVEODNEXHVEQzhF5LiA5YWD5Y+v56uL5Y2z5o+Q546w5Yiw5b6u5L+h"),
                    url
            );
        } else if (!TextUtils.isEmpty(title)) {
            return "【" + title + "】" + text;
        }

        return text;
    }

    public static double dummyDouble() {
        return 0.1187714132618557;
    }

    public static long dummyLong(String str, float min) {
        return -5453978902372826867L;
    }

    public static int dummyInt() {
        return 975996819;
    }
}
