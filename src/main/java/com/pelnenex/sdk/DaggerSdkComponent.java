package com.pelnenex.sdk;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.pelnenex.sdk.data.prefs.PrefsModule;
import com.pelnenex.sdk.media.MediaModule;
import com.pelnenex.sdk.media.MediaModule_ProvidePicassoFactory;
import com.pelnenex.sdk.network.NetworkModule;
import com.pelnenex.sdk.network.NetworkModule_ProvideOkHttpClientFactory;
import com.pelnenex.sdk.network.NetworkModule_ProvideRequestInterceptorFactory;
import com.pelnenex.sdk.network.NetworkModule_ProvideRestServiceFactory;
import com.pelnenex.sdk.network.NetworkModule_ProvideRetrofitClientFactory;
import com.pelnenex.sdk.network.RequestInterceptor;
import com.pelnenex.sdk.network.RestService;
import com.pelnenex.sdk.ui.bootup.BootupActivity;
import com.pelnenex.sdk.ui.bootup.BootupActivity_MembersInjector;
import com.pelnenex.sdk.ui.bootup.BootupInteractor;
import com.pelnenex.sdk.ui.bootup.BootupPresenter;
import com.pelnenex.sdk.ui.bootup.di.BootupComponent;
import com.pelnenex.sdk.ui.bootup.di.BootupModule;
import com.pelnenex.sdk.ui.bootup.di.BootupModule_ProvideBootupInteractorFactory;
import com.pelnenex.sdk.ui.bootup.di.BootupModule_ProvideBootupPresenterFactory;
import com.pelnenex.sdk.ui.otp.VerifyOtpActivity;
import com.pelnenex.sdk.ui.otp.VerifyOtpActivity_MembersInjector;
import com.pelnenex.sdk.ui.otp.VerifyOtpInteractor;
import com.pelnenex.sdk.ui.otp.VerifyOtpPresenter;
import com.pelnenex.sdk.ui.otp.di.OtpComponent;
import com.pelnenex.sdk.ui.otp.di.OtpModule;
import com.pelnenex.sdk.ui.otp.di.OtpModule_ProvideVerifyOtpInteractorFactory;
import com.pelnenex.sdk.ui.otp.di.OtpModule_ProvideVerifyOtpPresenterFactory;
import com.pelnenex.sdk.ui.signup.SignupActivity;
import com.pelnenex.sdk.ui.signup.SignupActivity_MembersInjector;
import com.pelnenex.sdk.ui.signup.SignupInteractor;
import com.pelnenex.sdk.ui.signup.SignupPresenter;
import com.pelnenex.sdk.ui.signup.di.SignupComponent;
import com.pelnenex.sdk.ui.signup.di.SignupModule;
import com.pelnenex.sdk.ui.signup.di.SignupModule_ProvideSignupInteractorFactory;
import com.pelnenex.sdk.ui.signup.di.SignupModule_ProvideSignupPresenterFactory;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root graph: each network, image and client dependency is a lazily built singleton shared by the
 * three screen subcomponents.
 */
public final class DaggerSdkComponent implements SdkComponent {
  private Provider<Context> provideContextProvider;

  private Provider<RequestInterceptor> provideRequestInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitClientProvider;

  private Provider<RestService> provideRestServiceProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<GoogleApiClient> provideGoogleApiClientProvider;

  private Provider<SdkApplication> applicationProvider;

  private DaggerSdkComponent(Builder builder) {
    initialize(builder);
  }

