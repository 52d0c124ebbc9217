/*
 * Builds a PickupSettingsPresenter from a Context, the FixPriceDataBase and an Intent by calling
 * the module's providePickupSettingsPresenter, and each of the three comes from its own provider.
 * get() resolves the three dependencies and passes them to the static method, which also rejects a
 * null result.
 */
package ru.talvorix.fixprice.application.delivery_type.pickup_settings.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.pickup_settings.mvp.PickupSettingsPresenter;
import ru.talvorix.fixprice.orm.FixPriceDataBase;

public final class PickupSettingsBindingModule_ProvidePickupSettingsPresenterFactory
    implements Factory<PickupSettingsPresenter> {
  private final PickupSettingsBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FixPriceDataBase> roomProvider;

  private final Provider<Intent> intentProvider;

  public PickupSettingsBindingModule_ProvidePickupSettingsPresenterFactory(
      PickupSettingsBindingModule module,
      Provider<Context> contextProvider,
      Provider<FixPriceDataBase> roomProvider,
      Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.roomProvider = roomProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public PickupSettingsPresenter get() {
    // Arguments are evaluated left to right, so the context, database and intent providers are
    // queried in that order on each call. An exception from one stops the later ones from being
    // queried.
    return providePickupSettingsPresenter(
        module, contextProvider.get(), roomProvider.get(), intentProvider.get());
  }

  public static PickupSettingsBindingModule_ProvidePickupSettingsPresenterFactory create(
      PickupSettingsBindingModule module,
      Provider<Context> contextProvider,
      Provider<FixPriceDataBase> roomProvider,
      Provider<Intent> intentProvider) {
    return new PickupSettingsBindingModule_ProvidePickupSettingsPresenterFactory(
        module, contextProvider, roomProvider, intentProvider);
  }

  public static PickupSettingsPresenter providePickupSettingsPresenter(
      PickupSettingsBindingModule instance,
      Context context,
      FixPriceDataBase room,
      Intent intent) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.providePickupSettingsPresenter(context, room, intent));
  }
}
