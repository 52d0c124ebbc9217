package ru.talvorix.fixprice.common.di.component;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Collections;

import javax.inject.Provider;
import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.FilterRepository;
import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.OrderListRepository;
import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.PurchaseListRepository;
import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.PurchasesGoodsRepository;
import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.ReceiptAddressRepository;
import ru.talvorix.fixprice.application.profile.my_purchases.di.MyPurchasesBindingModule;
import ru.talvorix.fixprice.application.profile.my_purchases.di.MyPurchasesBindingModule_ProvideFilterRepositoryFactory;
import ru.talvorix.fixprice.application.profile.my_purchases.di.MyPurchasesBindingModule_ProvideOrderComponentFactory;
import ru.talvorix.fixprice.application.profile.my_purchases.di.MyPurchasesBindingModule_ProvideOrderHistoryInteractorFactory;
import ru.talvorix.fixprice.application.profile.my_purchases.di.MyPurchasesBindingModule_ProvideOrderListRepositoryFactory;
import ru.talvorix.fixprice.application.profile.my_purchases.di.MyPurchasesBindingModule_ProvideOrdersPresenterFactory;
import ru.talvorix.fixprice.application.profile.my_purchases.di.MyPurchasesBindingModule_ProvidePurchaseFilterInteractorFactory;
import ru.talvorix.fixprice.application.profile.my_purchases.di.MyPurchasesBindingModule_ProvidePurchaseHistoryPresenterFactory;
import ru.talvorix.fixprice.application.profile.my_purchases.di.MyPurchasesBindingModule_ProvidePurchaseInteractorFactory;
import ru.talvorix.fixprice.application.profile.my_purchases.di.MyPurchasesBindingModule_ProvidePurchaseListRepositoryFactory;
import ru.talvorix.fixprice.application.profile.my_purchases.di.MyPurchasesBindingModule_ProvidePurchasesComponentFactory;
import ru.talvorix.fixprice.application.profile.my_purchases.di.PurchasesGoodsBindingModule;
import ru.talvorix.fixprice.application.profile.my_purchases.di.PurchasesGoodsBindingModule_ProvideCartNavigationInteractorFactory;
import ru.talvorix.fixprice.application.profile.my_purchases.di.PurchasesGoodsBindingModule_ProvideFavoriteBridgeInteractorFactory;
import ru.talvorix.fixprice.application.profile.my_purchases.di.PurchasesGoodsBindingModule_ProvideFavoriteNavigationInteractorFactory;
import ru.talvorix.fixprice.application.profile.my_purchases.di.PurchasesGoodsBindingModule_ProvideProductCombineExtraInteractorFactory;
import ru.talvorix.fixprice.application.profile.my_purchases.di.PurchasesGoodsBindingModule_ProvidePurchaseGoodsCombineInteractorImplFactory;
import ru.talvorix.fixprice.application.profile.my_purchases.di.PurchasesGoodsBindingModule_ProvidePurchasedGoodsPresenterFactory;
import ru.talvorix.fixprice.application.profile.my_purchases.di.PurchasesGoodsBindingModule_ProvidePurchasesGoodsInteractorFactory;
import ru.talvorix.fixprice.application.profile.my_purchases.di.PurchasesGoodsBindingModule_ProvidePurchasesGoodsRepositoryFactory;
import ru.talvorix.fixprice.application.profile.my_purchases.di.PurchasesGoodsBindingModule_ProvideReceiptAddressRepositoryFactory;
import ru.talvorix.fixprice.application.profile.my_purchases.di.PurchasesGoodsBindingModule_ProvideReceiptAddressUseCaseFactory;
import ru.talvorix.fixprice.application.profile.my_purchases.domain.CartNavigationInteractor;
import ru.talvorix.fixprice.application.profile.my_purchases.domain.OrderHistoryInteractor;
import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchaseFilterInteractor;
import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchaseInteractor;
import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchasesGoodsInteractor;
import ru.talvorix.fixprice.application.profile.my_purchases.domain.ReceiptAddressUseCase;
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.PurchaseGoodsCombineInteractor;
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_comine_extra.ProductCombineExtraInteractor;
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.goods.PurchasedGoodsPresenter;
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.orders.OrderPresenter;
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.purchases.PurchasePresenter;
import ru.talvorix.fixprice.application.profile.my_purchases.ui.MyPurchasesFragment;
import ru.talvorix.fixprice.application.profile.my_purchases.ui.PurchasedGoodsFragment;
import ru.talvorix.fixprice.application.profile.my_purchases.ui.PurchasedGoodsFragment_MembersInjector;
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.components.OrderComponent;
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.components.PurchasesComponent;
import ru.talvorix.fixprice.application.profile.promocode.di.PromocodeModule;
import ru.talvorix.fixprice.application.profile.promocode.di.PromocodeModule_ProvidePromocodePopupPresenterFactory;
import ru.talvorix.fixprice.application.profile.promocode.di.PromocodeModule_ProvidePromocodePresenterFactory;
import ru.talvorix.fixprice.application.profile.promocode.mvp.PromocodePresenter;
import ru.talvorix.fixprice.application.profile.promocode.ui.PromocodeFragment;
import ru.talvorix.fixprice.application.profile.promocode.ui.PromocodeFragment_MembersInjector;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideMyPurchasesFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvidePurchasedGoodsFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideRootTabAuthorizedFragment;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.di.ProfileBindingModule_Companion_ProvideProfilePresenterFactory;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.di.ProfileBindingModule_ProvidePromocodeFragment;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.mvp.ProfilePresenter;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.ui.AuthorizedFragment;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.ui.AuthorizedFragment_MembersInjector;
import ru.talvorix.fixprice.common.domain.FavoriteNavigationInteractor;
import ru.talvorix.fixprice.common.mvp.favorites.bridge.FavoriteBridgeInteractor;

