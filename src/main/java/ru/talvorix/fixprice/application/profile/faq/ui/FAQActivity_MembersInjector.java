/*
 * Sets the dependency fields of an FAQActivity for Dagger. create wraps three providers in an
 * injector, and injectMembers then works on a given activity. It resolves the inherited Android
 * injector at once, then stores the two presenter providers on the activity as they are. Because
 * only the Provider objects are stored, no presenter is built during injection.
 */
package ru.talvorix.fixprice.application.profile.faq.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.faq.mvp.FAQPopupPresenter;
import ru.talvorix.fixprice.application.profile.faq.mvp.FAQPresenter;

public final class FAQActivity_MembersInjector implements MembersInjector<FAQActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FAQPresenter> presenterProvider;

  private final Provider<FAQPopupPresenter> presenterPopupProvider;

  public FAQActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FAQPresenter> presenterProvider,
      Provider<FAQPopupPresenter> presenterPopupProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.presenterPopupProvider = presenterPopupProvider;
  }

  public static MembersInjector<FAQActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FAQPresenter> presenterProvider,
      Provider<FAQPopupPresenter> presenterPopupProvider) {
    return new FAQActivity_MembersInjector(
        androidInjectorProvider, presenterProvider, presenterPopupProvider);
  }

  @Override
  public void injectMembers(FAQActivity instance) {
    // Only this dependency is resolved with get() at injection time. It is set through
    // RootActivity_MembersInjector's static helper, so the parent class's field is assigned by
    // that helper.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
    injectPresenterPopupProvider(instance, presenterPopupProvider);
  }

  /**
   * The Provider itself is assigned, not a presenter. The field therefore gets whatever the
   * binding yields on each later get() call.
   */
  public static void injectPresenterProvider(
      FAQActivity instance, Provider<FAQPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Static like injectPresenterProvider, so it can assign the field of any FAQActivity without an
   * injector instance.
   */
  public static void injectPresenterPopupProvider(
      FAQActivity instance, Provider<FAQPopupPresenter> presenterPopupProvider) {
    instance.presenterPopupProvider = presenterPopupProvider;
  }
}
