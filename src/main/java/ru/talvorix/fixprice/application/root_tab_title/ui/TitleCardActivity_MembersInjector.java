/*
 * Fills the injectable fields of a TitleCardActivity that already exists. injectMembers first sets
 * the Android injector through the static helper of RootActivity_MembersInjector. It then stores
 * the presenter provider itself rather than a presenter, so the activity decides when, and how
 * often, to request one.
 */
package ru.talvorix.fixprice.application.root_tab_title.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_title.mvp.TitleCardPresenter;

public final class TitleCardActivity_MembersInjector implements MembersInjector<TitleCardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TitleCardPresenter> presenterProvider;

  public TitleCardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TitleCardPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TitleCardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TitleCardPresenter> presenterProvider) {
    return new TitleCardActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TitleCardActivity instance) {
    // The dispatching injector is resolved once per injection, while the presenter is left
    // unresolved.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(
      TitleCardActivity instance, Provider<TitleCardPresenter> presenterProvider) {
    // The Provider is assigned directly to the field, so the field cannot be private; each later
    // get() on it may build a fresh presenter unless the binding is scoped.
    instance.presenterProvider = presenterProvider;
  }
}
