/*
 * Injects the fields of an EditingLocalityChooserActivityV2. The base activity's Android injector
 * is set through RootActivity_MembersInjector. The presenter arrives as an unresolved Provider, so
 * the activity decides when a presenter is actually created.
 */
package ru.talvorix.fixprice.application.profile.editing_locality_v2.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.editing_locality_v2.mvp.EditingLocalityPresenterV2;

public final class EditingLocalityChooserActivityV2_MembersInjector implements MembersInjector<EditingLocalityChooserActivityV2> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditingLocalityPresenterV2> presenterProvider;

  public EditingLocalityChooserActivityV2_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditingLocalityPresenterV2> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditingLocalityChooserActivityV2> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditingLocalityPresenterV2> presenterProvider) {
    return new EditingLocalityChooserActivityV2_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditingLocalityChooserActivityV2 instance) {
    // The base-class injector is set before the presenter provider. The Android injector is
    // fetched eagerly, while the presenter is not.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(EditingLocalityChooserActivityV2 instance,
      Provider<EditingLocalityPresenterV2> presenterProvider) {
    // Assigns the package-visible field directly, so the field must not become private or move out
    // of this package.
    instance.presenterProvider = presenterProvider;
  }
}
