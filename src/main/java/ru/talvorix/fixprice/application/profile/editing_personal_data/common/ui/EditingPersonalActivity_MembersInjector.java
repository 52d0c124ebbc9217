/*
 * Dagger members injector for EditingPersonalActivity, invoked once the framework has created the
 * activity. injectMembers first fills the base-class Android injector field through
 * RootActivity_MembersInjector, then gives the activity the presenter provider itself. No
 * presenter is created here, so presenter construction waits until the activity asks the provider.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.common.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.mvp.EditingPersonalPresenter;

public final class EditingPersonalActivity_MembersInjector implements MembersInjector<EditingPersonalActivity> {
  /**
   * Resolved eagerly inside injectMembers, unlike the presenter provider below.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditingPersonalPresenter> presenterProvider;

  public EditingPersonalActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditingPersonalPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditingPersonalActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditingPersonalPresenter> presenterProvider) {
    return new EditingPersonalActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditingPersonalActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Stores the Provider object unresolved, which leaves the activity in control of when get()
    // builds or fetches a presenter.
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Also usable on its own by generated code. The direct assignment means the activity field must
   * not be private.
   */
  public static void injectPresenterProvider(EditingPersonalActivity instance,
      Provider<EditingPersonalPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
