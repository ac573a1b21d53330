/*
 * Dagger member injector for SignupActivity. injectMembers takes one instance from each provider
 * and writes it into the activity's @Inject fields, in the order Picasso, GoogleApiClient,
 * presenter. The static inject methods set a single field each.
 */
package com.pelnenex.sdk.ui.signup;

import com.google.android.gms.common.api.GoogleApiClient;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<GoogleApiClient> apiClientProvider;

  private final Provider<SignupPresenter> presenterProvider;

  public SignupActivity_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<GoogleApiClient> apiClientProvider, Provider<SignupPresenter> presenterProvider) {
    this.picassoProvider = picassoProvider;
    this.apiClientProvider = apiClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignupActivity> create(Provider<Picasso> picassoProvider,
      Provider<GoogleApiClient> apiClientProvider, Provider<SignupPresenter> presenterProvider) {
    return new SignupActivity_MembersInjector(picassoProvider, apiClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    // Each provider is queried on every injection, so their bindings decide whether instances are
    // shared.
    injectPicasso(instance, picassoProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPicasso(SignupActivity instance, Picasso picasso) {
    // A direct field write, which works only because the field is not private.
    instance.picasso = picasso;
  }

  public static void injectApiClient(SignupActivity instance, GoogleApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectPresenter(SignupActivity instance, SignupPresenter presenter) {
    instance.presenter = presenter;
  }
}
