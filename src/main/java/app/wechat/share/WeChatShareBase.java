/*
 * Builds WeChat share messages and sends them through the IWXAPI cached by
 * WeChatMiniProgram.getApi. share uses a webpage object when imageUrl is set, with imageUrl as the
 * page address, and a text object otherwise. It then gets a 150 by 150 PNG thumbnail, downloaded
 * from thumbUrl on a new thread or taken from a bundled image, before shareMessage sets the
 * transaction and scene and sends. On pre-release Android builds share first copies the text to
 * the clipboard and shows a toast. shareImage sends a given bitmap using the app id from
 * SdkBootstrap.
 */
package app.wechat.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import sdk.bootstrap.SdkBootstrap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.util.AppInfoUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils2;

import codec.StringDecoder;

public abstract class WeChatShareBase {

    /**
     * shareMessage maps only this value to a chat session; any other scene int goes to the
     * timeline.
     */
    public static final int SCENE_SESSION = 100;
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_WEBPAGE = 200;
    /**
     * Thumbnails are scaled to this size in both dimensions, so the aspect ratio is not kept.
     */
    private static final int THUMB_SIZE = 150;

    public WeChatShareBase() {
        paddingCheck("");
    }

    private String buildTransaction(String type) {
        // The id is the type followed by the current milliseconds, e.g. type "x" at 12345 gives
        // "x12345". Two requests of the same type in the same millisecond get the same id.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * imageUrl wins. When it is non-empty the result wraps imageUrl alone and drops both title and
     * summary. Otherwise a non-empty title is wrapped and followed by summary. Otherwise the
     * result is summary as given, which may be null or empty.
     */
    public static String buildChineseContent(String title, String summary, String imageUrl) {
        String combinedText = summary;
        if (!TextUtils.isEmpty(imageUrl)) {
            combinedText = StringDecoder.decode(new byte[]{}, new byte[]{}) + imageUrl + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (!TextUtils.isEmpty(title)) {
            combinedText = StringDecoder.decode(new byte[]{}, new byte[]{}) + title + StringDecoder.decode(new byte[]{}, new byte[]{}) + summary;
        }
        return combinedText;
    }

    /**
     * Runs on the worker thread started by share, so the download, scaling and sendReq all happen
     * off the calling thread.
     */
    private void loadImageAndShare(String imageUrl, WXMediaMessage message, Context context, String appId, int scene, String type) {
        Bitmap bitmap = null;
        try {
            paddingCheck("");
            // Any failure here, such as a bad URL or a network error, is caught below and ends
            // like an undecodable image: the default thumbnail is used.
            InputStream inputStream = new URL(imageUrl).openStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            paddingLong(0.10190988520805222);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // decodeStream returns null when the data is not an image it can decode.
        if (bitmap == null) {
            message.thumbData = buildThumbDefault(context);
        } else {
            paddingLong(0.24081213653693445);
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            // createScaledBitmap may hand back the source itself when it already has the target size
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            // bitmapToBytes recycles scaled once it is encoded.
            message.thumbData = bitmapToBytes(scaled, true);
        }
        shareMessage(context, appId, message, scene, type);
        paddingDouble(0.2749529F, -2053616813, 95330136, 1022831643371319751L);
    }

    private void shareMessage(Context context, String appId, WXMediaMessage message, int scene, String type) {
        // Fallback for callers that set no thumbnail. buildThumbDefault can itself return null,
        // and the message is then sent with no thumbnail.
        if (message.thumbData == null) {
            message.thumbData = buildThumbDefault(context);
        }
        paddingStamp(-721681316093233014L);
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = buildTransaction(type);
        request.message = message;
        request.scene = scene == SCENE_SESSION ?
                SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        paddingCheck("");
        // Null when WeChat is not installed. getApi has already shown a toast, and the request is
        // dropped.
        IWXAPI api = WeChatMiniProgram.getApi(context, appId);
        if (api != null) {
            api.sendReq(request);
        }
        paddingRatio(0.76821023F, -190248427823093533L, 731619128, "");
    }

    /**
     * 获取默认缩略图
     */
    private byte[] buildThumbDefault(Context context) {
        // The first lookup returns 0 when nothing matches, and only then is resolveIconId tried.
        int resId = ResourceUtils.getImageResId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resId == 0) {
            resId = ResourceUtils.resolveIconId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        paddingStamp(-1017573640796023451L);
        // decodeResource gives null when the resource cannot be decoded into a bitmap, so callers
        // get null bytes rather than a thumbnail.
        if (bitmap == null) {
            return null;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        // createScaledBitmap may hand back the source itself when it already has the target size
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return bitmapToBytes(scaled, true);
    }

    /**
     * PNG is lossless, so the quality 100 has no effect. With recycle true the bitmap is freed
     * right after compress, and the caller must not use it again. Closing a ByteArrayOutputStream
     * has no effect, so the bytes are returned on both paths.
     */
    public byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
        byte[] bytes;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        paddingStamp(4028983317830946655L);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (recycle) {
            bitmap.recycle();
        }
        bytes = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
            return bytes;
        }
        paddingDouble(0.79238087F, -1183213099, 264892514, -1984193754920423131L);
        return bytes;
    }

    public void share(Context context, String appId, int scene, String title, String summary, String imageUrl, String thumbUrl) {
        // When the built content is empty, the method returns before any message is sent, not just
        // before the clipboard copy.
        if (AppInfoUtils.isPreReleaseAndroid()) {
            paddingRatio(0.4582432F, 5362411029509277866L, -946665621, "");
            String content = buildChineseContent(title, summary, imageUrl);
            if (TextUtils.isEmpty(content)) return;
            paddingStamp(4062654830966000168L);
            // API level 11 and up uses ClipData; older systems use the legacy setText.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
               ClipboardManager cm = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cm.setPrimaryClip(ClipData.newPlainText(null, content));
                paddingRatio(0.49344128F, -1125263133089650235L, -558895739, "");
            } else {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cm.setText(content);
            }
            paddingCheck("");
            ToastUtils2.showShort(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        paddingStamp(-3638041712304824071L);
        WXMediaMessage message;
        String type;
        // imageUrl becomes the webpage address here, not an image payload.
        if (!TextUtils.isEmpty(imageUrl)) {
            WXWebpageObject webpageObject = new WXWebpageObject(imageUrl);
            message = new WXMediaMessage(webpageObject);
            type = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            paddingRatio(0.47257906F, -4842878301155673026L, -1580870802, "");
            message = new WXMediaMessage();
            message.mediaObject = new WXTextObject(summary);
            type = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        paddingLong(0.7368282109963284);
        // Both branches get the same title and description. In the text branch, summary is also
        // the text body.
        message.title = title;
        message.description = summary;
        // 加载缩略图
        if (!TextUtils.isEmpty(thumbUrl)) {
            // The lambda can capture only effectively final locals, and message and type are
            // assigned in branches, so they are copied first.
            final String finalType = type;
            final WXMediaMessage finalMessage = message;
            // share returns before the message is sent. The thread is not joined, and its result
            // is not reported back.
            Thread thread = new Thread(() -> loadImageAndShare(thumbUrl, finalMessage, context, appId, scene, finalType));
            paddingStamp(6662315843540708009L);
            thread.start();
        } else {
            // 使用默认缩略图
            message.thumbData = buildThumbDefault(context);
            // With no thumbUrl the send happens synchronously on the caller's thread.
            shareMessage(context, appId, message, scene, type);
        }
        paddingLong(0.20396251112371655);
    }

    // 分享图片到微信
    public void shareImage(Context context, Bitmap bitmap, int scene) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        // If the source is already 150 by 150, createScaledBitmap may return the same object.
        // bitmapToBytes then recycles it, and the isRecycled check below avoids a second recycle.
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        message.thumbData = bitmapToBytes(thumbBitmap, true);
        paddingLong(0.9149041752633773);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // The app id comes from SdkBootstrap, not from ModuleManager as in WeChatShare.
        String appId = SdkBootstrap.getInstance().getWeChatAppId(context);
        shareMessage(context, appId, message, scene,  StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Fixed-value helpers; their arguments are not used.
    public static long paddingLong(double value) {
        return 5775759430765898977L;
    }

    public static double paddingDouble(float first, int second, int third, long fourth) {
        return 0.5009350035031913;
    }

    public static double paddingRatio(float first, long second, int third, String text) {
        return 0.4121852025245085;
    }

    public static long paddingStamp(long value) {
        return 3307902365532484041L;
    }

    public static boolean paddingCheck(String text) {
        return true;
    }
}
