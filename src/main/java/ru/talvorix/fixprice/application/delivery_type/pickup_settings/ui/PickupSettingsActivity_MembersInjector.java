/*
 * Completes field injection for PickupSettingsActivity in two ordered steps. The RootActivity
 * injector first receives a resolved DispatchingAndroidInjector, then the activity's
 * presenterProvider field is set to the PickupSettingsPresenter provider.
 */
package ru.talvorix.fixprice.application.delivery_type.pickup_settings.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.mvp.PickupSettingsPresenter;

public final class PickupSettingsActivity_MembersInjector implements MembersInjector<PickupSettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PickupSettingsPresenter> presenterProvider;

  public PickupSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PickupSettingsPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickupSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PickupSettingsPresenter> presenterProvider) {
    return new PickupSettingsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PickupSettingsActivity instance) {
    // The android injector is resolved eagerly with get(), unlike the presenter, so the base-class
    // field holds a ready instance before the subclass field is set.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(
      PickupSettingsActivity instance, Provider<PickupSettingsPresenter> presenterProvider) {
    // Storing the provider leaves presenter creation to the activity, which decides when to call
    // get().
    instance.presenterProvider = presenterProvider;
  }
}
