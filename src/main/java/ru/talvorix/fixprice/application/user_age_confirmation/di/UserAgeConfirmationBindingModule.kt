/*
 * A Dagger module that generates a subcomponent injecting UserAgeConfirmationDialogFragment, with
 * UserAgeConfirmationDialogModule installed to supply its presenter.
 */
package ru.talvorix.fixprice.application.user_age_confirmation.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationDialogFragment

@Module
abstract class UserAgeConfirmationBindingModule {

    @ContributesAndroidInjector(modules = [UserAgeConfirmationDialogModule::class])
    abstract fun userAgeConfirmationFragment(): UserAgeConfirmationDialogFragment
}
