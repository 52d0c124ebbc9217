/*
 * Supplies WorkWithUsPresenter instances by delegating each request to the module's
 * providePopupPresenter method. The get method and the static create/providePopupPresenter entry
 * points share that path, and Preconditions.checkNotNullFromProvides rejects a null result instead
 * of passing it on.
 */
package ru.talvorix.fixprice.application.work_with_us.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talvorix.fixprice.application.work_with_us.mvp.WorkWithUsPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkWithUsBindingModule_ProvidePopupPresenterFactory implements Factory<WorkWithUsPresenter> {
  private final WorkWithUsBindingModule module;

  public WorkWithUsBindingModule_ProvidePopupPresenterFactory(WorkWithUsBindingModule module) {
    this.module = module;
  }

  @Override
  public WorkWithUsPresenter get() {
    // Nothing is cached here: each call asks the module again, so any reuse of one presenter
    // depends on the module or an enclosing scope.
    return providePopupPresenter(module);
  }

  public static WorkWithUsBindingModule_ProvidePopupPresenterFactory create(
      WorkWithUsBindingModule module) {
    return new WorkWithUsBindingModule_ProvidePopupPresenterFactory(module);
  }

  public static WorkWithUsPresenter providePopupPresenter(WorkWithUsBindingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePopupPresenter());
  }
}
