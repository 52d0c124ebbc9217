/*
 * Builds the PurchasesComponent for a MyPurchasesFragment. get() takes the fragment from its
 * provider and passes it to the module's providePurchasesComponent. Because the fragment is read
 * on each get(), the component is tied to whichever fragment the provider yields at that moment.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.my_purchases.ui.MyPurchasesFragment;
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.components.PurchasesComponent;

public final class MyPurchasesBindingModule_ProvidePurchasesComponentFactory implements Factory<PurchasesComponent> {
  private final MyPurchasesBindingModule module;

  private final Provider<MyPurchasesFragment> fragmentProvider;

  public MyPurchasesBindingModule_ProvidePurchasesComponentFactory(
      MyPurchasesBindingModule module, Provider<MyPurchasesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PurchasesComponent get() {
    return providePurchasesComponent(module, fragmentProvider.get());
  }

  public static MyPurchasesBindingModule_ProvidePurchasesComponentFactory create(
      MyPurchasesBindingModule module, Provider<MyPurchasesFragment> fragmentProvider) {
    // Gives the same result as the public constructor: the module and provider are stored, and
    // neither is called until get().
    return new MyPurchasesBindingModule_ProvidePurchasesComponentFactory(module, fragmentProvider);
  }

  public static PurchasesComponent providePurchasesComponent(
      MyPurchasesBindingModule instance, MyPurchasesFragment fragment) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(
        instance.providePurchasesComponent(fragment));
  }
}
