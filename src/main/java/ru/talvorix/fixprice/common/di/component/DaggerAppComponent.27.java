package ru.talvorix.fixprice.common.di.component;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import ru.talvorix.fixprice.application.catalog_product_list.di.ProductListBindingModule;
import ru.talvorix.fixprice.application.catalog_product_list.ui.ProductListFragment;
import ru.talvorix.fixprice.application.profile.internships_fixstart.di.InternshipsFixStartModule;
import ru.talvorix.fixprice.application.profile.internships_fixstart.ui.InternshipsFixStartFragment;
import ru.talvorix.fixprice.application.profile.my_purchases.di.MyPurchasesBindingModule;
import ru.talvorix.fixprice.application.profile.my_purchases.di.PurchasesGoodsBindingModule;
import ru.talvorix.fixprice.application.profile.my_purchases.ui.MyPurchasesFragment;
import ru.talvorix.fixprice.application.profile.my_purchases.ui.PurchasedGoodsFragment;
import ru.talvorix.fixprice.application.profile.promocode.di.PromocodeModule;
import ru.talvorix.fixprice.application.profile.promocode.ui.PromocodeFragment;
import ru.talvorix.fixprice.application.rate_order.rate_order_create.di.RateOrderCreateBindingModule;
import ru.talvorix.fixprice.application.rate_order.rate_order_create.ui.RateOrderFragment;
import ru.talvorix.fixprice.application.root.MainActivity;
import ru.talvorix.fixprice.application.root.di.OnboardingInteractorBindsModule;
import ru.talvorix.fixprice.application.root.di.RootActivityBindingModule;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideCartSimilarProductsBottomSheetFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideInternshipsFixStartFragmentFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideMyPurchasesFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideProductListFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvidePurchasedGoodsFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideRateOrderCreateFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideRootTabAuthorizedFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideRootTabCartFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideRootTabCatalogFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideRootTabTitleFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideRootTabUnauthorizedFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideShopMapFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideWorkWithUsFragment;
import ru.talvorix.fixprice.application.root.di.TabSwitchingEventBusModule;
import ru.talvorix.fixprice.application.root_tab_cart.RootTabCartFragment;
import ru.talvorix.fixprice.application.root_tab_cart.SimilarProductsBottomSheetFragment;
import ru.talvorix.fixprice.application.root_tab_cart.di.CartBindingModule;
import ru.talvorix.fixprice.application.root_tab_catalog_list.RootTabCatalogFragment;
import ru.talvorix.fixprice.application.root_tab_catalog_list.di.RootTabCatalogBindingModule;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.di.ProfileBindingModule_ProvidePromocodeFragment;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.ui.AuthorizedFragment;
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.di.UnauthorizedProfileBindingModule;
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.ui.RootTabUnauthorizedFragment;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.RootTabShopFragment;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.di.ShopMapBindingModule;
import ru.talvorix.fixprice.application.root_tab_title.RootTabTitleFragment;
import ru.talvorix.fixprice.application.root_tab_title.di.module.TitleBindingModule;
import ru.talvorix.fixprice.application.user_age_confirmation.di.UserAgeConfirmationGlobalModule;
import ru.talvorix.fixprice.application.work_with_us.di.WorkWithUsBindingModule;
import ru.talvorix.fixprice.application.work_with_us.ui.WorkWithUsFragment;
import ru.talvorix.fixprice.common.di.module.ApplicationModule;
import ru.talvorix.fixprice.common.di.module.DataProviderModule;
import ru.talvorix.fixprice.common.di.module.RetrofitModule;
import ru.talvorix.fixprice.common.di.module.RoomModule;

/**
 * Holds the builder and the subcomponent factories for the app graph. All classes here are private
 * and final; outside code reaches them only through the AppComponent.Builder interface and the
 * factory interfaces they implement.
 */
public final class DaggerAppComponent {

