package ru.talvorix.fixprice.common.di.component;

import android.os.Bundle;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import ru.talvorix.fixprice.RootBottomSheetFragment_MembersInjector;
import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.profile.internships_fixstart.di.InternshipsFixStartModule;
import ru.talvorix.fixprice.application.profile.internships_fixstart.di.InternshipsFixStartModule_ProvideInternshipsFixStartPresenterFactory;
import ru.talvorix.fixprice.application.profile.internships_fixstart.mvp.InternshipsFixStartPresenter;
import ru.talvorix.fixprice.application.profile.internships_fixstart.ui.InternshipsFixStartFragment;
import ru.talvorix.fixprice.application.profile.internships_fixstart.ui.InternshipsFixStartFragment_MembersInjector;
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.orders.OrderPresenter;
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.purchases.PurchasePresenter;
import ru.talvorix.fixprice.application.profile.my_purchases.ui.MyPurchasesFragment;
import ru.talvorix.fixprice.application.profile.my_purchases.ui.MyPurchasesFragment_MembersInjector;
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.components.OrderComponent;
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.components.PurchasesComponent;
import ru.talvorix.fixprice.application.rate_order.rate_order_create.di.RateOrderCreateBindingModule;
import ru.talvorix.fixprice.application.rate_order.rate_order_create.di.RateOrderCreateBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.rate_order.rate_order_create.di.RateOrderCreateBindingModule_ProvideRateOrderCreatePresenterFactory;
import ru.talvorix.fixprice.application.rate_order.rate_order_create.mvp.RateOrderCreatePresenter;
import ru.talvorix.fixprice.application.rate_order.rate_order_create.ui.RateOrderFragment;
import ru.talvorix.fixprice.application.rate_order.rate_order_create.ui.RateOrderFragment_MembersInjector;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideCartSimilarProductsBottomSheetFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideInternshipsFixStartFragmentFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideMyPurchasesFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideRateOrderCreateFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideRootTabCartFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideRootTabUnauthorizedFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideShopMapFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideWorkWithUsFragment;
import ru.talvorix.fixprice.application.root_tab_cart.RootTabCartFragment;
import ru.talvorix.fixprice.application.root_tab_cart.RootTabCartFragment_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_cart.SimilarProductsBottomSheetFragment;
import ru.talvorix.fixprice.application.root_tab_cart.SimilarProductsBottomSheetFragment_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_cart.di.CartBindingModule;
import ru.talvorix.fixprice.application.root_tab_cart.di.CartBindingModule_Companion_ProvideBundleServiceFactory;
import ru.talvorix.fixprice.application.root_tab_cart.di.CartBindingModule_ProvideCartPresenterFactory;
import ru.talvorix.fixprice.application.root_tab_cart.di.CartBindingModule_ProvideCartSimilarProductPresenterFactory;
import ru.talvorix.fixprice.application.root_tab_cart.di.CartBindingModule_ProvideNoveltySliderPresenterFactory;
import ru.talvorix.fixprice.application.root_tab_cart.di.CartBindingModule_ProvideSliderPresenterFactory;
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartPresenter;
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartSimilarProductsPresenter;
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartSliderPresenter;
import ru.talvorix.fixprice.application.root_tab_cart.mvp.NoveltySliderPresenter;
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.di.UnauthorizedProfileBindingModule;
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.di.UnauthorizedProfileBindingModule_ProvideUnauthorizedProfilePresenterFactory;
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.mvp.UnauthorizedProfilePresenter;
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.ui.RootTabUnauthorizedFragment;
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.ui.RootTabUnauthorizedFragment_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_shop.shopList.mvp.ShopListPresenter;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.RootTabShopFragment;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;
import ru.talvorix.fixprice.application.work_with_us.di.WorkWithUsBindingModule;
import ru.talvorix.fixprice.application.work_with_us.di.WorkWithUsBindingModule_ProvidePopupPresenterFactory;
import ru.talvorix.fixprice.application.work_with_us.mvp.WorkWithUsPresenter;
import ru.talvorix.fixprice.application.work_with_us.ui.WorkWithUsFragment;
import ru.talvorix.fixprice.application.work_with_us.ui.WorkWithUsFragment_MembersInjector;

