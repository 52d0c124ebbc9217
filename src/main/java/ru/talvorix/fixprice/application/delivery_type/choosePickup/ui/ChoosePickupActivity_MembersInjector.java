/*
 * Fills the injectable members of a ChoosePickupActivity. injectMembers first resolves a
 * DispatchingAndroidInjector and hands it to RootActivity_MembersInjector, then stores the
 * presenter Provider itself on the activity. No ChoosePickupPresenter exists until the activity
 * calls get() on that provider.
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.mvp.ChoosePickupPresenter;

public final class ChoosePickupActivity_MembersInjector implements MembersInjector<ChoosePickupActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ChoosePickupPresenter> presenterProvider;

  public ChoosePickupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChoosePickupPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChoosePickupActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChoosePickupPresenter> presenterProvider) {
    return new ChoosePickupActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChoosePickupActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The Provider is assigned instead of a presenter, so the activity decides when and how often
    // a ChoosePickupPresenter is built. Unlike the android injector, nothing is resolved at this
    // step.
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static, so a caller holding only a Provider can set the field without building this injector.
   * The reference is assigned as given, with no null check.
   */
  public static void injectPresenterProvider(ChoosePickupActivity instance,
      Provider<ChoosePickupPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
