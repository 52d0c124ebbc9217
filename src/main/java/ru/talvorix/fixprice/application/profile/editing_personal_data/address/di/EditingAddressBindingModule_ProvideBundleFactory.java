/*
 * Dagger factory that yields the Intent bound by EditingAddressBindingModule.provideBundle for
 * EditingAddressActivity. get() looks up the current activity through the provider and passes it
 * to the module method.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.address.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.editing_personal_data.address.ui.EditingAddressActivity;

public final class EditingAddressBindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final EditingAddressBindingModule module;

  private final Provider<EditingAddressActivity> activityProvider;

  public EditingAddressBindingModule_ProvideBundleFactory(EditingAddressBindingModule module,
      Provider<EditingAddressActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    // The activity is fetched on every get() call, so the result follows whichever activity the
    // provider returns at that moment.
    return provideBundle(module, activityProvider.get());
  }

  public static EditingAddressBindingModule_ProvideBundleFactory create(
      EditingAddressBindingModule module, Provider<EditingAddressActivity> activityProvider) {
    return new EditingAddressBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  /**
   * Static so generated components can call the module method without a factory instance. The
   * result is returned without a null check, so any value the module produces reaches the consumer
   * unchanged.
   */
  public static Intent provideBundle(EditingAddressBindingModule instance,
      EditingAddressActivity activity) {
    return instance.provideBundle(activity);
  }
}
