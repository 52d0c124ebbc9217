/*
 * Injects RootBottomSheetFragment by writing its androidInjector field. The provider is held from
 * construction and read only inside injectMembers, which forwards the injector to the static
 * setter. That setter assigns the field directly, so the field must stay reachable from this
 * package.
 */
package ru.talvorix.fixprice;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RootBottomSheetFragment_MembersInjector implements MembersInjector<RootBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RootBottomSheetFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RootBottomSheetFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RootBottomSheetFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RootBottomSheetFragment instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(RootBottomSheetFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
    // Overwrites any injector set earlier.
    instance.androidInjector = androidInjector;
  }
}
