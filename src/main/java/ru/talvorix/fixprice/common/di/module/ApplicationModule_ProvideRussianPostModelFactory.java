/*
 * Supplies a RussianPostModel built by ApplicationModule.provideRussianPostModel from a
 * CheckoutApi. Because that CheckoutApi comes from a Retrofit, each request passes through two
 * provider lookups before the module is called.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.checkout.main.mvp.RussianPostModel;
import ru.talvorix.fixprice.rest.CheckoutApi;

public final class ApplicationModule_ProvideRussianPostModelFactory implements Factory<RussianPostModel> {
  private final ApplicationModule module;

  private final Provider<CheckoutApi> checkoutApiProvider;

  public ApplicationModule_ProvideRussianPostModelFactory(ApplicationModule module, Provider<CheckoutApi> checkoutApiProvider) {
    this.module = module;
    this.checkoutApiProvider = checkoutApiProvider;
  }

  @Override
  public RussianPostModel get() {
    // The CheckoutApi provider is asked again on every call. This factory holds no
    // RussianPostModel between calls.
    return provideRussianPostModel(module, checkoutApiProvider.get());
  }

  public static ApplicationModule_ProvideRussianPostModelFactory create(ApplicationModule module, Provider<CheckoutApi> checkoutApiProvider) {
    return new ApplicationModule_ProvideRussianPostModelFactory(module, checkoutApiProvider);
  }

  public static RussianPostModel provideRussianPostModel(ApplicationModule instance, CheckoutApi checkoutApi) {
    // Throws NullPointerException when the module returns null. Callers holding a CheckoutApi can
    // use this statically.
    return Preconditions.checkNotNullFromProvides(instance.provideRussianPostModel(checkoutApi));
  }
}
