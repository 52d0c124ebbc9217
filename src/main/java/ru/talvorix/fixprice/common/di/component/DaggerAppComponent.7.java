package ru.talvorix.fixprice.common.di.component;

import android.content.Intent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.di.ChoosePickupModule;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.di.ChoosePickupTypeModule;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.di.ChoosePickupTypeModule_GetIntentFactory;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.di.ChoosePickupTypeModule_ProvideChoosePickupTypePresenterFactory;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.mvp.ChoosePickupPresenter;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.mvp.ChoosePickupTypePresenter;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupTypeActivity;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupTypeActivity_MembersInjector;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressFlatModule;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressFlatModule_GetIntentFactory;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressFlatModule_ProvideFavoriteAddressFlatPresenterFactory;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressPvzModule;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressPvzModule_GetIntentFactory;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressPvzModule_ProvideFavoriteAddressPvzPresenterFactory;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressShopModule;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressShopModule_GetIntentFactory;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressShopModule_ProvideFavoriteAddressShopPresenterFactory;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressTypeModule;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressTypeModule_GetIntentFactory;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressTypeModule_ProvideFavoriteAddressTypePresenterFactory;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressFlatPresenter;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressPvzPresenter;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressShopPresenter;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressTypePresenter;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressFlatActivity;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressFlatActivity_MembersInjector;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressPvzActivity;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressPvzActivity_MembersInjector;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressShopActivity;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressShopActivity_MembersInjector;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressTypeActivity;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressTypeActivity_MembersInjector;
import ru.talvorix.fixprice.application.delivery_type.flat.di.ChooseFlatBindingModule;
import ru.talvorix.fixprice.application.delivery_type.flat.di.ChooseFlatBindingModule_ProvideChooseFlatPresenterFactory;
import ru.talvorix.fixprice.application.delivery_type.flat.di.ChooseFlatBindingModule_ProvideIntentFactory;
import ru.talvorix.fixprice.application.delivery_type.flat.mvp.ChooseFlatPresenter;
import ru.talvorix.fixprice.application.delivery_type.flat.ui.ChooseFlatActivity;
import ru.talvorix.fixprice.application.delivery_type.flat.ui.ChooseFlatActivity_MembersInjector;
import ru.talvorix.fixprice.application.order.di.OrderShopMapModule;
import ru.talvorix.fixprice.application.order.di.OrderShopMapModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.order.di.OrderShopMapModule_ProvideOrderShopMapPresenterFactory;
import ru.talvorix.fixprice.application.order.mvp.OrderPvzMapPresenter;
import ru.talvorix.fixprice.application.order.mvp.OrderShopMapPresenter;
import ru.talvorix.fixprice.application.order.ui.OrderPvzMapActivity;
import ru.talvorix.fixprice.application.order.ui.OrderPvzMapActivity_MembersInjector;
import ru.talvorix.fixprice.application.order.ui.OrderShopMapActivity;
import ru.talvorix.fixprice.application.order.ui.OrderShopMapActivity_MembersInjector;

/**
 * Holds one private nested subcomponent per screen. Each subcomponent wires the screen's presenter
 * from its own module and the shared dependencies held by AppComponentImpl.
 */
public final class DaggerAppComponent {

