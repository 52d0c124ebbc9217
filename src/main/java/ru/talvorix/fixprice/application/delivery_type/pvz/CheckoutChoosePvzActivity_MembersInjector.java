/*
 * Injects CheckoutChoosePvzActivity, which needs two presenters besides the base RootActivity
 * injector: a CheckoutPvzMapPresenter and a CheckoutPvzListPresenter. injectMembers resolves the
 * DispatchingAndroidInjector at once but assigns both presenter providers unresolved, so neither
 * presenter is built during injection. The static inject methods can also be called one by one,
 * and each overwrites any value already in its field.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.mvp.CheckoutPvzListPresenter;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp.CheckoutPvzMapPresenter;

public final class CheckoutChoosePvzActivity_MembersInjector implements MembersInjector<CheckoutChoosePvzActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Named presenterProvider although it supplies the map presenter; it pairs with the activity
   * field of the same name.
   */
  private final Provider<CheckoutPvzMapPresenter> presenterProvider;

  private final Provider<CheckoutPvzListPresenter> listPresenterProvider;

  public CheckoutChoosePvzActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CheckoutPvzMapPresenter> presenterProvider,
      Provider<CheckoutPvzListPresenter> listPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<CheckoutChoosePvzActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CheckoutPvzMapPresenter> presenterProvider,
      Provider<CheckoutPvzListPresenter> listPresenterProvider) {
    return new CheckoutChoosePvzActivity_MembersInjector(androidInjectorProvider, presenterProvider, listPresenterProvider);
  }

  @Override
  public void injectMembers(CheckoutChoosePvzActivity instance) {
    // Base-class injection comes first, then the map provider, then the list provider. The two
    // provider assignments are independent of each other.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
    injectListPresenterProvider(instance, listPresenterProvider);
  }

  public static void injectPresenterProvider(
      CheckoutChoosePvzActivity instance, Provider<CheckoutPvzMapPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectListPresenterProvider(
      CheckoutChoosePvzActivity instance,
      Provider<CheckoutPvzListPresenter> listPresenterProvider) {
    instance.listPresenterProvider = listPresenterProvider;
  }
}
