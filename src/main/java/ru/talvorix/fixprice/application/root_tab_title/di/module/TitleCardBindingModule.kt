/*
 * Dagger module with a single TitleCardScope binding: a TitleCardPresenter built from the profile
 * model.
 */
package ru.talvorix.fixprice.application.root_tab_title.di.module

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.root_tab_title.di.scope.TitleCardScope
import ru.talvorix.fixprice.application.root_tab_title.mvp.TitleCardPresenter
import ru.talvorix.fixprice.common.mvp.ProfileModelV2

@Module
class TitleCardBindingModule {
    @Provides
    @TitleCardScope
    fun provideTitleCardPresenter(profileModel: ProfileModelV2): TitleCardPresenter {
        return TitleCardPresenter(profileModel)
    }
}
