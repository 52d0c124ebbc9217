package ru.talvorix.fixprice.common.di.component;

import android.os.Bundle;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.iamge_enlarged.ImageEnlargedActivity;
import ru.talvorix.fixprice.application.iamge_enlarged.di.ImageEnlargedBindingModule;
import ru.talvorix.fixprice.application.profile.confirm_email.di.ConfirmEmailBindingModule;
import ru.talvorix.fixprice.application.profile.confirm_email.di.ConfirmedEmailBindingModule;
import ru.talvorix.fixprice.application.profile.confirm_email.ui.ConfirmEmailActivity;
import ru.talvorix.fixprice.application.profile.confirm_email.ui.ConfirmedEmailActivity;
import ru.talvorix.fixprice.application.profile.confirm_email_130.di.ConfirmedEmail130BindingModule;
import ru.talvorix.fixprice.application.profile.confirm_email_130.ui.ConfirmedEmail130Activity;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.di.ConfirmPhoneDeleteAccountModule;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.ui.ConfirmPhoneDeleteAccountActivity;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.di.DeleteAccountDoneModule;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.ui.DeleteAccountDoneActivity;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.di.DeleteAccountSmsCodeModule;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.ui.DeleteAccountSmsCodeActivity;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideRootTabCatalogFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideRootTabTitleFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideShopMapFragment;
import ru.talvorix.fixprice.application.root_tab_catalog_list.RootTabCatalogFragment;
import ru.talvorix.fixprice.application.root_tab_catalog_list.RootTabCatalogFragment_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_catalog_list.di.RootTabCatalogBindingModule;
import ru.talvorix.fixprice.application.root_tab_catalog_list.di.RootTabCatalogBindingModule_ProvideRootTabCatalogPresenterFactory;
import ru.talvorix.fixprice.application.root_tab_catalog_list.mvp.RootTabCatalogPresenter;
import ru.talvorix.fixprice.application.root_tab_shop.shopList.mvp.ShopListPresenter;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.RootTabShopFragment;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.RootTabShopFragment_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.di.ShopMapBindingModule;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.di.ShopMapBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.di.ShopMapBindingModule_ProvideShopListPresenterFactory;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.di.ShopMapBindingModule_ProvideShopMapPresenterFactory;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp.ShopMapPresenter;
import ru.talvorix.fixprice.application.root_tab_title.RootTabTitleFragment;
import ru.talvorix.fixprice.application.root_tab_title.RootTabTitleFragment_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_title.di.module.TitleBindingModule;
import ru.talvorix.fixprice.application.root_tab_title.di.module.TitleBindingModule_ProvideBannerPresenterFactory;
import ru.talvorix.fixprice.application.root_tab_title.di.module.TitleBindingModule_ProvideCardPresenterFactory;
import ru.talvorix.fixprice.application.root_tab_title.di.module.TitleBindingModule_ProvideStoriesPresenterFactory;
import ru.talvorix.fixprice.application.root_tab_title.di.module.TitleBindingModule_ProvideTitleSliderPresenterFactory;
import ru.talvorix.fixprice.application.root_tab_title.di.module.TitleCardBindingModule;
import ru.talvorix.fixprice.application.root_tab_title.mvp.BannerPresenter;
import ru.talvorix.fixprice.application.root_tab_title.mvp.CardPresenter;
import ru.talvorix.fixprice.application.root_tab_title.mvp.StoriesPresenter;
import ru.talvorix.fixprice.application.root_tab_title.mvp.TitleSliderPresenter;
import ru.talvorix.fixprice.application.root_tab_title.ui.TitleCardActivity;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationDialogFragment;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;
import ru.talvorix.fixprice.application.user_age_confirmation.di.UserAgeConfirmationBindingModule_UserAgeConfirmationFragment;
import ru.talvorix.fixprice.application.user_age_confirmation.di.UserAgeConfirmationDialogModule;
import ru.talvorix.fixprice.common.di.module.ServicesModule_FirebaseMessagingService;
import ru.talvorix.fixprice.common.push.FirebaseMessagingService;

