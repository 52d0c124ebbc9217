package ru.talvorix.fixprice.common.di.component;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.complain_shop_list.di.ComplainShopListBindingModule;
import ru.talvorix.fixprice.application.complain_shop_list.di.ComplainShopListBindingModule_ProvideComplainShopListPresenterFactory;
import ru.talvorix.fixprice.application.complain_shop_list.mvp.ComplainShopListPresenter;
import ru.talvorix.fixprice.application.complain_shop_list.ui.ComplainShopListActivity;
import ru.talvorix.fixprice.application.complain_shop_list.ui.ComplainShopListActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.about_loyalty.di.AboutLoyaltyBindingModule;
import ru.talvorix.fixprice.application.profile.about_loyalty.di.HelpBindingModule;
import ru.talvorix.fixprice.application.profile.about_loyalty.di.HelpBindingModule_ProvideHelpPopupPresenterFactory;
import ru.talvorix.fixprice.application.profile.about_loyalty.di.HelpBindingModule_ProvideHelpPresenterFactory;
import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.AboutLoyaltyPopupPresenter;
import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.AboutLoyaltyPresenter;
import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.HelpPopupPresenter;
import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.HelpPresenter;
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.AboutLoyaltyActivity;
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.HelpActivity;
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.HelpActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.favorite_categories.di.FavoriteCategoriesBindingModule;
import ru.talvorix.fixprice.application.profile.favorite_categories.di.FavoriteCategoriesBindingModule_ProvideFavoriteCategoriesPresenterFactory;
import ru.talvorix.fixprice.application.profile.favorite_categories.di.FavoriteCategoriesBindingModule_ProvideFavoritePopupPresenterFactory;
import ru.talvorix.fixprice.application.profile.favorite_categories.di.FavoriteCategoriesSelectedBindingModule;
import ru.talvorix.fixprice.application.profile.favorite_categories.di.FavoriteCategoriesSelectedBindingModule_ProvideFavoriteCategoriesSelectedPresenterFactory;
import ru.talvorix.fixprice.application.profile.favorite_categories.di.FavoriteLoadingCategoriesBindingModule;
import ru.talvorix.fixprice.application.profile.favorite_categories.di.FavoriteLoadingCategoriesBindingModule_ProvideFavoriteCategoriesPresenterFactory;
import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoriteCategoriesPresenter;
import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoriteCategoriesSelectedPresenter;
import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoriteLoadingCategoriesPresenter;
import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoritePopupPresenter;
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.FavoriteCategoriesActivity;
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.FavoriteCategoriesActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.FavoriteCategoriesSelectedActivity;
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.FavoriteCategoriesSelectedActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.FavoriteLoadingCategoriesActivity;
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.FavoriteLoadingCategoriesActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.feedback.di.FeedBackBindingModule;
import ru.talvorix.fixprice.application.profile.feedback.di.FeedBackBindingModule_ProvideFeedBackPresenterFactory;
import ru.talvorix.fixprice.application.profile.feedback.mvp.FeedBackPresenter;
import ru.talvorix.fixprice.application.profile.feedback.ui.FeedbackActivityV2;
import ru.talvorix.fixprice.application.profile.feedback.ui.FeedbackActivityV2_MembersInjector;
import ru.talvorix.fixprice.application.profile.promotional_u441ode.di.PromoCodeBindingModule;
import ru.talvorix.fixprice.application.profile.promotional_u441ode.di.PromoCodeBindingModule_ProvidePromoCodePresenterFactory;
import ru.talvorix.fixprice.application.profile.promotional_u441ode.di.PromoCodeBindingModule_ProvidePromocodePopupPresenterFactory;
import ru.talvorix.fixprice.application.profile.promotional_u441ode.mvp.PromoCodePresenter;
import ru.talvorix.fixprice.application.profile.promotional_u441ode.mvp.PromocodePopupPresenter;
import ru.talvorix.fixprice.application.profile.promotional_u441ode.ui.PromoCodeActivity;
import ru.talvorix.fixprice.application.profile.promotional_u441ode.ui.PromoCodeActivity_MembersInjector;
import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryPopupPresenter;
import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryPresenter;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryActivity;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryActivity_MembersInjector;

