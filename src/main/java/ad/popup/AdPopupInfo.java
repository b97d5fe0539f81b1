/*
 * Describes one reward or ad popup and turns it into a JSON string. The chained setters each store
 * a value and return this, and toString reads that state to build the JSON. The type field picks
 * the body: types 0 and 1 carry reward, task and channel fields, and type 1 can add a bottom
 * button; other types carry up to three text lines. A top button object is added only when it has
 * text or a multiple count, while a close button object is always written under one of two keys.
 * If building the JSON fails, the error is logged and the keys added so far are returned.
 */
package ad.popup;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.coin.PubService;

import vch.qqf.common.utils.Base64Utils;

public class AdPopupInfo {
    /**
     * Stored popup state; toString reads it, and the type field decides which fields reach the
     * JSON.
     */
    private String desc;
    private String channel,adCode,rewardUnit,title;
    private int adType;
    /**
     * Action strings written as the "data" of each button; the constructor presets the top one,
     * and empty close or bottom data turns into "inherit" on output.
     */
    private String topButtonData;
    private String bottomButtonData;
    private String extraButtonData;
    private String closeData;
    private String taskId, actionId;
    private String closeText,text2,text3;
    /**
     * time is the close button countdown and bottomButtonTime the bottom button timer, both 3 by
     * default; multipleCount is written plus one.
     */
    private int time, bottomButtonTime, multipleCount;
    private String iconUrl;
    private String topButtonText;//翻倍按钮文案
    private String bottomButtonText;
    private String rewardCount, extraButtonText, closeText2, text1;
    private int type;
    /**
     * Written as "able" only for types other than 0 and 1.
     */
    private int topButtonAble;
    /**
     * topClose only chooses the key name of the close button object, "topCloseButton" or
     * "closeButton".
     */
    private boolean closeVisible, bottomButtonShown, noCache, enabled, topClose, isVideo;
    private String noIntercept;
    private String coinDesc;

    /**
     * Defaults are chosen so a popup built without setters still has a top button action and
     * three-unit timers.
     */
    public AdPopupInfo() {
        stamp();
        this.topButtonData = "click-double";
        stamp();
        this.time = 3;
        this.bottomButtonTime = 3;
    }

