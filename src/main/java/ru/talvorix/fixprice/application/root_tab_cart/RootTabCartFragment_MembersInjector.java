/*
 * Fills the injectable fields of an existing RootTabCartFragment. injectMembers first sets the
 * Android injector inherited from RootFragment, then the three presenter providers, then the
 * age-confirmation model. The static setters write the fragment's fields directly, so those fields
 * must stay visible in this package. RootTabCartFragment_Factory reuses the same setters after
 * constructing a fragment itself.
 */
package ru.talvorix.fixprice.application.root_tab_cart;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartPresenter;
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartSliderPresenter;
import ru.talvorix.fixprice.application.root_tab_cart.mvp.NoveltySliderPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;

/**
 * Корзина (рут таб)
 */
public final class RootTabCartFragment_MembersInjector implements MembersInjector<RootTabCartFragment> {
  /**
   * Resolved on every injectMembers call, and the result goes into the base class field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Passed through as a Provider, and the fragment decides when to ask it for a presenter.
   */
  private final Provider<CartPresenter> presenterCartProvider;

  private final Provider<CartSliderPresenter> sliderPresenterProvider;

  private final Provider<NoveltySliderPresenter> noveltySliderPresenterProvider;

  /**
   * Unlike the presenter providers, this one is resolved during injection and only the resulting
   * model is stored.
   */
  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  public RootTabCartFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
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

  /**
   * Returned as the MembersInjector interface. The providers stay unresolved until injectMembers
   * is called.
   */
  public static MembersInjector<RootTabCartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CartPresenter> presenterCartProvider,
      Provider<CartSliderPresenter> sliderPresenterProvider,
      Provider<NoveltySliderPresenter> noveltySliderPresenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    return new RootTabCartFragment_MembersInjector(androidInjectorProvider, presenterCartProvider, sliderPresenterProvider, noveltySliderPresenterProvider, userAgeConfirmationModelProvider);
  }

  /**
   * Injecting the same fragment again overwrites every field. The Android injector and the model
   * are fetched again from their providers, while the presenter providers replace the stored ones.
   */
  @Override
  public void injectMembers(RootTabCartFragment instance) {
    // The base class field is set through RootFragment's own injector, ahead of this fragment's
    // fields.
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterCartProvider(instance, presenterCartProvider);
    injectSliderPresenterProvider(instance, sliderPresenterProvider);
    injectNoveltySliderPresenterProvider(instance, noveltySliderPresenterProvider);
    injectUserAgeConfirmationModel(instance, userAgeConfirmationModelProvider.get());
  }

  /**
   * Direct field assignment with no null check, so a null provider is stored as is.
   */
  public static void injectPresenterCartProvider(RootTabCartFragment instance,
      Provider<CartPresenter> presenterCartProvider) {
    instance.presenterCartProvider = presenterCartProvider;
  }

  public static void injectSliderPresenterProvider(RootTabCartFragment instance,
      Provider<CartSliderPresenter> sliderPresenterProvider) {
    instance.sliderPresenterProvider = sliderPresenterProvider;
  }

  public static void injectNoveltySliderPresenterProvider(RootTabCartFragment instance,
      Provider<NoveltySliderPresenter> noveltySliderPresenterProvider) {
    instance.noveltySliderPresenterProvider = noveltySliderPresenterProvider;
  }

  /**
   * Stores the already resolved model. The caller decides when resolution happens, which is during
   * injection for both this injector and the factory.
   */
  public static void injectUserAgeConfirmationModel(RootTabCartFragment instance,
      UserAgeConfirmationModel userAgeConfirmationModel) {
    instance.userAgeConfirmationModel = userAgeConfirmationModel;
  }
}
