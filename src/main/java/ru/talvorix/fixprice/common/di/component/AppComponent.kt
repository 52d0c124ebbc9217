/*
 * Declares the application-wide Dagger graph. It merges the listed modules, takes the Application
 * and a Context from its builder, and injects FixPriceApplication. Bindings marked @Singleton in
 * these modules live as long as the built component.
 */
package ru.talvorix.fixprice.common.di.component

import android.app.Application
import android.content.Context
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.application.root.di.OnboardingInteractorBindsModule
import ru.talvorix.fixprice.application.root.di.TabSwitchingEventBusModule
import ru.talvorix.fixprice.application.user_age_confirmation.di.UserAgeConfirmationBindingModule
import ru.talvorix.fixprice.application.user_age_confirmation.di.UserAgeConfirmationGlobalModule
import ru.talvorix.fixprice.common.di.module.ApplicationModule
import ru.talvorix.fixprice.common.di.module.DataProviderModule
import ru.talvorix.fixprice.common.di.module.RetrofitModule
import ru.talvorix.fixprice.common.di.module.RoomModule
import ru.talvorix.fixprice.common.di.module.ServicesModule

/**
 * Основной DI Component, предоставляющий доступ к синглтонам из любой части приложения
 */
@Singleton
@Component(
    modules = [
        ActivityBindingModule::class,
        ServicesModule::class,
        DataProviderModule::class,
        RetrofitModule::class,
        RoomModule::class,
        ApplicationModule::class,
        AndroidSupportInjectionModule::class,
        OnboardingInteractorBindsModule::class,
        UserAgeConfirmationBindingModule::class,
        UserAgeConfirmationGlobalModule::class,
        TabSwitchingEventBusModule::class
    ]
)
/**
 * Extending AndroidInjector, together with AndroidSupportInjectionModule, lets dagger.android hand
 * out injectors for Android components from this graph.
 */
interface AppComponent : AndroidInjector<FixPriceApplication> {

    override fun inject(instance: FixPriceApplication)

    /**
     * Dagger generates this builder, and build() throws if application or context was never set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder
        // Context is bound separately from Application, and RoomModule's database provider uses it
        // to locate and open the database file.
        @BindsInstance
        fun context(context: Context): Builder
        fun build(): AppComponent
    }
}
