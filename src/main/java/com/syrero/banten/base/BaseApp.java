/*
 * Keeps the Dagger AppComponent in a static field. It is built from an AppModule given both this
 * Application and its application context, and is then used to inject the Application itself.
 */
package com.syrero.banten.base;

import android.app.Application;

import com.syrero.banten.injection.component.AppComponent;
import com.syrero.banten.injection.component.DaggerAppComponent;
import com.syrero.banten.injection.module.AppModule;

/**
 * Builds the application-wide component once, when the app starts. Presenters reach it through
 * getAppComponent.
 */
public class BaseApp extends Application {

    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this, getApplicationContext()))
                .build();
        appComponent.inject(this);
    }

    /**
     * Null until onCreate has run, because the field is only assigned there.
     */
    public static AppComponent getAppComponent() {
        return appComponent;
    }
}
