/*
 * Fills the injectable fields of a ConfirmedEmail130Activity, using the ConfirmedEmailPresenter
 * type from the confirm_email package rather than a 130-specific one. injectMembers resolves the
 * DispatchingAndroidInjector once and passes it to the RootActivity injector. It then stores the
 * presenter Provider as is. The constructor and create only hold the two providers.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_130.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmedEmailPresenter;

public final class ConfirmedEmail130Activity_MembersInjector implements MembersInjector<ConfirmedEmail130Activity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfirmedEmailPresenter> presenterProvider;

  public ConfirmedEmail130Activity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfirmedEmailPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmedEmail130Activity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfirmedEmailPresenter> presenterProvider) {
    return new ConfirmedEmail130Activity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmedEmail130Activity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Only the provider is stored, so the presenter is not created until the activity asks for it.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(
      ConfirmedEmail130Activity instance,
      Provider<ConfirmedEmailPresenter> presenterProvider) {
    // This direct field write requires presenterProvider on the activity to be visible to this
    // package.
    instance.presenterProvider = presenterProvider;
  }
}
