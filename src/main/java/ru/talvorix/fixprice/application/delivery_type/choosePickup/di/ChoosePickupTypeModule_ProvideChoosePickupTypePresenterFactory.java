/*
 * Creates a ChoosePickupTypePresenter from a single Intent dependency: get() resolves the Intent
 * and passes it with the module to the static provideChoosePickupTypePresenter, which forwards to
 * the module and rejects a null presenter.
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.di;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.choosePickup.mvp.ChoosePickupTypePresenter;

public final class ChoosePickupTypeModule_ProvideChoosePickupTypePresenterFactory implements Factory<ChoosePickupTypePresenter> {
  private final ChoosePickupTypeModule module;

  /**
   * Queried anew on every get(); whichever Intent the graph binds is what the presenter receives.
   */
  private final Provider<Intent> intentProvider;

  public ChoosePickupTypeModule_ProvideChoosePickupTypePresenterFactory(
      ChoosePickupTypeModule module, Provider<Intent> intentProvider) {
    this.module = module;
    this.intentProvider = intentProvider;
  }

  @Override
  public ChoosePickupTypePresenter get() {
    return provideChoosePickupTypePresenter(module, intentProvider.get());
  }

  public static ChoosePickupTypeModule_ProvideChoosePickupTypePresenterFactory create(
      ChoosePickupTypeModule module, Provider<Intent> intentProvider) {
    return new ChoosePickupTypeModule_ProvideChoosePickupTypePresenterFactory(module, intentProvider);
  }

  public static ChoosePickupTypePresenter provideChoosePickupTypePresenter(
      ChoosePickupTypeModule instance, Intent intent) {
    // Throws NullPointerException if the module returns null, so any presenter reaching callers is
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideChoosePickupTypePresenter(intent));
  }
}
