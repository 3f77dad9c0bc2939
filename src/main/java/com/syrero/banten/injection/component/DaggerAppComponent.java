/*
 * Implements AppComponent by wiring module factories into providers. The Builder collects the
 * three modules, build() supplies defaults and creates the component, and initialize() sets up
 * every provider once. Each provider is wrapped in DoubleCheck, so the first get() creates the
 * value and later calls return that same instance. Retrofit is built from the URL and OkHttp
 * providers, and ApiService from Retrofit. The inject methods pull from these providers to set
 * fields on presenters and fragments, while the app, activity and dialog-fragment inject methods
 * set nothing.
 */
package com.syrero.banten.injection.component;

import android.content.res.Resources;

import com.syrero.banten.base.BaseActivity;
import com.syrero.banten.base.BaseApp;
import com.syrero.banten.base.BaseDialogFragment;
import com.syrero.banten.base.BaseFragment;
import com.syrero.banten.base.BaseFragment_MembersInjector;
import com.syrero.banten.base.BasePresenter;
import com.syrero.banten.base.BasePresenter_MembersInjector;
import com.syrero.banten.injection.module.AppModule;
import com.syrero.banten.injection.module.AppModule_ProvideResourcesFactory;
import com.syrero.banten.injection.module.NetworkModule;
import com.syrero.banten.injection.module.NetworkModule_ApiFactory;
import com.syrero.banten.injection.module.NetworkModule_OkhttpFactory;
import com.syrero.banten.injection.module.NetworkModule_RetrofitFactory;
import com.syrero.banten.injection.module.NetworkModule_UrlFactory;
import com.syrero.banten.injection.module.ResourceModule;
import com.syrero.banten.injection.module.ResourceModule_CompositeDisposableFactory;
import com.syrero.banten.network.ApiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is wrapped in DoubleCheck, so within one component every binding resolves
   * to a single shared instance.
   */
  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<HttpUrl> urlProvider;

  private Provider<OkHttpClient> okhttpProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ApiService> apiProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. urlProvider and okhttpProvider must be assigned before retrofitProvider,
   * and retrofitProvider before apiProvider, because each factory keeps the provider references
   * passed in at this point. A null reference kept here would throw on the first get().
   */
  private void initialize(final Builder builder) {

    this.urlProvider =
        DoubleCheck.provider(NetworkModule_UrlFactory.create(builder.networkModule));
    this.okhttpProvider =
        DoubleCheck.provider(NetworkModule_OkhttpFactory.create(builder.networkModule));
    // No network object is built yet, because the factory only holds providers. The URL, client
    // and Retrofit instance are created lazily on the first ApiService request.
    this.retrofitProvider =
        DoubleCheck.provider(
            NetworkModule_RetrofitFactory.create(
                builder.networkModule, urlProvider, okhttpProvider));
    this.apiProvider =
        DoubleCheck.provider(
            NetworkModule_ApiFactory.create(builder.networkModule, retrofitProvider));
    this.compositeDisposableProvider =
        DoubleCheck.provider(
            ResourceModule_CompositeDisposableFactory.create(builder.resourceModule));
    this.provideResourcesProvider =
        DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(builder.appModule));
  }

  /**
   * Nothing is set on BaseApp: the call is accepted but does no work, and the same holds for
   * BaseActivity and BaseDialogFragment below.
   */
  @Override
  public void inject(BaseApp baseApp) {}

  @Override
  public void inject(BaseActivity baseActivity) {}

  @Override
  public void inject(BaseDialogFragment baseDialogFragment) {}

  @Override
  public void inject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  @Override
  public void inject(BasePresenter basePresenter) {
    injectBasePresenter(basePresenter);
  }

  /**
   * Both values come from scoped providers, so every presenter injected by one component shares
   * the same ApiService and the same CompositeDisposable.
   */
  private BasePresenter injectBasePresenter(BasePresenter instance) {
    BasePresenter_MembersInjector.injectApiService(instance, apiProvider.get());
    BasePresenter_MembersInjector.injectDisposable(instance, compositeDisposableProvider.get());
    return instance;
  }

  /**
   * Gives the fragment the app's Resources from AppModule, cached after the first call.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectMResource(instance, provideResourcesProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private ResourceModule resourceModule;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * resourceModule and networkModule fall back to new instances made with no-argument
     * constructors. appModule has no default because its constructor needs the app and a context,
     * so build() throws IllegalStateException if appModule() was never called.
     */
    public AppComponent build() {
      if (resourceModule == null) {
        this.resourceModule = new ResourceModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so a missing module shows up when it is set rather than
     * on first use; the same holds for the two setters below.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder resourceModule(ResourceModule resourceModule) {
      this.resourceModule = Preconditions.checkNotNull(resourceModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