public final class DaggerAppComponent {

  /**
   * Injects MyPurchasesFragment for the activity scope. The two presenters are handed over as
   * providers and are built only when the fragment asks, while the order and purchase components
   * are resolved right away through get() at injection time.
   */
  private static final class MyPurchasesFragmentSubcomponentImpl implements RootBindingModule_ProvideMyPurchasesFragment.MyPurchasesFragmentSubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
    private Provider<OrderPresenter> provideOrdersPresenterProvider;
    private Provider<PurchasePresenter> providePurchaseHistoryPresenterProvider;
    private Provider<OrderComponent> provideOrderComponentProvider;
    private Provider<PurchasesComponent> providePurchasesComponentProvider;

    @Override
    public void inject(MyPurchasesFragment instance) {
      injectMyPurchasesFragment(instance);
    }

    private MyPurchasesFragment injectMyPurchasesFragment(MyPurchasesFragment instance) {
      // The activity-level dispatching injector is set first, so fragments nested inside this one
      // are injected through the activity subcomponent rather than this one.
      RootFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MyPurchasesFragment_MembersInjector.injectOrdersPresenterProvider(instance, provideOrdersPresenterProvider);
      MyPurchasesFragment_MembersInjector.injectPurchasePresenterProvider(instance, providePurchaseHistoryPresenterProvider);
      // get() is called here, not passed as a provider, so any failure in building the component
      // surfaces during inject rather than later.
      MyPurchasesFragment_MembersInjector.injectOrderComponent(instance, provideOrderComponentProvider.get());
      MyPurchasesFragment_MembersInjector.injectPurchaseComponent(instance, providePurchasesComponentProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one InternshipsFixStartFragment. Each instance holds its own cached
   * presenter, so a new fragment injection through a new subcomponent gets a new presenter.
   */
  private static final class InternshipsFixStartFragmentSubcomponentImpl implements RootBindingModule_ProvideInternshipsFixStartFragmentFragment.InternshipsFixStartFragmentSubcomponent {
    private final InternshipsFixStartFragmentSubcomponentImpl internshipsFixStartFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
    private Provider<InternshipsFixStartPresenter> provideInternshipsFixStartPresenterProvider;

    /**
     * The parent references must be assigned before initialize, because the factories created
     * there read appComponentImpl's providers and would capture null otherwise.
     */
    private InternshipsFixStartFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        InternshipsFixStartModule internshipsFixStartModuleParam,
        InternshipsFixStartFragment internshipsFixStartFragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(internshipsFixStartModuleParam, internshipsFixStartFragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final InternshipsFixStartModule internshipsFixStartModuleParam,
        final InternshipsFixStartFragment internshipsFixStartFragment) {
      // DoubleCheck makes the provider build the presenter at most once, on the first get(), with
      // locking so concurrent callers see the same instance. Later get() calls return the cached
      // presenter.
      this.provideInternshipsFixStartPresenterProvider = DoubleCheck.provider(InternshipsFixStartModule_ProvideInternshipsFixStartPresenterFactory.create(internshipsFixStartModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideCommonApiProvider));
    }

    @Override
    public void inject(InternshipsFixStartFragment internshipsFixStartFragment) {
      injectInternshipsFixStartFragment(internshipsFixStartFragment);
    }

    private InternshipsFixStartFragment injectInternshipsFixStartFragment(
        InternshipsFixStartFragment instance) {
      RootFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The presenter is passed as a Provider, so the fragment controls when it is created and
      // repeated get() calls return the single cached instance.
      InternshipsFixStartFragment_MembersInjector.injectPresenterProvider(instance, provideInternshipsFixStartPresenterProvider);
      return instance;
    }
  }

  private static final class RootTabUnauthorizedFragmentSubcomponentImpl implements RootBindingModule_ProvideRootTabUnauthorizedFragment.RootTabUnauthorizedFragmentSubcomponent {
    private final RootTabUnauthorizedFragmentSubcomponentImpl rootTabUnauthorizedFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
    private Provider<UnauthorizedProfilePresenter> provideUnauthorizedProfilePresenterProvider;

    /**
     * Same construction order as the other fragment subcomponents: store the parents, then build
     * the providers that depend on them.
     */
    private RootTabUnauthorizedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        UnauthorizedProfileBindingModule unauthorizedProfileBindingModuleParam,
        RootTabUnauthorizedFragment rootTabUnauthorizedFragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(unauthorizedProfileBindingModuleParam, rootTabUnauthorizedFragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final UnauthorizedProfileBindingModule unauthorizedProfileBindingModuleParam,
        final RootTabUnauthorizedFragment rootTabUnauthorizedFragment) {
      // Cached per subcomponent through DoubleCheck; the profile model comes from the app-wide
      // graph and is shared with the other presenters that use it.
      this.provideUnauthorizedProfilePresenterProvider = DoubleCheck.provider(UnauthorizedProfileBindingModule_ProvideUnauthorizedProfilePresenterFactory.create(unauthorizedProfileBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideProfileModelV2Provider));
    }

    @Override
    public void inject(RootTabUnauthorizedFragment rootTabUnauthorizedFragment) {
      injectRootTabUnauthorizedFragment(rootTabUnauthorizedFragment);
    }

    private RootTabUnauthorizedFragment injectRootTabUnauthorizedFragment(
        RootTabUnauthorizedFragment instance) {
      RootFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      RootTabUnauthorizedFragment_MembersInjector.injectPresenterProvider(instance, provideUnauthorizedProfilePresenterProvider);
      return instance;
    }
  }

  private static final class RootTabShopFragmentSubcomponentImpl implements RootBindingModule_ProvideShopMapFragment.RootTabShopFragmentSubcomponent {
    private Provider<RootTabShopFragment> arg0Provider;

    private Provider<ShopListPresenter> provideShopListPresenterProvider;

    private Provider<Bundle> provideBundleProvider;
  }

  /**
   * Subcomponent for RootTabCartFragment, holding three independently cached presenters that share
   * the same app-level models.
   */
  private static final class RootTabCartFragmentSubcomponentImpl implements RootBindingModule_ProvideRootTabCartFragment.RootTabCartFragmentSubcomponent {
    private final RootTabCartFragmentSubcomponentImpl rootTabCartFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
    private Provider<CartPresenter> provideCartPresenterProvider;
    private Provider<CartSliderPresenter> provideSliderPresenterProvider;
    private Provider<NoveltySliderPresenter> provideNoveltySliderPresenterProvider;

    private RootTabCartFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        CartBindingModule cartBindingModuleParam, RootTabCartFragment rootTabCartFragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(cartBindingModuleParam, rootTabCartFragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CartBindingModule cartBindingModuleParam,
        final RootTabCartFragment rootTabCartFragment) {
      // The cart presenter takes nine dependencies in the order the factory declares them.
      // Swapping two providers of assignable types would compile but wire the wrong object.
      this.provideCartPresenterProvider = DoubleCheck.provider(CartBindingModule_ProvideCartPresenterFactory.create(cartBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideCartModelProvider, appComponentImpl.provideProfileModelV2Provider, appComponentImpl.provideOnboardingInteractorProvider, appComponentImpl.provideUserAgeConfirmationIntercatorProvider, appComponentImpl.provideFavoritesModelProvider, appComponentImpl.provideDifCostModelProvider, appComponentImpl.provideMenuApiProvider));
      // The slider and novelty presenters take identical dependencies but go through separate
      // factories and separate DoubleCheck wrappers, so they are two distinct instances, not one
      // shared object.
      this.provideSliderPresenterProvider = DoubleCheck.provider(CartBindingModule_ProvideSliderPresenterFactory.create(cartBindingModuleParam, appComponentImpl.provideTitleApiProvider, appComponentImpl.provideCartModelProvider, appComponentImpl.provideUserAgeConfirmationIntercatorProvider, appComponentImpl.provideDataBaseProvider, appComponentImpl.provideFavoritesModelProvider));
      this.provideNoveltySliderPresenterProvider = DoubleCheck.provider(CartBindingModule_ProvideNoveltySliderPresenterFactory.create(cartBindingModuleParam, appComponentImpl.provideTitleApiProvider, appComponentImpl.provideCartModelProvider, appComponentImpl.provideUserAgeConfirmationIntercatorProvider, appComponentImpl.provideDataBaseProvider, appComponentImpl.provideFavoritesModelProvider));
    }

    @Override
    public void inject(RootTabCartFragment rootTabCartFragment) {
      injectRootTabCartFragment(rootTabCartFragment);
    }

    private RootTabCartFragment injectRootTabCartFragment(RootTabCartFragment instance) {
      RootFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Presenters are injected before the age-confirmation model, but since they are providers
      // nothing is created until the fragment calls get().
      RootTabCartFragment_MembersInjector.injectPresenterCartProvider(instance, provideCartPresenterProvider);
      RootTabCartFragment_MembersInjector.injectSliderPresenterProvider(instance, provideSliderPresenterProvider);
      RootTabCartFragment_MembersInjector.injectNoveltySliderPresenterProvider(instance, provideNoveltySliderPresenterProvider);
      // The interactor provider is cast to UserAgeConfirmationModel. If the app graph binds a
      // different implementation, this line throws ClassCastException at injection time. get()
      // runs eagerly here, unlike the presenters.
      RootTabCartFragment_MembersInjector.injectUserAgeConfirmationModel(instance, (UserAgeConfirmationModel) appComponentImpl.provideUserAgeConfirmationIntercatorProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the similar-products bottom sheet. Its presenter depends on a Bundle derived
   * from this exact fragment instance.
   */
  private static final class SimilarProductsBottomSheetFragmentSubcomponentImpl implements RootBindingModule_ProvideCartSimilarProductsBottomSheetFragment.SimilarProductsBottomSheetFragmentSubcomponent {
    private final SimilarProductsBottomSheetFragmentSubcomponentImpl similarProductsBottomSheetFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
    private Provider<SimilarProductsBottomSheetFragment> arg0Provider;
    private Provider<Bundle> provideBundleServiceProvider;
    private Provider<CartSimilarProductsPresenter> provideCartSimilarProductPresenterProvider;

    private SimilarProductsBottomSheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        CartBindingModule cartBindingModuleParam,
        SimilarProductsBottomSheetFragment similarProductsBottomSheetFragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(cartBindingModuleParam, similarProductsBottomSheetFragment);

    }

    /**
     * Order matters in this method. arg0Provider must exist before the bundle factory captures it,
     * and the bundle provider must exist before the presenter factory captures it. Reordering
     * would pass null providers into the factories.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CartBindingModule cartBindingModuleParam,
        final SimilarProductsBottomSheetFragment similarProductsBottomSheetFragment) {
      // InstanceFactory wraps the already-created fragment, so every get() returns that same
      // object. Dagger rejects a null instance here.
      this.arg0Provider = InstanceFactory.create(similarProductsBottomSheetFragment);
      // The bundle is read from the fragment once, on first use, and then cached. Later changes to
      // the fragment's arguments are not seen by this provider.
      this.provideBundleServiceProvider = DoubleCheck.provider(CartBindingModule_Companion_ProvideBundleServiceFactory.create(arg0Provider));
      this.provideCartSimilarProductPresenterProvider = DoubleCheck.provider(CartBindingModule_ProvideCartSimilarProductPresenterFactory.create(cartBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideProductApiProvider, provideBundleServiceProvider, appComponentImpl.provideCartModelProvider, appComponentImpl.provideUserAgeConfirmationIntercatorProvider, appComponentImpl.provideFavoritesModelProvider));
    }

    @Override
    public void inject(SimilarProductsBottomSheetFragment fragment) {
      injectSimilarProductsBottomSheetFragment(fragment);
    }

    private SimilarProductsBottomSheetFragment injectSimilarProductsBottomSheetFragment(
        SimilarProductsBottomSheetFragment instance) {
      // Bottom sheets use RootBottomSheetFragment's injector rather than RootFragment's, but they
      // receive the same activity-level dispatching injector.
      RootBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SimilarProductsBottomSheetFragment_MembersInjector.injectPresenterProvider(instance, provideCartSimilarProductPresenterProvider);
      // Same cast as in the cart subcomponent. It relies on the interactor binding being a
      // UserAgeConfirmationModel and is resolved eagerly.
      SimilarProductsBottomSheetFragment_MembersInjector.injectUserAgeConfirmationModel(instance, (UserAgeConfirmationModel) appComponentImpl.provideUserAgeConfirmationIntercatorProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for RateOrderFragment. The presenter is built from the bundle of the injected
   * fragment, so each fragment instance needs its own subcomponent.
   */
  private static final class RateOrderFragmentSubcomponentImpl implements RootBindingModule_ProvideRateOrderCreateFragment.RateOrderFragmentSubcomponent {
    private final RateOrderFragmentSubcomponentImpl rateOrderFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
    private Provider<RateOrderCreatePresenter> provideRateOrderCreatePresenterProvider;
    private Provider<Bundle> provideBundleProvider;
    private Provider<RateOrderFragment> arg0Provider;

    private RateOrderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        RateOrderCreateBindingModule rateOrderCreateBindingModuleParam,
        RateOrderFragment rateOrderFragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(rateOrderCreateBindingModuleParam, rateOrderFragment);

    }

    /**
     * The three assignments must stay in this order, because each factory keeps the provider
     * reference it is given at create time: fragment, then bundle, then presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RateOrderCreateBindingModule rateOrderCreateBindingModuleParam,
        final RateOrderFragment rateOrderFragment) {
      this.arg0Provider = InstanceFactory.create(rateOrderFragment);
      // Unlike the cart variant, this bundle factory also takes the module instance, so module
      // state can affect how the bundle is obtained.
      this.provideBundleProvider = DoubleCheck.provider(RateOrderCreateBindingModule_ProvideBundleFactory.create(rateOrderCreateBindingModuleParam, arg0Provider));
      // The presenter receives the bundle provider, not the bundle itself. The bundle is resolved
      // only when the presenter is first built, and both are then cached.
      this.provideRateOrderCreatePresenterProvider = DoubleCheck.provider(RateOrderCreateBindingModule_ProvideRateOrderCreatePresenterFactory.create(rateOrderCreateBindingModuleParam, appComponentImpl.contextProvider, provideBundleProvider, appComponentImpl.provideRateOrderApiProvider, appComponentImpl.provideProfileModelV2Provider));
    }

    @Override
    public void inject(RateOrderFragment fragment) {
      injectRateOrderFragment(fragment);
    }

    private RateOrderFragment injectRateOrderFragment(RateOrderFragment instance) {
      RootFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      RateOrderFragment_MembersInjector.injectPresenterProvider(instance, provideRateOrderCreatePresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for WorkWithUsFragment. Its presenter needs nothing from the app graph, only the
   * module.
   */
  private static final class WorkWithUsFragmentSubcomponentImpl implements RootBindingModule_ProvideWorkWithUsFragment.WorkWithUsFragmentSubcomponent {
    private final WorkWithUsFragmentSubcomponentImpl workWithUsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
    private Provider<WorkWithUsPresenter> providePopupPresenterProvider;

    private WorkWithUsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        WorkWithUsBindingModule workWithUsBindingModuleParam, WorkWithUsFragment workWithUsFragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(workWithUsBindingModuleParam, workWithUsFragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final WorkWithUsBindingModule workWithUsBindingModuleParam,
        final WorkWithUsFragment workWithUsFragment) {
      // Even with no dependencies, DoubleCheck keeps one presenter per subcomponent across
      // repeated get() calls from the fragment.
      this.providePopupPresenterProvider = DoubleCheck.provider(WorkWithUsBindingModule_ProvidePopupPresenterFactory.create(workWithUsBindingModuleParam));
    }

    @Override
    public void inject(WorkWithUsFragment workWithUsFragment) {
      injectWorkWithUsFragment(workWithUsFragment);
    }

    /**
     * Injection order follows the other root fragments: the android injector first, then the
     * presenter provider.
     */
    private WorkWithUsFragment injectWorkWithUsFragment(WorkWithUsFragment instance) {
      RootFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      WorkWithUsFragment_MembersInjector.injectPresenterProvider(instance, providePopupPresenterProvider);
      return instance;
    }
  }
}
