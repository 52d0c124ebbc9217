package ru.talvorix.fixprice.common.di.component;

import android.content.Intent;
import android.os.Bundle;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.di.CompleteProfile130BindingModule;
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.di.CompleteProfile130BindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.di.CompleteProfile130BindingModule_ProvideCompleteProfile130PresenterFactory;
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp.CompleteProfile130Presenter;
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.ui.CompleteProfile130Activity;
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.ui.CompleteProfile130Activity_MembersInjector;
import ru.talvorix.fixprice.application.root.MainActivity;
import ru.talvorix.fixprice.application.root.di.RootActivityBindingModule;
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

/**
 * Root graph for the app. Nested subcomponents keep a reference to AppComponentImpl and read its
 * providers directly, so they resolve shared bindings rather than rebuilding them.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for one CompleteProfile130Activity instance. Providers wrapped in DoubleCheck are
   * memoized per subcomponent, so each activity gets its own single presenter and bundle value.
   */
  private static final class CompleteProfile130ActivitySubcomponentImpl implements ActivityBindingModule_ProvideCompleteProfile130Activity.CompleteProfile130ActivitySubcomponent {
    /**
     * Typed as Intent even though the factory is named ProvideBundle; the presenter factory below
     * takes whatever this provider yields, so the two types must stay in step.
     */
    private Provider<Intent> provideBundleProvider;

    private Provider<CompleteProfile130Activity> arg0Provider;

    private Provider<CompleteProfile130Presenter> provideCompleteProfile130PresenterProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * Order matters: the bundle provider must be assigned before the presenter provider is built,
     * because the presenter factory captures the provider object at creation time. Swapping the
     * two lines would pass a null provider.
     */
    private void initialize(final CompleteProfile130BindingModule completeProfile130BindingModule,
        final CompleteProfile130Activity activityParam) {
      // arg0Provider is assigned inline so the activity instance is wrapped once and the same
      // InstanceFactory feeds the bundle factory. InstanceFactory.create rejects a null activity,
      // so activityParam must be non-null.
      this.provideBundleProvider = DoubleCheck.provider(CompleteProfile130BindingModule_ProvideBundleFactory.create(completeProfile130BindingModule, arg0Provider = InstanceFactory.create(activityParam)));
      // DoubleCheck makes the presenter a lazy singleton for this subcomponent. Every get() on the
      // injected provider returns the same presenter, created on first use with the activity's
      // bundle.
      this.provideCompleteProfile130PresenterProvider = DoubleCheck.provider(CompleteProfile130BindingModule_ProvideCompleteProfile130PresenterFactory.create(completeProfile130BindingModule, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider, appComponentImpl.provideProfileModelV2Provider, appComponentImpl.provideTimerManagerProvider, provideBundleProvider));
    }

    @Override
    public void inject(CompleteProfile130Activity instance) {
      injectCompleteProfile130Activity(instance);
    }

    /**
     * Field injection runs in a fixed order: the Android injector goes in first through the
     * RootActivity injector, then the presenter provider. The provider is handed over
     * uninitialized, so no presenter is built until the activity calls get().
     */
    private CompleteProfile130Activity injectCompleteProfile130Activity(
        CompleteProfile130Activity instance) {
      // A new dispatching injector is requested from the app component each time, so child
      // fragments of this activity resolve against the app-level map.
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CompleteProfile130Activity_MembersInjector.injectPresenterProvider(instance, provideCompleteProfile130PresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for one MainActivity instance. It holds the activity-scoped presenters and a
   * factory provider for every fragment subcomponent bound in RootBindingModule, so those
   * fragments can be injected from this activity.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * Typed as Bundle here, unlike the Intent binding of the same name in the CompleteProfile130
     * subcomponent; each subcomponent resolves its own binding.
     */
    private Provider<Bundle> provideBundleProvider;

    private Provider<MainActivity> arg0Provider;

    private Provider<MainPopupPresenter> provideRootPopupPresenterProvider;

    private Provider<RootCartErrorNotificationsPresenter> provideRootCartErrorNotificationsPresenterProvider;

    private Provider<OnboardingPresenter> provideOnboardingPresenterProvider;

    private Provider<RootActivityPresenter> provideRootActivityPresenterProvider;

    /**
     * Each factory provider below creates a fresh fragment subcomponent per fragment. The child
     * subcomponents get their parent bindings from this instance through
     * mainActivitySubcomponentImpl.
     */
    private Provider<RootBindingModule_ProvideRootTabAuthorizedFragment.AuthorizedFragmentSubcomponent.Factory> authorizedFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideUserDeliveryAddressFragment.UserDeliveryAddressFragmentSubcomponent.Factory> userDeliveryAddressFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideDeleteAccountBottomSheetFragment.DeleteAccountBottomSheetFragmentSubcomponent.Factory> deleteAccountBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvidePurchasedGoodsFragment.PurchasedGoodsFragmentSubcomponent.Factory> purchasedGoodsFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideSettingsActivity.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideOrderListFragment.OrderListFragmentSubcomponent.Factory> orderListFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideRateOrderCreateFragment.RateOrderFragmentSubcomponent.Factory> rateOrderFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideRootTabCartFragment.RootTabCartFragmentSubcomponent.Factory> rootTabCartFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideRootTabCatalogFragment.RootTabCatalogFragmentSubcomponent.Factory> rootTabCatalogFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideProductListFragment.ProductListFragmentSubcomponent.Factory> productListFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideElectronicCheckDialogFragment.ElectronicCheckDialogSubcomponent.Factory> electronicCheckDialogSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideWorkWithUsFragment.WorkWithUsFragmentSubcomponent.Factory> workWithUsFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideDeleteAccountMainFragment.DeleteAccountMainFragmentSubcomponent.Factory> deleteAccountMainFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideMyPurchasesFragment.MyPurchasesFragmentSubcomponent.Factory> myPurchasesFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideFavoriteProductListFragment.FavoriteProductListFragmentSubcomponent.Factory> favoriteProductListFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideRootTabUnauthorizedFragment.RootTabUnauthorizedFragmentSubcomponent.Factory> rootTabUnauthorizedFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideCartSimilarProductsBottomSheetFragment.SimilarProductsBottomSheetFragmentSubcomponent.Factory> similarProductsBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideShopMapFragment.RootTabShopFragmentSubcomponent.Factory> rootTabShopFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideRootTabTitleFragment.RootTabTitleFragmentSubcomponent.Factory> rootTabTitleFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvidePersonalDataManagementFragment.PersonalDataManagementFragmentSubcomponent.Factory> personalDataManagementFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideInternshipsFixStartFragmentFragment.InternshipsFixStartFragmentSubcomponent.Factory> internshipsFixStartFragmentSubcomponentFactoryProvider;

    private Provider<OnboardingResourcesProviderImpl> onboardingResourcesProviderImplProvider;

    /**
     * Self-reference passed to child subcomponents so they can reach this activity's providers. It
     * is set during field initialization, so it is non-null before initialize runs.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Private on purpose: instances are created only through the subcomponent factory, with a
     * module and activity supplied for each activity instance.
     */
    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        RootActivityBindingModule rootActivityBindingModuleParam,
        MainActivity activityParam) {
      // appComponentImpl must be assigned before initialize, because the providers built there
      // read shared bindings from the app component.
      this.appComponentImpl = appComponentImpl;
      initialize(rootActivityBindingModuleParam, activityParam);
    }

  }
}
