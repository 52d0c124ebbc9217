/*
 * Fills a CityChooserActivityV2's injected fields: the Android injector for its base class and a
 * provider of CityChooserPresenterV2. Passing the provider, not a presenter, leaves the activity
 * to choose when get() is called and a presenter is created.
 */
package ru.talvorix.fixprice.application.city_chooser_v2.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.city_chooser_v2.mvp.CityChooserPresenterV2;

public final class CityChooserActivityV2_MembersInjector implements MembersInjector<CityChooserActivityV2> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CityChooserPresenterV2> presenterProvider;

  public CityChooserActivityV2_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CityChooserPresenterV2> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CityChooserActivityV2> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CityChooserPresenterV2> presenterProvider) {
    return new CityChooserActivityV2_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  /**
   * Sets the base-class injector before the activity's own field; the injector provider is
   * resolved here, the presenter provider is not.
   */
  @Override
  public void injectMembers(CityChooserActivityV2 instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Assigns the field directly, which needs presenterProvider in CityChooserActivityV2 to be
   * non-private and reachable from this package.
   */
  public static void injectPresenterProvider(CityChooserActivityV2 instance,
      Provider<CityChooserPresenterV2> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
