/*
 * Fills the injectable members of a RecomendedListActivity, setting the DispatchingAndroidInjector
 * field through RootActivity_MembersInjector and then its presenterProvider field. The android
 * injector is resolved at injection time. The presenter is handed over as a Provider, so no
 * presenter is built until the activity calls get() on it.
 */
package ru.talvorix.fixprice.application.recomended_product_list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.recomended_product_list.mvp.RecomendedListPresenter;

public final class RecomendedListActivity_MembersInjector implements MembersInjector<RecomendedListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RecomendedListPresenter> presenterProvider;

  public RecomendedListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<RecomendedListPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecomendedListActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<RecomendedListPresenter> presenterProvider) {
    return new RecomendedListActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RecomendedListActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Stores the provider itself, not a presenter, so each later get() follows whatever scope that
    // provider applies.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(RecomendedListActivity instance,
      Provider<RecomendedListPresenter> presenterProvider) {
    // Writes the field directly, so presenterProvider has to stay non-private and visible from
    // this package.
    instance.presenterProvider = presenterProvider;
  }
}
