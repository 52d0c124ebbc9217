/*
 * Supplies an Intent by resolving the EditingRegionChooserActivityV2 from its provider and handing
 * it to the module's provideBundle method. The activity is looked up only when get runs, and every
 * get repeats the module call instead of reusing an earlier Intent.
 */
package ru.talvorix.fixprice.application.profile.editing_region_v2.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.editing_region_v2.ui.EditingRegionChooserActivityV2;

public final class EditingRegionBindingModuleV2_ProvideBundleFactory implements Factory<Intent> {
  private final EditingRegionBindingModuleV2 module;

  private final Provider<EditingRegionChooserActivityV2> activityProvider;

  public EditingRegionBindingModuleV2_ProvideBundleFactory(
      EditingRegionBindingModuleV2 module, Provider<EditingRegionChooserActivityV2> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static EditingRegionBindingModuleV2_ProvideBundleFactory create(
      EditingRegionBindingModuleV2 module,
      Provider<EditingRegionChooserActivityV2> activityProvider) {
    return new EditingRegionBindingModuleV2_ProvideBundleFactory(module, activityProvider);
  }

  public static Intent provideBundle(
      EditingRegionBindingModuleV2 instance,
      EditingRegionChooserActivityV2 activity) {
    // Unlike the presenter factories, this applies no null check, so a null Intent from the module
    // reaches the caller unchanged.
    return instance.provideBundle(activity);
  }
}
