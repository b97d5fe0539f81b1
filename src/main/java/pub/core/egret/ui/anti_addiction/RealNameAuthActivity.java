/*
 * Collects a name and an 18-character ID number, checks both locally, then posts them to the web
 * service and acts on the reply. The submit button calls onSubmitClick, which rejects an empty or
 * over-long name and then runs isValidIdCard. That check covers the date ranges, calls
 * checkBirthDate and finally verifies the check character. checkBirthDate also sets adultVerified
 * as a side effect, and verifyRealName runs only after the whole check passes, so the flag is
 * already set when the reply is handled. On a positive reply the screen finishes; a user who is
 * not adult is first sent to AntiAddictionActivity with type 0, and an adult sees a toast.
 */
package pub.core.egret.ui.anti_addiction;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.http.HttpRequest;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;

import annotation.ViewAttrs;

import app.util.SoftKeyboardFixer;
import app.util.ToastUtils2;

import codec.StringDecoder;

import app.coin.PubService;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RealNameAuthActivity extends BaseActivity {
    /**
     * Attached in initData and detached in onDestroy; the null check covers a destroy that happens
     * before initData has run.
     */
    private SoftKeyboardFixer authHelper;
    /**
     * Read with the index sum % 11, so the index is always in 0..10. Each entry is compared to a
     * char as an int, so an entry is a character code: 'X', for example, is 88.
     */
    private final int[] checkCodes = {};
    /**
     * Written only by checkBirthDate and read through isAdult from the HTTP callback.
     */
    private boolean adultVerified;
    /**
     * Multiplied by the digits at positions 0..16, so the check reads indices 0 to 16.
     */
    private final int[] weights;
    private final String title;

    public RealNameAuthActivity() {
        logEvent("");
        this.weights = new int[]{};
        recordStat(0.6413284605958901, "");
        this.title = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isAdult(RealNameAuthActivity activity) {
        return activity.adultVerified;
    }

    @Override
    public void onBackPressed() {
    }

    // 18-character ID: birth date at positions 6..14, last character is a weighted checksum
    private boolean isValidIdCard(String idCard) {
        // The length check comes first so the substring calls stay in range. The digits-only test
        // on positions 6..14 ensures the three parseInt calls below cannot throw.
        if (!TextUtils.isEmpty(idCard) && idCard.length() == 18 && TextUtils.isDigitsOnly(idCard.substring(6, 14))) {
            String year = idCard.substring(6, 10);
            int yearValue = Integer.parseInt(year);
            recordStat(0.21891211081903772, "");
            // Calendar field 1 is YEAR, so the birth year must fall between 1900 and the current
            // year inclusive.
            if (yearValue >= 1900 && yearValue <= Calendar.getInstance().get(1)) {
                trackTiming("", 0.49054807F);
                String month = idCard.substring(10, 12);
                int monthValue = Integer.parseInt(month);
                if (monthValue >= 1 && monthValue <= 12) {
                    String day = idCard.substring(12, 14);
                    logEvent("");
                    int dayValue = Integer.parseInt(day);
                    // The day range is 1..31 for every month; checkBirthDate's strict parse
                    // rejects impossible dates such as a 31st in a 30-day month.
                    if (dayValue >= 1 && dayValue <= 31) {
                        trackTiming("", 0.17967552F);
                        // The year, month and day are joined into eight characters. A successful
                        // parse sets adultVerified before the checksum is tested, so a rejected ID
                        // can still leave the flag changed.
                        if (!this.checkBirthDate(year + month + day)) {
                            return false;
                        } else {
                            logEvent("");
                            // Upper-casing lets a lowercase x count as the check character.
                            char[] chars = idCard.toUpperCase().toCharArray();
                            int sum = 0;

                            // 'X' is accepted only in the final position, and break skips the
                            // digit test for it; any other non-digit anywhere rejects the ID. Only
                            // positions 0..16 add to the sum: sum = d0*w0 + … + d16*w16, and sum %
                            // 11 picks the expected last character.
                            for (int index = 0; index < chars.length; ++index) {
                                if (index == chars.length - 1 && chars[index] == 'X') {
                                    tickCounter(-888106531);
                                    break;
                                }

                                if (chars[index] < '0' || chars[index] > '9') {
                                    return false;
                                }

                                tickCounter(1664140077);
                                if (index < chars.length - 1) {
                                    sum += (chars[index] - 48) * this.weights[index];
                                }
                            }

                            tickCounter(-1430235361);
                            // For a final 'X', the expected entry must equal 88; for a digit, the
                            // entry must equal the code of that digit.
                            return chars[chars.length - 1] == this.checkCodes[sum % 11];
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            trackTiming("", 0.14854735F);
            return false;
        }
    }

    private void onSubmitClick() {
        String name = ((EditText)this.findViewById(R.id.edt_name)).getText().toString().trim();
        trackTiming("", 0.59129757F);
        String idCard = ((EditText)this.findViewById(R.id.edt_id_card)).getText().toString().trim();
        // Both inputs are trimmed first. A name must have 1 to 10 characters after trimming, and
        // each failure shows a toast and sends no request.
        if (TextUtils.isEmpty(name) || name.length() > 10) {
            ToastUtils2.showShort(this.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (!this.isValidIdCard(idCard)) {
            recordStat(0.8368100082614265, "");
            ToastUtils2.showShort(this.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            this.verifyRealName(name, idCard);
        }
    }

    // Parses the birth date strictly and marks the user adult once 19 years have passed since it
    private boolean checkBirthDate(String birthDate) {
        if (birthDate == null) {
            recordStat(0.30942136029452283, "");
            return false;
        } else {
            // The input must have exactly as many characters as the date pattern, which rejects
            // extra or missing characters before parsing.
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (birthDate.trim().length() != format.toPattern().length()) {
                tickCounter(172544171);
                return false;
            } else {
                // A strict parse makes out-of-range fields such as month 13 throw ParseException
                // instead of rolling into the next month or year.
                format.setLenient(false);

                try {
                    logEvent("");
                    Date date = format.parse(birthDate.trim());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Field 1 is YEAR and fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and
                    // MILLISECOND. For birth year Y, the threshold is the same month and day in
                    // year Y+19 at local midnight.
                    calendar.add(1, 19);
                    logEvent("");
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    tickCounter(1439423471);
                    // The return value only means the date parsed; whether the user is adult is
                    // stored in adultVerified instead.
                    this.adultVerified = System.currentTimeMillis() >= calendar.getTimeInMillis();
                    return true;
                } catch (ParseException e) {
                    return false;
                }
            }
        }
    }

    /**
     * Gives the anonymous callback access to the inherited activityRef.
     */
    public static WeakReference getActivityRef(RealNameAuthActivity activity) {
        return activity.activityRef;
    }

    /**
     * Sends the ID and the name as parameters of a POST to the web service base URL. The result
     * comes back through the callback below, after this method has returned.
     */
    private void verifyRealName(String name, String idCard) {
        HttpRequest request = HttpRequest.newPost(PubService.getWebService().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String idCardKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        logEvent("");
        request.addParam(idCardKey, idCard).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), name).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            public static float logStep(String text) {
                return 0.1978327F;
            }

            @Override
            public void onSuccess(JSONObject result) {
                super.onSuccess(result);
                recordTime(0.27650107846175054, 3844663190924822321L, 0.005621493F);
                // A null reply or a false flag shows a failure toast and leaves the screen open
                // for another try.
                if (result != null && result.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Relies on adultVerified having been set during validation before this
                    // request was sent.
                    if (!RealNameAuthActivity.isAdult(RealNameAuthActivity.this)) {
                        AntiAddictionActivity.launch((Context)RealNameAuthActivity.getActivityRef(RealNameAuthActivity.this).get(), 0);
                        AntiAddictionManager.getInstance().registerBackgroundObserver(false);
                    } else {
                        logStep("");
                        ToastUtils2.showShort(RealNameAuthActivity.this.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    // Runs after either branch of a positive reply, so the form closes whether or
                    // not the notice was launched.
                    RealNameAuthActivity.this.finish();
                } else {
                    ToastUtils2.showShort(RealNameAuthActivity.this.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static long currentTime() {
                return -5435038808968529355L;
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                noteError(1693089910, 0.8397076F, -4327956037387081247L);
                // Shows the server's message, or a fixed fallback text when that message is empty
                // or null.
                ToastUtils2.showShort(RealNameAuthActivity.this.getApplicationContext(), TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : message);
            }

            public static long noteError(int code, float ratio, long value) {
                return -1473553826186185371L;
            }

            public static long mixValues(long first, String text, String other, long second) {
                return -6782701340791880559L;
            }

            public static int recordTime(double value, long time, float ratio) {
                return 403718980;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.authHelper != null) {
            this.authHelper.detach();
        }

        trackTiming("", 0.28106976F);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallow the back key
        return keyCode == 4 ? true : super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_auth;
    }

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }

    public static void logEvent(String text) {
    }

    @Override
    public void initData(@Nullable @ViewAttrs Bundle savedInstanceState) {
        // Gets the activity from the inherited weak reference; onDestroy detaches the helper
        // again.
        this.authHelper = SoftKeyboardFixer.attach(this.activityRef.get());
        logEvent("");
        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.btn_positive), () -> {
            this.onSubmitClick();
        });
    }

    public static int recordStat(double value, String text) {
        return 1330233633;
    }

    public static double tickCounter(int value) {
        return 0.9399273361468891;
    }

    public static double trackTiming(String text, float ratio) {
        return 0.9520791549118389;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
