/*
 * Does for SettingsUnauthFragment what the settings injector does for SettingsFragment. It gets
 * one DispatchingAndroidInjector from its provider and hands it to RootFragment_MembersInjector.
 * It then attaches the SettingsUnauthPresenter Provider to the fragment without calling it.
 * Nothing is resolved until injectMembers runs.
 */
package ru.talvorix.fixprice.application.profile.settings.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.profile.settings.mvp.SettingsUnauthPresenter;

public final class SettingsUnauthFragment_MembersInjector implements MembersInjector<SettingsUnauthFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SettingsUnauthPresenter> presenterProvider;

  public SettingsUnauthFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SettingsUnauthPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsUnauthFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SettingsUnauthPresenter> presenterProvider) {
    return new SettingsUnauthFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsUnauthFragment instance) {
    // The Android injector step runs before the presenter provider is attached, and
    // androidInjectorProvider.get() is called once per injectMembers call.
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(SettingsUnauthFragment instance,
      Provider<SettingsUnauthPresenter> presenterProvider) {
    // This plain field assignment requires the field to be visible from this package.
    instance.presenterProvider = presenterProvider;
  }
}
