/*
 * Builds an EditingLocalityPresenterV2 from three dependencies: a Context, a CommonApi and an
 * Intent. Each get() resolves all three providers and passes them to the module's
 * provideEditingLocalityPresenter. The Intent has the same type that the module's provideBundle
 * returns. The static helpers let wiring code construct the factory or invoke the module directly,
 * and no presenter is cached here.
 */
package ru.talvorix.fixprice.application.profile.editing_locality_v2.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.editing_locality_v2.mvp.EditingLocalityPresenterV2;
import ru.talvorix.fixprice.rest.CommonApi;

public final class EditingLocalityBindingModuleV2_ProvideEditingLocalityPresenterFactory implements Factory<EditingLocalityPresenterV2> {
  private final EditingLocalityBindingModuleV2 module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<Intent> intentProvider;

  public EditingLocalityBindingModuleV2_ProvideEditingLocalityPresenterFactory(
      EditingLocalityBindingModuleV2 module,
      Provider<Context> contextProvider,
      Provider<CommonApi> apiProvider,
      Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public EditingLocalityPresenterV2 get() {
    // Providers are resolved left to right (context, api, intent) on every call. A provider that
    // throws stops construction before the module is reached.
    return provideEditingLocalityPresenter(module, contextProvider.get(), apiProvider.get(), intentProvider.get());
  }

  public static EditingLocalityBindingModuleV2_ProvideEditingLocalityPresenterFactory create(
      EditingLocalityBindingModuleV2 module,
      Provider<Context> contextProvider,
      Provider<CommonApi> apiProvider,
      Provider<Intent> intentProvider) {
    return new EditingLocalityBindingModuleV2_ProvideEditingLocalityPresenterFactory(
        module, contextProvider, apiProvider, intentProvider);
  }

  public static EditingLocalityPresenterV2 provideEditingLocalityPresenter(
      EditingLocalityBindingModuleV2 instance, Context context, CommonApi api, Intent intent) {
    // A null presenter from the module triggers a NullPointerException through
    // checkNotNullFromProvides instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideEditingLocalityPresenter(context, api, intent));
  }
}
