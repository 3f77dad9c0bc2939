/*
 * Declares a Dagger subcomponent scoped to one activity, built from ActivityModule, which fills
 * the injected members of SplashActivity.
 */
package com.syrero.banten.injection.component;

import com.syrero.banten.injection.module.ActivityModule;
import com.syrero.banten.injection.scope.ActivityScope;
import com.syrero.banten.views.SplashActivity;

import dagger.Subcomponent;

@Subcomponent(modules = {
        ActivityModule.class
})

@ActivityScope
public interface ActivityComponent {

    //activity
    void inject(SplashActivity splashActivity);
}
