/*
 * Injects EditingRegionChooserActivity in two steps: the Android injector via the shared
 * RootActivity_MembersInjector helper, then the presenter provider via injectPresenterProvider.
 * Because the presenter stays behind a Provider, the activity creates it only when it asks for
 * one.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.mvp.EditingRegionPresenter;

public final class EditingRegionChooserActivity_MembersInjector implements MembersInjector<EditingRegionChooserActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditingRegionPresenter> presenterProvider;

  public EditingRegionChooserActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditingRegionPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditingRegionChooserActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditingRegionPresenter> presenterProvider) {
    return new EditingRegionChooserActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  /**
   * The Android injector is resolved during injection, while the presenter provider is stored
   * without being called. No presenter exists until the activity requests one.
   */
  @Override
  public void injectMembers(EditingRegionChooserActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Writes the field directly, which requires presenterProvider to be non-private and visible from
   * this package.
   */
  public static void injectPresenterProvider(EditingRegionChooserActivity instance,
      Provider<EditingRegionPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
