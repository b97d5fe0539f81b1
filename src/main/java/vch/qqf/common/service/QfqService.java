/*
 * Holds the SDK info the app last set, in a process-wide singleton that is created when the class
 * loads.
 */
package vch.qqf.common.service;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Holds the {@link QfqSdkInfo} handed over by the app.
 */
public class QfqService {

    private static final QfqService INSTANCE = new QfqService();

    /**
     * volatile makes a value set on one thread visible to readers on other threads; setting null
     * clears it.
     */
    private volatile QfqSdkInfo sdkInfo;

    private QfqService() {
    }

    public static QfqService getInstance() {
        return INSTANCE;
    }

    /** The info from the last {@code notifySdkInitSuccess}, or null before it. */
    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
}
