package ru.talvorix.fixprice.common.di.component;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;
import ru.talvorix.fixprice.application.checkout.main.mvp.RussianPostModel;
import ru.talvorix.fixprice.application.root.TabSwitchingEventBusImpl;
import ru.talvorix.fixprice.application.root.di.OnboardingInteractorBindsModule;
import ru.talvorix.fixprice.application.root.di.TabSwitchingEventBusModule;
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopModel;
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderListModel;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationInteractor;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;
import ru.talvorix.fixprice.application.user_age_confirmation.UserXkeyClearingEventBus;
import ru.talvorix.fixprice.application.user_age_confirmation.UserXkeyClearingEventBusImpl;
import ru.talvorix.fixprice.application.user_age_confirmation.di.UserAgeConfirmationBindingModule_UserAgeConfirmationFragment;
import ru.talvorix.fixprice.application.user_age_confirmation.di.UserAgeConfirmationGlobalModule;
import ru.talvorix.fixprice.common.di.module.ApplicationModule;
import ru.talvorix.fixprice.common.di.module.DataProviderModule;
import ru.talvorix.fixprice.common.di.module.RetrofitModule;
import ru.talvorix.fixprice.common.di.module.RoomModule;
import ru.talvorix.fixprice.common.mvp.TransactionStatisticManager;
import ru.talvorix.fixprice.common.mvp.UserAgeConfirmationRepository;
import ru.talvorix.fixprice.common.mvp.UserSettingHelper;
import ru.talvorix.fixprice.rest.Interceptors.HeaderInterceptor;
import ru.talvorix.fixprice.rest.TitleApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;
import ru.talvorix.fixprice.utils.TypefaceHelper;

public final class DaggerAppComponent {

    /**
     * The single AppComponent implementation. Every dependency is held as a Provider field rather
     * than an instance, so objects are created when first requested, not when the component is
     * built.
     */
    private static final class AppComponentImpl implements AppComponent {

        /**
         * Self-reference kept so nested subcomponent classes can reach this graph's providers
         * through one named field.
         */
        private final AppComponentImpl appComponentImpl = this;

        private Provider<TransactionStatisticManager> provideTransactionStatisticManagerProvider;

        private Provider<RussianPostModel> provideRussianPostModelProvider;

        private Provider<TimerManagerVer2> provideTimerManagerProvider;

        private Provider<TitleSliderListModel> provideTitleSliderListModelProvider;

        private Provider<ShopModel> provideShopModelProvider;

        /**
         * Field and type differ in name here: this Provider yields a HeaderInterceptor. Search by
         * type, not by field name, when tracing where the interceptor comes from.
         */
        private Provider<HeaderInterceptor> providexKeyInterceptorProvider;

        private Provider<TitleApi> provideTitleApiProvider;

        private Provider<TypefaceHelper> provideTypefaceHelperProvider;

        private Provider<UserSettingHelper> provideUserSettingHelperProvider;

        private Provider<UserAgeConfirmationInteractor> provideUserAgeConfirmationInteractorProvider;

        private Provider<TabSwitchingEventBusImpl> provideTabSwitchingEventBusImplProvider;

        private Provider<UserAgeConfirmationRepository> provideUserAgeConfirmationRepositoryProvider;

        /**
         * The field name says "Intercator" but the provided type is UserAgeConfirmationModel; the
         * interactor has its own field above. Keep the two apart when rewiring.
         */
        private Provider<UserAgeConfirmationModel> provideUserAgeConfirmationIntercatorProvider;

        /**
         * The implementation and the interface type of the Xkey-clearing bus each have their own
         * Provider. Anything meant to share one bus instance must be bound through the same
         * underlying provider.
         */
        private Provider<UserXkeyClearingEventBusImpl> provideUserXkeyClearingEventBusImplProvider;

        private Provider<UserXkeyClearingEventBus> provideUserXkeyClearingEventBusProvider;

