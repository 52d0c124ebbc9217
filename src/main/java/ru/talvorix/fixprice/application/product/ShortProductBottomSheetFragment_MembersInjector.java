/*
 * Fills the dependency fields of a ShortProductBottomSheetFragment from two providers kept since
 * construction. injectMembers first resolves the Android injector and hands it to the base
 * bottom-sheet injector's static method. It then stores the presenter Provider itself on the
 * fragment, so the fragment decides when to call get().
 */
package ru.talvorix.fixprice.application.product;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootBottomSheetFragment_MembersInjector;
import ru.talvorix.fixprice.application.product.mvp.ShortProductPresenter;

public final class ShortProductBottomSheetFragment_MembersInjector implements MembersInjector<ShortProductBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ShortProductPresenter> presenterProvider;

  public ShortProductBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShortProductPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShortProductBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ShortProductPresenter> presenterProvider) {
    return new ShortProductBottomSheetFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ShortProductBottomSheetFragment instance) {
    RootBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The Provider, not a presenter, is stored, so no presenter is built during injection.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ShortProductBottomSheetFragment instance,
      Provider<ShortProductPresenter> presenterProvider) {
    // This direct field write compiles only because the field is not private and this class shares
    // the fragment's package.
    instance.presenterProvider = presenterProvider;
  }
}
