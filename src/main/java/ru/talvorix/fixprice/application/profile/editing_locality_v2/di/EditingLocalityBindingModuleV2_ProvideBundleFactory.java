/*
 * Supplies the Intent binding for the locality chooser. Each get() resolves the current
 * EditingLocalityChooserActivityV2 and asks the module's provideBundle for the Intent tied to it.
 * The same module's presenter provision takes an Intent parameter.
 */
package ru.talvorix.fixprice.application.profile.editing_locality_v2.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.editing_locality_v2.ui.EditingLocalityChooserActivityV2;

public final class EditingLocalityBindingModuleV2_ProvideBundleFactory implements Factory<Intent> {
  private final EditingLocalityBindingModuleV2 module;

  private final Provider<EditingLocalityChooserActivityV2> activityProvider;

  public EditingLocalityBindingModuleV2_ProvideBundleFactory(
      EditingLocalityBindingModuleV2 module,
      Provider<EditingLocalityChooserActivityV2> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static EditingLocalityBindingModuleV2_ProvideBundleFactory create(
      EditingLocalityBindingModuleV2 module,
      Provider<EditingLocalityChooserActivityV2> activityProvider) {
    return new EditingLocalityBindingModuleV2_ProvideBundleFactory(module, activityProvider);
  }

  public static Intent provideBundle(EditingLocalityBindingModuleV2 instance,
      EditingLocalityChooserActivityV2 activity) {
    // Unlike the presenter factories, this has no null check, so whatever the module returns, null
    // included, goes straight to the caller.
    return instance.provideBundle(activity);
  }
}
