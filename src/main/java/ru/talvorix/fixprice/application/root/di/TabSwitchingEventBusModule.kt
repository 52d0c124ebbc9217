/*
 * Binds the tab bus so that the Impl type and the interface type resolve to one shared instance.
 */
package ru.talvorix.fixprice.application.root.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.talvorix.fixprice.application.root.TabSwitchingEventBus
import ru.talvorix.fixprice.application.root.TabSwitchingEventBusImpl

@Module
class TabSwitchingEventBusModule {

    /**
     * Unscoped, but it returns the singleton Impl, so readers holding TabSwitchingEventBus see the
     * events pushed through the Impl.
     */
    @Provides
    fun provideTabSwitchingEventBus(
        tabSwitchingEventBusImpl: TabSwitchingEventBusImpl
    ): TabSwitchingEventBus = tabSwitchingEventBusImpl

    @Singleton
    @Provides
    fun provideTabSwitchingEventBusImpl(): TabSwitchingEventBusImpl = TabSwitchingEventBusImpl()
}
