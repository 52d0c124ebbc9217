/*
 * Fills the dependency fields of a ForceUpdateActivity. The constructor and create only store
 * three providers, and nothing is resolved until injectMembers runs. At that point the Android
 * injector is fetched once through the shared RootActivity helper, while both presenter providers
 * are handed to the activity unresolved.
 */
package ru.talvorix.fixprice.application.force_update.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.force_update.mvp.ForceUpdateCardPresenter;
import ru.talvorix.fixprice.application.force_update.mvp.ForceUpdatePresenter;

public final class ForceUpdateActivity_MembersInjector implements MembersInjector<ForceUpdateActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ForceUpdatePresenter> presenterProvider;

  private final Provider<ForceUpdateCardPresenter> cardProvider;

  public ForceUpdateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ForceUpdatePresenter> presenterProvider,
      Provider<ForceUpdateCardPresenter> cardProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.cardProvider = cardProvider;
  }

  public static MembersInjector<ForceUpdateActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ForceUpdatePresenter> presenterProvider,
      Provider<ForceUpdateCardPresenter> cardProvider) {
    return new ForceUpdateActivity_MembersInjector(
        androidInjectorProvider, presenterProvider, cardProvider);
  }

  @Override
  public void injectMembers(ForceUpdateActivity instance) {
    // get() is called only for the Android injector, so that object is obtained at injection time,
    // before the presenter fields are set.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
    injectCardProvider(instance, cardProvider);
  }

  /**
   * Stores the Provider itself rather than a presenter, so the activity decides when, and how
   * often, to call get().
   */
  public static void injectPresenterProvider(
      ForceUpdateActivity instance, Provider<ForceUpdatePresenter> presenterProvider) {
    // Direct field assignment means the activity field must be visible from this package.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectCardProvider(
      ForceUpdateActivity instance, Provider<ForceUpdateCardPresenter> cardProvider) {
    instance.cardProvider = cardProvider;
  }
}
