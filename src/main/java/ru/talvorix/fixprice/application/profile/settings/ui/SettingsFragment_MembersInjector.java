/*
 * Injects a SettingsFragment in two steps. The Android injector is resolved once and passed to the
 * root fragment injector's static method, then the SettingsPresenter Provider is stored unresolved
 * on the fragment. Both providers come in through the constructor or create().
 */
package ru.talvorix.fixprice.application.profile.settings.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.profile.settings.mvp.SettingsPresenter;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SettingsPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Passing the Provider defers presenter construction until the fragment calls get(), and each
    // such call goes back to the binding.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(SettingsFragment instance,
      Provider<SettingsPresenter> presenterProvider) {
    // This works only because the field is not private and this class sits in the fragment's
    // package.
    instance.presenterProvider = presenterProvider;
  }
}