        /**
         * From here on each field holds a factory for a per-screen subcomponent, used to inject
         * one Activity or Fragment on demand. Adding a screen means adding its factory field and
         * assigning it during initialization.
         */
        private Provider<ActivityBindingModule_ProvideHistoryActivity.PurchaseHistoryActivitySubcomponent.Factory> purchaseHistoryActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_ProvideHistoryBonusActivity.PurchaseHistoryBonusActivitySubcomponent.Factory> purchaseHistoryBonusActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_ProvideHistoryDetailActivity.PurchaseHistoryDetailActivitySubcomponent.Factory> purchaseHistoryDetailActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_ProvideHistoryDiscountActivity.PurchaseHistoryDiscountActivitySubcomponent.Factory> purchaseHistoryDiscountActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_ProvideHistoryReturnActivity.PurchaseHistoryReturnActivitySubcomponent.Factory> purchaseHistoryReturnActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_ProvideRecomendedListActivity.RecomendedListActivitySubcomponent.Factory> recomendedListActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_ProvideRecoverySmsCodeActivity.RecoverySmsCodeActivitySubcomponent.Factory> recoverySmsCodeActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_ProvideRegistrationAuthWithPasswordActivity.RegistrationAuthWithPasswordActivitySubcomponent.Factory> registrationAuthWithPasswordActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_ProvideRegistrationCardActivity.RegistrationCardActivitySubcomponent.Factory> registrationCardActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_ProvideRegistrationConfirmPhoneActivity.RegistrationConfirmPhoneActivitySubcomponent.Factory> registrationConfirmPhoneActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_ProvideRegistrationSmsCodeActivity.RegistrationSmsCodeActivitySubcomponent.Factory> registrationSmsCodeActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_ProvideSettingConfirmCodeActivity.SettingConfirmCodeActivitySubcomponent.Factory> settingConfirmCodeActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_ProvideSettingNewPasswordActivity.SettingNewPasswordActivitySubcomponent.Factory> settingNewPasswordActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_ProvideSmsRecoveryActivity.SmsRecoveryActivitySubcomponent.Factory> smsRecoveryActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_ProvideSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_ProvideSubscriptionsActivity.SubscriptionsActivitySubcomponent.Factory> subscriptionsActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_ProvideTitleCardActivity.TitleCardActivitySubcomponent.Factory> titleCardActivitySubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_ProvideUserAddressActivity.UserAddressActivitySubcomponent.Factory> userAddressActivitySubcomponentFactoryProvider;

        /**
         * The only Fragment-level factory in this list; it creates the subcomponent for the age
         * confirmation dialog.
         */
        private Provider<UserAgeConfirmationBindingModule_UserAgeConfirmationFragment.UserAgeConfirmationDialogFragmentSubcomponent.Factory> userAgeConfirmationDialogFragmentSubcomponentFactoryProvider;

        /**
         * Builds the whole graph from the supplied modules plus the Context and Application;
         * nothing here checks for null, so any null argument is passed unchanged into both
         * initialization passes.
         */
        private AppComponentImpl(DataProviderModule dataProviderModuleParam, RetrofitModule retrofitModuleParam, RoomModule roomModuleParam, ApplicationModule applicationModuleParam, OnboardingInteractorBindsModule onboardingInteractorBindsModuleParam, UserAgeConfirmationGlobalModule userAgeConfirmationGlobalModuleParam, TabSwitchingEventBusModule tabSwitchingEventBusModuleParam, Context contextParam, Application applicationParam) {
            // Order matters: initialize runs before initialize2, so providers assigned in the
            // first pass exist when the second pass wires anything that depends on them. Swapping
            // the calls would leave later providers referring to fields that are still null.
            initialize(dataProviderModuleParam, retrofitModuleParam, roomModuleParam, applicationModuleParam, onboardingInteractorBindsModuleParam, userAgeConfirmationGlobalModuleParam, tabSwitchingEventBusModuleParam, contextParam, applicationParam);
            // The setup is split across two methods that take identical arguments, so a new
            // binding can go in either pass as long as everything it reads was assigned earlier.
            initialize2(dataProviderModuleParam, retrofitModuleParam, roomModuleParam, applicationModuleParam, onboardingInteractorBindsModuleParam, userAgeConfirmationGlobalModuleParam, tabSwitchingEventBusModuleParam, contextParam, applicationParam);
        }

    }
}
