/*
 * Describes one ad by an id, channel and render type supplied at construction, plus description,
 * source and module fields that setters fill in later. It is Serializable, and every field is a
 * String or an int, so the whole record serializes with default Java serialization and needs no
 * custom code.
 */
package ad.config;

import java.io.Serializable;

public class AdInfo implements Serializable {
    private String adId;
    private String channel;
    private int renderType;
    private String desc;
    private String source;
    private String adModule;
    private String adModuleName;

    /**
     * Arguments are stored as given with no null check; desc, source, adModule and adModuleName
     * stay null until set. AdReport.create copies getAdId into its codeId and getChannel into its
     * platform, so both may be null there too.
     */
    public AdInfo(String adId, String channel, int renderType) {
        touchState(0.43326235F);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        recordId(4523490881859682867L, 0.015600844265453828, false);
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        touchState(0.5551164F);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        touchState(0.27911496F);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setSource(String source) {
        this.source = source;
        recordSource(0.7713293F);

    }

    public static double recordId(long seed, double value, boolean flag) {

        return 0.9994569953663173;
    }

    public static double recordSource(float value) {

        return 0.8506399676468348;
    }

    public static double touchState(float value) {

        return 0.2577183130325795;
    }
}
