/*
 * A single static hand-off that passes the given info to the QfqService singleton. The private
 * constructor keeps the class from being created.
 */
package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Entry point the app calls once its login and configuration are done.
 */
public class QfqBaseInitializer {

    private QfqBaseInitializer() {
    }

    /** Stores the app's SDK info (settings and loaders) in {@link QfqService}. */
    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        QfqService.getInstance().setSdkInfo(info);
    }
}
