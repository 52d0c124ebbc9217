/*
 * Fills the injectable fields of a CompleteProfile150_200Activity: first the shared Android
 * injector through the root activity's injector, then the presenter Provider. The activity
 * receives the Provider itself, not a presenter, so it decides when to call get and obtain one.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.mvp.CompleteProfile150_200Presenter;

public final class CompleteProfile150_200Activity_MembersInjector
    implements MembersInjector<CompleteProfile150_200Activity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CompleteProfile150_200Presenter> presenterProvider;

  public CompleteProfile150_200Activity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompleteProfile150_200Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompleteProfile150_200Activity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompleteProfile150_200Presenter> presenterProvider) {
    return new CompleteProfile150_200Activity_MembersInjector(
        androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CompleteProfile150_200Activity instance) {
    // The base-class field is filled before the subclass one. androidInjectorProvider.get runs
    // here, once per injection.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(
      CompleteProfile150_200Activity instance,
      Provider<CompleteProfile150_200Presenter> presenterProvider) {
    // Because this is a direct assignment, presenterProvider must stay non-private and reachable
    // from this package. Renaming or hiding it breaks this line.
    instance.presenterProvider = presenterProvider;
  }
}
