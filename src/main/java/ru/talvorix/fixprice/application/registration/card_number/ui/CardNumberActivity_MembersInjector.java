/*
 * Fills the injectable fields of a CardNumberActivity. injectMembers first hands the android
 * injector to the shared RootActivity injection helper, so that field is set the same way for
 * every activity. It then stores the presenter Provider itself rather than a presenter instance,
 * which leaves it to the activity to decide when, and how often, a presenter is obtained.
 */
package ru.talvorix.fixprice.application.registration.card_number.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.registration.card_number.mvp.CardNumberPresenter;

public final class CardNumberActivity_MembersInjector implements MembersInjector<CardNumberActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CardNumberPresenter> presenterProvider;

  public CardNumberActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CardNumberPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardNumberActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CardNumberPresenter> presenterProvider) {
    return new CardNumberActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CardNumberActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The Provider is not called here. Each later get() on it depends on how the binding behind it
    // is scoped.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(CardNumberActivity instance,
      Provider<CardNumberPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
