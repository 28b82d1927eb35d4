/*
 * Starts the app process: initialises the utility library, builds the one AppComponent that
 * screens and fragments inject from, and creates and registers the WeChat API object kept in
 * Config.
 */
package com.cysanix.android;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.cysanix.android.common.Config;
import com.cysanix.android.di.app.AppComponent;
import com.cysanix.android.di.app.AppModule;
import com.cysanix.android.di.app.DaggerAppComponent;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Builds the app-wide component that every screen is injected from, and registers the app with
 * WeChat.
 */
public class App extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // Stays null until this line runs; Android calls Application.onCreate before any
        // activity's onCreate, which is where BaseActivity reads it.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        Config.wx_api = WXAPIFactory.createWXAPI(this, Config.WX_APP_ID, false);
        Config.wx_api.registerApp(Config.WX_APP_ID);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
