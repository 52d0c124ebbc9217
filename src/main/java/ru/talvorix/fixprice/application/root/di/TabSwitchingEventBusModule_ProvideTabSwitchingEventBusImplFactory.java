/*
 * Supplies TabSwitchingEventBusImpl by calling the module's no-argument
 * provideTabSwitchingEventBusImpl. get() delegates to a static helper that rejects a null result.
 * The other tab-switching factory consumes this object to expose it as the TabSwitchingEventBus
 * interface.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talvorix.fixprice.application.root.TabSwitchingEventBusImpl;

public final class TabSwitchingEventBusModule_ProvideTabSwitchingEventBusImplFactory implements Factory<TabSwitchingEventBusImpl> {
  private final TabSwitchingEventBusModule module;

  public TabSwitchingEventBusModule_ProvideTabSwitchingEventBusImplFactory(
      TabSwitchingEventBusModule module) {
    this.module = module;
  }

  @Override
  public TabSwitchingEventBusImpl get() {
    // Each call goes back to the module, so caching, if any, happens in a wrapping provider or in
    // the module itself.
    return provideTabSwitchingEventBusImpl(module);
  }

  public static TabSwitchingEventBusModule_ProvideTabSwitchingEventBusImplFactory create(TabSwitchingEventBusModule module) {
    return new TabSwitchingEventBusModule_ProvideTabSwitchingEventBusImplFactory(module);
  }

  public static TabSwitchingEventBusImpl provideTabSwitchingEventBusImpl(
      TabSwitchingEventBusModule instance) {
    // A null from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTabSwitchingEventBusImpl());
  }
}
