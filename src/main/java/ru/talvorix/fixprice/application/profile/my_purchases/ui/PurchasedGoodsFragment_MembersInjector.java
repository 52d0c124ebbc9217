/*
 * Fills a PurchasedGoodsFragment's injected fields. The base fragment's Android injector is set
 * first, then the presenter provider. The presenter is stored as a provider, so the fragment
 * decides when one is created.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.goods.PurchasedGoodsPresenter;

public final class PurchasedGoodsFragment_MembersInjector implements MembersInjector<PurchasedGoodsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PurchasedGoodsPresenter> purchasedGoodsProvider;

  /**
   * Keeps the two providers; neither is read until injectMembers runs.
   */
  public PurchasedGoodsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PurchasedGoodsPresenter> purchasedGoodsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.purchasedGoodsProvider = purchasedGoodsProvider;
  }

  public static MembersInjector<PurchasedGoodsFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PurchasedGoodsPresenter> purchasedGoodsProvider) {
    return new PurchasedGoodsFragment_MembersInjector(androidInjectorProvider, purchasedGoodsProvider);
  }

  @Override
  public void injectMembers(PurchasedGoodsFragment instance) {
    // The Android injector is fetched now and set through the base fragment's injector.
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The provider is passed on without calling get(), so no presenter exists until the fragment
    // asks for one.
    injectPurchasedGoodsProvider(instance, purchasedGoodsProvider);
  }

  public static void injectPurchasedGoodsProvider(PurchasedGoodsFragment instance, Provider<PurchasedGoodsPresenter> purchasedGoodsProvider) {
    instance.purchasedGoodsProvider = purchasedGoodsProvider;
  }
}
