/*
 * Injects an ElectronicCheckDialog. It first hands the Android injector to the RootDialogFragment
 * base-class injector, then assigns the presenter provider to the dialog's own field. The provider
 * itself is stored, not a presenter, so building the presenter waits until the dialog calls get on
 * it.
 */
package ru.talvorix.fixprice.application.profile.electronic_check.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootDialogFragment_MembersInjector;
import ru.talvorix.fixprice.application.profile.electronic_check.mvp.ElectronicCheckPresenter;

public final class ElectronicCheckDialog_MembersInjector implements MembersInjector<ElectronicCheckDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ElectronicCheckPresenter> presenterProvider;

  public ElectronicCheckDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ElectronicCheckPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ElectronicCheckDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ElectronicCheckPresenter> presenterProvider) {
    return new ElectronicCheckDialog_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ElectronicCheckDialog instance) {
    // The base-class field is filled before the subclass field. The injector value is resolved
    // once here, while the presenter provider is not resolved at all.
    RootDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ElectronicCheckDialog instance,
      Provider<ElectronicCheckPresenter> presenterProvider) {
    // Direct field assignment requires presenterProvider to be non-private and visible in this
    // package.
    instance.presenterProvider = presenterProvider;
  }
}
