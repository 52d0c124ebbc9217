/*
 * Creates RootTabCartFragment through its no-argument constructor and then fills its injectable
 * fields using the static setters of RootTabCartFragment_MembersInjector. The base RootFragment's
 * Android injector is set first, then the fragment's own fields. The three presenter providers are
 * stored as Provider objects, so the fragment obtains presenters later and may get a new one on
 * each request. The Android injector and UserAgeConfirmationModel are resolved once, when get()
 * runs.
 */
package ru.talvorix.fixprice.application.root_tab_cart;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartPresenter;
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartSliderPresenter;
import ru.talvorix.fixprice.application.root_tab_cart.mvp.NoveltySliderPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;

/**
 * Корзина (рут таб)
 */
public final class RootTabCartFragment_Factory implements Factory<RootTabCartFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CartPresenter> presenterCartProvider;

  private final Provider<CartSliderPresenter> sliderPresenterProvider;

  private final Provider<NoveltySliderPresenter> noveltySliderPresenterProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  public RootTabCartFragment_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartPresenter> presenterCartProvider,
      Provider<CartSliderPresenter> sliderPresenterProvider,
      Provider<NoveltySliderPresenter> noveltySliderPresenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterCartProvider = presenterCartProvider;
    this.sliderPresenterProvider = sliderPresenterProvider;
    this.noveltySliderPresenterProvider = noveltySliderPresenterProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
  }

  @Override
  public RootTabCartFragment get() {
    // The bare constructor injects nothing, so all fields stay unset until the lines below run.
    RootTabCartFragment instance = newInstance();
    // The inherited field is set through RootFragment's injector, because it belongs to the base
    // class.
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    RootTabCartFragment_MembersInjector.injectPresenterCartProvider(instance, presenterCartProvider);
    RootTabCartFragment_MembersInjector.injectSliderPresenterProvider(instance, sliderPresenterProvider);
    RootTabCartFragment_MembersInjector.injectNoveltySliderPresenterProvider(instance, noveltySliderPresenterProvider);
    // The model is resolved now and kept for the fragment's lifetime.
    RootTabCartFragment_MembersInjector.injectUserAgeConfirmationModel(instance, userAgeConfirmationModelProvider.get());
    return instance;
  }

  /**
   * Keeps the five providers without resolving any of them, so building this factory does not
   * force their dependencies to be created.
   */
  public static RootTabCartFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartPresenter> presenterCartProvider,
      Provider<CartSliderPresenter> sliderPresenterProvider,
      Provider<NoveltySliderPresenter> noveltySliderPresenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    return new RootTabCartFragment_Factory(androidInjectorProvider, presenterCartProvider, sliderPresenterProvider, noveltySliderPresenterProvider, userAgeConfirmationModelProvider);
  }

  /**
   * Returns an uninjected fragment, and callers must inject it themselves before use.
   */
  public static RootTabCartFragment newInstance() {
    return new RootTabCartFragment();
  }
}
