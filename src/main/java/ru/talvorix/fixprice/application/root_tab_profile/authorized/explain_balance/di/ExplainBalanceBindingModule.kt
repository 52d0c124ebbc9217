package ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.mvp.ExplainBalancePresenter
import ru.talvorix.fixprice.rest.CommonApi

/**
 * Dagger module that builds the ExplainBalance presenter from the graph's Context and CommonApi.
 */
@Module
class ExplainBalanceBindingModule {

    /**
     * Scoped with ExplainBalanceScope, so one presenter instance is shared within a component of
     * that scope.
     */
    @Provides
    @ExplainBalanceScope
    fun provideExplainBalancePresenter(context: Context, api: CommonApi) = ExplainBalancePresenter(context, api)


}
