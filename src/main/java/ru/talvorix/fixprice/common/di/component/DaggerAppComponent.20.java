package ru.talvorix.fixprice.common.di.component;
import android.os.Bundle;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.RootDialogFragment_MembersInjector;
import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListModel;
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListPresenter;
import ru.talvorix.fixprice.application.catalog_product_list.ui.ProductListFragment;
import ru.talvorix.fixprice.application.favorite_product_list.di.FavoriteProductListBindingModule;
import ru.talvorix.fixprice.application.favorite_product_list.di.FavoriteProductListBindingModule_ProvideProductListModelFactory;
import ru.talvorix.fixprice.application.favorite_product_list.di.FavoriteProductListBindingModule_ProvideProductListPresenterFactory;
import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductListModel;
import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductListPresenter;
import ru.talvorix.fixprice.application.favorite_product_list.ui.FavoriteProductListFragment;
import ru.talvorix.fixprice.application.favorite_product_list.ui.FavoriteProductListFragment_MembersInjector;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.ui.DeleteAccountBottomSheetFragment;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.ui.DeleteAccountMainFragment;
import ru.talvorix.fixprice.application.profile.editing_delivery_address.di.UserDeliveryAddressBindingModule;
import ru.talvorix.fixprice.application.profile.editing_delivery_address.di.UserDeliveryAddressBindingModule_ProvidePresenterFactory;
import ru.talvorix.fixprice.application.profile.editing_delivery_address.mvp.UserDeliveryAddressPresenter;
import ru.talvorix.fixprice.application.profile.editing_delivery_address.ui.UserDeliveryAddressFragment;
import ru.talvorix.fixprice.application.profile.editing_delivery_address.ui.UserDeliveryAddressFragment_MembersInjector;
import ru.talvorix.fixprice.application.profile.electronic_check.di.ElectronicCheckBindingModule;
import ru.talvorix.fixprice.application.profile.electronic_check.di.ElectronicCheckBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.profile.electronic_check.di.ElectronicCheckBindingModule_ProvideElectronicCheckPresenterFactory;
import ru.talvorix.fixprice.application.profile.electronic_check.mvp.ElectronicCheckPresenter;
import ru.talvorix.fixprice.application.profile.electronic_check.ui.ElectronicCheckDialog;
import ru.talvorix.fixprice.application.profile.electronic_check.ui.ElectronicCheckDialog_MembersInjector;
import ru.talvorix.fixprice.application.profile.order_list.di.OrderListBindingModule;
import ru.talvorix.fixprice.application.profile.order_list.di.OrderListBindingModule_ProvideOrderListPresenterFactory;
import ru.talvorix.fixprice.application.profile.order_list.mvp.OrderListPresenter;
import ru.talvorix.fixprice.application.profile.order_list.ui.OrderListFragment;
import ru.talvorix.fixprice.application.profile.order_list.ui.OrderListFragment_MembersInjector;
import ru.talvorix.fixprice.application.profile.personal_data_management.di.PersonalDataManagementModule;
import ru.talvorix.fixprice.application.profile.personal_data_management.di.PersonalDataManagementModule_ProvidePersonalDataManagementPresenterFactory;
import ru.talvorix.fixprice.application.profile.personal_data_management.mvp.PersonalDataManagementPresenter;
import ru.talvorix.fixprice.application.profile.personal_data_management.ui.PersonalDataManagementFragment;
import ru.talvorix.fixprice.application.profile.personal_data_management.ui.PersonalDataManagementFragment_MembersInjector;
import ru.talvorix.fixprice.application.profile.settings.ui.SettingsFragment;
import ru.talvorix.fixprice.application.root.MainActivity;
import ru.talvorix.fixprice.application.root.MainActivity_MembersInjector;
import ru.talvorix.fixprice.application.root.TabSwitchingEventBusImpl;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideDeleteAccountBottomSheetFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideDeleteAccountMainFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideElectronicCheckDialogFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideFavoriteProductListFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideOrderListFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvidePersonalDataManagementFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideProductListFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideSettingsActivity;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideUserDeliveryAddressFragment;
import ru.talvorix.fixprice.application.root.mvp.MainPopupPresenter;
import ru.talvorix.fixprice.application.root.mvp.RootActivityPresenter;
import ru.talvorix.fixprice.application.root.mvp.RootCartErrorNotificationsPresenter;
import ru.talvorix.fixprice.application.root.onboarding.mvp.OnboardingPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;
import ru.talvorix.fixprice.common.mvp.TransactionStatisticManager;

