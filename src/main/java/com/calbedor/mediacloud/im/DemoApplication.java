package com.calbedor.mediacloud.im;

import com.calbedor.app.privacy.CheckApp;
import com.calbedor.library.application.BaseApplication;

/**
 * The IM layer of the application: the process-wide instance that IM screens start from, and
 * whether the IM login succeeded. IM screens and entries stay hidden while it has not.
 */
public class DemoApplication extends BaseApplication {

    private static DemoApplication instance;

    private boolean loginIMCSuccess;

    public static DemoApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        CheckApp.init(this);
        super.onCreate();
    }

    public void setLoginIMCSuccess(boolean loginIMCSuccess) {
        this.loginIMCSuccess = loginIMCSuccess;
    }

    public boolean getHideIM() {
        return !loginIMCSuccess;
    }
}
