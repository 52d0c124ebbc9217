/*
 * Dagger members injector for SettingNewPasswordActivity that fills in its dependencies after the
 * activity exists, since the framework constructs activities itself. The injector holds two
 * providers. injectMembers first resolves the Android injector for the base-class field, then
 * hands the presenter provider to the activity unresolved.
 */
package ru.talvorix.fixprice.application.profile.editing_password.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.editing_password.mvp.SettingNewPasswordPresenter;

public final class SettingNewPasswordActivity_MembersInjector implements MembersInjector<SettingNewPasswordActivity> {
  /**
   * Resolved once per injectMembers call, inside
   * RootActivity_MembersInjector.injectAndroidInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SettingNewPasswordPresenter> presenterProvider;

  public SettingNewPasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SettingNewPasswordPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingNewPasswordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SettingNewPasswordPresenter> presenterProvider) {
    return new SettingNewPasswordActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingNewPasswordActivity instance) {
    // The inherited field is set first by reusing the base class's injector, so the logic for the
    // shared base class lives in one place.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The Provider object itself is assigned, not a presenter, so no presenter is built at
    // injection time; the activity decides when to call get().
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Writes the field directly, so presenterProvider on the activity cannot be private; Java
   * requires it to be visible to this same-package class.
   */
  public static void injectPresenterProvider(SettingNewPasswordActivity instance,
      Provider<SettingNewPasswordPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
