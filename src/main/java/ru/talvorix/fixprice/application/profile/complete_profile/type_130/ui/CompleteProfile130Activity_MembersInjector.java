/*
 * Dagger field injector for CompleteProfile130Activity. injectMembers resolves the Android
 * injector once and sets it through RootActivity_MembersInjector, then stores the
 * CompleteProfile130Presenter provider on the activity. The presenter is therefore built only when
 * the activity calls get, at which point the module factory pulls context, API, profile model,
 * timer manager and Intent.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_130.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp.CompleteProfile130Presenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompleteProfile130Activity_MembersInjector implements MembersInjector<CompleteProfile130Activity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CompleteProfile130Presenter> presenterProvider;

  public CompleteProfile130Activity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompleteProfile130Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompleteProfile130Activity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompleteProfile130Presenter> presenterProvider) {
    return new CompleteProfile130Activity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CompleteProfile130Activity instance) {
    // Runs before the presenter provider is stored, so the inherited injector is already in place
    // when the subclass field is set.
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  // Static so the assignment can be reused without an injector instance. The field is written
  // directly, so it must be visible from this package.
  public static void injectPresenterProvider(CompleteProfile130Activity instance,
      Provider<CompleteProfile130Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
