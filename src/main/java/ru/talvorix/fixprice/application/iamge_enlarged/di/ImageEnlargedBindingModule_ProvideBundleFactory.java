/*
 * Supplies an Intent by passing the current ImageEnlargedActivity to the module's provideBundle
 * method. Each get() resolves the activity provider again and calls the module anew, and this
 * class keeps no cached result.
 */
package ru.talvorix.fixprice.application.iamge_enlarged.di;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.iamge_enlarged.ImageEnlargedActivity;

public final class ImageEnlargedBindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final ImageEnlargedBindingModule module;

  private final Provider<ImageEnlargedActivity> activityProvider;

  public ImageEnlargedBindingModule_ProvideBundleFactory(
      ImageEnlargedBindingModule module, Provider<ImageEnlargedActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static ImageEnlargedBindingModule_ProvideBundleFactory create(
      ImageEnlargedBindingModule module, Provider<ImageEnlargedActivity> activityProvider) {
    return new ImageEnlargedBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Intent provideBundle(
      ImageEnlargedBindingModule instance, ImageEnlargedActivity activity) {
    // checkNotNullFromProvides throws if the module returns null, so anyone injecting this Intent
    // never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideBundle(activity));
  }
}
