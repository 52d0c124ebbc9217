/*
 * Fills the injectable fields of ChooseFlatActivity. It pulls one DispatchingAndroidInjector from
 * its provider and hands it to the RootActivity injector, then stores the presenter Provider
 * itself in the activity. Both providers are held from construction, and create is a static
 * shortcut for the constructor.
 */
package ru.talvorix.fixprice.application.delivery_type.flat.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.delivery_type.flat.mvp.ChooseFlatPresenter;

public final class ChooseFlatActivity_MembersInjector implements MembersInjector<ChooseFlatActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ChooseFlatPresenter> presenterProvider;

  public ChooseFlatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChooseFlatPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseFlatActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChooseFlatPresenter> presenterProvider) {
    return new ChooseFlatActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChooseFlatActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The Provider is stored rather than a presenter, so no presenter exists until the activity
    // calls get() on it. The activity field is assigned directly from this class, so it has to
    // stay visible within the package.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(
      ChooseFlatActivity instance, Provider<ChooseFlatPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