  /**
   * Collects the two objects the app graph cannot create itself. Calls may come in any order and
   * may be repeated; the last non-null value wins.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private Context context;

    @Override
    public Builder context(Context context) {
      // Null is rejected here, at the call site, rather than later inside build(). A null Context
      // therefore surfaces as a NullPointerException from this setter.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder application(Application application) {
      // As with context(...), a null Application fails here with NullPointerException, and a
      // previously set value stays unchanged.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Both inputs are required: build() fails with IllegalStateException naming the missing type
      // if context(...) or application(...) was never called. Because the setters already reject
      // null, passing these checks means both fields hold real objects.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Module instances are built fresh on every build() call. Two components built from separate
      // builders share no module state, even when given the same Context and Application. The
      // order of these arguments must match the AppComponentImpl constructor exactly.
      return new AppComponentImpl(new DataProviderModule(), new RetrofitModule(), new RoomModule(), new ApplicationModule(), new OnboardingInteractorBindsModule(), new UserAgeConfirmationGlobalModule(), new TabSwitchingEventBusModule(), context, application);
    }
  }

  /**
   * Single entry point from the app graph to activity-level injection. It holds only the app
   * component, which every activity subcomponent it creates will read from.
   */
  private static final class MainActivitySubcomponentFactory implements ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent create(MainActivity instance) {
      // The activity instance becomes a binding inside the subcomponent. A null would only fail
      // later, at injection time, so it is refused up front.
      Preconditions.checkNotNull(instance);
      // A new RootActivityBindingModule is made for each MainActivity instance. After a
      // recreation, such as a rotation, the new activity therefore gets its own activity-level
      // graph rather than reusing the old one.
      return new MainActivitySubcomponentImpl(appComponentImpl, new RootActivityBindingModule(), instance);
    }
  }

  /**
   * Each screen factory from here on keeps references to both the app and the activity
   * subcomponents. The screen subcomponent can then resolve app-wide and activity-wide bindings
   * without copying them. A factory must not outlive the activity subcomponent it was built with.
   */
  private static final class RootTabTitleFragmentSubcomponentFactory implements RootBindingModule_ProvideRootTabTitleFragment.RootTabTitleFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RootTabTitleFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public RootBindingModule_ProvideRootTabTitleFragment.RootTabTitleFragmentSubcomponent create(RootTabTitleFragment instance) {
      // Every create(...) below rejects a null fragment the same way. Each call also makes a fresh
      // module, so two instances of the same fragment never share module state.
      Preconditions.checkNotNull(instance);
      return new RootTabTitleFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new TitleBindingModule(), instance);
    }
  }

  private static final class RootTabCatalogFragmentSubcomponentFactory implements RootBindingModule_ProvideRootTabCatalogFragment.RootTabCatalogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RootTabCatalogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public RootBindingModule_ProvideRootTabCatalogFragment.RootTabCatalogFragmentSubcomponent create(RootTabCatalogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RootTabCatalogFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new RootTabCatalogBindingModule(), instance);
    }
  }

  private static final class RootTabShopFragmentSubcomponentFactory implements RootBindingModule_ProvideShopMapFragment.RootTabShopFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RootTabShopFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public RootBindingModule_ProvideShopMapFragment.RootTabShopFragmentSubcomponent create(RootTabShopFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RootTabShopFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new ShopMapBindingModule(), instance);
    }
  }

  private static final class RootTabCartFragmentSubcomponentFactory implements RootBindingModule_ProvideRootTabCartFragment.RootTabCartFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RootTabCartFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public RootBindingModule_ProvideRootTabCartFragment.RootTabCartFragmentSubcomponent create(RootTabCartFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RootTabCartFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new CartBindingModule(), instance);
    }
  }

  private static final class SimilarProductsBottomSheetFragmentSubcomponentFactory implements RootBindingModule_ProvideCartSimilarProductsBottomSheetFragment.SimilarProductsBottomSheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SimilarProductsBottomSheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public RootBindingModule_ProvideCartSimilarProductsBottomSheetFragment.SimilarProductsBottomSheetFragmentSubcomponent create(
        SimilarProductsBottomSheetFragment instance) {
      Preconditions.checkNotNull(instance);
      // The cart module is reused here, but a new CartBindingModule is made for every bottom
      // sheet. Module state is therefore never shared with the cart tab or with an earlier bottom
      // sheet.
      return new SimilarProductsBottomSheetFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new CartBindingModule(), instance);
    }
  }

  private static final class WorkWithUsFragmentSubcomponentFactory implements RootBindingModule_ProvideWorkWithUsFragment.WorkWithUsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private WorkWithUsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public RootBindingModule_ProvideWorkWithUsFragment.WorkWithUsFragmentSubcomponent create(WorkWithUsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WorkWithUsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new WorkWithUsBindingModule(), instance);
    }
  }

  private static final class RateOrderFragmentSubcomponentFactory implements RootBindingModule_ProvideRateOrderCreateFragment.RateOrderFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RateOrderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public RootBindingModule_ProvideRateOrderCreateFragment.RateOrderFragmentSubcomponent create(RateOrderFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RateOrderFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new RateOrderCreateBindingModule(), instance);
    }
  }

  /**
   * The Dagger interface name here carries a doubled "FragmentFragment" suffix. This class must
   * implement exactly that name, so renaming the interface requires renaming it here too.
   */
  private static final class InternshipsFixStartFragmentSubcomponentFactory implements RootBindingModule_ProvideInternshipsFixStartFragmentFragment.InternshipsFixStartFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private InternshipsFixStartFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public RootBindingModule_ProvideInternshipsFixStartFragmentFragment.InternshipsFixStartFragmentSubcomponent create(InternshipsFixStartFragment instance) {
      Preconditions.checkNotNull(instance);
      return new InternshipsFixStartFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new InternshipsFixStartModule(), instance);
    }
  }

  private static final class RootTabUnauthorizedFragmentSubcomponentFactory implements RootBindingModule_ProvideRootTabUnauthorizedFragment.RootTabUnauthorizedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RootTabUnauthorizedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public RootBindingModule_ProvideRootTabUnauthorizedFragment.RootTabUnauthorizedFragmentSubcomponent create(RootTabUnauthorizedFragment instance) {
      Preconditions.checkNotNull(instance);
      // The unauthorized profile tab gets its own module, separate from the authorized profile
      // path. Switching between the two states creates a different subcomponent type, not a
      // reconfigured one.
      return new RootTabUnauthorizedFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new UnauthorizedProfileBindingModule(), instance);
    }
  }

  private static final class MyPurchasesFragmentSubcomponentFactory implements RootBindingModule_ProvideMyPurchasesFragment.MyPurchasesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MyPurchasesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public RootBindingModule_ProvideMyPurchasesFragment.MyPurchasesFragmentSubcomponent create(MyPurchasesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyPurchasesFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new MyPurchasesBindingModule(), instance);
    }
  }

  private static final class PurchasedGoodsFragmentSubcomponentFactory implements RootBindingModule_ProvidePurchasedGoodsFragment.PurchasedGoodsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PurchasedGoodsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public RootBindingModule_ProvidePurchasedGoodsFragment.PurchasedGoodsFragmentSubcomponent create(PurchasedGoodsFragment instance) {
      Preconditions.checkNotNull(instance);
      // The module passed here is PurchasesGoodsBindingModule, not MyPurchasesBindingModule. The
      // purchases list and the purchased-goods screen are wired independently, even though they
      // live in the same feature area.
      return new PurchasedGoodsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new PurchasesGoodsBindingModule(), instance);
    }
  }

  private static final class AuthorizedFragmentSubcomponentFactory implements RootBindingModule_ProvideRootTabAuthorizedFragment.AuthorizedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AuthorizedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public RootBindingModule_ProvideRootTabAuthorizedFragment.AuthorizedFragmentSubcomponent create(AuthorizedFragment instance) {
      Preconditions.checkNotNull(instance);
      // Unlike the other screen factories, no module instance is passed here. The authorized
      // profile subcomponent gets everything from its parents and from its own child factories,
      // such as the promocode one.
      return new AuthorizedFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Promocode is nested one level deeper than the other screens: its factory needs the
   * authorized-profile subcomponent as well as the app and activity ones. So a PromocodeFragment
   * can only be injected through an AuthorizedFragmentSubcomponentImpl that already exists, and it
   * sees whatever that profile subcomponent binds.
   */
  private static final class PromocodeFragmentSubcomponentFactory implements ProfileBindingModule_ProvidePromocodeFragment.PromocodeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final AuthorizedFragmentSubcomponentImpl authorizedFragmentSubcomponentImpl;

    private PromocodeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        AuthorizedFragmentSubcomponentImpl authorizedFragmentSubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.authorizedFragmentSubcomponentImpl = authorizedFragmentSubcomponentImpl;
    }

    @Override
    public ProfileBindingModule_ProvidePromocodeFragment.PromocodeFragmentSubcomponent create(PromocodeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PromocodeFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, authorizedFragmentSubcomponentImpl, new PromocodeModule(), instance);
    }
  }

  /**
   * The product list hangs directly off the activity subcomponent, not off the catalog tab. It
   * therefore cannot see bindings that exist only in RootTabCatalogFragmentSubcomponentImpl.
   */
  private static final class ProductListFragmentSubcomponentFactory implements RootBindingModule_ProvideProductListFragment.ProductListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ProductListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public RootBindingModule_ProvideProductListFragment.ProductListFragmentSubcomponent create(ProductListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProductListFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new ProductListBindingModule(), instance);
    }
  }
}
