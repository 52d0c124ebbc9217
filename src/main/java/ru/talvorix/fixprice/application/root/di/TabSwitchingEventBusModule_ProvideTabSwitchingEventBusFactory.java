/*
 * Supplies TabSwitchingEventBus through the module's provideTabSwitchingEventBus method. get()
 * first pulls a TabSwitchingEventBusImpl from its own provider, then hands it to the static
 * helper, which calls the module and rejects a null result. The interface is therefore backed by
 * whatever implementation the impl provider returns.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root.TabSwitchingEventBus;
import ru.talvorix.fixprice.application.root.TabSwitchingEventBusImpl;

public final class TabSwitchingEventBusModule_ProvideTabSwitchingEventBusFactory implements Factory<TabSwitchingEventBus> {
  private final TabSwitchingEventBusModule module;

  private final Provider<TabSwitchingEventBusImpl> tabSwitchingEventBusImplProvider;

  public TabSwitchingEventBusModule_ProvideTabSwitchingEventBusFactory(
      TabSwitchingEventBusModule module,
      Provider<TabSwitchingEventBusImpl> tabSwitchingEventBusImplProvider) {
    this.module = module;
    this.tabSwitchingEventBusImplProvider = tabSwitchingEventBusImplProvider;
  }

  @Override
  public TabSwitchingEventBus get() {
    // Each call resolves the implementation provider once. Whether repeated calls see the same
    // object depends on how that provider is scoped.
    return provideTabSwitchingEventBus(module, tabSwitchingEventBusImplProvider.get());
  }

  /**
   * Only stores the module and the provider, and nothing is resolved until get() runs.
   */
  public static TabSwitchingEventBusModule_ProvideTabSwitchingEventBusFactory create(TabSwitchingEventBusModule module,
      Provider<TabSwitchingEventBusImpl> tabSwitchingEventBusImplProvider) {
    return new TabSwitchingEventBusModule_ProvideTabSwitchingEventBusFactory(module, tabSwitchingEventBusImplProvider);
  }

  public static TabSwitchingEventBus provideTabSwitchingEventBus(
      TabSwitchingEventBusModule instance, TabSwitchingEventBusImpl tabSwitchingEventBusImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // that method must always return an object.
    return Preconditions.checkNotNullFromProvides(instance.provideTabSwitchingEventBus(tabSwitchingEventBusImpl));
  }
}