/**
 * Holds the app-wide component and one nested subcomponent per activity. Each subcomponent keeps a
 * reference to AppComponentImpl and draws all shared providers from it.
 */
public final class DaggerAppComponent {

  /**
   * Per-activity subcomponent for the purchase history screen. It injects the root Android
   * injector plus two presenter providers, one for the screen and one for its popup.
   */
  private static final class PurchaseHistoryActivitySubcomponentImpl implements ActivityBindingModule_ProvideHistoryActivity.PurchaseHistoryActivitySubcomponent {
    private Provider<HistoryPresenter> provideHistoryPresenterProvider;

    private Provider<HistoryPopupPresenter> provideHistoryPopupPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * This delegates to the private injector so the interface method and the internal helper,
     * which returns the instance, stay separate.
     */
    @Override
    public void inject(PurchaseHistoryActivity arg0) {
      injectPurchaseHistoryActivity(arg0);
    }

    /**
     * It mutates the passed activity in place and returns the same reference.
     */
    private PurchaseHistoryActivity injectPurchaseHistoryActivity(PurchaseHistoryActivity instance) {
      // The base injector from RootActivity goes in first, so the dispatching injector is in place
      // before any screen-specific members are set. Each call asks appComponentImpl for the
      // dispatching injector again instead of caching it here.
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The activity receives the Provider rather than a presenter instance, so the presenter is
      // built only when the activity calls get().
      PurchaseHistoryActivity_MembersInjector.injectPresenterProvider(instance, provideHistoryPresenterProvider);
      PurchaseHistoryActivity_MembersInjector.injectPresenterPopupProvider(instance, provideHistoryPopupPresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for the favourite-categories loading screen. It holds one memoized presenter
   * provider built from the module passed at construction.
   */
  private static final class FavoriteLoadingCategoriesActivitySubcomponentImpl implements ActivityBindingModule_ProvideFavoriteLoadingCategoriesSelectedActivity.FavoriteLoadingCategoriesActivitySubcomponent {
    private final FavoriteLoadingCategoriesActivitySubcomponentImpl favoriteLoadingCategoriesActivitySubcomponentImpl = this;

    private Provider<FavoriteLoadingCategoriesPresenter> provideFavoriteCategoriesPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is forwarded to initialize, but none of the shown providers read it.
     */
    private FavoriteLoadingCategoriesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FavoriteLoadingCategoriesBindingModule favoriteLoadingCategoriesBindingModuleParam,
        FavoriteLoadingCategoriesActivity arg0Param) {
      // This must be assigned before initialize runs, because initialize reads the shared
      // providers from appComponentImpl and would throw a NullPointerException if the field were
      // still null.
      this.appComponentImpl = appComponentImpl;
      initialize(favoriteLoadingCategoriesBindingModuleParam, arg0Param);
    }

    /**
     * The parameters are final so they can be captured while the providers are wired. This runs
     * once, from the constructor.
     */
    private void initialize(final FavoriteLoadingCategoriesBindingModule favoriteLoadingCategoriesBindingModuleParam,
        final FavoriteLoadingCategoriesActivity arg0Param) {
      // DoubleCheck memoizes the factory, so every get() on this provider within one subcomponent
      // returns the same presenter. The presenter is created lazily, on the first get(), not here.
      this.provideFavoriteCategoriesPresenterProvider = DoubleCheck.provider(FavoriteLoadingCategoriesBindingModule_ProvideFavoriteCategoriesPresenterFactory.create(favoriteLoadingCategoriesBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider, appComponentImpl.provideProfileModelV2Provider));
    }

    @Override
    public void inject(FavoriteLoadingCategoriesActivity arg0) {
      injectFavoriteLoadingCategoriesActivity(arg0);
    }

    /**
     * The root injector runs first, then the screen presenter provider, the same order as every
     * other subcomponent here.
     */
    private FavoriteLoadingCategoriesActivity injectFavoriteLoadingCategoriesActivity(
        FavoriteLoadingCategoriesActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      FavoriteLoadingCategoriesActivity_MembersInjector.injectPresenterProvider(instance, provideFavoriteCategoriesPresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for the selected favourite categories screen. It has the same dependency set as
   * the loading screen: context, profile API and profile model V2.
   */
  private static final class FavoriteCategoriesSelectedActivitySubcomponentImpl implements ActivityBindingModule_ProvideFavoriteCategoriesSelectedActivity.FavoriteCategoriesSelectedActivitySubcomponent {
    private final FavoriteCategoriesSelectedActivitySubcomponentImpl favoriteCategoriesSelectedActivitySubcomponentImpl = this;

    private Provider<FavoriteCategoriesSelectedPresenter> provideFavoriteCategoriesSelectedPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private FavoriteCategoriesSelectedActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FavoriteCategoriesSelectedBindingModule favoriteCategoriesSelectedBindingModuleParam,
        FavoriteCategoriesSelectedActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(favoriteCategoriesSelectedBindingModuleParam, arg0Param);
    }

    private void initialize(final FavoriteCategoriesSelectedBindingModule favoriteCategoriesSelectedBindingModuleParam,
        final FavoriteCategoriesSelectedActivity arg0Param) {
      // Memoized, so one selected-categories presenter is created per subcomponent and only on
      // first use.
      this.provideFavoriteCategoriesSelectedPresenterProvider = DoubleCheck.provider(FavoriteCategoriesSelectedBindingModule_ProvideFavoriteCategoriesSelectedPresenterFactory.create(favoriteCategoriesSelectedBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider, appComponentImpl.provideProfileModelV2Provider));
    }

    @Override
    public void inject(FavoriteCategoriesSelectedActivity arg0) {
      injectFavoriteCategoriesSelectedActivity(arg0);
    }

    private FavoriteCategoriesSelectedActivity injectFavoriteCategoriesSelectedActivity(
        FavoriteCategoriesSelectedActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      FavoriteCategoriesSelectedActivity_MembersInjector.injectPresenterProvider(instance, provideFavoriteCategoriesSelectedPresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for the favourite categories screen. It wires a main presenter and a popup
   * presenter.
   */
  private static final class FavoriteCategoriesActivitySubcomponentImpl implements ActivityBindingModule_ProvideFavoriteCategoriesActivity.FavoriteCategoriesActivitySubcomponent {
    private final FavoriteCategoriesActivitySubcomponentImpl favoriteCategoriesActivitySubcomponentImpl = this;

    private Provider<FavoriteCategoriesPresenter> provideFavoriteCategoriesPresenterProvider;

    private Provider<FavoritePopupPresenter> provideFavoritePopupPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private FavoriteCategoriesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FavoriteCategoriesBindingModule favoriteCategoriesBindingModuleParam,
        FavoriteCategoriesActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(favoriteCategoriesBindingModuleParam, arg0Param);
    }

    private void initialize(final FavoriteCategoriesBindingModule favoriteCategoriesBindingModuleParam,
        final FavoriteCategoriesActivity arg0Param) {
      // Both presenters share the same module instance and context provider. Each one is wrapped
      // in its own DoubleCheck, so the screen presenter and the popup presenter are cached
      // separately, one instance of each per subcomponent.
      this.provideFavoriteCategoriesPresenterProvider = DoubleCheck.provider(FavoriteCategoriesBindingModule_ProvideFavoriteCategoriesPresenterFactory.create(favoriteCategoriesBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider, appComponentImpl.provideProfileModelV2Provider));
      // The popup presenter depends only on the context and the pop-up model, not on the profile
      // API.
      this.provideFavoritePopupPresenterProvider = DoubleCheck.provider(FavoriteCategoriesBindingModule_ProvideFavoritePopupPresenterFactory.create(favoriteCategoriesBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.providePopUpModelProvider));
    }

    @Override
    public void inject(FavoriteCategoriesActivity arg0) {
      injectFavoriteCategoriesActivity(arg0);
    }

    /**
     * The popup provider is injected after the main provider. Both are Providers, so neither
     * presenter exists until the activity requests it.
     */
    private FavoriteCategoriesActivity injectFavoriteCategoriesActivity(FavoriteCategoriesActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      FavoriteCategoriesActivity_MembersInjector.injectPresenterProvider(instance, provideFavoriteCategoriesPresenterProvider);
      FavoriteCategoriesActivity_MembersInjector.injectPresenterPopupProvider(instance, provideFavoritePopupPresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for the promo code screen, with a main presenter and a popup presenter.
   */
  private static final class PromoCodeActivitySubcomponentImpl implements ActivityBindingModule_ProvidePromoCodeActivity.PromoCodeActivitySubcomponent {
    private final PromoCodeActivitySubcomponentImpl promoCodeActivitySubcomponentImpl = this;

    private Provider<PromoCodePresenter> providePromoCodePresenterProvider;

    private Provider<PromocodePopupPresenter> providePromocodePopupPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private PromoCodeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PromoCodeBindingModule promoCodeBindingModuleParam, PromoCodeActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(promoCodeBindingModuleParam, arg0Param);
    }

    private void initialize(final PromoCodeBindingModule promoCodeBindingModuleParam,
        final PromoCodeActivity arg0Param) {
      // Unlike the favourites presenters, this one takes only the context and the profile API,
      // without the profile model.
      this.providePromoCodePresenterProvider = DoubleCheck.provider(PromoCodeBindingModule_ProvidePromoCodePresenterFactory.create(promoCodeBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider));
      // This uses the shared pop-up model provider, the same dependency shape as the other popup
      // presenters.
      this.providePromocodePopupPresenterProvider = DoubleCheck.provider(PromoCodeBindingModule_ProvidePromocodePopupPresenterFactory.create(promoCodeBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.providePopUpModelProvider));
    }

    @Override
    public void inject(PromoCodeActivity arg0) {
      injectPromoCodeActivity(arg0);
    }

    private PromoCodeActivity injectPromoCodeActivity(PromoCodeActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PromoCodeActivity_MembersInjector.injectPresenterProvider(instance, providePromoCodePresenterProvider);
      PromoCodeActivity_MembersInjector.injectPresenterPopupProvider(instance, providePromocodePopupPresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for FeedbackActivityV2. It has a single presenter provider.
   */
  private static final class FeedbackActivityV2SubcomponentImpl implements ActivityBindingModule_ProvideFeedbackActivity.FeedbackActivityV2Subcomponent {
    private final FeedbackActivityV2SubcomponentImpl feedbackActivityV2SubcomponentImpl = this;

    private Provider<FeedBackPresenter> provideFeedBackPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private FeedbackActivityV2SubcomponentImpl(AppComponentImpl appComponentImpl,
        FeedBackBindingModule feedBackBindingModuleParam, FeedbackActivityV2 arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(feedBackBindingModuleParam, arg0Param);
    }

    private void initialize(final FeedBackBindingModule feedBackBindingModuleParam,
        final FeedbackActivityV2 arg0Param) {
      // The feedback presenter needs four shared dependencies: context, common API, profile model
      // V2 and menu API. Its factory arguments must keep this order.
      this.provideFeedBackPresenterProvider = DoubleCheck.provider(FeedBackBindingModule_ProvideFeedBackPresenterFactory.create(feedBackBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideCommonApiProvider, appComponentImpl.provideProfileModelV2Provider, appComponentImpl.provideMenuApiProvider));
    }

    @Override
    public void inject(FeedbackActivityV2 arg0) {
      injectFeedbackActivityV2(arg0);
    }

    private FeedbackActivityV2 injectFeedbackActivityV2(FeedbackActivityV2 instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      FeedbackActivityV2_MembersInjector.injectPresenterProvider(instance, provideFeedBackPresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for the complain shop list screen.
   */
  private static final class ComplainShopListActivitySubcomponentImpl implements ActivityBindingModule_ProvideComplainShopListActivity.ComplainShopListActivitySubcomponent {
    private final ComplainShopListActivitySubcomponentImpl complainShopListActivitySubcomponentImpl = this;

    private Provider<ComplainShopListPresenter> provideComplainShopListPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private ComplainShopListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ComplainShopListBindingModule complainShopListBindingModuleParam, ComplainShopListActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(complainShopListBindingModuleParam, arg0Param);
    }

    private void initialize(final ComplainShopListBindingModule complainShopListBindingModuleParam,
        final ComplainShopListActivity arg0Param) {
      // This takes provideProfileModelProvider, not the V2 provider that the other profile screens
      // use, so the two model bindings must not be swapped.
      this.provideComplainShopListPresenterProvider = DoubleCheck.provider(ComplainShopListBindingModule_ProvideComplainShopListPresenterFactory.create(complainShopListBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideCommonApiProvider, appComponentImpl.provideProfileModelProvider));
    }

    @Override
    public void inject(ComplainShopListActivity arg0) {
      injectComplainShopListActivity(arg0);
    }

    private ComplainShopListActivity injectComplainShopListActivity(ComplainShopListActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ComplainShopListActivity_MembersInjector.injectPresenterProvider(instance, provideComplainShopListPresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for the help screen, with a main presenter and a popup presenter.
   */
  private static final class HelpActivitySubcomponentImpl implements ActivityBindingModule_ProvideHelpActivity.HelpActivitySubcomponent {
    private final HelpActivitySubcomponentImpl helpActivitySubcomponentImpl = this;

    private Provider<HelpPresenter> provideHelpPresenterProvider;

    private Provider<HelpPopupPresenter> provideHelpPopupPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private HelpActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        HelpBindingModule helpBindingModuleParam, HelpActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(helpBindingModuleParam, arg0Param);
    }

    private void initialize(final HelpBindingModule helpBindingModuleParam, final HelpActivity arg0Param) {
      // The help presenter depends on the common API and profile model V2. Its popup presenter
      // takes only the context and the pop-up model.
      this.provideHelpPresenterProvider = DoubleCheck.provider(HelpBindingModule_ProvideHelpPresenterFactory.create(helpBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideCommonApiProvider, appComponentImpl.provideProfileModelV2Provider));
      this.provideHelpPopupPresenterProvider = DoubleCheck.provider(HelpBindingModule_ProvideHelpPopupPresenterFactory.create(helpBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.providePopUpModelProvider));
    }

    @Override
    public void inject(HelpActivity arg0) {
      injectHelpActivity(arg0);
    }

    private HelpActivity injectHelpActivity(HelpActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      HelpActivity_MembersInjector.injectPresenterProvider(instance, provideHelpPresenterProvider);
      HelpActivity_MembersInjector.injectPresenterPopupProvider(instance, provideHelpPopupPresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for the loyalty information screen. It declares providers for a main presenter
   * and a popup presenter.
   */
  private static final class AboutLoyaltyActivitySubcomponentImpl implements ActivityBindingModule_ProvideAboutLoyaltyActivity.AboutLoyaltyActivitySubcomponent {
    private final AboutLoyaltyActivitySubcomponentImpl aboutLoyaltyActivitySubcomponentImpl = this;

    private Provider<AboutLoyaltyPresenter> provideAboutLoyaltyPresenterProvider;

    private Provider<AboutLoyaltyPopupPresenter> provideAboutLoyaltyPopupPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private AboutLoyaltyActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutLoyaltyBindingModule aboutLoyaltyBindingModuleParam, AboutLoyaltyActivity arg0Param) {
      // The shared component is stored before initialize, following the same ordering rule as the
      // other subcomponents.
      this.appComponentImpl = appComponentImpl;
      initialize(aboutLoyaltyBindingModuleParam, arg0Param);
    }
  }
}
