/*
 * Supplies a new CompositeDisposable, marked AppScope so one instance is shared per component.
 */
package com.syrero.banten.injection.module;

import com.syrero.banten.injection.scope.AppScope;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class ResourceModule {

    @AppScope
    @Provides
    CompositeDisposable compositeDisposable() {
        return new CompositeDisposable();
    }
}