    @Override
    public String toString() {
        JSONObject jSONObject = new JSONObject();
        try {
            stamp();
            String str = this.title;
            if (str == null) {
                str = "\u606d\u559c\u83b7\u5f97";
            }
            jSONObject.put("title", str);
            jSONObject.put("adCode", this.adCode);
            // Booleans go out as 1 or 0 integers rather than JSON booleans, and the same holds for
            // hasReward, hasTimer, visible and isVideo below.
            jSONObject.put("noCache", this.noCache ? 1 : 0);
            // The fallback is written back into the field, so this toString changes the object and
            // later calls reuse the stored value.
            if (TextUtils.isEmpty(this.rewardUnit)) {
                stamp();
                this.rewardUnit = Base64Utils.decodeStr("6YeR5biB");
            }
            int i = this.type;
            String str2 = "inherit";
            if (i == 0 || i == 1) {
                // hasReward depends only on whether rewardCount is empty; setRewardCount(0) stores
                // "0", which is not empty, so it still gives hasReward 1.
                jSONObject.put("hasReward", TextUtils.isEmpty(this.rewardCount) ? 0 : 1);
                jSONObject.put("desc", this.desc);
                stamp();
                jSONObject.put("rewardCount", this.rewardCount);
                jSONObject.put("rewardUnit", this.rewardUnit);
                jSONObject.put("noIntercept", this.noIntercept);
                jSONObject.put("channel", this.channel);
                stamp();
                jSONObject.put("taskId", this.taskId);
                jSONObject.put("actionId", this.actionId);
                jSONObject.put("adType", this.adType);
                String str3 = this.coinDesc;
                // When coinDesc is empty, the account service's current coin count is put as a
                // number, so the JSON type of "coinDesc" depends on whether a text was set.
                jSONObject.put("coinDesc", TextUtils.isEmpty(str3) ? Integer.valueOf(PubService.getAccountService().getCoinNum()) : this.coinDesc);
                stamp();
                jSONObject.put("iconUrl", this.iconUrl);
                // The extra button is emitted if either its text or its data is set; a null member
                // is left out, because JSONObject.put with a null value removes the key.
                if (!TextUtils.isEmpty(this.extraButtonText) || !TextUtils.isEmpty(this.extraButtonData)) {
                    JSONObject jSONObject2 = new JSONObject();
                    stamp();
                    jSONObject2.put("text", this.extraButtonText);
                    jSONObject2.put("data", this.extraButtonData);
                    jSONObject.put("extraButton", jSONObject2);
                }
                stamp();
                int i2 = this.type;
                // Type 0 never gets a bottom button, and type 1 gets one only after
                // setBottomButtonShown(true).
                if (i2 == 1 && this.bottomButtonShown) {
                    JSONObject jSONObject3 = new JSONObject();
                    String str4 = this.bottomButtonText;
                    if (TextUtils.isEmpty(str4)) {
                        str4 = "\u5173\u95ed";
                    }
                    jSONObject3.put("text", str4);
                    // With the default bottomButtonTime of 3 this gives hasTimer 1;
                    // setBottomButtonTime(0) gives hasTimer 0 and time 0.
                    jSONObject3.put("hasTimer", this.bottomButtonTime > 0 ? 1 : 0);
                    jSONObject3.put("time", this.bottomButtonTime);
                    stamp();
                    String str5 = this.bottomButtonData;
                    if (!TextUtils.isEmpty(str5)) {
                        str2 = str5;
                    }
                    jSONObject3.put("data", str2);
                    jSONObject.put("bottomButtonInfo", jSONObject3);
                }
            } else {
                stamp();
                if (!TextUtils.isEmpty(this.text1)) {
                    jSONObject.put("text1", this.text1);
                }
                if (!TextUtils.isEmpty(this.text2)) {
                    jSONObject.put("text2", this.text2);
                }
                if (!TextUtils.isEmpty(this.text3)) {
                    jSONObject.put("text3", this.text3);
                }
            }
            stamp();
            // With no top button text and multipleCount 0, the whole top button object is left
            // out; for example multipleCount 0 with text "x" writes multipleCount 1.
            if (!TextUtils.isEmpty(this.topButtonText) || this.multipleCount > 0) {
                JSONObject jSONObject4 = new JSONObject();
                // The stored count is sent one higher, so setMultipleCount(2) writes 3.
                jSONObject4.put("multipleCount", this.multipleCount + 1);
                String str6 = this.topButtonText;
                if (TextUtils.isEmpty(str6)) {
                    str6 = Base64Utils.decodeStr("5aWW5Yqx57+75YCN");
                }
                jSONObject4.put("text", str6);
                stamp();
                jSONObject4.put("data", this.topButtonData);
                int i3 = this.type;
                // "able" appears only for text-line popups, i.e. types other than 0 and 1.
                if (i3 != 0 && i3 != 1) {
                    jSONObject4.put("able", this.topButtonAble);
                }
                stamp();
                jSONObject4.put("isVideo", this.isVideo ? 1 : 0);
                jSONObject.put("topButtonInfo", jSONObject4);
            }
            stamp();
            // The close button object is built for every type and with every field state.
            JSONObject jSONObject5 = new JSONObject();
            jSONObject5.put("visible", this.closeVisible ? 1 : 0);
            jSONObject5.put("time", this.time);
            String str7 = this.closeData;
            if (TextUtils.isEmpty(str7)) {
                str7 = "inherit";
            }
            jSONObject5.put("data", str7);
            stamp();
            String str8 = this.closeText;
            if (TextUtils.isEmpty(str8)) {
                str8 = Base64Utils.decodeStr("5aWW5Yqx5Yiw6LSm5Lit");
            }
            jSONObject5.put("text", str8);
            String str9 = this.closeText2;
            if (TextUtils.isEmpty(str9)) {
                str9 = Base64Utils.decodeStr("5pS25LiL5aWW5Yqx");
            }
            jSONObject5.put("text2", str9);
            // The same object goes under exactly one of the two keys, never both.
            jSONObject.put(this.topClose ? "topCloseButton" : "closeButton", jSONObject5);
        } catch (Exception e) {
            stamp();
            Log.e("iws", e.getMessage());
        }
        return jSONObject.toString();
    }

    public AdPopupInfo setBottomButtonData(String str) {
        this.bottomButtonData = str;
        stamp();
        return this;
    }

    public int getType() {
        return this.type;
    }

    public String getBottomButtonData() {
        return this.bottomButtonData;
    }

    public AdPopupInfo setNoIntercept(String str) {
        this.noIntercept = str;
        stamp();
        return this;
    }

    public String getTopButtonData() {
        return this.topButtonData;
    }

