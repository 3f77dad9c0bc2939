/*
 * Declares the application-wide Dagger component. It is built from the app, resource and network
 * modules, and its inject methods fill the dependencies of the base app, activity, dialog
 * fragment, fragment and presenter classes.
 */
package com.syrero.banten.injection.component;

import com.syrero.banten.base.BaseActivity;
import com.syrero.banten.base.BaseApp;
import com.syrero.banten.base.BaseDialogFragment;
import com.syrero.banten.base.BaseFragment;
import com.syrero.banten.base.BasePresenter;
import com.syrero.banten.injection.module.AppModule;
import com.syrero.banten.injection.module.NetworkModule;
import com.syrero.banten.injection.module.ResourceModule;
import com.syrero.banten.injection.scope.AppScope;

import dagger.Component;

/**
 * Bindings marked AppScope in these modules are created at most once per component instance and
 * shared by every inject call on it.
 */
@AppScope
@Component(modules = {
        AppModule.class, ResourceModule.class, NetworkModule.class
})

public interface AppComponent {

    //base app
    void inject(BaseApp baseApp);

    //Base
    void inject(BaseActivity baseActivity);

    void inject(BaseDialogFragment baseDialogFragment);

    void inject(BaseFragment baseFragment);

    void inject(BasePresenter basePresenter);

}
