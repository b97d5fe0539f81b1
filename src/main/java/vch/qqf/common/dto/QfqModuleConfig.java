/*
 * A data holder whose fields are read-only after parsing, except supportPreloading and tmpPos,
 * which also have setters. isSupportPreloading reduces the three-state preloading value to a
 * boolean.
 */
package vch.qqf.common.dto;

import java.util.List;
import java.util.Map;

/**
 * One entry of the bottom navigation list: which module, its tab texts, icons and colours, and
 * how it behaves. Built by Gson from the navigation configuration.
 */
public class QfqModuleConfig {

    private String name;
    private List<String> backupNameList;
    private String url;
    private String title;
    private String normalImg;
    private String selectedImg;
    private String normalColor;
    private String selectedColor;
    /**
     * Only this flag decides tinting. The colour strings are returned as text and are not parsed
     * here.
     */
    private boolean useIconTint;
    /** 1: selecting the tab only notifies the module; the shown page stays. */
    private int action;
    private boolean protruding;
    private boolean showTabDot;
    private boolean darkTheme;
    /** 1: the module's page is created with the module list; -1: not set. */
    private int supportPreloading = -1;
    /**
     * As a Map of Object, JSON numbers arrive as Double, so a 1 in the configuration reads back as
     * 1.0.
     */
    private Map<String, Object> ext;
    /** Position in the tab bar, set at run time. */
    private transient int tmpPos;

    public String getName() {
        return name;
    }

    public List<String> getBackupNameList() {
        return backupNameList;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public int getAction() {
        return action;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
