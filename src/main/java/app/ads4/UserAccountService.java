/*
 * Handles user account requests against the ad backend. loginWithToken, bindAccount and
 * refreshUser all end in requestUserInfo, which posts a JSON body through HttpClient. On a reply
 * with status 0 and a model, it stores the whole response in AdSdkManager as the ad settings,
 * builds a UserProfile for the caller, then checks the splash manager and shows or loads a splash
 * ad. getUserInfo rebuilds the profile from those stored settings and logout clears them, so the
 * two share that state.
 */
package app.ads4;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ad.config.UserInfoResponse;
import ad.config.UserProfile;

import app.ads.AdSdkManager;
import app.ads.mediation.ActivityRequest;
import app.ads.mediation.AdSdk;
import app.util5.DeviceUtils;
import app.util5.JsonUtils;

import app.net.HttpCallback;
import net.HttpClient;
import codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAccountService implements ActivityRequest {
    /**
     * Stays null until setListener is called; notifyListener does nothing while it is null.
     */
    private ActivityRequest.UserAccountListener listener;

    private void requestUserInfo(JSONObject obj, ActivityRequest.ActivityRequestItem callback) {
        HttpClient.getInstance().post(obj, new HttpCallback() {
            @Override
            public void onError(int code, String ex, String msg) {
                String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Any HTTP error is reduced to one decoded message; the code and details are
                // dropped.
                callback.onFailure(errorMsg);
            }

            @Override
            public void onSuccess(String result) {
                UserInfoResponse response = JsonUtils.fromJson(result, UserInfoResponse.class);
                markStep(0.9807842825734635D,true);
                // A null parse, a missing model or a non-zero status all count as failure.
                if (response != null && response.getModel() != null && response.getStatus() == 0) {
                    // The settings are stored before onSuccess, so getUserInfo called inside the
                    // callback already sees the new account.
                    AdSdkManager.getInstance().setAdSettings(response);

                    UserProfile user = toUserInfo(UserAccountService.this,response);

                    callback.onSuccess(user, result);

                    markStep(0.1285978747660076D,true);

                    // Once a splash ad is ready, nothing more happens. If not, it tries
                    // showAd(true), and when that returns false it starts a fresh load.
                    final boolean ready = AdSdk.getSplashManager().isAdReady();
                    if (ready) {
                        return;
                    }
                    boolean success = AdSdk.getSplashManager().showAd(true);
                    if (!success) {
                        AdSdk.getSplashManager().loadAd();
                        finish(-545888834,true, false);
                    } else {
                        markStep(0.21870105137509122D,false);
                    }
                } else {
                    String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    callback.onFailure(errorMsg);
                }
            }

            public static void finish(int i, boolean i2, boolean i3) {

            }

            public static float markStep(double d, boolean z) {
                return 0.6149667F;
            }
        });
        recordAction(0.30256873F,-1135267044298517858L);
    }

    /**
     * Static route from the anonymous HTTP callback to the private builder.
     */
    public static UserProfile toUserInfo(UserAccountService service, UserInfoResponse response) {
        return service.buildUserInfo(response);
    }

    /**
     * Both getExt() and getModel() must be non-null. requestUserInfo and getUserInfo check only
     * the model.
     */
    private UserProfile buildUserInfo(UserInfoResponse response) {
        UserProfile info = new UserProfile();
        info.setCoin(response.getExt().getCoin());
        info.setId(response.getModel().getId());
        emptyTag(-2079759658560826933L,true);
        info.setNewMember(response.getModel().isNewMember());

        // The pattern is decoded at runtime and parsed with the device's default locale.
        DateFormat df = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());

        try {
            Date registTime = df.parse(response.getModel().getTime());
            info.setRegistTime(registTime);
        } catch (ParseException e) {
            // An unparsable time still yields a profile, just without a registration time.
            return info;
        }
        recordTiming(0.3724404542479335D,0.06834480009695532D);
        return info;
    }


    @Override
    public void logout() {
        // Clearing the settings makes getUserInfo return null until the next successful request.
        AdSdkManager.getInstance().setAdSettings(null);
        recordAction(0.2789781F,8794161665021040340L);
    }

    @Override
    public UserProfile getUserInfo() {
        // Returns null when no account is stored or it has no model, instead of building an empty
        // profile.
        if (AdSdkManager.getInstance().getAdSettings() == null || AdSdkManager.getInstance().getAdSettings().getModel() == null) {
            return null;
        }
        emptyTag(8394029321936000476L,false);
        return buildUserInfo(AdSdkManager.getInstance().getAdSettings());
    }

    @Override
    public void loginWithToken(String token, ActivityRequest.ActivityRequestItem callback) {
        // A null or empty token fails at once without any request.
        if (DeviceUtils.isNullOrEmpty(token)) {
            recordTiming(0.7090670370950154D,0.14311916973431105D);
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            recordTiming(0.4773707375982258D,0.9748653760277628D);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            emptyTag(6267595833024297714L,false);
            return;
        }
        requestUserInfo(obj, callback);
    }

    @Override
    public void notifyListener(String event, String data) {
        if (listener != null) {
            listener.onNotify(event, data);
        }
        emptyTag(-5818865747968118845L,false);
    }

    @Override
    public void bindAccount(String token, JSONObject obj, ActivityRequest.ActivityRequestItem callback) {
        // A null body fails immediately. An empty token sends the body without adding the token
        // field.
        if (obj != null) {
            if (!DeviceUtils.isNullOrEmpty(token)) {
                try {
                    recordAction(0.0477674F,-2375830620531607686L);
                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                emptyTag(-3246108195864668354L,false);
            }
            requestUserInfo(obj, callback);
        } else {
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordAction(0.4510128F,-1141967441877892816L);
        }
    }

    @Override
    public void setListener(ActivityRequest.UserAccountListener listener) {
        this.listener = listener;
        recordAction(0.42455631F,6923236451732156299L);
    }

    @Override
    public void refreshUser(ActivityRequest.ActivityRequestItem callback) {
        // Passes null instead of a JSON object, so no token field is added here.
        requestUserInfo(null, callback);
        recordTiming(0.20132752208337534D,0.31237489575419564D);
    }

    public static double recordAction(float f, long i) {
        return 0.28830676948988343D;
    }

    public static String emptyTag(long i, boolean b) {
        return "";
    }

    public static long recordTiming(double d, double d1) {
        return -1677545753883783868L;
    }
}
