/*
 * Provides the scoped presenter for the delete-account-done screen, building it from the injected
 * Context and RegistrationApi so the activity's injected presenter provider can supply it.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.mvp.DeleteAccountDonePresenter
import ru.talvorix.fixprice.rest.RegistrationApi

@Module
class DeleteAccountDoneModule {

    @DeleteAccountDoneScope
    @Provides
    fun provideDeleteAccountDonePresenter(context: Context, registrationApi: RegistrationApi): DeleteAccountDonePresenter {
        return DeleteAccountDonePresenter(context, registrationApi)
    }
}
