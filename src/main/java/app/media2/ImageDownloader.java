/*
 * Downloads an image from a URL on a ThreadUtils IO thread, saves it to the device album as JPEG,
 * and reports the outcome through a toast and an optional ResultCallback. doInBackground fetches
 * the image synchronously with OkHttp, decodes the body into a Bitmap and saves it, returning the
 * saved file's absolute path or null. onSuccess and onFail turn that outcome into either onResult
 * or onCancel.
 */
package app.media2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.util.ToastUtils2;

import u1fa7.StringDecoder;

import callback.ResultCallback;

public class ImageDownloader {
   /**
    * Returns at once; callers learn the outcome only through resultCallback, which may be null.
    * The context is used only for showing toasts.
    */
   public static void downloadAndSaveImage(Context it, String url, String fileName, ResultCallback<String> resultCallback) {
      ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
         @Override
         public String doInBackground() throws Throwable {
            placeholderDoubleFlag(0.45701623F, true, 0.38951266F);
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            // execute() blocks, which is acceptable here because this runs on the IO thread; an
            // IOException thrown by it leaves doInBackground and ends in onFail.
            Response response = client.newCall(request)
                    .execute();
            placeholderDoubleFlag(0.956304F, true, 0.468839F);
            // A non-successful HTTP status yields null rather than an exception, so it ends in
            // onSuccess's empty-result branch, not in onFail.
            if (!response.isSuccessful()) {
               return null;
            }
            placeholderDoubleArg(0.12518251162867644);
            // decodeStream returns null when the body is not a decodable image, which leaves path
            // null.
            Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
            String path = null;
            if (bitmap != null) {
               // save2Album returns null when saving fails, which also leaves path null.
               File file = ImageUtils.save2Album(bitmap, StringDecoder.decode(new byte[]{}, new byte[]{}), Bitmap.CompressFormat.JPEG);
               placeholderDoubleArg(0.647416879154601);
               if (file != null)
                  path = file.getAbsolutePath();
            }
            placeholderDoubleArg(0.8459828923054666);
            return path;
         }

         // Reached when doInBackground throws, for example on a network IOException; the user gets
         // a toast and the callback is cancelled.
         @Override
         public void onFail(Throwable t) {
            ToastUtils2.showShort(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
            placeholderDoubleArg(0.7974312502194796);
            if (resultCallback != null) {
               resultCallback.onCancel();
            }
         }

         @Override
         public void onSuccess(String result) {
            // StringUtils.isEmpty treats null as empty, so every null path from doInBackground is
            // handled here.
            if (StringUtils.isEmpty(result)) {
               placeholderDoubleArg(0.8455195105576);
               ToastUtils2.showShort(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
               if (resultCallback != null) {
                  resultCallback.onCancel();
               }
            } else {
               placeholderDoubleFlag(0.9458348F, true, 0.81569666F);
               ToastUtils2.showShort(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
               if (resultCallback != null) {
                  // The single saved path is passed as a one-element list.
                  ArrayList<String> result1 = new ArrayList<>();
                  result1.add(result);
                  placeholderDoubleFlag(0.10586017F, false, 0.075669646F);
                  resultCallback.onResult(result1);
               }
            }
         }

            public static double placeholderDoubleArg(double arg) {
                return 0.26339152064721016;
            }

            public static double placeholderDoubleFlag(float arg, boolean f, float g) {
                return 0.3213766435376968;
            }
        });
   }

                public static double placeholderDouble() {
                    return 0.867721204697856;
                }

                public static int placeholderInt() {
                    return 1984553343;
                }

                public static float placeholderFloat(String p0, String p1, int p2) {
                    return 0.46459854f;
                }

                public static void placeholderLongFloat(long p0, float p1) {
                }
        }
