/*
 * Fills the injectable fields of a WorkWithUsFragment, first the android injector it inherits from
 * RootFragment and then the presenter provider. The fragment receives a Provider rather than a
 * presenter, so the fragment decides when, and how often, to obtain one.
 */
package ru.talvorix.fixprice.application.work_with_us.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.work_with_us.mvp.WorkWithUsPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkWithUsFragment_MembersInjector implements MembersInjector<WorkWithUsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WorkWithUsPresenter> presenterProvider;

  public WorkWithUsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WorkWithUsPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkWithUsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WorkWithUsPresenter> presenterProvider) {
    return new WorkWithUsFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WorkWithUsFragment instance) {
    // The parent-class field is set first through RootFragment's helper, and its injector is
    // resolved right away, unlike the presenter.
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(WorkWithUsFragment instance,
      Provider<WorkWithUsPresenter> presenterProvider) {
    // Assigns the field directly, so the field must stay visible to this package for the
    // assignment to compile.
    instance.presenterProvider = presenterProvider;
  }
}
