/*
 * Dagger module that builds WorkWithUsPresenter with no arguments and scopes it to
 * WorkWithUsScope.
 */
package ru.talvorix.fixprice.application.work_with_us.di

import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.work_with_us.mvp.WorkWithUsPresenter

@Module()
class WorkWithUsBindingModule {
    @Provides
    @WorkWithUsScope
    fun providePopupPresenter() = WorkWithUsPresenter()
}
