/*
 * Fills the injectable fields of an EditingRegionChooserActivityV2: the Android injector declared
 * on RootActivity and the activity's own presenter provider. injectMembers sets the base-class
 * injector first through RootActivity_MembersInjector, then stores the provider. Only the injector
 * provider is resolved during injection. The presenter provider is stored as is, so the activity
 * decides when and how often a presenter is built.
 */
package ru.talvorix.fixprice.application.profile.editing_region_v2.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.editing_region_v2.mvp.EditingRegionPresenterV2;

public final class EditingRegionChooserActivityV2_MembersInjector implements MembersInjector<EditingRegionChooserActivityV2> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EditingRegionPresenterV2> presenterProvider;

  public EditingRegionChooserActivityV2_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditingRegionPresenterV2> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditingRegionChooserActivityV2> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EditingRegionPresenterV2> presenterProvider) {
    return new EditingRegionChooserActivityV2_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditingRegionChooserActivityV2 instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The provider object is assigned rather than its value, so injection creates no presenter.
    // Creation waits until the activity calls get.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(EditingRegionChooserActivityV2 instance,
      Provider<EditingRegionPresenterV2> presenterProvider) {
    // Writes the field directly, so presenterProvider must stay non-private and reachable from
    // this package.
    instance.presenterProvider = presenterProvider;
  }
}
