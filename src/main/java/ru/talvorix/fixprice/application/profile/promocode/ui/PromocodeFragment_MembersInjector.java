/*
 * Fills the three injectable fields of a PromocodeFragment. injectMembers resolves the Android
 * injector at once and passes it to the RootFragment_MembersInjector helper. The main and popup
 * presenter providers are stored unresolved, so the fragment obtains each presenter only when it
 * calls get() on the matching provider. The two static setters can also be used on their own to
 * set one provider without touching the other.
 */
package ru.talvorix.fixprice.application.profile.promocode.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.profile.promocode.mvp.PromocodePopupPresenter;
import ru.talvorix.fixprice.application.profile.promocode.mvp.PromocodePresenter;

public final class PromocodeFragment_MembersInjector implements MembersInjector<PromocodeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromocodePresenter> presenterProvider;

  private final Provider<PromocodePopupPresenter> popupPresenterProvider;

  public PromocodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromocodePresenter> presenterProvider,
      Provider<PromocodePopupPresenter> popupPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.popupPresenterProvider = popupPresenterProvider;
  }

  public static MembersInjector<PromocodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromocodePresenter> presenterProvider,
      Provider<PromocodePopupPresenter> popupPresenterProvider) {
    return new PromocodeFragment_MembersInjector(androidInjectorProvider, presenterProvider, popupPresenterProvider);
  }

  @Override
  public void injectMembers(PromocodeFragment instance) {
    // Only this dependency is resolved here. If its provider throws, the exception propagates and
    // neither presenter provider is set.
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
    injectPopupPresenterProvider(instance, popupPresenterProvider);
  }

  public static void injectPresenterProvider(PromocodeFragment instance,
      Provider<PromocodePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectPopupPresenterProvider(PromocodeFragment instance,
      Provider<PromocodePopupPresenter> popupPresenterProvider) {
    // Like injectPresenterProvider, this is a direct field write, so popupPresenterProvider on the
    // fragment must not be private.
    instance.popupPresenterProvider = popupPresenterProvider;
  }
}
