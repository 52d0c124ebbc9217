/*
 * Produces a Bundle for the electronic check dialog by resolving the ElectronicCheckDialog from
 * its provider and passing it to the module's provideBundle method. The dialog is fetched only
 * when get runs, and each call repeats the module call.
 */
package ru.talvorix.fixprice.application.profile.electronic_check.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.electronic_check.ui.ElectronicCheckDialog;

public final class ElectronicCheckBindingModule_ProvideBundleFactory implements Factory<Bundle> {
  private final ElectronicCheckBindingModule module;

  private final Provider<ElectronicCheckDialog> fragmentProvider;

  public ElectronicCheckBindingModule_ProvideBundleFactory(
      ElectronicCheckBindingModule module, Provider<ElectronicCheckDialog> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideBundle(module, fragmentProvider.get());
  }

  public static ElectronicCheckBindingModule_ProvideBundleFactory create(
      ElectronicCheckBindingModule module,
      Provider<ElectronicCheckDialog> fragmentProvider) {
    return new ElectronicCheckBindingModule_ProvideBundleFactory(module, fragmentProvider);
  }

  public static Bundle provideBundle(
      ElectronicCheckBindingModule instance,
      ElectronicCheckDialog fragment) {
    // No null check is applied, so a null Bundle from the module is returned to the caller as is.
    return instance.provideBundle(fragment);
  }
}
