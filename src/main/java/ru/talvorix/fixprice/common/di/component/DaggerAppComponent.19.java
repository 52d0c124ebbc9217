package ru.talvorix.fixprice.common.di.component;
import android.os.Bundle;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;

import java.util.Collections;

import javax.inject.Provider;
import ru.talvorix.fixprice.application.root.MainActivity;
import ru.talvorix.fixprice.application.root.di.RootActivityBindingModule;
import ru.talvorix.fixprice.application.root.di.RootActivityBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.root.di.RootActivityBindingModule_ProvideOnboardingPresenterFactory;
import ru.talvorix.fixprice.application.root.di.RootActivityBindingModule_ProvideRootActivityPresenterFactory;
import ru.talvorix.fixprice.application.root.di.RootActivityBindingModule_ProvideRootCartErrorNotificationsPresenterFactory;
import ru.talvorix.fixprice.application.root.di.RootActivityBindingModule_ProvideRootPopupPresenterFactory;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideCartSimilarProductsBottomSheetFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideDeleteAccountBottomSheetFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideDeleteAccountMainFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideElectronicCheckDialogFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideFavoriteProductListFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideInternshipsFixStartFragmentFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideMyPurchasesFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideOrderListFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvidePersonalDataManagementFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideProductListFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvidePurchasedGoodsFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideRateOrderCreateFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideRootTabAuthorizedFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideRootTabCartFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideRootTabCatalogFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideRootTabTitleFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideRootTabUnauthorizedFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideSettingsActivity;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideShopMapFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideUserDeliveryAddressFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideWorkWithUsFragment;
import ru.talvorix.fixprice.application.root.mvp.MainPopupPresenter;
import ru.talvorix.fixprice.application.root.mvp.RootActivityPresenter;
import ru.talvorix.fixprice.application.root.mvp.RootCartErrorNotificationsPresenter;
import ru.talvorix.fixprice.application.root.onboarding.mvp.OnboardingPresenter;
import ru.talvorix.fixprice.application.root.onboarding.resources.OnboardingResourcesProviderImpl;
import ru.talvorix.fixprice.application.root.onboarding.resources.OnboardingResourcesProviderImpl_Factory;

public final class DaggerAppComponent {

  // Subcomponent of the main activity: holds the providers for the activity and its fragments.
  private static final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    private Provider<MainActivity> arg0Provider;

    private Provider<RootBindingModule_ProvideRootTabTitleFragment.RootTabTitleFragmentSubcomponent.Factory> rootTabTitleFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideRootTabCatalogFragment.RootTabCatalogFragmentSubcomponent.Factory> rootTabCatalogFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideShopMapFragment.RootTabShopFragmentSubcomponent.Factory> rootTabShopFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideRootTabCartFragment.RootTabCartFragmentSubcomponent.Factory> rootTabCartFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideCartSimilarProductsBottomSheetFragment.SimilarProductsBottomSheetFragmentSubcomponent.Factory> similarProductsBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideWorkWithUsFragment.WorkWithUsFragmentSubcomponent.Factory> workWithUsFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideRateOrderCreateFragment.RateOrderFragmentSubcomponent.Factory> rateOrderFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideInternshipsFixStartFragmentFragment.InternshipsFixStartFragmentSubcomponent.Factory> internshipsFixStartFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideRootTabUnauthorizedFragment.RootTabUnauthorizedFragmentSubcomponent.Factory> rootTabUnauthorizedFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideMyPurchasesFragment.MyPurchasesFragmentSubcomponent.Factory> myPurchasesFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvidePurchasedGoodsFragment.PurchasedGoodsFragmentSubcomponent.Factory> purchasedGoodsFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideRootTabAuthorizedFragment.AuthorizedFragmentSubcomponent.Factory> authorizedFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideProductListFragment.ProductListFragmentSubcomponent.Factory> productListFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideFavoriteProductListFragment.FavoriteProductListFragmentSubcomponent.Factory> favoriteProductListFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideSettingsActivity.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideOrderListFragment.OrderListFragmentSubcomponent.Factory> orderListFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideUserDeliveryAddressFragment.UserDeliveryAddressFragmentSubcomponent.Factory> userDeliveryAddressFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideElectronicCheckDialogFragment.ElectronicCheckDialogSubcomponent.Factory> electronicCheckDialogSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvidePersonalDataManagementFragment.PersonalDataManagementFragmentSubcomponent.Factory> personalDataManagementFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideDeleteAccountMainFragment.DeleteAccountMainFragmentSubcomponent.Factory> deleteAccountMainFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideDeleteAccountBottomSheetFragment.DeleteAccountBottomSheetFragmentSubcomponent.Factory> deleteAccountBottomSheetFragmentSubcomponentFactoryProvider;

