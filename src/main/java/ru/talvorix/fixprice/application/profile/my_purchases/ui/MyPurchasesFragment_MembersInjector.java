/*
 * Fills a MyPurchasesFragment's injected fields. It first sets the base fragment's Android
 * injector, then the fragment's own fields. The two presenters are stored as providers, so the
 * fragment creates them itself. The two components are taken from their providers once, at
 * injection time.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.orders.OrderPresenter;
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.purchases.PurchasePresenter;
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.components.OrderComponent;
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.components.PurchasesComponent;

public final class MyPurchasesFragment_MembersInjector implements MembersInjector<MyPurchasesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OrderPresenter> ordersPresenterProvider;

  private final Provider<PurchasePresenter> purchasePresenterProvider;

  private final Provider<OrderComponent> orderComponentProvider;

  private final Provider<PurchasesComponent> purchaseComponentProvider;

  /**
   * The constructor only keeps the providers; nothing is requested from them here.
   */
  public MyPurchasesFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<OrderPresenter> ordersPresenterProvider, Provider<PurchasePresenter> purchasePresenterProvider, Provider<OrderComponent> orderComponentProvider, Provider<PurchasesComponent> purchaseComponentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.ordersPresenterProvider = ordersPresenterProvider;
    this.purchasePresenterProvider = purchasePresenterProvider;
    this.orderComponentProvider = orderComponentProvider;
    this.purchaseComponentProvider = purchaseComponentProvider;
  }

  /**
   * create wraps the constructor; the providers are not read until injectMembers runs.
   */
  public static MembersInjector<MyPurchasesFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<OrderPresenter> ordersPresenterProvider, Provider<PurchasePresenter> purchasePresenterProvider, Provider<OrderComponent> orderComponentProvider, Provider<PurchasesComponent> purchaseComponentProvider) {
    return new MyPurchasesFragment_MembersInjector(androidInjectorProvider, ordersPresenterProvider, purchasePresenterProvider, orderComponentProvider, purchaseComponentProvider);
  }

  @Override
  public void injectMembers(MyPurchasesFragment instance) {
    // The field from the base fragment is set first, through RootFragment_MembersInjector, then
    // this fragment's own fields.
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The provider itself is handed over, not a presenter. The fragment gets a presenter only when
    // it calls get(), and how many depends on that provider.
    injectOrdersPresenterProvider(instance, ordersPresenterProvider);
    injectPurchasePresenterProvider(instance, purchasePresenterProvider);
    // Unlike the presenters, each component is drawn once here, and the fragment keeps that
    // instance.
    injectOrderComponent(instance, orderComponentProvider.get());
    injectPurchaseComponent(instance, purchaseComponentProvider.get());
  }

  /**
   * These static setters write the fragment's fields directly, so those fields must be accessible
   * from this class.
   */
  public static void injectOrdersPresenterProvider(MyPurchasesFragment instance, Provider<OrderPresenter> ordersPresenterProvider) {
    instance.ordersPresenterProvider = ordersPresenterProvider;
  }

  public static void injectPurchasePresenterProvider(MyPurchasesFragment instance, Provider<PurchasePresenter> purchasePresenterProvider) {
    instance.purchasePresenterProvider = purchasePresenterProvider;
  }

  /**
   * Stores whatever instance the caller passes; no null check is made here.
   */
  public static void injectOrderComponent(MyPurchasesFragment instance, OrderComponent orderComponent) {
    instance.orderComponent = orderComponent;
  }

  public static void injectPurchaseComponent(MyPurchasesFragment instance, PurchasesComponent purchaseComponent) {
    instance.purchaseComponent = purchaseComponent;
  }
}
