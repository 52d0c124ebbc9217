/*
 * Fills the injectable fields of an InternshipsFixStartFragment. The fragment gets two things: its
 * Android injector, set through RootFragment_MembersInjector, and a provider of its presenter. The
 * injector is resolved at injection time, while the presenter is only reachable through the stored
 * provider. injectMembers runs both steps in a fixed order.
 */
package ru.talvorix.fixprice.application.profile.internships_fixstart.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.profile.internships_fixstart.mvp.InternshipsFixStartPresenter;

public final class InternshipsFixStartFragment_MembersInjector implements MembersInjector<InternshipsFixStartFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InternshipsFixStartPresenter> presenterProvider;

  public InternshipsFixStartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InternshipsFixStartPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InternshipsFixStartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InternshipsFixStartPresenter> presenterProvider) {
    return new InternshipsFixStartFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InternshipsFixStartFragment instance) {
    // Delegates to the superclass injector's static method, so the base fragment's field is filled
    // the same way for every RootFragment subclass.
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Stores the Provider itself, so no presenter is created during injection; the fragment
    // obtains one only when it calls get().
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(InternshipsFixStartFragment instance,
      Provider<InternshipsFixStartPresenter> presenterProvider) {
    // A direct field write, so presenterProvider must be non-private and visible from this
    // package.
    instance.presenterProvider = presenterProvider;
  }
}