public final class DaggerAppComponent {

    /**
     * Per-fragment graph for RootTabShopFragment. It is a child of the main activity subcomponent,
     * which is a child of the app component, and it reads app-wide providers straight from
     * appComponentImpl.
     */
    private static final class RootTabShopFragmentSubcomponentImpl implements RootBindingModule_ProvideShopMapFragment.RootTabShopFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        /**
         * Self-reference kept for symmetry with the other subcomponents; nothing shown here reads
         * it.
         */
        private final RootTabShopFragmentSubcomponentImpl rootTabShopFragmentSubcomponentImpl = this;

        private Provider<Bundle> provideBundleProvider;

        private Provider<RootTabShopFragment> fragmentProvider;

        private Provider<ShopMapPresenter> provideShopMapPresenterProvider;

        private Provider<ShopListPresenter> provideShopListPresenterProvider;

        /**
         * Both parent references are stored before initialize runs, because initialize reads
         * appComponentImpl's providers.
         */
        private RootTabShopFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
                ShopMapBindingModule shopMapBindingModuleParam, RootTabShopFragment fragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

            initialize(shopMapBindingModuleParam, fragmentParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final ShopMapBindingModule shopMapBindingModuleParam,
                final RootTabShopFragment fragmentParam) {
            // InstanceFactory wraps the already-existing fragment, so every get() returns this
            // exact instance rather than building a new one.
            this.fragmentProvider = InstanceFactory.create(fragmentParam);
            // The Bundle is derived from this fragment through fragmentProvider and cached by
            // DoubleCheck, so every presenter in this subcomponent that asks for it sees one and
            // the same Bundle. fragmentProvider must be assigned first, or the factory would
            // capture null.
            this.provideBundleProvider = DoubleCheck
                    .provider(ShopMapBindingModule_ProvideBundleFactory.create(shopMapBindingModuleParam, fragmentProvider));
            // DoubleCheck makes this presenter a per-subcomponent singleton: the first get() runs
            // the factory and later calls return the cached object, so one fragment never sees two
            // map presenters. It reads provideBundleProvider, so that field has to be set above
            // this line.
            this.provideShopMapPresenterProvider = DoubleCheck.provider(ShopMapBindingModule_ProvideShopMapPresenterFactory.create(shopMapBindingModuleParam,
                    appComponentImpl.contextProvider, appComponentImpl.provideShopModelProvider,
                    provideBundleProvider, appComponentImpl.provideOnboardingInteractorProvider));
            // A separate scoped provider from the map presenter, so the list and map presenters
            // are distinct objects, each built at most once per subcomponent. Unlike the map
            // presenter, it takes no Bundle.
            this.provideShopListPresenterProvider = DoubleCheck.provider(ShopMapBindingModule_ProvideShopListPresenterFactory.create(shopMapBindingModuleParam,
                    appComponentImpl.contextProvider, appComponentImpl.provideShopModelProvider,
                    appComponentImpl.provideOnboardingInteractorProvider));
        }

        @Override
        public void inject(RootTabShopFragment fragment) {
            injectRootTabShopFragment(fragment);
        }

