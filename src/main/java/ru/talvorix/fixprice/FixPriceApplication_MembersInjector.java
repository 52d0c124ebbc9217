/*
 * Dagger members injector for the application object. It stores one Provider per injected member,
 * and injectMembers takes a value from each and assigns it. The android injector goes through
 * RootApplication_MembersInjector, and the other three go through the static inject methods here.
 * Those methods are public and static, so a caller can set a single member without an injector
 * instance.
 */
package ru.talvorix.fixprice;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.ApplicationObserver;
import ru.talvorix.fixprice.common.Bootstrap;
import ru.talvorix.fixprice.utils.TypefaceHelper;

public final class FixPriceApplication_MembersInjector implements MembersInjector<FixPriceApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<ApplicationObserver> observerProvider;

  private final Provider<TypefaceHelper> typefaceProvider;

  public FixPriceApplication_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bootstrap> bootstrapProvider, Provider<ApplicationObserver> observerProvider, Provider<TypefaceHelper> typefaceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.observerProvider = observerProvider;
    this.typefaceProvider = typefaceProvider;
  }

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public static MembersInjector<FixPriceApplication> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bootstrap> bootstrapProvider, Provider<ApplicationObserver> observerProvider, Provider<TypefaceHelper> typefaceProvider) {
    return new FixPriceApplication_MembersInjector(androidInjectorProvider, bootstrapProvider, observerProvider, typefaceProvider);
  }

  @Override
  public void injectMembers(FixPriceApplication instance) {
    // Order: android injector, bootstrap, observer, then typeface. Each provider's get() is called
    // at this point, once per injection.
    RootApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBootstrap(instance, bootstrapProvider.get());
    injectObserver(instance, observerProvider.get());
    injectTypeface(instance, typefaceProvider.get());
  }

  public static void injectBootstrap(FixPriceApplication instance, Bootstrap bootstrap) {
    // Plain field write, with no null check or copying.
    instance.bootstrap = bootstrap;
  }

  public static void injectObserver(FixPriceApplication instance, ApplicationObserver observer) {
    instance.observer = observer;
  }

  public static void injectTypeface(FixPriceApplication instance, TypefaceHelper typeface) {
    instance.typeface = typeface;
  }
}
