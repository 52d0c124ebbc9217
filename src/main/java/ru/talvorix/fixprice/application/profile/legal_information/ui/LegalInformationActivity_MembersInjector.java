/*
 * Fills the injectable fields of a LegalInformationActivity. The Android injector is taken from
 * its provider and set through RootActivity_MembersInjector, and then the presenter provider is
 * stored unresolved. As a result, injection creates no presenter; the activity builds one only
 * when it calls get() on the stored provider.
 */
package ru.talvorix.fixprice.application.profile.legal_information.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.legal_information.mvp.LegalInformationPresenter;

public final class LegalInformationActivity_MembersInjector implements MembersInjector<LegalInformationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LegalInformationPresenter> presenterProvider;

  public LegalInformationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LegalInformationPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LegalInformationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LegalInformationPresenter> presenterProvider) {
    return new LegalInformationActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LegalInformationActivity instance) {
    // Reuses the base activity injector's static method, so the RootActivity field is set
    // consistently across subclasses.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Passes the provider, not its value, deferring presenter creation to the activity.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(LegalInformationActivity instance,
      Provider<LegalInformationPresenter> presenterProvider) {
    // Writes the field directly, which requires presenterProvider to be visible from this package.
    instance.presenterProvider = presenterProvider;
  }
}