        private RootTabShopFragment injectRootTabShopFragment(RootTabShopFragment instance) {
            // Sets the base-fragment injector from the parent activity subcomponent, so child
            // fragments of this fragment are injected through the activity's graph.
            RootFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            // The fragment receives the Provider itself, not a presenter, so the presenter is
            // built lazily on the first get(). The scoped provider means repeated get() calls
            // return the same presenter.
            RootTabShopFragment_MembersInjector.injectPresenterProvider(instance, provideShopMapPresenterProvider);
            RootTabShopFragment_MembersInjector.injectListPresenterProvider(instance, provideShopListPresenterProvider);
            return instance;
        }
    }

    /**
     * Per-fragment graph for the catalog tab, with one scoped presenter.
     */
    private static final class RootTabCatalogFragmentSubcomponentImpl implements RootBindingModule_ProvideRootTabCatalogFragment.RootTabCatalogFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final RootTabCatalogFragmentSubcomponentImpl rootTabCatalogFragmentSubcomponentImpl = this;

        private Provider<RootTabCatalogPresenter> provideRootTabCatalogPresenterProvider;

        private RootTabCatalogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
                RootTabCatalogBindingModule rootTabCatalogBindingModuleParam,
                RootTabCatalogFragment fragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

            initialize(rootTabCatalogBindingModuleParam, fragmentParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final RootTabCatalogBindingModule rootTabCatalogBindingModuleParam,
                final RootTabCatalogFragment fragmentParam) {
            // appComponentImpl.provideDataBaseProvider is passed twice because the factory takes
            // two parameters that are both bound to it. The argument order must match the
            // factory's parameter order exactly; swapping two same-typed providers would compile
            // but wire the wrong dependency.
            this.provideRootTabCatalogPresenterProvider = DoubleCheck.provider(RootTabCatalogBindingModule_ProvideRootTabCatalogPresenterFactory.create(rootTabCatalogBindingModuleParam,
                    appComponentImpl.contextProvider, appComponentImpl.provideCatalogModelProvider,
                    appComponentImpl.provideDataBaseProvider, appComponentImpl.provideOnboardingInteractorProvider,
                    appComponentImpl.provideUserAgeConfirmationIntercatorProvider, appComponentImpl.provideFavoritesModelProvider, appComponentImpl.provideProfileModelV2Provider, appComponentImpl.provideDataBaseProvider, appComponentImpl.provideDifCostModelProvider));
        }

        @Override
        public void inject(RootTabCatalogFragment fragment) {
            injectRootTabCatalogFragment(fragment);
        }

        private RootTabCatalogFragment injectRootTabCatalogFragment(RootTabCatalogFragment instance) {
            RootFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            RootTabCatalogFragment_MembersInjector.injectPresenterProvider(instance, provideRootTabCatalogPresenterProvider);
            // The age-confirmation model is resolved eagerly here, not as a Provider, and cast
            // from the interactor provider's type. This works only while that provider yields an
            // object that is a UserAgeConfirmationModel; otherwise injection fails with
            // ClassCastException.
            RootTabCatalogFragment_MembersInjector.injectUserAgeConfirmationModel(instance, (UserAgeConfirmationModel) appComponentImpl.provideUserAgeConfirmationIntercatorProvider.get());
            return instance;
        }
    }

    /**
     * Per-fragment graph for the title tab. It holds four independently scoped presenters, each
     * created at most once for this subcomponent.
     */
    private static final class RootTabTitleFragmentSubcomponentImpl implements RootBindingModule_ProvideRootTabTitleFragment.RootTabTitleFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private final RootTabTitleFragmentSubcomponentImpl rootTabTitleFragmentSubcomponentImpl = this;

        private Provider<BannerPresenter> provideBannerPresenterProvider;

        private Provider<TitleSliderPresenter> provideTitleSliderPresenterProvider;

        private Provider<CardPresenter> provideCardPresenterProvider;

        private Provider<StoriesPresenter> provideStoriesPresenterProvider;

        private RootTabTitleFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
                TitleBindingModule titleBindingModuleParam, RootTabTitleFragment fragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

            initialize(titleBindingModuleParam, fragmentParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final TitleBindingModule titleBindingModuleParam,
                final RootTabTitleFragment fragmentParam) {
            // Each presenter provider is wrapped in DoubleCheck on its own, so they do not share
            // instances. None of them depends on the fragment, which is why fragmentParam is
            // unused here.
            this.provideBannerPresenterProvider = DoubleCheck.provider(TitleBindingModule_ProvideBannerPresenterFactory.create(titleBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideBannerModelProvider, appComponentImpl.provideOnboardingInteractorProvider));
            this.provideTitleSliderPresenterProvider = DoubleCheck.provider(TitleBindingModule_ProvideTitleSliderPresenterFactory.create(titleBindingModuleParam, appComponentImpl.provideTitleSliderListModelProvider, appComponentImpl.provideCartModelProvider, appComponentImpl.provideUserAgeConfirmationIntercatorProvider, appComponentImpl.provideDataBaseProvider, appComponentImpl.provideFavoritesModelProvider, appComponentImpl.provideDifCostModelProvider));
            this.provideCardPresenterProvider = DoubleCheck.provider(TitleBindingModule_ProvideCardPresenterFactory.create(titleBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideProfileModelV2Provider, appComponentImpl.provideCartModelProvider, appComponentImpl.provideFavoritesModelProvider));
            this.provideStoriesPresenterProvider = DoubleCheck.provider(TitleBindingModule_ProvideStoriesPresenterFactory.create(titleBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideDataBaseProvider, appComponentImpl.provideTitleApiProvider, appComponentImpl.provideProfileModelV2Provider));
        }

        @Override
        public void inject(RootTabTitleFragment fragment) {
            injectRootTabTitleFragment(fragment);
        }

        /**
         * The injection order puts the base-class field first, then the subclass presenter
         * providers, then the eagerly fetched model.
         */
        private RootTabTitleFragment injectRootTabTitleFragment(RootTabTitleFragment instance) {
            RootFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            RootTabTitleFragment_MembersInjector.injectBannerProvider(instance, provideBannerPresenterProvider);
            RootTabTitleFragment_MembersInjector.injectSliderPresenterProvider(instance, provideTitleSliderPresenterProvider);
            RootTabTitleFragment_MembersInjector.injectCardProvider(instance, provideCardPresenterProvider);
            RootTabTitleFragment_MembersInjector.injectStoriesProvider(instance, provideStoriesPresenterProvider);
            // Same eager resolution and cast as in the catalog fragment. The value is fetched at
            // injection time, so whatever the app-level provider returns at that moment is what
            // the fragment keeps.
            RootTabTitleFragment_MembersInjector.injectUserAgeConfirmationModel(instance, (UserAgeConfirmationModel) appComponentImpl.provideUserAgeConfirmationIntercatorProvider.get());
            return instance;
        }
    }

    /**
     * Builds a dialog-fragment subcomponent with a new UserAgeConfirmationDialogModule for each
     * call, so module state is never shared between dialogs.
     */
    private static final class UserAgeConfirmationDialogFragmentSubcomponentFactory implements UserAgeConfirmationBindingModule_UserAgeConfirmationFragment.UserAgeConfirmationDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private UserAgeConfirmationDialogFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public UserAgeConfirmationBindingModule_UserAgeConfirmationFragment.UserAgeConfirmationDialogFragmentSubcomponent create(
                UserAgeConfirmationDialogFragment dialogFragment) {
            // Rejects a null fragment with a NullPointerException before any graph is built.
            Preconditions.checkNotNull(dialogFragment);
            return new UserAgeConfirmationDialogFragmentSubcomponentImpl(appComponentImpl,new UserAgeConfirmationDialogModule() , dialogFragment);
        }
    }

    /**
     * Creates one service subcomponent per service instance. This service takes no module.
     */
    private static final class FirebaseMessagingServiceSubcomponentFactory implements ServicesModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private FirebaseMessagingServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ServicesModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent create(
                FirebaseMessagingService service) {
            // A null service fails fast here rather than inside the subcomponent.
            Preconditions.checkNotNull(service);
            return new FirebaseMessagingServiceSubcomponentImpl(appComponentImpl, service);
        }
    }

    /**
     * Each activity factory below follows one pattern: check the activity for null, then build its
     * subcomponent with a new binding module. A module is therefore scoped to a single activity
     * instance.
     */
    private static final class ImageEnlargedActivitySubcomponentFactory implements ActivityBindingModule_ProvideImageEnlargedActivity.ImageEnlargedActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ImageEnlargedActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_ProvideImageEnlargedActivity.ImageEnlargedActivitySubcomponent create(
                ImageEnlargedActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ImageEnlargedActivitySubcomponentImpl(appComponentImpl, new ImageEnlargedBindingModule(), activity);
        }
    }

    private static final class TitleCardActivitySubcomponentFactory implements ActivityBindingModule_ProvideTitleCardActivity.TitleCardActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TitleCardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_ProvideTitleCardActivity.TitleCardActivitySubcomponent create(
                TitleCardActivity activity) {
            Preconditions.checkNotNull(activity);
            // The new TitleCardBindingModule per call means every TitleCardActivity gets its own
            // module and scoped bindings.
            return new TitleCardActivitySubcomponentImpl(appComponentImpl,new TitleCardBindingModule(), activity);
        }
    }

    private static final class DeleteAccountDoneActivitySubcomponentFactory implements ActivityBindingModule_ProvideDeleteAccountDoneActivity.DeleteAccountDoneActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private DeleteAccountDoneActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_ProvideDeleteAccountDoneActivity.DeleteAccountDoneActivitySubcomponent create(
                DeleteAccountDoneActivity activity) {
            Preconditions.checkNotNull(activity);
            // The module is created fresh here, so nothing carries over between delete-account
            // screens through the module.
            return new DeleteAccountDoneActivitySubcomponentImpl(appComponentImpl, new DeleteAccountDoneModule(),activity);
        }
    }

    private static final class DeleteAccountSmsCodeActivitySubcomponentFactory implements ActivityBindingModule_ProvideDeleteAccountSmsCodeActivity.DeleteAccountSmsCodeActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private DeleteAccountSmsCodeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_ProvideDeleteAccountSmsCodeActivity.DeleteAccountSmsCodeActivitySubcomponent create(
                DeleteAccountSmsCodeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DeleteAccountSmsCodeActivitySubcomponentImpl(appComponentImpl, new DeleteAccountSmsCodeModule(),activity);
        }
    }

    private static final class ConfirmedEmailActivitySubcomponentFactory implements ActivityBindingModule_ProvideConfirmedEmailActivity.ConfirmedEmailActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ConfirmedEmailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_ProvideConfirmedEmailActivity.ConfirmedEmailActivitySubcomponent create(
                ConfirmedEmailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ConfirmedEmailActivitySubcomponentImpl(appComponentImpl,new ConfirmedEmailBindingModule(), activity);
        }
    }

    private static final class ConfirmPhoneDeleteAccountActivitySubcomponentFactory implements ActivityBindingModule_ProvideConfirmPhoneDeleteAccountActivity.ConfirmPhoneDeleteAccountActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ConfirmPhoneDeleteAccountActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_ProvideConfirmPhoneDeleteAccountActivity.ConfirmPhoneDeleteAccountActivitySubcomponent create(
                ConfirmPhoneDeleteAccountActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ConfirmPhoneDeleteAccountActivitySubcomponentImpl(appComponentImpl,new ConfirmPhoneDeleteAccountModule(), activity);
        }
    }

    private static final class ConfirmEmailActivitySubcomponentFactory implements ActivityBindingModule_ProvideConfirmEmailActivity.ConfirmEmailActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ConfirmEmailActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_ProvideConfirmEmailActivity.ConfirmEmailActivitySubcomponent create(
                ConfirmEmailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ConfirmEmailActivitySubcomponentImpl(appComponentImpl,new ConfirmEmailBindingModule(), activity);
        }
    }

    /**
     * The 130 variant has its own factory and module, separate from ConfirmedEmailActivity, so the
     * two screens never share bindings.
     */
    private static final class ConfirmedEmail130ActivitySubcomponentFactory implements ActivityBindingModule_ProvideConfirmed130EmailActivity.ConfirmedEmail130ActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ConfirmedEmail130ActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_ProvideConfirmed130EmailActivity.ConfirmedEmail130ActivitySubcomponent create(
                ConfirmedEmail130Activity activity) {
            Preconditions.checkNotNull(activity);
            // This passes a new ConfirmedEmail130BindingModule, not ConfirmedEmailBindingModule.
            // Keep the two apart when editing.
            return new ConfirmedEmail130ActivitySubcomponentImpl(appComponentImpl,new ConfirmedEmail130BindingModule(), activity);
        }
    }
}
