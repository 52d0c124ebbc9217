/*
 * Dagger module through which dagger.android builds a member injector for
 * FirebaseMessagingService.
 */
package ru.talvorix.fixprice.common.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.talvorix.fixprice.common.push.FirebaseMessagingService

@Module
abstract class ServicesModule {

    @ContributesAndroidInjector
    abstract fun firebaseMessagingService(): FirebaseMessagingService
}