    /**
     * Unlike its siblings, this subcomponent builds no providers of its own here.
     * provideOrderPvzMapPresenterProvider is only read during injection, so it must already be set
     * before inject is called.
     */
    private static final class OrderPvzMapActivitySubcomponentImpl
            implements ActivityBindingModule_ProvidePvzShopMapActivity.OrderPvzMapActivitySubcomponent {
        private Provider<OrderPvzMapPresenter> provideOrderPvzMapPresenterProvider;

        private final AppComponentImpl appComponentImpl;

        @Override
        public void inject(OrderPvzMapActivity activity) {
            injectOrderPvzMapActivity(activity);
        }

        /**
         * The base RootActivity injector runs first, then the screen's own presenter provider.
         * Both members land on the same instance, so the order only matters if one setter reads
         * the other.
         */
        private OrderPvzMapActivity injectOrderPvzMapActivity(OrderPvzMapActivity instance) {
            RootActivity_MembersInjector.injectAndroidInjector(
                    instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            OrderPvzMapActivity_MembersInjector.injectPresenterProvider(
                    instance, provideOrderPvzMapPresenterProvider);
            return instance;
        }
    }

    /**
     * Scoped to a single OrderShopMapActivity. The activity passed at construction is the one its
     * Intent and presenter are derived from.
     */
    private static final class OrderShopMapActivitySubcomponentImpl
            implements ActivityBindingModule_ProvideOrderShopMapActivity.OrderShopMapActivitySubcomponent {
        /**
         * A self-reference that is never read in the shown code. Removing it changes no behavior
         * here.
         */
        private final OrderShopMapActivitySubcomponentImpl orderShopMapActivitySubcomponentImpl =
                this;

        private final AppComponentImpl appComponentImpl;

        private Provider<OrderShopMapActivity> arg0Provider;

        private Provider<Intent> provideBundleProvider;

        private Provider<OrderShopMapPresenter> provideOrderShopMapPresenterProvider;

        /**
         * appComponentImpl is assigned before initialize runs, because initialize reads
         * appComponentImpl.contextProvider. Swapping the two lines would throw a
         * NullPointerException.
         */
        private OrderShopMapActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl,
                OrderShopMapModule orderShopMapModuleParam,
                OrderShopMapActivity activityParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(orderShopMapModuleParam, activityParam);
        }

        /**
         * Providers are built in dependency order. The activity is wrapped first, the Intent is
         * derived from it, and then the presenter takes the Intent. Each later provider captures
         * the earlier field's value, so reordering would pass null into the factory.
         */
        private void initialize(
                final OrderShopMapModule orderShopMapModuleParam,
                final OrderShopMapActivity activityParam) {
            // InstanceFactory wraps the already-existing activity, so every get returns that same
            // object. No new activity is ever created.
            this.arg0Provider = InstanceFactory.create(activityParam);
            // DoubleCheck memoizes the first result. All later gets return the same Intent for the
            // lifetime of this subcomponent.
            this.provideBundleProvider =
                    DoubleCheck.provider(
                            OrderShopMapModule_ProvideBundleFactory.create(
                                    orderShopMapModuleParam, arg0Provider));
            // Also wrapped in DoubleCheck, so repeated get calls on the injected provider yield
            // one presenter per subcomponent rather than one per call.
            this.provideOrderShopMapPresenterProvider =
                    DoubleCheck.provider(
                            OrderShopMapModule_ProvideOrderShopMapPresenterFactory.create(
                                    orderShopMapModuleParam,
                                    appComponentImpl.contextProvider,
                                    provideBundleProvider));
        }

        @Override
        public void inject(OrderShopMapActivity activity) {
            injectOrderShopMapActivity(activity);
        }

        /**
         * The activity receives a Provider, not a presenter. Construction of the presenter, and
         * with it reading the Intent, is deferred until the activity first calls get.
         */
        private OrderShopMapActivity injectOrderShopMapActivity(OrderShopMapActivity instance) {
            RootActivity_MembersInjector.injectAndroidInjector(
                    instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            OrderShopMapActivity_MembersInjector.injectPresenterProvider(
                    instance, provideOrderShopMapPresenterProvider);
            return instance;
        }
    }

    /**
     * Same shape as the order-map subcomponent. The presenter here depends on the favorite-address
     * API, the database and the Intent, but not on the app context.
     */
    private static final class FavoriteAddressShopActivitySubcomponentImpl
            implements ActivityBindingModule_ProvideFavoriteAddressShopActivity.FavoriteAddressShopActivitySubcomponent {
        private final FavoriteAddressShopActivitySubcomponentImpl favoriteAddressShopActivitySubcomponentImpl =
                this;

        private final AppComponentImpl appComponentImpl;

        private Provider<FavoriteAddressShopActivity> arg0Provider;

        private Provider<Intent> getIntentProvider;

        private Provider<FavoriteAddressShopPresenter> provideFavoriteAddressShopPresenterProvider;

        /**
         * appComponentImpl must be set before initialize, which reads
         * provideFavoriteAddressApiProvider and provideDataBaseProvider from it.
         */
        private FavoriteAddressShopActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl,
                FavoriteAddressShopModule favoriteAddressShopModuleParam,
                FavoriteAddressShopActivity activityParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(favoriteAddressShopModuleParam, activityParam);
        }

        private void initialize(
                final FavoriteAddressShopModule favoriteAddressShopModuleParam,
                final FavoriteAddressShopActivity activityParam) {
            // The Intent provider must exist before the presenter factory is created, because the
            // factory captures the provider reference at creation time.
            this.arg0Provider = InstanceFactory.create(activityParam);
            this.getIntentProvider =
                    DoubleCheck.provider(
                            FavoriteAddressShopModule_GetIntentFactory.create(
                                    favoriteAddressShopModuleParam, arg0Provider));
            // Arguments are passed positionally. Their order must match the factory's create
            // signature, since a swap between two providers of the same type would compile and
            // bind the wrong dependency.
            this.provideFavoriteAddressShopPresenterProvider =
                    DoubleCheck.provider(
                            FavoriteAddressShopModule_ProvideFavoriteAddressShopPresenterFactory
                                    .create(
                                            favoriteAddressShopModuleParam,
                                            appComponentImpl.provideFavoriteAddressApiProvider,
                                            appComponentImpl.provideDataBaseProvider,
                                            getIntentProvider));
        }

        @Override
        public void inject(FavoriteAddressShopActivity activity) {
            injectFavoriteAddressShopActivity(activity);
        }

        /**
         * The base injector is applied first, then the presenter provider. The instance is
         * returned only for chaining, and inject ignores the result.
         */
        private FavoriteAddressShopActivity injectFavoriteAddressShopActivity(
                FavoriteAddressShopActivity instance) {
            RootActivity_MembersInjector.injectAndroidInjector(
                    instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            FavoriteAddressShopActivity_MembersInjector.injectPresenterProvider(
                    instance, provideFavoriteAddressShopPresenterProvider);
            return instance;
        }
    }

    /**
     * The PVZ presenter needs the context, favorite-address API, database and checkout API, in
     * that order, plus the Intent.
     */
    private static final class FavoriteAddressPvzActivitySubcomponentImpl
            implements ActivityBindingModule_ProvideFavoriteAddressPvzActivity.FavoriteAddressPvzActivitySubcomponent {
        private final FavoriteAddressPvzActivitySubcomponentImpl favoriteAddressPvzActivitySubcomponentImpl =
                this;

        private final AppComponentImpl appComponentImpl;

        private Provider<FavoriteAddressPvzActivity> arg0Provider;

        private Provider<Intent> getIntentProvider;

        private Provider<FavoriteAddressPvzPresenter> provideFavoriteAddressPvzPresenterProvider;

        /**
         * initialize depends on appComponentImpl being assigned first, because it dereferences
         * four of its providers.
         */
        private FavoriteAddressPvzActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl,
                FavoriteAddressPvzModule favoriteAddressPvzModuleParam,
                FavoriteAddressPvzActivity activityParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(favoriteAddressPvzModuleParam, activityParam);
        }

        private void initialize(
                final FavoriteAddressPvzModule favoriteAddressPvzModuleParam,
                final FavoriteAddressPvzActivity activityParam) {
            // Wraps the given activity so the Intent factory can read it lazily. This keeps the
            // activity instance as the single source of the Intent.
            this.arg0Provider = InstanceFactory.create(activityParam);
            this.getIntentProvider =
                    DoubleCheck.provider(
                            FavoriteAddressPvzModule_GetIntentFactory.create(
                                    favoriteAddressPvzModuleParam, arg0Provider));
            // The argument order here is context, favorite-address API, database, checkout API.
            // The Flat subcomponent passes checkout before database, so copying a call between the
            // two requires checking each factory's signature.
            this.provideFavoriteAddressPvzPresenterProvider =
                    DoubleCheck.provider(
                            FavoriteAddressPvzModule_ProvideFavoriteAddressPvzPresenterFactory.create(
                                    favoriteAddressPvzModuleParam,
                                    appComponentImpl.contextProvider,
                                    appComponentImpl.provideFavoriteAddressApiProvider,
                                    appComponentImpl.provideDataBaseProvider,
                                    appComponentImpl.provideCheckoutApiProvider,
                                    getIntentProvider));
        }

        @Override
        public void inject(FavoriteAddressPvzActivity activity) {
            injectFavoriteAddressPvzActivity(activity);
        }

        /**
         * The presenter provider is injected without calling it, so no presenter exists until the
         * activity asks for one.
         */
        private FavoriteAddressPvzActivity injectFavoriteAddressPvzActivity(
                FavoriteAddressPvzActivity instance) {
            RootActivity_MembersInjector.injectAndroidInjector(
                    instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            FavoriteAddressPvzActivity_MembersInjector.injectPresenterProvider(
                    instance, provideFavoriteAddressPvzPresenterProvider);
            return instance;
        }
    }

    /**
     * The flat variant takes the same shared dependencies as PVZ, but with checkout API and
     * database in the opposite positions.
     */
    private static final class FavoriteAddressFlatActivitySubcomponentImpl
            implements ActivityBindingModule_ProvideFavoriteAddressFlatActivity.FavoriteAddressFlatActivitySubcomponent {
        private final FavoriteAddressFlatActivitySubcomponentImpl favoriteAddressFlatActivitySubcomponentImpl =
                this;

        private final AppComponentImpl appComponentImpl;

        private Provider<FavoriteAddressFlatActivity> arg0Provider;

        private Provider<Intent> getIntentProvider;

        private Provider<FavoriteAddressFlatPresenter> provideFavoriteAddressFlatPresenterProvider;

        /**
         * initialize reads appComponentImpl fields, so that field must be assigned first.
         */
        private FavoriteAddressFlatActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl,
                FavoriteAddressFlatModule favoriteAddressFlatModuleParam,
                FavoriteAddressFlatActivity activityParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(favoriteAddressFlatModuleParam, activityParam);
        }

        private void initialize(
                final FavoriteAddressFlatModule favoriteAddressFlatModuleParam,
                final FavoriteAddressFlatActivity activityParam) {
            this.arg0Provider = InstanceFactory.create(activityParam);
            // Memoized, so the presenter and any other consumer see one Intent instance.
            this.getIntentProvider =
                    DoubleCheck.provider(
                            FavoriteAddressFlatModule_GetIntentFactory.create(
                                    favoriteAddressFlatModuleParam, arg0Provider));
            // Factory argument order: context, favorite-address API, checkout API, database,
            // Intent. It must match the generated create method exactly.
            this.provideFavoriteAddressFlatPresenterProvider =
                    DoubleCheck.provider(
                            FavoriteAddressFlatModule_ProvideFavoriteAddressFlatPresenterFactory
                                    .create(
                                            favoriteAddressFlatModuleParam,
                                            appComponentImpl.contextProvider,
                                            appComponentImpl.provideFavoriteAddressApiProvider,
                                            appComponentImpl.provideCheckoutApiProvider,
                                            appComponentImpl.provideDataBaseProvider,
                                            getIntentProvider));
        }

        @Override
        public void inject(FavoriteAddressFlatActivity activity) {
            injectFavoriteAddressFlatActivity(activity);
        }

        private FavoriteAddressFlatActivity injectFavoriteAddressFlatActivity(
                FavoriteAddressFlatActivity instance) {
            RootActivity_MembersInjector.injectAndroidInjector(
                    instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            FavoriteAddressFlatActivity_MembersInjector.injectPresenterProvider(
                    instance, provideFavoriteAddressFlatPresenterProvider);
            return instance;
        }
    }

    /**
     * The type-selection presenter depends only on its module and the Intent. No app-level
     * providers are involved.
     */
    private static final class FavoriteAddressTypeActivitySubcomponentImpl
            implements ActivityBindingModule_ProvideFavoriteAddressTypeActivity.FavoriteAddressTypeActivitySubcomponent {
        private final FavoriteAddressTypeActivitySubcomponentImpl favoriteAddressTypeActivitySubcomponentImpl =
                this;

        private final AppComponentImpl appComponentImpl;

        private Provider<FavoriteAddressTypeActivity> arg0Provider;

        private Provider<Intent> getIntentProvider;

        private Provider<FavoriteAddressTypePresenter> provideFavoriteAddressTypePresenterProvider;

        /**
         * appComponentImpl is stored here even though initialize does not use it. It is still
         * needed by injectFavoriteAddressTypeActivity for the base injector.
         */
        private FavoriteAddressTypeActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl,
                FavoriteAddressTypeModule favoriteAddressTypeModuleParam,
                FavoriteAddressTypeActivity activityParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(favoriteAddressTypeModuleParam, activityParam);
        }

        private void initialize(
                final FavoriteAddressTypeModule favoriteAddressTypeModuleParam,
                final FavoriteAddressTypeActivity activityParam) {
            // The activity must be wrapped before the Intent provider, which captures arg0Provider
            // when it is created.
            this.arg0Provider = InstanceFactory.create(activityParam);
            this.getIntentProvider =
                    DoubleCheck.provider(
                            FavoriteAddressTypeModule_GetIntentFactory.create(
                                    favoriteAddressTypeModuleParam, arg0Provider));
            // Built last because it captures getIntentProvider. Built earlier, it would hold null.
            this.provideFavoriteAddressTypePresenterProvider =
                    DoubleCheck.provider(
                            FavoriteAddressTypeModule_ProvideFavoriteAddressTypePresenterFactory
                                    .create(favoriteAddressTypeModuleParam, getIntentProvider));
        }

        @Override
        public void inject(FavoriteAddressTypeActivity activity) {
            injectFavoriteAddressTypeActivity(activity);
        }

        private FavoriteAddressTypeActivity injectFavoriteAddressTypeActivity(
                FavoriteAddressTypeActivity instance) {
            RootActivity_MembersInjector.injectAndroidInjector(
                    instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            FavoriteAddressTypeActivity_MembersInjector.injectPresenterProvider(
                    instance, provideFavoriteAddressTypePresenterProvider);
            return instance;
        }
    }

    /**
     * The pickup-type screen mirrors the favorite-address type screen: module plus Intent, with no
     * shared providers.
     */
    private static final class ChoosePickupTypeActivitySubcomponentImpl
            implements ActivityBindingModule_ProvideChoosePickupTypeActivity.ChoosePickupTypeActivitySubcomponent {
        private final ChoosePickupTypeActivitySubcomponentImpl choosePickupTypeActivitySubcomponentImpl =
                this;

        private final AppComponentImpl appComponentImpl;

        private Provider<ChoosePickupTypeActivity> arg0Provider;

        private Provider<Intent> getIntentProvider;

        private Provider<ChoosePickupTypePresenter> provideChoosePickupTypePresenterProvider;

        private ChoosePickupTypeActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl,
                ChoosePickupTypeModule choosePickupTypeModuleParam,
                ChoosePickupTypeActivity activityParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(choosePickupTypeModuleParam, activityParam);
        }

        private void initialize(
                final ChoosePickupTypeModule choosePickupTypeModuleParam,
                final ChoosePickupTypeActivity activityParam) {
            // The order is activity, Intent, presenter. Each step captures the field set by the
            // step before it.
            this.arg0Provider = InstanceFactory.create(activityParam);
            this.getIntentProvider =
                    DoubleCheck.provider(
                            ChoosePickupTypeModule_GetIntentFactory.create(
                                    choosePickupTypeModuleParam, arg0Provider));
            // Scoped through DoubleCheck, so one presenter serves the whole lifetime of this
            // subcomponent.
            this.provideChoosePickupTypePresenterProvider =
                    DoubleCheck.provider(
                            ChoosePickupTypeModule_ProvideChoosePickupTypePresenterFactory.create(
                                    choosePickupTypeModuleParam, getIntentProvider));
        }

        @Override
        public void inject(ChoosePickupTypeActivity activity) {
            injectChoosePickupTypeActivity(activity);
        }

        private ChoosePickupTypeActivity injectChoosePickupTypeActivity(
                ChoosePickupTypeActivity instance) {
            RootActivity_MembersInjector.injectAndroidInjector(
                    instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            ChoosePickupTypeActivity_MembersInjector.injectPresenterProvider(
                    instance, provideChoosePickupTypePresenterProvider);
            return instance;
        }
    }

    /**
     * The field declarations list the presenter before the Intent, but initialize must still build
     * the Intent provider first, because the presenter factory takes it.
     */
    private static final class ChooseFlatActivitySubcomponentImpl
            implements ActivityBindingModule_ProvideChooseFlatActivity.ChooseFlatActivitySubcomponent {
        private final ChooseFlatActivitySubcomponentImpl chooseFlatActivitySubcomponentImpl =
                this;

        private final AppComponentImpl appComponentImpl;

        private Provider<ChooseFlatActivity> arg0Provider;

        private Provider<ChooseFlatPresenter> provideChooseFlatPresenterProvider;

        private Provider<Intent> provideIntentProvider;

        /**
         * initialize reads six providers from appComponentImpl, so that field is assigned before
         * the call.
         */
        private ChooseFlatActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl,
                ChooseFlatBindingModule chooseFlatBindingModuleParam,
                ChooseFlatActivity activityParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(chooseFlatBindingModuleParam, activityParam);
        }

        private void initialize(
                final ChooseFlatBindingModule chooseFlatBindingModuleParam,
                final ChooseFlatActivity activityParam) {
            this.arg0Provider = InstanceFactory.create(activityParam);
            // Must precede the presenter provider below. Moving it after would pass a null Intent
            // provider into the presenter factory.
            this.provideIntentProvider =
                    DoubleCheck.provider(
                            ChooseFlatBindingModule_ProvideIntentFactory.create(
                                    chooseFlatBindingModuleParam, arg0Provider));
            // This presenter has the widest dependency list: context, database, common API,
            // checkout API, profile model, favorite-address API and Intent. Every one must match
            // the factory's parameter positions.
            this.provideChooseFlatPresenterProvider =
                    DoubleCheck.provider(
                            ChooseFlatBindingModule_ProvideChooseFlatPresenterFactory.create(
                                    chooseFlatBindingModuleParam,
                                    appComponentImpl.contextProvider,
                                    appComponentImpl.provideDataBaseProvider,
                                    appComponentImpl.provideCommonApiProvider,
                                    appComponentImpl.provideCheckoutApiProvider,
                                    appComponentImpl.provideProfileModelV2Provider,
                                    appComponentImpl.provideFavoriteAddressApiProvider,
                                    provideIntentProvider));
        }

        @Override
        public void inject(ChooseFlatActivity activity) {
            injectChooseFlatActivity(activity);
        }

        /**
         * The base RootActivity injection comes first, followed by the screen-specific presenter
         * provider. This matches every other subcomponent here.
         */
        private ChooseFlatActivity injectChooseFlatActivity(ChooseFlatActivity instance) {
            RootActivity_MembersInjector.injectAndroidInjector(
                    instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            ChooseFlatActivity_MembersInjector.injectPresenterProvider(
                    instance, provideChooseFlatPresenterProvider);
            return instance;
        }
    }

    /**
     * As with ChooseFlat, the presenter field is declared before the Intent field. The Intent
     * still has to be built first wherever the presenter depends on it.
     */
    private static final class ChoosePickupActivitySubcomponentImpl
            implements ActivityBindingModule_ProvideChoosePickupActivity.ChoosePickupActivitySubcomponent {
        private final ChoosePickupActivitySubcomponentImpl choosePickupActivitySubcomponentImpl =
                this;

        private final AppComponentImpl appComponentImpl;

        private Provider<ChoosePickupActivity> arg0Provider;

        private Provider<ChoosePickupPresenter> provideChoosePickupPresenterProvider;

        private Provider<Intent> provideIntentProvider;

        /**
         * appComponentImpl is assigned before initialize so that the providers read there are
         * non-null.
         */
        private ChoosePickupActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl,
                ChoosePickupModule choosePickupModuleParam, ChoosePickupActivity activityParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(choosePickupModuleParam, activityParam);
        }

    }
}