    /**
     * Null until initialize runs; read only by the root activity presenter provider.
     */
    private Provider<Bundle> provideBundleProvider;

    private Provider<RootActivityPresenter> provideRootActivityPresenterProvider;

    private Provider<MainPopupPresenter> provideRootPopupPresenterProvider;

    private Provider<RootCartErrorNotificationsPresenter> provideRootCartErrorNotificationsPresenterProvider;

    private Provider<OnboardingResourcesProviderImpl> onboardingResourcesProviderImplProvider;

    private Provider<OnboardingPresenter> provideOnboardingPresenterProvider;

    /**
     * Self-reference kept so anonymous providers in initialize can hand this subcomponent to the
     * factories they create.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * Parent component; its provider fields supply the app-wide dependencies used by the
     * presenters in initialize.
     */
    private final AppComponentImpl appComponentImpl;

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Builds a fresh injector on each call from the fragment factory map; the second map is
      // empty, so only class-keyed bindings are dispatched and nothing is matched by string key.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final RootActivityBindingModule rootActivityBindingModule,
        final MainActivity mainActivityParam) {
      // Each fragment factory provider below is created eagerly but builds a new fragment
      // subcomponent factory on every get(), so nothing per-fragment is shared between two
      // fragments of the same type.
      this.rootTabTitleFragmentSubcomponentFactoryProvider = new Provider<RootBindingModule_ProvideRootTabTitleFragment.RootTabTitleFragmentSubcomponent.Factory>() {
        @Override
        public RootBindingModule_ProvideRootTabTitleFragment.RootTabTitleFragmentSubcomponent.Factory get() {
          return new RootTabTitleFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.rootTabCatalogFragmentSubcomponentFactoryProvider = new Provider<RootBindingModule_ProvideRootTabCatalogFragment.RootTabCatalogFragmentSubcomponent.Factory>() {
        @Override
        public RootBindingModule_ProvideRootTabCatalogFragment.RootTabCatalogFragmentSubcomponent.Factory get() {
          return new RootTabCatalogFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.rootTabShopFragmentSubcomponentFactoryProvider = new Provider<RootBindingModule_ProvideShopMapFragment.RootTabShopFragmentSubcomponent.Factory>() {
        @Override
        public RootBindingModule_ProvideShopMapFragment.RootTabShopFragmentSubcomponent.Factory get() {
          return new RootTabShopFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.rootTabCartFragmentSubcomponentFactoryProvider = new Provider<RootBindingModule_ProvideRootTabCartFragment.RootTabCartFragmentSubcomponent.Factory>() {
        @Override
        public RootBindingModule_ProvideRootTabCartFragment.RootTabCartFragmentSubcomponent.Factory get() {
          return new RootTabCartFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.similarProductsBottomSheetFragmentSubcomponentFactoryProvider = new Provider<RootBindingModule_ProvideCartSimilarProductsBottomSheetFragment.SimilarProductsBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public RootBindingModule_ProvideCartSimilarProductsBottomSheetFragment.SimilarProductsBottomSheetFragmentSubcomponent.Factory get() {
          return new SimilarProductsBottomSheetFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.workWithUsFragmentSubcomponentFactoryProvider = new Provider<RootBindingModule_ProvideWorkWithUsFragment.WorkWithUsFragmentSubcomponent.Factory>() {
        @Override
        public RootBindingModule_ProvideWorkWithUsFragment.WorkWithUsFragmentSubcomponent.Factory get() {
          return new WorkWithUsFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.rateOrderFragmentSubcomponentFactoryProvider = new Provider<RootBindingModule_ProvideRateOrderCreateFragment.RateOrderFragmentSubcomponent.Factory>() {
        @Override
        public RootBindingModule_ProvideRateOrderCreateFragment.RateOrderFragmentSubcomponent.Factory get() {
          return new RateOrderFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.internshipsFixStartFragmentSubcomponentFactoryProvider = new Provider<RootBindingModule_ProvideInternshipsFixStartFragmentFragment.InternshipsFixStartFragmentSubcomponent.Factory>() {
        @Override
        public RootBindingModule_ProvideInternshipsFixStartFragmentFragment.InternshipsFixStartFragmentSubcomponent.Factory get() {
          return new InternshipsFixStartFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.rootTabUnauthorizedFragmentSubcomponentFactoryProvider = new Provider<RootBindingModule_ProvideRootTabUnauthorizedFragment.RootTabUnauthorizedFragmentSubcomponent.Factory>() {
        @Override
        public RootBindingModule_ProvideRootTabUnauthorizedFragment.RootTabUnauthorizedFragmentSubcomponent.Factory get() {
          return new RootTabUnauthorizedFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.myPurchasesFragmentSubcomponentFactoryProvider = new Provider<RootBindingModule_ProvideMyPurchasesFragment.MyPurchasesFragmentSubcomponent.Factory>() {
        @Override
        public RootBindingModule_ProvideMyPurchasesFragment.MyPurchasesFragmentSubcomponent.Factory get() {
          return new MyPurchasesFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.purchasedGoodsFragmentSubcomponentFactoryProvider = new Provider<RootBindingModule_ProvidePurchasedGoodsFragment.PurchasedGoodsFragmentSubcomponent.Factory>() {
        @Override
        public RootBindingModule_ProvidePurchasedGoodsFragment.PurchasedGoodsFragmentSubcomponent.Factory get() {
          return new PurchasedGoodsFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.authorizedFragmentSubcomponentFactoryProvider = new Provider<RootBindingModule_ProvideRootTabAuthorizedFragment.AuthorizedFragmentSubcomponent.Factory>() {
        @Override
        public RootBindingModule_ProvideRootTabAuthorizedFragment.AuthorizedFragmentSubcomponent.Factory get() {
          return new AuthorizedFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.productListFragmentSubcomponentFactoryProvider = new Provider<RootBindingModule_ProvideProductListFragment.ProductListFragmentSubcomponent.Factory>() {
        @Override
        public RootBindingModule_ProvideProductListFragment.ProductListFragmentSubcomponent.Factory get() {
          return new ProductListFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.favoriteProductListFragmentSubcomponentFactoryProvider = new Provider<RootBindingModule_ProvideFavoriteProductListFragment.FavoriteProductListFragmentSubcomponent.Factory>() {
        @Override
        public RootBindingModule_ProvideFavoriteProductListFragment.FavoriteProductListFragmentSubcomponent.Factory get() {
          return new FavoriteProductListFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<RootBindingModule_ProvideSettingsActivity.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public RootBindingModule_ProvideSettingsActivity.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.orderListFragmentSubcomponentFactoryProvider = new Provider<RootBindingModule_ProvideOrderListFragment.OrderListFragmentSubcomponent.Factory>() {
        @Override
        public RootBindingModule_ProvideOrderListFragment.OrderListFragmentSubcomponent.Factory get() {
          return new OrderListFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.userDeliveryAddressFragmentSubcomponentFactoryProvider = new Provider<RootBindingModule_ProvideUserDeliveryAddressFragment.UserDeliveryAddressFragmentSubcomponent.Factory>() {
        @Override
        public RootBindingModule_ProvideUserDeliveryAddressFragment.UserDeliveryAddressFragmentSubcomponent.Factory get() {
          return new UserDeliveryAddressFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.electronicCheckDialogSubcomponentFactoryProvider = new Provider<RootBindingModule_ProvideElectronicCheckDialogFragment.ElectronicCheckDialogSubcomponent.Factory>() {
        @Override
        public RootBindingModule_ProvideElectronicCheckDialogFragment.ElectronicCheckDialogSubcomponent.Factory get() {
          return new ElectronicCheckDialogSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.personalDataManagementFragmentSubcomponentFactoryProvider = new Provider<RootBindingModule_ProvidePersonalDataManagementFragment.PersonalDataManagementFragmentSubcomponent.Factory>() {
        @Override
        public RootBindingModule_ProvidePersonalDataManagementFragment.PersonalDataManagementFragmentSubcomponent.Factory get() {
          return new PersonalDataManagementFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.deleteAccountMainFragmentSubcomponentFactoryProvider = new Provider<RootBindingModule_ProvideDeleteAccountMainFragment.DeleteAccountMainFragmentSubcomponent.Factory>() {
        @Override
        public RootBindingModule_ProvideDeleteAccountMainFragment.DeleteAccountMainFragmentSubcomponent.Factory get() {
          return new DeleteAccountMainFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.deleteAccountBottomSheetFragmentSubcomponentFactoryProvider = new Provider<RootBindingModule_ProvideDeleteAccountBottomSheetFragment.DeleteAccountBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public RootBindingModule_ProvideDeleteAccountBottomSheetFragment.DeleteAccountBottomSheetFragmentSubcomponent.Factory get() {
          return new DeleteAccountBottomSheetFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Must run before the presenter providers below: provideBundleProvider reads arg0Provider,
      // and the root presenter reads provideBundleProvider, so a provider still null at that point
      // would be captured as null.
      this.arg0Provider = InstanceFactory.create(mainActivityParam);
      // The Bundle is derived from the activity through the module, so it reflects whatever the
      // activity holds when a presenter is first built, not when this line runs.
      this.provideBundleProvider = RootActivityBindingModule_ProvideBundleFactory.create(rootActivityBindingModule, arg0Provider);
      // Mixes the activity-scoped Bundle with app-wide providers from appComponentImpl; those
      // fields must already be set when this subcomponent is initialized, or the factory captures
      // nulls.
      this.provideRootActivityPresenterProvider = RootActivityBindingModule_ProvideRootActivityPresenterFactory.create(rootActivityBindingModule, appComponentImpl.contextProvider, appComponentImpl.provideCommonApiProvider, appComponentImpl.provideRegistrationApiProvider, appComponentImpl.provideCartModelProvider, appComponentImpl.provideAutomaticApplicationUpdatesProvider, appComponentImpl.provideOnboardingInteractorProvider, provideBundleProvider, appComponentImpl.provideProfileModelV2Provider, appComponentImpl.provideEvaluationModelProvider, appComponentImpl.provideConfigModelProvider);
      this.provideRootPopupPresenterProvider = RootActivityBindingModule_ProvideRootPopupPresenterFactory.create(rootActivityBindingModule, appComponentImpl.contextProvider, appComponentImpl.providePopUpModelProvider, appComponentImpl.provideOnboardingInteractorProvider);
      this.provideRootCartErrorNotificationsPresenterProvider = RootActivityBindingModule_ProvideRootCartErrorNotificationsPresenterFactory.create(rootActivityBindingModule, appComponentImpl.contextProvider, appComponentImpl.provideCartModelProvider);
      // Resources for onboarding are built only from the application context, so they do not
      // depend on this activity instance.
      this.onboardingResourcesProviderImplProvider = OnboardingResourcesProviderImpl_Factory.create(appComponentImpl.contextProvider);
      // The raw Provider cast widens the concrete resources implementation to the type the factory
      // expects; the onboarding presenter depends on onboardingResourcesProviderImplProvider, so
      // that line must come first.
      this.provideOnboardingPresenterProvider = RootActivityBindingModule_ProvideOnboardingPresenterFactory.create(rootActivityBindingModule, appComponentImpl.contextProvider, appComponentImpl.provideOnboardingInteractorImplProvider, (Provider) onboardingResourcesProviderImplProvider);
    }

    @Override
    public void inject(MainActivity instance) {
      // Injection is delegated; the providers above must be set by initialize before this is
      // called, or members would be injected from null providers.
      injectMainActivity(instance);
    }
  }
}
