/*
 * Fills a CityChooseActivity's injected fields: the Android injector used by its base class and a
 * provider of its presenter. The activity receives the provider rather than a presenter, so the
 * activity itself decides when to call get() and obtain one.
 */
package ru.talvorix.fixprice.application.city_chooser.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.city_chooser.mvp.CityChoosePresenter;

public final class CityChooseActivity_MembersInjector implements MembersInjector<CityChooseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Stored as-is and handed to the activity; it is never resolved inside this class.
   */
  private final Provider<CityChoosePresenter> presenterProvider;

  public CityChooseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CityChoosePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CityChooseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CityChoosePresenter> presenterProvider) {
    return new CityChooseActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  /**
   * The base-class field is set first, then the activity's own field; only the injector provider
   * is resolved here.
   */
  @Override
  public void injectMembers(CityChooseActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Writes the field directly, so presenterProvider in CityChooseActivity must stay non-private
   * and reachable from this package.
   */
  public static void injectPresenterProvider(CityChooseActivity instance,
      Provider<CityChoosePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
