/*
 * Wires the age-confirmation singletons: the event bus, the repository over the database's DAO,
 * and the model that depends on both. The bus is provided as its concrete class and also bound to
 * its interface, so code that pushes events and the model that listens share one instance.
 */
package ru.talvorix.fixprice.application.user_age_confirmation.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.application.user_age_confirmation.UserXkeyClearingEventBus
import ru.talvorix.fixprice.application.user_age_confirmation.UserXkeyClearingEventBusImpl
import ru.talvorix.fixprice.common.mvp.UserAgeConfirmationRepository
import ru.talvorix.fixprice.orm.FixPriceDataBase

@Module
class UserAgeConfirmationGlobalModule {

    /**
     * Returns the singleton Impl rather than a new bus; a separate instance would keep pushed
     * events from ever reaching the model.
     */
    @Provides
    @Singleton
    fun provideUserXkeyClearingEventBus(
        impl: UserXkeyClearingEventBusImpl
    ): UserXkeyClearingEventBus = impl

    @Provides
    @Singleton
    fun provideUserXkeyClearingEventBusImpl(): UserXkeyClearingEventBusImpl {
        return UserXkeyClearingEventBusImpl()
    }

    @Provides
    @Singleton
    fun provideUserAgeConfirmationRepository(
        database: FixPriceDataBase
    ): UserAgeConfirmationRepository {
        return UserAgeConfirmationRepository(database.userAgeConfirmationDao())
    }

    /**
     * Building the model runs its init block, which immediately starts the database read and the
     * event subscription.
     */
    @Provides
    @Singleton
    fun provideUserAgeConfirmationIntercator(
        repository: UserAgeConfirmationRepository,
        unauthorizedUserXkeyClearingEventBus: UserXkeyClearingEventBus
    ): UserAgeConfirmationModel {
        return UserAgeConfirmationModel(
            userAgeConfirmationRepository = repository,
            userXkeyClearingEventBus = unauthorizedUserXkeyClearingEventBus
        )
    }
}
