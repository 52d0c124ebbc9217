/*
 * Sets up an ImageEnlargedActivity in two steps: the Android injector goes through the
 * RootActivity helper, then the presenter provider is assigned. The stored providers are kept
 * unresolved until injectMembers is called.
 */
package ru.talvorix.fixprice.application.iamge_enlarged;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.iamge_enlarged.mvp.ImageEnlargedPresenter;

public final class ImageEnlargedActivity_MembersInjector
    implements MembersInjector<ImageEnlargedActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ImageEnlargedPresenter> presenterProvider;

  public ImageEnlargedActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ImageEnlargedPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ImageEnlargedActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ImageEnlargedPresenter> presenterProvider) {
    return new ImageEnlargedActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ImageEnlargedActivity instance) {
    // The injector is resolved with get() here, while the presenter stays a Provider for the
    // activity to call later.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * No presenter is created here, only the provider reference is copied into the activity field.
   */
  public static void injectPresenterProvider(
      ImageEnlargedActivity instance, Provider<ImageEnlargedPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
