/*
 * Dagger module that builds InternshipsFixStartPresenter from the Context and CommonApi in the
 * graph, keeping one instance per InternshipsFixStartScope.
 */
package ru.talvorix.fixprice.application.profile.internships_fixstart.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.internships_fixstart.mvp.InternshipsFixStartPresenter
import ru.talvorix.fixprice.rest.CommonApi

@Module
class InternshipsFixStartModule {

    @InternshipsFixStartScope
    @Provides
    fun provideInternshipsFixStartPresenter(context: Context, api: CommonApi): InternshipsFixStartPresenter {
        return InternshipsFixStartPresenter(context, api)
    }

}
