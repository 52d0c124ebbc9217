/*
 * Injects a ChoosePickupTypeActivity in two steps on the same instance. First a
 * DispatchingAndroidInjector is resolved and passed to RootActivity_MembersInjector. Then the
 * ChoosePickupTypePresenter Provider is written directly to the activity's presenterProvider
 * field, which leaves presenter creation to the activity.
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.mvp.ChoosePickupTypePresenter;

public final class ChoosePickupTypeActivity_MembersInjector implements MembersInjector<ChoosePickupTypeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ChoosePickupTypePresenter> presenterProvider;

  public ChoosePickupTypeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChoosePickupTypePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChoosePickupTypeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChoosePickupTypePresenter> presenterProvider) {
    return new ChoosePickupTypeActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChoosePickupTypeActivity instance) {
    // The android injector is resolved eagerly, during injection, so any failure in obtaining it
    // shows up here rather than when the activity first uses it.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Assigns the provider reference unchanged and checks nothing. Each later get() on it is handled
   * by whatever Provider the caller passed in.
   */
  public static void injectPresenterProvider(ChoosePickupTypeActivity instance,
      Provider<ChoosePickupTypePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
