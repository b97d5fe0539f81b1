/*
 * Passes the bootstrap's login result straight to BaseApplication.initAll with the flag as given,
 * so a failure reaches the application too.
 */
package startup;

import app.net.request.CallbackHelpers;
import app.net.request.ResultCallback;
import plib.core.common_main.application.BaseApplication;

/**
 * Login result of the SDK bootstrap for the Application: a successful login starts the libraries
 * (BaseApplication.initAll).
 */
public class InitCallback implements ResultCallback {
    private final BaseApplication application;

    public InitCallback(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onResult(boolean success) {
        application.initAll(success);
    }

    @Override
    public void onMessage(String message) {
        // Messages go to CallbackHelpers.dispatchMessage, not to the application.
        CallbackHelpers.dispatchMessage(this, message);
    }
}