/**
 * Component holding the app-wide bindings. Each nested subcomponent keeps a reference to the app
 * component and to the MainActivity subcomponent, so fragments created under MainActivity get
 * app-wide providers and the activity's dispatching injector.
 */
public final class DaggerAppComponent {

    private static final class MainActivitySubcomponentImpl
            implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
        private Provider<OnboardingPresenter> provideOnboardingPresenterProvider;

        private Provider<RootCartErrorNotificationsPresenter> provideRootCartErrorNotificationsPresenterProvider;

        private Provider<MainPopupPresenter> provideRootPopupPresenterProvider;

        private Provider<RootActivityPresenter> provideRootActivityPresenterProvider;

        private final AppComponentImpl appComponentImpl;

        private MainActivity injectMainActivity(MainActivity instance) {
            // The android injector is set first. Nested fragments obtain their injector through
            // this activity's dispatchingAndroidInjectorOfObject.
            RootActivity_MembersInjector.injectAndroidInjector(
                    instance, dispatchingAndroidInjectorOfObject());
            // The transaction manager and the tab event bus are resolved immediately with get().
            // The four presenters, in contrast, are injected as providers, so the activity decides
            // when each one is created.
            MainActivity_MembersInjector.injectTransactionManager(
                    instance, (TransactionStatisticManager) appComponentImpl.provideTransactionStatisticManagerProvider.get());
            MainActivity_MembersInjector.injectPresenterProvider(
                    instance, provideRootActivityPresenterProvider);
            MainActivity_MembersInjector.injectPopUpPresenterProvider(
                    instance, provideRootPopupPresenterProvider);
            MainActivity_MembersInjector.injectCartNotificationPresenterProvider(
                    instance, provideRootCartErrorNotificationsPresenterProvider);
            MainActivity_MembersInjector.injectOnboardingPresenterProvider(
                    instance, provideOnboardingPresenterProvider);
            MainActivity_MembersInjector.injectTabSwitchingEventBus(
                    instance, (TabSwitchingEventBusImpl) appComponentImpl.provideTabSwitchingEventBusImplProvider.get());
            return instance;
        }
    }

    private static final class DeleteAccountBottomSheetFragmentSubcomponentImpl
            implements RootBindingModule_ProvideDeleteAccountBottomSheetFragment.DeleteAccountBottomSheetFragmentSubcomponent {
        /**
         * Self-reference kept in the same way as the other subcomponents. The class never reads
         * it.
         */
        private final DeleteAccountBottomSheetFragmentSubcomponentImpl deleteAccountBottomSheetFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        /**
         * The fragment parameter goes unused. No binding in this subcomponent depends on the
         * fragment instance.
         */
        private DeleteAccountBottomSheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
                DeleteAccountBottomSheetFragment fragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        /**
         * Injection is a no-op, so no members of the bottom sheet fragment receive values from
         * this subcomponent.
         */
        @Override
        public void inject(DeleteAccountBottomSheetFragment fragment) {
        }
    }

    private static final class DeleteAccountMainFragmentSubcomponentImpl
            implements RootBindingModule_ProvideDeleteAccountMainFragment.DeleteAccountMainFragmentSubcomponent {
        private final DeleteAccountMainFragmentSubcomponentImpl deleteAccountMainFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private DeleteAccountMainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
                DeleteAccountMainFragment fragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public void inject(DeleteAccountMainFragment fragment) {
            injectDeleteAccountMainFragment(fragment);
        }

        private DeleteAccountMainFragment injectDeleteAccountMainFragment(DeleteAccountMainFragment instance) {
            // Only the base-class android injector is set. This fragment declares no members of
            // its own to inject here.
            RootFragment_MembersInjector.injectAndroidInjector(
                    instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    private static final class PersonalDataManagementFragmentSubcomponentImpl
            implements RootBindingModule_ProvidePersonalDataManagementFragment.PersonalDataManagementFragmentSubcomponent {
        private Provider<PersonalDataManagementPresenter> providePersonalDataManagementPresenterProvider;

        private final PersonalDataManagementFragmentSubcomponentImpl personalDataManagementFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        /**
         * The module and fragment are handed to initialize, which creates the providers once per
         * subcomponent instance.
         */
        private PersonalDataManagementFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
                PersonalDataManagementModule personalDataManagementModuleParam,
                PersonalDataManagementFragment fragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            initialize(personalDataManagementModuleParam, fragmentParam);
        }

        private void initialize(final PersonalDataManagementModule personalDataManagementModuleParam,
                final PersonalDataManagementFragment fragmentParam) {
            // DoubleCheck makes the presenter a single instance within this subcomponent. Every
            // get() on the injected provider returns the same presenter for this fragment's
            // subcomponent.
            this.providePersonalDataManagementPresenterProvider = DoubleCheck.provider(PersonalDataManagementModule_ProvidePersonalDataManagementPresenterFactory.create(personalDataManagementModuleParam));
        }

        @Override
        public void inject(PersonalDataManagementFragment fragment) {
            injectPersonalDataManagementFragment(fragment);
        }

        private PersonalDataManagementFragment injectPersonalDataManagementFragment(PersonalDataManagementFragment instance) {
            RootFragment_MembersInjector.injectAndroidInjector(
                    instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            PersonalDataManagementFragment_MembersInjector.injectPresenterProvider(
                    instance, providePersonalDataManagementPresenterProvider);
            return instance;
        }
    }

    private static final class ElectronicCheckDialogSubcomponentImpl
            implements RootBindingModule_ProvideElectronicCheckDialogFragment.ElectronicCheckDialogSubcomponent {
        private Provider<Bundle> provideBundleProvider;

        private Provider<ElectronicCheckPresenter> provideElectronicCheckPresenterProvider;

        private Provider<ElectronicCheckDialog> arg0Provider;

        private final ElectronicCheckDialogSubcomponentImpl electronicCheckDialogSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        /**
         * The dialog instance is needed by initialize, which turns it into a provider for the
         * bundle factory.
         */
        private ElectronicCheckDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
                ElectronicCheckBindingModule electronicCheckBindingModuleParam,
                ElectronicCheckDialog dialogParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            initialize(electronicCheckBindingModuleParam, dialogParam);
        }

        private void initialize(
                final ElectronicCheckBindingModule electronicCheckBindingModuleParam,
                final ElectronicCheckDialog dialogParam) {
            // Wraps the dialog instance that created this subcomponent, so the bundle factory can
            // read values from that dialog. This field must be assigned before the bundle provider
            // that consumes it.
            this.arg0Provider = InstanceFactory.create(dialogParam);
            // DoubleCheck memoizes the result, so the bundle is built at most once per dialog
            // subcomponent and every later get() returns that same Bundle.
            this.provideBundleProvider = DoubleCheck.provider(ElectronicCheckBindingModule_ProvideBundleFactory.create(electronicCheckBindingModuleParam, arg0Provider));

            // The presenter provider depends on provideBundleProvider, so the bundle provider has
            // to be assigned first. Swapping these two lines would pass a null provider into the
            // factory.
            this.provideElectronicCheckPresenterProvider = DoubleCheck.provider(ElectronicCheckBindingModule_ProvideElectronicCheckPresenterFactory.create(electronicCheckBindingModuleParam, appComponentImpl.provideProfileApiProvider, appComponentImpl.provideProfileModelV2Provider, provideBundleProvider));
        }

        @Override
        public void inject(ElectronicCheckDialog dialog) {
            injectElectronicCheckDialog(dialog);
        }

        private ElectronicCheckDialog injectElectronicCheckDialog(ElectronicCheckDialog instance) {
            // Dialogs use the RootDialogFragment injector rather than RootFragment's, but they
            // receive the same activity-level dispatching injector.
            RootDialogFragment_MembersInjector.injectAndroidInjector(
                    instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            ElectronicCheckDialog_MembersInjector.injectPresenterProvider(
                    instance, provideElectronicCheckPresenterProvider);
            return instance;
        }
    }

    private static final class UserDeliveryAddressFragmentSubcomponentImpl
            implements RootBindingModule_ProvideUserDeliveryAddressFragment.UserDeliveryAddressFragmentSubcomponent {
        private Provider<UserDeliveryAddressPresenter> providePresenterProvider;

        private final UserDeliveryAddressFragmentSubcomponentImpl userDeliveryAddressFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private UserDeliveryAddressFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
                UserDeliveryAddressBindingModule userDeliveryAddressBindingModuleParam,
                UserDeliveryAddressFragment fragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            initialize(userDeliveryAddressBindingModuleParam, fragmentParam);
        }

        private void initialize(
                final UserDeliveryAddressBindingModule userDeliveryAddressBindingModuleParam,
                final UserDeliveryAddressFragment fragmentParam) {
            // The presenter is built from the application context and the profile API and is
            // memoized for the lifetime of this subcomponent.
            this.providePresenterProvider = DoubleCheck.provider(UserDeliveryAddressBindingModule_ProvidePresenterFactory.create(userDeliveryAddressBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider));
        }

        @Override
        public void inject(UserDeliveryAddressFragment fragment) {
            injectUserDeliveryAddressFragment(fragment);
        }

        private UserDeliveryAddressFragment injectUserDeliveryAddressFragment(UserDeliveryAddressFragment instance) {
            RootFragment_MembersInjector.injectAndroidInjector(
                    instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            UserDeliveryAddressFragment_MembersInjector.injectPresenterProvider(
                    instance, providePresenterProvider);
            return instance;
        }
    }

    private static final class OrderListFragmentSubcomponentImpl
            implements RootBindingModule_ProvideOrderListFragment.OrderListFragmentSubcomponent {
        private Provider<OrderListPresenter> provideOrderListPresenterProvider;

        private final OrderListFragmentSubcomponentImpl orderListFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private OrderListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
                OrderListBindingModule orderListBindingModuleParam,
                OrderListFragment fragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            initialize(orderListBindingModuleParam, fragmentParam);
        }

        private void initialize(
                final OrderListBindingModule orderListBindingModuleParam,
                final OrderListFragment fragmentParam) {
            // The OrderList presenter is memoized per subcomponent. Its dependencies come from the
            // app component, so they are shared with other screens and are not recreated per
            // fragment.
            this.provideOrderListPresenterProvider = DoubleCheck.provider(
                    OrderListBindingModule_ProvideOrderListPresenterFactory.create(
                            orderListBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideOrderHistoryApiProvider, appComponentImpl.provideProfileModelProvider, appComponentImpl.provideUserAgeConfirmationIntercatorProvider, appComponentImpl.provideLoyaltyModelProvider));
        }

        @Override
        public void inject(OrderListFragment fragment) {
            injectOrderListFragment(fragment);
        }

        private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
            RootFragment_MembersInjector.injectAndroidInjector(
                    instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            OrderListFragment_MembersInjector.injectPresenterProvider(
                    instance, provideOrderListPresenterProvider);
            // Unlike the presenter, which is injected as a provider and resolved lazily, the
            // age-confirmation model is resolved right away with get(). It is created during
            // injection if it does not already exist.
            OrderListFragment_MembersInjector.injectUserAgeConfirmationModel(
                    instance, (UserAgeConfirmationModel) appComponentImpl.provideUserAgeConfirmationIntercatorProvider.get());
            return instance;
        }
    }

    private static final class SettingsFragmentSubcomponentImpl
            implements RootBindingModule_ProvideSettingsActivity.SettingsFragmentSubcomponent {
        private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
                SettingsFragment fragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public void inject(SettingsFragment fragment) {
            injectSettingsFragment(fragment);
        }

        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            // Settings gets only the base android injector, like the delete-account main fragment.
            RootFragment_MembersInjector.injectAndroidInjector(
                    instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    private static final class FavoriteProductListFragmentSubcomponentImpl
            implements RootBindingModule_ProvideFavoriteProductListFragment.FavoriteProductListFragmentSubcomponent {
        private Provider<FavoriteProductListModel> provideProductListModelProvider;

        private Provider<FavoriteProductListPresenter> provideProductListPresenterProvider;

        private final FavoriteProductListFragmentSubcomponentImpl favoriteProductListFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private FavoriteProductListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
                FavoriteProductListBindingModule favoriteProductListBindingModuleParam,
                FavoriteProductListFragment fragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            initialize(favoriteProductListBindingModuleParam, fragmentParam);
        }

        private void initialize(
                final FavoriteProductListBindingModule favoriteProductListBindingModuleParam,
                final FavoriteProductListFragment fragmentParam) {
            // The model provider is assigned before the presenter provider because the presenter
            // factory on the next line takes it as an argument. A null at that point would surface
            // only when the presenter is first requested.
            this.provideProductListModelProvider = DoubleCheck.provider(FavoriteProductListBindingModule_ProvideProductListModelFactory.create(favoriteProductListBindingModuleParam, appComponentImpl.provideFavoriteProductApiProvider, appComponentImpl.provideCartModelProvider, appComponentImpl.provideFavoritesModelProvider));
            // The same app-level cart and favorites providers go to both the model and the
            // presenter, so both see one shared instance of each.
            this.provideProductListPresenterProvider = DoubleCheck.provider(FavoriteProductListBindingModule_ProvideProductListPresenterFactory.create(favoriteProductListBindingModuleParam, appComponentImpl.contextProvider, provideProductListModelProvider, appComponentImpl.provideCartModelProvider, appComponentImpl.provideUserAgeConfirmationIntercatorProvider, appComponentImpl.provideDataBaseProvider, appComponentImpl.provideFavoritesModelProvider));
        }

        @Override
        public void inject(FavoriteProductListFragment fragment) {
            injectFavoriteProductListFragment(fragment);
        }

        private FavoriteProductListFragment injectFavoriteProductListFragment(FavoriteProductListFragment instance) {
            RootFragment_MembersInjector.injectAndroidInjector(
                    instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            FavoriteProductListFragment_MembersInjector.injectPresenterProvider(
                    instance, provideProductListPresenterProvider);
            // The age-confirmation model is resolved eagerly during injection here, the same way
            // as in the order list fragment.
            FavoriteProductListFragment_MembersInjector.injectUserAgeConfirmationModel(
                    instance, (UserAgeConfirmationModel) appComponentImpl.provideUserAgeConfirmationIntercatorProvider.get());
            return instance;
        }
    }

    private static final class ProductListFragmentSubcomponentImpl
            implements RootBindingModule_ProvideProductListFragment.ProductListFragmentSubcomponent {
        /**
         * One Bundle per subcomponent, intended as input to the model and presenter providers that
         * follow.
         */
        private Provider<Bundle> provideBundleProvider;

        private Provider<ProductListModel> provideProductListModelProvider;

        private Provider<ProductListPresenter> provideProductListPresenterProvider;

        private Provider<ProductListFragment> arg0Provider;

        private final ProductListFragmentSubcomponentImpl productListFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    }

}
