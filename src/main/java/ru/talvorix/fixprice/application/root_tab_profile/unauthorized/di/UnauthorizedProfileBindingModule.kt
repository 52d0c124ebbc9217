/*
 * Dagger module that builds UnauthorizedProfilePresenter from the context and ProfileModelV2; the
 * scope annotation keeps one presenter per UnauthorizedProfileScope component.
 */
package ru.talvorix.fixprice.application.root_tab_profile.unauthorized.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.mvp.UnauthorizedProfilePresenter
import ru.talvorix.fixprice.common.mvp.ProfileModelV2

@Module
class UnauthorizedProfileBindingModule {

    @UnauthorizedProfileScope
    @Provides
    fun provideUnauthorizedProfilePresenter(
            context: Context,
            profileModel: ProfileModelV2
    ): UnauthorizedProfilePresenter {
        return UnauthorizedProfilePresenter(context, profileModel)
    }
}
