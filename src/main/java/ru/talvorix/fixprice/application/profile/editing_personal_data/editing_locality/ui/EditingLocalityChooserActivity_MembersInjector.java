/*
 * Fills the injectable fields of EditingLocalityChooserActivity in two steps: the Android injector
 * through the shared RootActivity_MembersInjector helper, then the presenter provider through its
 * own static method. The presenter is handed over as a Provider rather than an instance, so the
 * activity decides when to obtain one.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.mvp.EditingLocalityPresenter;

public final class EditingLocalityChooserActivity_MembersInjector implements MembersInjector<EditingLocalityChooserActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditingLocalityPresenter> presenterProvider;

  public EditingLocalityChooserActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditingLocalityPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditingLocalityChooserActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditingLocalityPresenter> presenterProvider) {
    return new EditingLocalityChooserActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  /**
   * The Android injector is resolved at once, while the presenter provider is stored without being
   * called. Injection is therefore cheap even if building the presenter is not.
   */
  @Override
  public void injectMembers(EditingLocalityChooserActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * The field is assigned directly, so presenterProvider must stay visible to this package.
   */
  public static void injectPresenterProvider(EditingLocalityChooserActivity instance,
      Provider<EditingLocalityPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