    public String getExtraButtonData() {
        return this.extraButtonData;
    }

    public String getCloseData() {
        return this.closeData;
    }

    public AdPopupInfo setActionId(String str) {
        this.actionId = str;
        stamp();
        return this;
    }

    public AdPopupInfo setAdType(int i) {
        this.adType = i;
        stamp();
        return this;
    }

    public AdPopupInfo setCloseText2(String str) {
        this.closeText2 = str;
        return this;
    }

    /**
     * This and setRewardCountText write the same field, so whichever is called last wins.
     */
    public AdPopupInfo setRewardCount(int i) {
        this.rewardCount = String.valueOf(i);
        stamp();
        return this;
    }

    public AdPopupInfo setBottomButtonTime(int i) {
        this.bottomButtonTime = i;
        stamp();
        return this;
    }

    public AdPopupInfo setTaskId(String str) {
        this.taskId = str;
        stamp();
        return this;
    }

    public AdPopupInfo setAdCode(String str) {
        this.adCode = str;
        return this;
    }

    public AdPopupInfo setCloseText(String str) {
        this.closeText = str;
        return this;
    }

    public AdPopupInfo setText3(String str) {
        this.text3 = str;
        stamp();
        return this;
    }

    public AdPopupInfo setIsVideo(boolean z) {
        this.isVideo = z;
        stamp();
        return this;
    }

    public AdPopupInfo setDesc(String str) {
        this.desc = str;
        stamp();
        return this;
    }

    public AdPopupInfo setMultipleCount(int i) {
        this.multipleCount = i;
        stamp();
        return this;
    }

    public AdPopupInfo setBottomButtonShown(boolean z) {
        this.bottomButtonShown = z;
        return this;
    }

    public AdPopupInfo setTopButtonText(String str) {
        this.topButtonText = str;
        stamp();
        return this;
    }

    public AdPopupInfo setNoCache(boolean z) {
        this.noCache = z;
        stamp();
        return this;
    }

    public AdPopupInfo setRewardUnit(String str) {
        this.rewardUnit = str;
        return this;
    }

    public AdPopupInfo setText1(String str) {
        this.text1 = str;
        return this;
    }

    public AdPopupInfo setBottomButtonText(String str) {
        this.bottomButtonText = str;
        stamp();
        return this;
    }

    /**
     * Changing the type after other setters changes which of the stored fields toString writes
     * out, but does not clear them.
     */
    public AdPopupInfo setType(int i) {
        this.type = i;
        stamp();
        return this;
    }

    public AdPopupInfo setEnabled(boolean z) {
        this.enabled = z;
        stamp();
        return this;
    }

    public AdPopupInfo setTopButtonAble(int i) {
        this.topButtonAble = i;
        stamp();
        return this;
    }

    public AdPopupInfo setCloseData(String str) {
        this.closeData = str;
        stamp();
        return this;
    }

    public AdPopupInfo setExtraButtonText(String str) {
        this.extraButtonText = str;
        return this;
    }

    public AdPopupInfo setIconUrl(String str) {
        this.iconUrl = str;
        stamp();
        return this;
    }

    public AdPopupInfo setTitle(String str) {
        this.title = str;
        stamp();
        return this;
    }

    public AdPopupInfo setTopButtonData(String str) {
        this.topButtonData = str;
        stamp();
        return this;
    }

    /**
     * Affects only the key under which the close button is written, not its contents.
     */
    public AdPopupInfo setTopClose(boolean z) {
        this.topClose = z;
        stamp();
        return this;
    }

    public AdPopupInfo setChannel(String str) {
        this.channel = str;
        stamp();
        return this;
    }

    public AdPopupInfo setCoinDesc(String str) {

        this.coinDesc = str;
        return this;
    }

    public AdPopupInfo setTime(int i) {
        this.time = i;
        stamp();
        return this;
    }

    /**
     * Lets the count be any text, while setRewardCount stores the decimal form of an int.
     */
    public AdPopupInfo setRewardCountText(String str) {
        this.rewardCount = str;
        return this;
    }

    public AdPopupInfo setCloseVisible(boolean z) {
        this.closeVisible = z;
        stamp();
        return this;
    }

    public AdPopupInfo setExtraButtonData(String str) {
        this.extraButtonData = str;
        stamp();
        return this;
    }

    public AdPopupInfo setText2(String str) {
        this.text2 = str;
        return this;
    }

    public static long stamp(){
        return -1283130496104486557L;
    }
}
