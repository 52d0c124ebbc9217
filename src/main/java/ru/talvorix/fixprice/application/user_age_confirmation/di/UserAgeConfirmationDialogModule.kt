/*
 * Provides the dialog's presenter. The method is unscoped, so each injection builds a new
 * presenter around the injected UserAgeConfirmationModel.
 */
package ru.talvorix.fixprice.application.user_age_confirmation.di

import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.application.user_age_confirmation.mvp.UserAgeConfirmationDialogPresenter

@Module
class UserAgeConfirmationDialogModule {

    @Provides
    fun provideUserAgeConfirmationDialogPresenter(
        userAgeConfirmationModel: UserAgeConfirmationModel
    ): UserAgeConfirmationDialogPresenter {
        return UserAgeConfirmationDialogPresenter(
            userAgeConfirmationModel
        )
    }
}
