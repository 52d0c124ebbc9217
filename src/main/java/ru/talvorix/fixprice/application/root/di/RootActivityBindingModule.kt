/*
 * Supplies MainActivity's presenters and the launch Bundle they read. None of these providers is
 * scoped, so each injection builds a new presenter. What the presenters share are the models and
 * the onboarding interactor passed in. The Bundle comes from the activity's intent, so
 * MainActivity must be bound in the graph that installs this module.
 */
package ru.talvorix.fixprice.application.root.di

import android.content.Context
import android.os.Bundle
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel
import ru.talvorix.fixprice.application.root.MainActivity
import ru.talvorix.fixprice.application.root.mvp.MainPopupPresenter
import ru.talvorix.fixprice.application.root.mvp.RootActivityPresenter
import ru.talvorix.fixprice.application.root.mvp.RootCartErrorNotificationsPresenter
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractorImpl
import ru.talvorix.fixprice.application.root.onboarding.mvp.OnboardingPresenter
import ru.talvorix.fixprice.application.root.onboarding.resources.OnboardingResourcesProvider
import ru.talvorix.fixprice.common.mvp.AutomaticApplicationUpdates
import ru.talvorix.fixprice.common.mvp.ConfigModel
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.RegistrationApi

@Module
class RootActivityBindingModule {

    /**
     * RootActivityPresenter receives the intent extras through provideBundle, along with the APIs,
     * the cart, profile, evaluation and config models and the onboarding interactor.
     */
    @Provides
    fun provideRootActivityPresenter(
        context: Context,
        commonApi: CommonApi,
        registrationApi: RegistrationApi,
        cartModel: CartModel,
        updater: AutomaticApplicationUpdates,
        onboardingInteractor: OnboardingInteractor,
        bundle: Bundle,
        profileModelV2: ProfileModelV2,
        evaluationModel: EvaluationModel,
        configModel: ConfigModel
    ): RootActivityPresenter = RootActivityPresenter(context, commonApi, registrationApi, cartModel, updater, onboardingInteractor, bundle, profileModelV2, evaluationModel, configModel)

    @Provides
    fun provideRootCartErrorNotificationsPresenter(
        context: Context,
        cartModel: CartModel
    ): RootCartErrorNotificationsPresenter = RootCartErrorNotificationsPresenter(context, cartModel)

    @Provides
    fun provideRootPopupPresenter(
        context: Context,
        popupModule: PopupModule,
        onboardingInteractor: OnboardingInteractor
    ): MainPopupPresenter = MainPopupPresenter(context, popupModule, onboardingInteractor)

    /**
     * Falls back to an empty Bundle when the intent has no extras, so presenters never receive
     * null. A launch without extras therefore looks the same as one with an empty Bundle.
     */
    @Provides
    fun provideBundle(activity: MainActivity): Bundle = activity.intent.extras ?: Bundle()

    /**
     * Asks for OnboardingInteractorImpl rather than the interface. OnboardingInteractorBindsModule
     * returns one singleton for both types, so this presenter and the root presenters get the same
     * interactor when both modules sit in one component.
     */
    @Provides
    fun provideOnboardingPresenter(
        context: Context,
        onboardingInteractor: OnboardingInteractorImpl,
        onboardingResourcesProvider: OnboardingResourcesProvider
    ): OnboardingPresenter = OnboardingPresenter(context, onboardingInteractor, onboardingResourcesProvider)
}
