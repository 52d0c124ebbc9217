/*
 * Supplies Dagger with an OrderComponent built by MyPurchasesBindingModule for a
 * MyPurchasesFragment. The fragment comes from a provider, so the binding relies on the graph
 * being able to supply that fragment instance when get() runs. The static helper calls the module
 * method and turns a null result into a failure.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.my_purchases.ui.MyPurchasesFragment;
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.components.OrderComponent;

public final class MyPurchasesBindingModule_ProvideOrderComponentFactory implements Factory<OrderComponent> {
  private final MyPurchasesBindingModule module;

  private final Provider<MyPurchasesFragment> fragmentProvider;

  public MyPurchasesBindingModule_ProvideOrderComponentFactory(MyPurchasesBindingModule module,
      Provider<MyPurchasesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OrderComponent get() {
    // Resolves the fragment at call time, so an OrderComponent cannot be built before the graph
    // can supply a MyPurchasesFragment.
    return provideOrderComponent(module, fragmentProvider.get());
  }

  public static MyPurchasesBindingModule_ProvideOrderComponentFactory create(
      MyPurchasesBindingModule module, Provider<MyPurchasesFragment> fragmentProvider) {
    return new MyPurchasesBindingModule_ProvideOrderComponentFactory(module, fragmentProvider);
  }

  public static OrderComponent provideOrderComponent(MyPurchasesBindingModule instance,
      MyPurchasesFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOrderComponent(fragment));
  }
}
