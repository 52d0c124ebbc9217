/*
 * Supplies an Intent to the injection graph by asking EditingLocalityBindingModule for it, using
 * the EditingLocalityChooserActivity taken from a provider. get() hands off to the static
 * provideBundle, so callers that already hold the module and activity can make the same call
 * without building a factory.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.ui.EditingLocalityChooserActivity;

public final class EditingLocalityBindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final EditingLocalityBindingModule module;

  private final Provider<EditingLocalityChooserActivity> activityProvider;

  public EditingLocalityBindingModule_ProvideBundleFactory(
      EditingLocalityBindingModule module,
      Provider<EditingLocalityChooserActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call takes the activity from the provider and asks the module again. Nothing is cached
   * here, and the module's result is returned without a null check.
   */
  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static EditingLocalityBindingModule_ProvideBundleFactory create(
      EditingLocalityBindingModule module,
      Provider<EditingLocalityChooserActivity> activityProvider) {
    return new EditingLocalityBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Intent provideBundle(
      EditingLocalityBindingModule instance,
      EditingLocalityChooserActivity activity) {
    return instance.provideBundle(activity);
  }
}
