/*
 * Provides PersonalDataManagementPresenter under PersonalDataManagementScope, so every injection
 * inside one scope receives the same presenter instance.
 */
package ru.talvorix.fixprice.application.profile.personal_data_management.di

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.personal_data_management.mvp.PersonalDataManagementPresenter

/**
 * Dagger-модуль для экрана редактирования персональных данных
 */
@Module
class PersonalDataManagementModule {

    @Provides
    @PersonalDataManagementScope
    fun providePersonalDataManagementPresenter() = PersonalDataManagementPresenter()
}
