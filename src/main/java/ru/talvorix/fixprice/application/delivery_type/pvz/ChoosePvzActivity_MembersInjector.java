/*
 * Injects ChoosePvzActivity with a resolved DispatchingAndroidInjector through the RootActivity
 * injector and with providers for a PvzMapPresenter and a PvzListPresenter. It follows the same
 * steps as the checkout variant but binds the plain map and list presenter types, so the two
 * activities can receive different presenter bindings.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.mvp.PvzListPresenter;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp.PvzMapPresenter;

public final class ChoosePvzActivity_MembersInjector implements MembersInjector<ChoosePvzActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PvzMapPresenter> presenterProvider;

  private final Provider<PvzListPresenter> listPresenterProvider;

  /**
   * All three providers are kept as given, and nothing is resolved until injectMembers runs.
   */
  public ChoosePvzActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PvzMapPresenter> presenterProvider,
      Provider<PvzListPresenter> listPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<ChoosePvzActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PvzMapPresenter> presenterProvider,
      Provider<PvzListPresenter> listPresenterProvider) {
    return new ChoosePvzActivity_MembersInjector(androidInjectorProvider, presenterProvider, listPresenterProvider);
  }

  @Override
  public void injectMembers(ChoosePvzActivity instance) {
    // Only this provider is queried during injection. If its get() throws, neither presenter field
    // is assigned.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
    injectListPresenterProvider(instance, listPresenterProvider);
  }

  public static void injectPresenterProvider(
      ChoosePvzActivity instance, Provider<PvzMapPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectListPresenterProvider(
      ChoosePvzActivity instance, Provider<PvzListPresenter> listPresenterProvider) {
    // The activity receives the provider, not a list presenter, and can call get() whenever it
    // needs one.
    instance.listPresenterProvider = listPresenterProvider;
  }
}