  public static SdkComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before the one that takes it as an input.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result, so the interceptor given to OkHttp and to the signup
    // interactor is the same object.
    this.provideRequestInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRequestInterceptorFactory.create(builder.networkModule));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule, provideRequestInterceptorProvider));

    this.provideRetrofitClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitClientFactory.create(
                builder.networkModule, provideOkHttpClientProvider));

    this.provideRestServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRestServiceFactory.create(
                builder.networkModule, provideRetrofitClientProvider));

    // The application is bound as an instance, so it is returned as given and never rebuilt.
    this.applicationProvider = InstanceFactory.create(builder.application);

    this.provideContextProvider =
        DoubleCheck.provider(
            SdkModule_ProvideContextFactory.create(builder.sdkModule, applicationProvider));

    this.providePicassoProvider =
        DoubleCheck.provider(
            MediaModule_ProvidePicassoFactory.create(builder.mediaModule, provideContextProvider));

    this.provideGoogleApiClientProvider =
        DoubleCheck.provider(
            SdkModule_ProvideGoogleApiClientFactory.create(
                builder.sdkModule, provideContextProvider));
  }

  /**
   * Each call builds a fresh subcomponent; repeat calls never share presenter state.
   */
  @Override
  public BootupComponent plus(BootupModule module) {
    return new BootupComponentImpl(module);
  }

  @Override
  public SignupComponent plus(SignupModule module) {
    return new SignupComponentImpl(module);
  }

  @Override
  public OtpComponent plus(OtpModule module) {
    return new OtpComponentImpl(module);
  }

  private final class OtpComponentImpl implements OtpComponent {
    private OtpModule otpModule;

    private OtpComponentImpl(OtpModule otpModuleParam) {

      initialize(otpModuleParam);
    }

    /**
     * The interactor is not scoped, so each call builds a new one over the shared RestService.
     */
    @SuppressWarnings("unchecked")
    private VerifyOtpInteractor getVerifyOtpInteractor() {
      return OtpModule_ProvideVerifyOtpInteractorFactory.proxyProvideVerifyOtpInteractor(
          otpModule, DaggerSdkComponent.this.provideRestServiceProvider.get());
    }

    private VerifyOtpPresenter getVerifyOtpPresenter() {
      return OtpModule_ProvideVerifyOtpPresenterFactory.proxyProvideVerifyOtpPresenter(
          otpModule, getVerifyOtpInteractor());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OtpModule otpModuleParam) {

      // A null module fails here, when the subcomponent is created, rather than on first inject.
      this.otpModule = Preconditions.checkNotNull(otpModuleParam);
    }

    @Override
    public void inject(VerifyOtpActivity verifyOtpActivity) {
      injectVerifyOtpActivity(verifyOtpActivity);
    }

    /**
     * Picasso is injected before the presenter; both are set before inject returns.
     */
    private VerifyOtpActivity injectVerifyOtpActivity(VerifyOtpActivity instance) {
      VerifyOtpActivity_MembersInjector.injectPicasso(
          instance, DaggerSdkComponent.this.providePicassoProvider.get());
      VerifyOtpActivity_MembersInjector.injectPresenter(instance, getVerifyOtpPresenter());
      return instance;
    }
  }

  private final class SignupComponentImpl implements SignupComponent {
    private SignupModule signupModule;

    private SignupComponentImpl(SignupModule signupModuleParam) {

      initialize(signupModuleParam);
    }

    @SuppressWarnings("unchecked")
    private SignupInteractor getSignupInteractor() {
      return SignupModule_ProvideSignupInteractorFactory.proxyProvideSignupInteractor(
          signupModule,
          DaggerSdkComponent.this.provideRestServiceProvider.get(),
          DaggerSdkComponent.this.provideRequestInterceptorProvider.get());
    }

    private SignupPresenter getSignupPresenter() {
      return SignupModule_ProvideSignupPresenterFactory.proxyProvideSignupPresenter(
          signupModule, getSignupInteractor());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignupModule signupModuleParam) {

      this.signupModule = Preconditions.checkNotNull(signupModuleParam);
    }

    @Override
    public void inject(SignupActivity signupActivity) {
      injectSignupActivity(signupActivity);
    }

    private SignupActivity injectSignupActivity(SignupActivity instance) {
      SignupActivity_MembersInjector.injectPicasso(
          instance, DaggerSdkComponent.this.providePicassoProvider.get());
      // Only signup receives GoogleApiClient, so that client is built on first signup injection
      // and not before.
      SignupActivity_MembersInjector.injectApiClient(
          instance, DaggerSdkComponent.this.provideGoogleApiClientProvider.get());
      SignupActivity_MembersInjector.injectPresenter(instance, getSignupPresenter());
      return instance;
    }
  }

  private final class BootupComponentImpl implements BootupComponent {
    private BootupModule bootupModule;

    private BootupComponentImpl(BootupModule bootupModuleParam) {

      initialize(bootupModuleParam);
    }

    @SuppressWarnings("unchecked")
    private BootupInteractor getBootupInteractor() {
      return BootupModule_ProvideBootupInteractorFactory.proxyProvideBootupInteractor(
          bootupModule, DaggerSdkComponent.this.provideRestServiceProvider.get());
    }

    private BootupPresenter getBootupPresenter() {
      return BootupModule_ProvideBootupPresenterFactory.proxyProvideBootupPresenter(
          bootupModule, getBootupInteractor());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BootupModule bootupModuleParam) {

      this.bootupModule = Preconditions.checkNotNull(bootupModuleParam);
    }

    @Override
    public void inject(BootupActivity bootupActivity) {
      injectBootupActivity(bootupActivity);
    }

    private BootupActivity injectBootupActivity(BootupActivity instance) {
      // Bootup receives only its presenter; nothing image or Google related is built for it.
      BootupActivity_MembersInjector.injectPresenter(instance, getBootupPresenter());
      return instance;
    }
  }

  private static final class Builder implements SdkComponent.Builder {
    private SdkApplication application;

    private NetworkModule networkModule;

    private MediaModule mediaModule;

    private SdkModule sdkModule;

    /**
     * Omitted modules default to new instances, but a missing application is fatal because nothing
     * can supply it.
     */
    @Override
    public SdkComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (mediaModule == null) {
        this.mediaModule = new MediaModule();
      }
      if (sdkModule == null) {
        this.sdkModule = new SdkModule();
      }
      if (application == null) {
        throw new IllegalStateException(SdkApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerSdkComponent(this);
    }

    @Override
    public Builder application(SdkApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder sdkModule(SdkModule sdkModule) {
      this.sdkModule = Preconditions.checkNotNull(sdkModule);
      return this;
    }

    @Override
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Override
    public Builder mediaModule(MediaModule mediaModule) {
      this.mediaModule = Preconditions.checkNotNull(mediaModule);
      return this;
    }

    /**
     * Accepted for the builder interface but ignored: nothing from PrefsModule is used by this
     * graph.
     */
    @Override
    public Builder prefsModule(PrefsModule prefsModule) {
      return this;
    }
  }
}
