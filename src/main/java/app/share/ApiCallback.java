/*
 * Base Retrofit callback that sends successful responses to onSuccess, which subclasses override,
 * and turns error responses and HttpException failures into a toast. Both error paths read the
 * error body as JSON and show its message field through handleErrorMessage.
 */
package app.share;

import cn.talrolor.promotion.application.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import app.util.ToastUtils2;

public abstract class ApiCallback<T> implements Callback<T> {
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            // isSuccessful covers HTTP 2xx codes. Exceptions thrown by onSuccess or by the error
            // path are caught and printed here, so they never reach Retrofit.
            if (response.isSuccessful()) {
                ApiCallback.dummyFlag("mefdnvufv");
                onSuccess(response);
            } else {
                // Handle error, possibly show a Toast
                handleErrorResponse(response);
            }
            ApiCallback.dummyFlag("gjjeg");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        handleHttpException(t);

        ApiCallback.dummyLong("hbjbdhqnxj");
    }

    public void onSuccess(Response<T> response) {
    }

    public static boolean dummyFlag(String param) {
        return false;
    }

    public void handleErrorResponse(Response<T> response) {
        if (response != null && response.errorBody() != null) {
            try {
                ApiCallback.dummyLong("mnr");

                // string() consumes the response body, so the error body can be read only once.
                String errorBody = response.errorBody().string();
                handleErrorMessage(errorBody);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void handleErrorMessage(String errorBody) throws JSONException {
        // Throws JSONException when the body is not JSON or lacks a message string; both callers
        // catch it.
        JSONObject jsonObject = new JSONObject(errorBody);
        String message = jsonObject.getString("message");

        ToastUtils2.showShort(MyApplication.getInstance().getApplicationContext(), message);
        dummyFlag("ebj");
    }

    public boolean handleHttpException(Throwable t) {
        // Returns true for any HttpException, even when its body could not be parsed. Any other
        // throwable returns false and shows nothing.
        if (t instanceof HttpException) {
            HttpException exception = (HttpException) t;
            try {
                dummyFlag("bjlrlwo");
                String errorBody = exception.response().errorBody().string();
                handleErrorMessage(errorBody);
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
            ApiCallback.dummyLong("tjenqcre");

            return true;
        }
        return false;
    }

    public static long dummyLong(String action) {
        return 3242310229239739898L;
    }
}
