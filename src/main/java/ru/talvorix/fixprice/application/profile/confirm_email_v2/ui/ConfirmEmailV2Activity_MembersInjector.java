/*
 * Fills the injected fields of a ConfirmEmailV2Activity from two providers kept since
 * construction. injectMembers resolves the dispatching Android injector and sets it through
 * RootActivity_MembersInjector for the activity's inherited field. It then stores the
 * ConfirmEmailV2Presenter provider unresolved in presenterProvider. The presenter, and with it the
 * ConfirmEmailV2BindingModule chain, is built only when the activity calls get.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_v2.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.confirm_email_v2.mvp.ConfirmEmailV2Presenter;

public final class ConfirmEmailV2Activity_MembersInjector implements MembersInjector<ConfirmEmailV2Activity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfirmEmailV2Presenter> presenterProvider;

  public ConfirmEmailV2Activity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfirmEmailV2Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmEmailV2Activity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfirmEmailV2Presenter> presenterProvider) {
    return new ConfirmEmailV2Activity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmEmailV2Activity instance) {
    // Only the Android injector is resolved here. Any failure while building it appears during
    // injection, not later.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * The provider is assigned rather than a presenter, so every get the activity makes may ask the
   * module for a new presenter.
   */
  public static void injectPresenterProvider(ConfirmEmailV2Activity instance,
      Provider<ConfirmEmailV2Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