/**
 * Component implementation that wires every provider with Dagger's DoubleCheck or InstanceFactory;
 * the nested classes form a scope chain, app to main activity to fragment to child fragment, and
 * each level reaches the levels above through the implementation references it holds.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {
  // Subcomponent for AuthorizedFragment. Its providers live as long as this instance, so the
  // profile presenter it creates is shared by every inject call made on the same subcomponent.
  private static final class AuthorizedFragmentSubcomponentImpl
      implements RootBindingModule_ProvideRootTabAuthorizedFragment.AuthorizedFragmentSubcomponent {
    private Provider<ProfileBindingModule_ProvidePromocodeFragment.PromocodeFragmentSubcomponent.Factory> promocodeFragmentSubcomponentFactoryProvider;

    private Provider<ProfilePresenter> provideProfilePresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Self-reference captured by the anonymous provider in initialize, so child subcomponent
     * factories receive this exact parent and build child injectors from its bindings.
     */
    private final AuthorizedFragmentSubcomponentImpl authorizedFragmentSubcomponentImpl = this;

    /**
     * Built fresh on each call; the child-injector map comes from the main activity level, and the
     * second map is empty, so injection is only possible for classes registered in that map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final AuthorizedFragment authorizedFragmentParam) {
      // Each get() returns a new factory rather than a cached one. That is harmless because the
      // factory only carries parent references; every PromocodeFragment still gets its own
      // subcomponent.
      this.promocodeFragmentSubcomponentFactoryProvider = new Provider<ProfileBindingModule_ProvidePromocodeFragment.PromocodeFragmentSubcomponent.Factory>() {
        @Override
        public ProfileBindingModule_ProvidePromocodeFragment.PromocodeFragmentSubcomponent.Factory get() {
          return new PromocodeFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl, authorizedFragmentSubcomponentImpl);
        }
      };
      // DoubleCheck memoises the presenter, so all fragments injected through this subcomponent
      // share one ProfilePresenter, built lazily on the first get(). The app-level providers are
      // passed as providers, not values, so none of them is resolved until then.
      this.provideProfilePresenterProvider = DoubleCheck.provider(ProfileBindingModule_Companion_ProvideProfilePresenterFactory.create(appComponentImpl.contextProvider, appComponentImpl.provideRegistrationApiProvider, appComponentImpl.provideProfileApiProvider, appComponentImpl.provideProfileModelV2Provider, appComponentImpl.provideTimerManagerProvider, appComponentImpl.provideCheckUserXKeyProvider, appComponentImpl.provideEvaluationModelProvider, appComponentImpl.providePromoListProductsModelProvider, appComponentImpl.provideDataBaseProvider, appComponentImpl.providePromotionModelProvider));
    }

    @Override
    public void inject(AuthorizedFragment authorizedFragment) {
      injectAuthorizedFragment(authorizedFragment);
    }

    /**
     * The base RootFragment injector runs first, then the fragment's own field; the fragment
     * receives the presenter provider, not an instance, so the presenter is created on first use.
     */
    private AuthorizedFragment injectAuthorizedFragment(AuthorizedFragment instance) {
      RootFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      AuthorizedFragment_MembersInjector.injectProfilepresenterProvider(instance, provideProfilePresenterProvider);
      return instance;
    }
  }

  // Subcomponent for PromocodeFragment, nested under the authorized fragment; one instance per
  // injected PromocodeFragment, since its parent factory makes a new subcomponent each time.
  private static final class PromocodeFragmentSubcomponentImpl implements ProfileBindingModule_ProvidePromocodeFragment.PromocodeFragmentSubcomponent {
    private Provider<PromocodePresenter> providePromocodePresenterProvider;

    private Provider<ru.talvorix.fixprice.application.profile.promocode.mvp.PromocodePopupPresenter> providePromocodePopupPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final AuthorizedFragmentSubcomponentImpl authorizedFragmentSubcomponentImpl;

    /**
     * Self-reference kept for uniformity with the other subcomponents; nothing in this class reads
     * it.
     */
    private final PromocodeFragmentSubcomponentImpl promocodeFragmentSubcomponentImpl = this;

    private PromocodeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        AuthorizedFragmentSubcomponentImpl authorizedFragmentSubcomponentImpl,
        PromocodeModule promocodeModuleParam, PromocodeFragment promocodeFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.authorizedFragmentSubcomponentImpl = authorizedFragmentSubcomponentImpl;
      // initialize must run after the parent references are assigned, because the factories it
      // builds read appComponentImpl's providers at creation time.
      initialize(promocodeModuleParam, promocodeFragmentParam);
    }

    private void initialize(final PromocodeModule promocodeModuleParam,
        final PromocodeFragment promocodeFragmentParam) {
      // The same PromocodeModule instance backs both presenters, so any state the module holds is
      // shared between them. DoubleCheck gives one presenter of each kind per subcomponent.
      this.providePromocodePresenterProvider = DoubleCheck.provider(PromocodeModule_ProvidePromocodePresenterFactory.create(promocodeModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider));
      this.providePromocodePopupPresenterProvider = DoubleCheck.provider(PromocodeModule_ProvidePromocodePopupPresenterFactory.create(promocodeModuleParam, appComponentImpl.contextProvider, appComponentImpl.providePopUpModelProvider));
    }

    @Override
    public void inject(PromocodeFragment promocodeFragment) {
      injectPromocodeFragment(promocodeFragment);
    }

    private PromocodeFragment injectPromocodeFragment(PromocodeFragment instance) {
      // The Android injector comes from the parent authorized-fragment subcomponent, so fragments
      // nested in PromocodeFragment resolve against the parent's injector map, not a map of their
      // own.
      RootFragment_MembersInjector.injectAndroidInjector(instance, authorizedFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      PromocodeFragment_MembersInjector.injectPresenterProvider(instance, providePromocodePresenterProvider);
      PromocodeFragment_MembersInjector.injectPopupPresenterProvider(instance, providePromocodePopupPresenterProvider);
      return instance;
    }
  }

  // Subcomponent for PurchasedGoodsFragment, a direct child of the main activity. Every binding
  // below is scoped to this instance with DoubleCheck.
  private static final class PurchasedGoodsFragmentSubcomponentImpl
      implements RootBindingModule_ProvidePurchasedGoodsFragment.PurchasedGoodsFragmentSubcomponent {
    private Provider<ReceiptAddressRepository> provideReceiptAddressRepositoryProvider;

    private Provider<ReceiptAddressUseCase> provideReceiptAddressUseCaseProvider;

    private Provider<FavoriteBridgeInteractor> provideFavoriteBridgeInteractorProvider;

    private Provider<PurchasesGoodsRepository> providePurchasesGoodsRepositoryProvider;

    private Provider<PurchasesGoodsInteractor> providePurchasesGoodsInteractorProvider;

    private Provider<PurchaseGoodsCombineInteractor> providePurchaseGoodsCombineInteractorImplProvider;

    private Provider<ProductCombineExtraInteractor> provideProductCombineExtraInteractorProvider;

    private Provider<FavoriteNavigationInteractor> provideFavoriteNavigationInteractorProvider;

    private Provider<CartNavigationInteractor> provideCartNavigationInteractorProvider;

    private Provider<PurchasedGoodsPresenter> providePurchasedGoodsPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final PurchasedGoodsFragmentSubcomponentImpl purchasedGoodsFragmentSubcomponentImpl = this;

    private PurchasedGoodsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PurchasesGoodsBindingModule purchasesGoodsBindingModuleParam,
        PurchasedGoodsFragment purchasedGoodsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(purchasesGoodsBindingModuleParam, purchasedGoodsFragmentParam);
    }

    private void initialize(final PurchasesGoodsBindingModule purchasesGoodsBindingModuleParam,
        final PurchasedGoodsFragment purchasedGoodsFragmentParam) {
      // Order matters. Each provider must be assigned before any later line that passes it as a
      // dependency, otherwise a null provider would be captured. For example, the receipt-address
      // use case needs the repository set here, and the presenter set last needs three of the
      // providers built before it.
      this.provideReceiptAddressRepositoryProvider = DoubleCheck.provider(PurchasesGoodsBindingModule_ProvideReceiptAddressRepositoryFactory.create(purchasesGoodsBindingModuleParam, appComponentImpl.provideDataBaseProvider));
      this.provideReceiptAddressUseCaseProvider = DoubleCheck.provider(PurchasesGoodsBindingModule_ProvideReceiptAddressUseCaseFactory.create(purchasesGoodsBindingModuleParam, provideReceiptAddressRepositoryProvider));
      // The favourite bridge is shared by the combine interactor and the favourite navigation
      // interactor, so both work on one instance within this subcomponent.
      this.provideFavoriteBridgeInteractorProvider = DoubleCheck.provider(PurchasesGoodsBindingModule_ProvideFavoriteBridgeInteractorFactory.create(purchasesGoodsBindingModuleParam, appComponentImpl.provideFavoritesModelProvider));
      this.providePurchasesGoodsRepositoryProvider = DoubleCheck.provider(PurchasesGoodsBindingModule_ProvidePurchasesGoodsRepositoryFactory.create(purchasesGoodsBindingModuleParam, appComponentImpl.provideMyPurchasesApiProvider));
      this.providePurchasesGoodsInteractorProvider = DoubleCheck.provider(PurchasesGoodsBindingModule_ProvidePurchasesGoodsInteractorFactory.create(purchasesGoodsBindingModuleParam, providePurchasesGoodsRepositoryProvider));
      // Combines the app-wide cart bridge with the local favourite bridge and the purchased-goods
      // interactor; its output feeds only the extra interactor on the next line.
      this.providePurchaseGoodsCombineInteractorImplProvider = DoubleCheck.provider(PurchasesGoodsBindingModule_ProvidePurchaseGoodsCombineInteractorImplFactory.create(purchasesGoodsBindingModuleParam, appComponentImpl.provideCartBridgeInteractorProvider, provideFavoriteBridgeInteractorProvider, providePurchasesGoodsInteractorProvider));
      this.provideProductCombineExtraInteractorProvider = DoubleCheck.provider(PurchasesGoodsBindingModule_ProvideProductCombineExtraInteractorFactory.create(purchasesGoodsBindingModuleParam, provideReceiptAddressUseCaseProvider, providePurchaseGoodsCombineInteractorImplProvider, appComponentImpl.providePromotionModelProvider));
      this.provideFavoriteNavigationInteractorProvider = DoubleCheck.provider(PurchasesGoodsBindingModule_ProvideFavoriteNavigationInteractorFactory.create(purchasesGoodsBindingModuleParam, provideFavoriteBridgeInteractorProvider));
      this.provideCartNavigationInteractorProvider = DoubleCheck.provider(PurchasesGoodsBindingModule_ProvideCartNavigationInteractorFactory.create(purchasesGoodsBindingModuleParam, appComponentImpl.provideCartBridgeInteractorProvider));
      // Mixes screen-local interactors with the app-level age-confirmation, profile and loyalty
      // interactors; only this top-level presenter is handed to the fragment.
      this.providePurchasedGoodsPresenterProvider = DoubleCheck.provider(PurchasesGoodsBindingModule_ProvidePurchasedGoodsPresenterFactory.create(purchasesGoodsBindingModuleParam, provideProductCombineExtraInteractorProvider, provideFavoriteNavigationInteractorProvider, provideCartNavigationInteractorProvider, appComponentImpl.provideUserAgeConfirmationInteractorProvider, appComponentImpl.provideProfileInteractorProvider, appComponentImpl.provideLoyaltyBridgeInteractorProvider));
    }

    @Override
    public void inject(PurchasedGoodsFragment purchasedGoodsFragment) {
      injectPurchasedGoodsFragment(purchasedGoodsFragment);
    }

    private PurchasedGoodsFragment injectPurchasedGoodsFragment(PurchasedGoodsFragment instance) {
      // Child injector from the main activity subcomponent, since this fragment sits directly
      // under the activity.
      RootFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      PurchasedGoodsFragment_MembersInjector.injectPurchasedGoodsProvider(instance, providePurchasedGoodsPresenterProvider);
      return instance;
    }
  }

  // Subcomponent for MyPurchasesFragment. It builds the order and purchase presenters and the two
  // child components, none of which is injected here because the class has no inject method.
  private static final class MyPurchasesFragmentSubcomponentImpl
      implements RootBindingModule_ProvideMyPurchasesFragment.MyPurchasesFragmentSubcomponent {
    private Provider<OrderListRepository> provideOrderListRepositoryProvider;

    private Provider<OrderHistoryInteractor> provideOrderHistoryInteractorProvider;

    private Provider<FilterRepository> provideFilterRepositoryProvider;

    private Provider<PurchaseFilterInteractor> providePurchaseFilterInteractorProvider;

    private Provider<OrderPresenter> provideOrdersPresenterProvider;

    private Provider<PurchaseListRepository> providePurchaseListRepositoryProvider;

    private Provider<PurchaseInteractor> providePurchaseInteractorProvider;

    private Provider<PurchasePresenter> providePurchaseHistoryPresenterProvider;

    private Provider<MyPurchasesFragment> myPurchasesFragmentProvider;

    private Provider<OrderComponent> provideOrderComponentProvider;

    private Provider<PurchasesComponent> providePurchasesComponentProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final MyPurchasesFragmentSubcomponentImpl myPurchasesFragmentSubcomponentImpl = this;

    private MyPurchasesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        MyPurchasesBindingModule myPurchasesBindingModuleParam,
        MyPurchasesFragment myPurchasesFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(myPurchasesBindingModuleParam, myPurchasesFragmentParam);
    }

    private void initialize(final MyPurchasesBindingModule myPurchasesBindingModuleParam,
        final MyPurchasesFragment myPurchasesFragmentParam) {
      // Three repositories, for orders, filters and purchases, are each built from the same
      // app-level my-purchases API provider but are separate scoped instances.
      this.provideOrderListRepositoryProvider = DoubleCheck.provider(MyPurchasesBindingModule_ProvideOrderListRepositoryFactory.create(myPurchasesBindingModuleParam, appComponentImpl.provideMyPurchasesApiProvider));
      this.provideOrderHistoryInteractorProvider = DoubleCheck.provider(MyPurchasesBindingModule_ProvideOrderHistoryInteractorFactory.create(myPurchasesBindingModuleParam, provideOrderListRepositoryProvider));
      this.provideFilterRepositoryProvider = DoubleCheck.provider(MyPurchasesBindingModule_ProvideFilterRepositoryFactory.create(myPurchasesBindingModuleParam, appComponentImpl.provideMyPurchasesApiProvider));
      // One filter interactor is shared by the orders presenter and the purchase-history
      // presenter, so a filter chosen in one is seen by the other within this subcomponent.
      this.providePurchaseFilterInteractorProvider = DoubleCheck.provider(MyPurchasesBindingModule_ProvidePurchaseFilterInteractorFactory.create(myPurchasesBindingModuleParam, provideFilterRepositoryProvider));
      this.provideOrdersPresenterProvider = DoubleCheck.provider(MyPurchasesBindingModule_ProvideOrdersPresenterFactory.create(myPurchasesBindingModuleParam, provideOrderHistoryInteractorProvider, providePurchaseFilterInteractorProvider, appComponentImpl.provideUserAgeConfirmationInteractorProvider, appComponentImpl.provideProfileInteractorProvider, appComponentImpl.provideLoyaltyBridgeInteractorProvider));
      this.providePurchaseListRepositoryProvider = DoubleCheck.provider(MyPurchasesBindingModule_ProvidePurchaseListRepositoryFactory.create(myPurchasesBindingModuleParam, appComponentImpl.provideMyPurchasesApiProvider));
      this.providePurchaseInteractorProvider = DoubleCheck.provider(MyPurchasesBindingModule_ProvidePurchaseInteractorFactory.create(myPurchasesBindingModuleParam, providePurchaseListRepositoryProvider));
      this.providePurchaseHistoryPresenterProvider = DoubleCheck.provider(MyPurchasesBindingModule_ProvidePurchaseHistoryPresenterFactory.create(myPurchasesBindingModuleParam, providePurchaseInteractorProvider, providePurchaseFilterInteractorProvider));
      // Wraps the fragment passed to the factory; InstanceFactory always returns that same object.
      // The two components created below therefore hold this subcomponent's fragment, so the
      // subcomponent should not outlive it.
      this.myPurchasesFragmentProvider = InstanceFactory.create(myPurchasesFragmentParam);
      // Both components take the same fragment provider and are created on first get(), each
      // memoised once per subcomponent.
      this.provideOrderComponentProvider = DoubleCheck.provider(MyPurchasesBindingModule_ProvideOrderComponentFactory.create(myPurchasesBindingModuleParam, myPurchasesFragmentProvider));
      this.providePurchasesComponentProvider = DoubleCheck.provider(MyPurchasesBindingModule_ProvidePurchasesComponentFactory.create(myPurchasesBindingModuleParam, myPurchasesFragmentProvider));
    }
  }
}
