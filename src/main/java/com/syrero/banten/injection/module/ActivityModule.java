/*
 * Supplies the activity given to its constructor, and that activity's FragmentManager, as
 * activity-scoped bindings for ActivityComponent.
 */
package com.syrero.banten.injection.module;

import android.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.syrero.banten.injection.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private AppCompatActivity activityContext;

    public ActivityModule(AppCompatActivity activityContext) {
        this.activityContext = activityContext;
    }

    @ActivityScope
    @Provides
    AppCompatActivity activityContext() {
        return activityContext;
    }

    @ActivityScope
    @Provides
    FragmentManager fragmentManager() {
        return activityContext.getFragmentManager();
    }
}
