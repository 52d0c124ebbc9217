/*
 * Injects a PopUpActivity with the android injector, which is resolved now and passed to
 * RootActivity_MembersInjector, and with the PopupPresenter provider, which is stored unresolved.
 * Because only the provider is stored, no presenter is created until the activity calls get().
 */
package ru.talvorix.fixprice.application.popup.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.popup.mvp.PopupPresenter;

public final class PopUpActivity_MembersInjector implements MembersInjector<PopUpActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Passed through untouched, so this class never calls its get().
   */
  private final Provider<PopupPresenter> presenterProvider;

  public PopUpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PopupPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PopUpActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PopupPresenter> presenterProvider) {
    return new PopUpActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PopUpActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(PopUpActivity instance,
      Provider<PopupPresenter> presenterProvider) {
    // Public and static so the field can be set without constructing an injector; overwrites any
    // earlier value.
    instance.presenterProvider = presenterProvider;
  }
}
