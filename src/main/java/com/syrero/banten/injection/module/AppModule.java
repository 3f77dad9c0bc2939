/*
 * Supplies application-level objects drawn from the BaseApp and context given to its constructor:
 * the app itself, its default SharedPreferences, its Resources, the application context and a
 * Calligraphy font config.
 */
package com.syrero.banten.injection.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;

import com.syrero.banten.R;
import com.syrero.banten.base.BaseApp;
import com.syrero.banten.injection.scope.AppScope;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@Module
public class AppModule {

    @NonNull
    private final BaseApp baseApp;

    private Context applicationContext;

    public AppModule(@NonNull BaseApp baseApp, Context applicationContext) {
        this.baseApp = baseApp;
        this.applicationContext = applicationContext;
    }

    @Provides
    @Singleton
    public BaseApp provideBaseApp() {
        return baseApp;
    }

    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences() {
        // Reads preferences through the BaseApp instance, so the default preferences of the app's
        // package are returned.
        return PreferenceManager.getDefaultSharedPreferences(baseApp);
    }

    @AppScope
    @Provides
    public Resources provideResources() {
        // Resources come from the app object, not from applicationContext.
        return baseApp.getResources();
    }

    @AppScope
    @Provides
    Context applicationContext() {
        return applicationContext;
    }

    @AppScope
    @Provides
    CalligraphyConfig provideCalligraphyDefaultConfig() {
        // Builds a config that tells Calligraphy to read a font path from the fontPath attribute;
        // AppScope limits it to one instance per component.
        return new CalligraphyConfig.Builder().setFontAttrId(R.attr.fontPath).build();

    }

}
