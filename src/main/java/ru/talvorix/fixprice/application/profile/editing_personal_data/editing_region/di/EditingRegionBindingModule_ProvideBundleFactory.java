/*
 * Supplies an Intent to the injection graph by passing the EditingRegionChooserActivity from its
 * provider to EditingRegionBindingModule.provideBundle. The static provideBundle holds the one
 * module call, which both get() and any direct caller use.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.ui.EditingRegionChooserActivity;

public final class EditingRegionBindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final EditingRegionBindingModule module;

  private final Provider<EditingRegionChooserActivity> activityProvider;

  public EditingRegionBindingModule_ProvideBundleFactory(EditingRegionBindingModule module,
      Provider<EditingRegionChooserActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Every get() looks up the activity and calls the module again. The factory stores nothing, and
   * a null from the module is returned unchanged.
   */
  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static EditingRegionBindingModule_ProvideBundleFactory create(
      EditingRegionBindingModule module, Provider<EditingRegionChooserActivity> activityProvider) {
    return new EditingRegionBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Intent provideBundle(EditingRegionBindingModule instance,
      EditingRegionChooserActivity activity) {
    return instance.provideBundle(activity);
  }
}
