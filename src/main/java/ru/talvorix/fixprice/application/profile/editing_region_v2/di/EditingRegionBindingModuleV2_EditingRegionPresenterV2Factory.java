/*
 * Builds an EditingRegionPresenterV2 on request by pulling a Context, a CommonApi and an Intent
 * from their providers and passing them to the module's EditingRegionPresenterV2 method. The
 * constructor and create only store the module and the three providers, so nothing is resolved
 * until get is called. Each get resolves all three providers again and calls the module anew.
 */
package ru.talvorix.fixprice.application.profile.editing_region_v2.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.editing_region_v2.mvp.EditingRegionPresenterV2;
import ru.talvorix.fixprice.rest.CommonApi;

public final class EditingRegionBindingModuleV2_EditingRegionPresenterV2Factory implements Factory<EditingRegionPresenterV2> {
  private final EditingRegionBindingModuleV2 module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<Intent> intentProvider;

  public EditingRegionBindingModuleV2_EditingRegionPresenterV2Factory(
      EditingRegionBindingModuleV2 module, Provider<Context> contextProvider,
      Provider<CommonApi> apiProvider, Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public EditingRegionPresenterV2 get() {
    // No instance is kept here, so two get calls invoke the module method twice and may yield two
    // presenters. The providers are read in argument order: context, api, intent.
    return EditingRegionPresenterV2(module, contextProvider.get(), apiProvider.get(), intentProvider.get());
  }

  public static EditingRegionBindingModuleV2_EditingRegionPresenterV2Factory create(
      EditingRegionBindingModuleV2 module, Provider<Context> contextProvider,
      Provider<CommonApi> apiProvider, Provider<Intent> intentProvider) {
    return new EditingRegionBindingModuleV2_EditingRegionPresenterV2Factory(module, contextProvider, apiProvider, intentProvider);
  }

  public static EditingRegionPresenterV2 EditingRegionPresenterV2(
      EditingRegionBindingModuleV2 instance, Context context, CommonApi api, Intent intent) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null presenter never reaches a caller, whether it comes through get or this static
    // method directly.
    return Preconditions.checkNotNullFromProvides(instance.EditingRegionPresenterV2(context, api, intent));
  }
}
