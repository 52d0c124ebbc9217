/*
 * Injects a SettingConfirmCodeActivity in two steps: the shared RootActivity helper sets its
 * DispatchingAndroidInjector, then the activity's presenterProvider field receives the Provider of
 * SettingConfirmCodePresenter. The Provider is stored unresolved, so building the presenter is
 * left to the activity's later calls to get.
 */
package ru.talvorix.fixprice.application.profile.confirm_code_phone.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.mvp.SettingConfirmCodePresenter;

public final class SettingConfirmCodeActivity_MembersInjector implements MembersInjector<SettingConfirmCodeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SettingConfirmCodePresenter> presenterProvider;

  public SettingConfirmCodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SettingConfirmCodePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingConfirmCodeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SettingConfirmCodePresenter> presenterProvider) {
    return new SettingConfirmCodeActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingConfirmCodeActivity instance) {
    // Only the android injector is fetched here; each injectMembers call asks
    // androidInjectorProvider for a value again.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * The field is written directly, so it must be visible to this class; a null Provider would be
   * stored unchanged.
   */
  public static void injectPresenterProvider(SettingConfirmCodeActivity instance,
      Provider<SettingConfirmCodePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
