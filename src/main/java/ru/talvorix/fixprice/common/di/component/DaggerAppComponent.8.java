package ru.talvorix.fixprice.common.di.component;

import android.content.Intent;
import android.os.Bundle;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.di.AccountConfirmPhoneBindingModule;
import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.di.AccountConfirmPhoneBindingModule_ProvideAccountConfirmPhonePresenterFactory;
import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.di.AccountConfirmPhoneBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.mvp.AccountConfirmPhonePresenter;
import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.ui.AccountConfirmPhoneActivity;
import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.ui.AccountConfirmPhoneActivity_MembersInjector;
import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.di.AccountRequestCodeBindingModule;
import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.di.AccountRequestCodeBindingModule_ProvideAccountRequestCodePresenterFactory;
import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.mvp.AccountRequestCodePresenter;
import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.ui.AccountRequestCodeActivity;
import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.ui.AccountRequestCodeActivity_MembersInjector;
import ru.talvorix.fixprice.application.common_product_list.di.CommonProductListModule;
import ru.talvorix.fixprice.application.common_product_list.di.CommonProductListModule_ProvideCommonProductListPresenterFactory;
import ru.talvorix.fixprice.application.common_product_list.mvp.CommonProductListPresenter;
import ru.talvorix.fixprice.application.common_product_list.ui.CommonProductListActivity;
import ru.talvorix.fixprice.application.common_product_list.ui.CommonProductListActivity_MembersInjector;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.di.ChoosePickupModule;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.di.ChoosePickupModule_ProvideChoosePickupPresenterFactory;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.di.ChoosePickupModule_ProvideIntentFactory;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.mvp.ChoosePickupPresenter;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.bonus_request_code.ui.BonusRequestCodeActivity;
import ru.talvorix.fixprice.application.profile.bonus_request_code.ui.BonusRequestCodeActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.di.BonusConfirmPhoneBindingModule;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.di.BonusConfirmPhoneBindingModule_ProvideBonusConfirmPhonePresenterFactory;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.di.BonusConfirmPhoneBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.mvp.BonusConfirmPhonePresenter;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.ui.BonusConfirmPhoneActivity;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.ui.BonusConfirmPhoneActivity_MembersInjector;
import ru.talvorix.fixprice.application.registration.request_code_phone.di.BonusRequestCodeBindingModule;
import ru.talvorix.fixprice.application.registration.request_code_phone.di.BonusRequestCodeBindingModule_ProvideBonusRequestCodePresenterFactory;
import ru.talvorix.fixprice.application.registration.request_code_phone.mvp.BonusRequestCodePresenter;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.di.ExplainBalanceBindingModule;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.mvp.ExplainBalancePresenter;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.ui.ExplainBalanceActivity;
import ru.talvorix.fixprice.application.root_tab_shop.models.InStockShopModel;
import ru.talvorix.fixprice.application.root_tab_shop.shopList.mvp.InStockShopListPresenter;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.InStockShopActivity;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.InStockShopActivity_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.di.InStockShopMapBindingModule;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.di.InStockShopMapBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.di.InStockShopMapBindingModule_ProvideInStockShopListPresenterFactory;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.di.InStockShopMapBindingModule_ProvideInStockShopMapPresenterFactory;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.di.InStockShopMapBindingModule_ProvideInStockShopModelFactory;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp.InStockShopMapPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;

/**
 * Holds one nested implementation per activity. Each one builds that activity's presenter graph
 * once, when it is constructed, and reuses the app-wide providers from AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for ExplainBalanceActivity. It keeps the parent component so its bindings can
   * draw on app-wide providers.
   */
  private static final class ExplainBalanceActivitySubcomponentImpl
      implements ActivityBindingModule_ProvideExplainBalanceActivity.ExplainBalanceActivitySubcomponent {
    private Provider<ExplainBalancePresenter> provideExplainBalancePresenterProvider;
    private final ExplainBalanceActivitySubcomponentImpl explainBalanceActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private ExplainBalanceActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ExplainBalanceBindingModule explainBalanceBindingModuleParam,
        ExplainBalanceActivity activityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(explainBalanceBindingModuleParam, activityParam);
    }

  }

  /**
   * Subcomponent for BonusRequestCodeActivity. Its presenter depends only on app-wide providers
   * and the binding module, not on the activity instance.
   */
  private static final class BonusRequestCodeActivitySubcomponentImpl
      implements ActivityBindingModule_ProvideBonusRequestCodeActivity.BonusRequestCodeActivitySubcomponent {
    private Provider<BonusRequestCodePresenter> provideBonusRequestCodePresenterProvider;
    private final BonusRequestCodeActivitySubcomponentImpl bonusRequestCodeActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private BonusRequestCodeActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        BonusRequestCodeBindingModule bonusRequestCodeBindingModuleParam,
        BonusRequestCodeActivity activityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(bonusRequestCodeBindingModuleParam, activityParam);
    }

    /**
     * DoubleCheck makes the presenter a single lazily created instance for this subcomponent.
     * Every get() on the injected provider returns the same presenter, and the first get() builds
     * it.
     */
    private void initialize(
        final BonusRequestCodeBindingModule bonusRequestCodeBindingModuleParam,
        final BonusRequestCodeActivity activityParam) {
      this.provideBonusRequestCodePresenterProvider =
          DoubleCheck.provider(
              BonusRequestCodeBindingModule_ProvideBonusRequestCodePresenterFactory.create(
                  bonusRequestCodeBindingModuleParam,
                  appComponentImpl.contextProvider,
                  appComponentImpl.provideTimerManagerProvider,
                  appComponentImpl.provideProfileApiProvider,
                  appComponentImpl.provideProfileModelV2Provider,
                  appComponentImpl.provideMenuApiProvider));
    }

    @Override
    public void inject(BonusRequestCodeActivity activity) {
      injectBonusRequestCodeActivity(activity);
    }

    /**
     * The base-class injector comes first so that RootActivity's AndroidInjector is in place
     * alongside the activity's own members. The activity gets a Provider, not a presenter, so
     * nothing is built until the activity asks for it.
     */
    private BonusRequestCodeActivity injectBonusRequestCodeActivity(
        BonusRequestCodeActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BonusRequestCodeActivity_MembersInjector.injectPresenterProvider(
          instance, provideBonusRequestCodePresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for ChoosePickupActivity. The presenter reads an Intent derived from the activity
   * being injected.
   */
  private static final class ChoosePickupActivitySubcomponentImpl
      implements ActivityBindingModule_ProvideChoosePickupActivity.ChoosePickupActivitySubcomponent {
    private Provider<ChoosePickupActivity> arg0Provider;
    private Provider<ChoosePickupPresenter> provideChoosePickupPresenterProvider;
    private Provider<Intent> provideIntentProvider;
    private final AppComponentImpl appComponentImpl;

    private void initialize(
        final ChoosePickupModule choosePickupModuleParam, final ChoosePickupActivity activityParam) {
      // This must be assigned before the Intent factory is created, because create() captures the
      // provider object passed in. A null field here would leave the factory holding null.
      // InstanceFactory also rejects a null activity.
      this.arg0Provider = InstanceFactory.create(activityParam);
      // The Intent is memoized, so it is read from the activity once per subcomponent, on first
      // use, and then shared with the presenter.
      this.provideIntentProvider =
          DoubleCheck.provider(
              ChoosePickupModule_ProvideIntentFactory.create(
                  choosePickupModuleParam, arg0Provider));
      // This is created last because it takes provideIntentProvider as an argument. Reordering
      // these assignments would pass a null provider into the factory.
      this.provideChoosePickupPresenterProvider =
          DoubleCheck.provider(
              ChoosePickupModule_ProvideChoosePickupPresenterFactory.create(
                  choosePickupModuleParam,
                  appComponentImpl.contextProvider,
                  appComponentImpl.provideCommonApiProvider,
                  appComponentImpl.provideCheckoutApiProvider,
                  appComponentImpl.provideProfileModelV2Provider,
                  provideIntentProvider));
    }

    @Override
    public void inject(ChoosePickupActivity activity) {
      injectChoosePickupActivity(activity);
    }

    /**
     * The presenter Provider is what gets stored, so the presenter, and through it the Intent, is
     * built only when the activity first calls get().
     */
    private ChoosePickupActivity injectChoosePickupActivity(ChoosePickupActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ChoosePickupActivity_MembersInjector.injectPresenterProvider(
          instance, provideChoosePickupPresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for AccountRequestCodeActivity. Its wiring matches the bonus request-code flow,
   * but it uses the checkout API where that flow uses the profile API.
   */
  private static final class AccountRequestCodeActivitySubcomponentImpl
      implements ActivityBindingModule_ProvideAccountRequestCodeActivity
          .AccountRequestCodeActivitySubcomponent {
    private Provider<AccountRequestCodePresenter> provideAccountRequestCodePresenterProvider;
    private final AccountRequestCodeActivitySubcomponentImpl accountRequestCodeActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private AccountRequestCodeActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        AccountRequestCodeBindingModule accountRequestCodeBindingModuleParam,
        AccountRequestCodeActivity activityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(accountRequestCodeBindingModuleParam, activityParam);
    }

    private void initialize(
        final AccountRequestCodeBindingModule accountRequestCodeBindingModuleParam,
        final AccountRequestCodeActivity activityParam) {
      // The presenter is scoped to this subcomponent through DoubleCheck, so one presenter
      // instance serves the activity it was built for.
      this.provideAccountRequestCodePresenterProvider =
          DoubleCheck.provider(
              AccountRequestCodeBindingModule_ProvideAccountRequestCodePresenterFactory.create(
                  accountRequestCodeBindingModuleParam,
                  appComponentImpl.contextProvider,
                  appComponentImpl.provideTimerManagerProvider,
                  appComponentImpl.provideCheckoutApiProvider,
                  appComponentImpl.provideProfileModelV2Provider,
                  appComponentImpl.provideMenuApiProvider));
    }

    @Override
    public void inject(AccountRequestCodeActivity activity) {
      injectAccountRequestCodeActivity(activity);
    }

    private AccountRequestCodeActivity injectAccountRequestCodeActivity(
        AccountRequestCodeActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AccountRequestCodeActivity_MembersInjector.injectPresenterProvider(
          instance, provideAccountRequestCodePresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for AccountConfirmPhoneActivity. The field named provideBundleProvider is
   * declared as Provider<Intent>, and the presenter receives that Intent.
   */
  private static final class AccountConfirmPhoneActivitySubcomponentImpl
      implements ActivityBindingModule_ProvideAccountConfirmPhoneActivity
          .AccountConfirmPhoneActivitySubcomponent {
    private Provider<AccountConfirmPhoneActivity> arg0Provider;
    private Provider<AccountConfirmPhonePresenter> provideAccountConfirmPhonePresenterProvider;
    private Provider<Intent> provideBundleProvider;
    private final AccountConfirmPhoneActivitySubcomponentImpl accountConfirmPhoneActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private AccountConfirmPhoneActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        AccountConfirmPhoneBindingModule accountConfirmPhoneBindingModuleParam,
        AccountConfirmPhoneActivity activityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(accountConfirmPhoneBindingModuleParam, activityParam);
    }

    private void initialize(
        final AccountConfirmPhoneBindingModule accountConfirmPhoneBindingModuleParam,
        final AccountConfirmPhoneActivity activityParam) {
      // The activity provider has to exist before the Intent factory below captures it.
      this.arg0Provider = InstanceFactory.create(activityParam);
      // The memoized Intent is taken from the activity on the first get() and is shared
      // afterwards.
      this.provideBundleProvider =
          DoubleCheck.provider(
              AccountConfirmPhoneBindingModule_ProvideBundleFactory.create(
                  accountConfirmPhoneBindingModuleParam, arg0Provider));
      // The argument order here (checkout API before timer manager) differs from the bonus confirm
      // flow. It must match the factory's create() signature, not the other subcomponents.
      this.provideAccountConfirmPhonePresenterProvider =
          DoubleCheck.provider(
              AccountConfirmPhoneBindingModule_ProvideAccountConfirmPhonePresenterFactory.create(
                  accountConfirmPhoneBindingModuleParam,
                  appComponentImpl.contextProvider,
                  appComponentImpl.provideCheckoutApiProvider,
                  appComponentImpl.provideTimerManagerProvider,
                  appComponentImpl.provideProfileModelV2Provider,
                  provideBundleProvider));
    }

    @Override
    public void inject(AccountConfirmPhoneActivity activity) {
      injectAccountConfirmPhoneActivity(activity);
    }

    private AccountConfirmPhoneActivity injectAccountConfirmPhoneActivity(
        AccountConfirmPhoneActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AccountConfirmPhoneActivity_MembersInjector.injectPresenterProvider(
          instance, provideAccountConfirmPhonePresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for InStockShopActivity. It injects two presenters, map and list, which share one
   * InStockShopModel.
   */
  private static final class InStockShopActivitySubcomponentImpl
      implements ActivityBindingModule_ProvideInStockShopMapActivity.InStockShopActivitySubcomponent {
    private Provider<InStockShopActivity> arg0Provider;
    private Provider<Bundle> provideBundleProvider;
    private Provider<InStockShopListPresenter> provideInStockShopListPresenterProvider;
    private Provider<InStockShopMapPresenter> provideInStockShopMapPresenterProvider;
    private Provider<InStockShopModel> provideInStockShopModelProvider;
    private final InStockShopActivitySubcomponentImpl inStockShopActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private InStockShopActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        InStockShopMapBindingModule inStockShopMapBindingModuleParam,
        InStockShopActivity activityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(inStockShopMapBindingModuleParam, activityParam);
    }

    private void initialize(
        final InStockShopMapBindingModule inStockShopMapBindingModuleParam,
        final InStockShopActivity activityParam) {
      // Wrapping the activity comes first, because the Bundle factory below depends on it.
      this.arg0Provider = InstanceFactory.create(activityParam);
      // The Bundle is memoized, so the model and the map presenter see the same instance.
      this.provideBundleProvider =
          DoubleCheck.provider(
              InStockShopMapBindingModule_ProvideBundleFactory.create(
                  inStockShopMapBindingModuleParam, arg0Provider));
      // The model is scoped with DoubleCheck, and this sharing is what keeps the map and list
      // presenters working on one data set. Dropping the scope would give each presenter its own
      // model.
      this.provideInStockShopModelProvider =
          DoubleCheck.provider(
              InStockShopMapBindingModule_ProvideInStockShopModelFactory.create(
                  inStockShopMapBindingModuleParam,
                  appComponentImpl.contextProvider,
                  appComponentImpl.provideCommonApiProvider,
                  provideBundleProvider));
      // This must be assigned after the model and Bundle providers, because it captures both.
      this.provideInStockShopMapPresenterProvider =
          DoubleCheck.provider(
              InStockShopMapBindingModule_ProvideInStockShopMapPresenterFactory.create(
                  inStockShopMapBindingModuleParam,
                  appComponentImpl.contextProvider,
                  provideInStockShopModelProvider,
                  appComponentImpl.provideOnboardingInteractorProvider,
                  appComponentImpl.provideDataBaseProvider,
                  provideBundleProvider,
                  appComponentImpl.provideFavoriteAddressApiProvider,
                  appComponentImpl.provideProfileModelProvider));
      // This uses the same model provider as the map presenter, so the first of the two presenters
      // to be created also creates the model.
      this.provideInStockShopListPresenterProvider =
          DoubleCheck.provider(
              InStockShopMapBindingModule_ProvideInStockShopListPresenterFactory.create(
                  inStockShopMapBindingModuleParam,
                  appComponentImpl.contextProvider,
                  provideInStockShopModelProvider,
                  appComponentImpl.provideOnboardingInteractorProvider));
    }

    @Override
    public void inject(InStockShopActivity activity) {
      injectInStockShopActivity(activity);
    }

    /**
     * Both presenter providers are injected, and each presenter is built lazily on its first
     * get().
     */
    private InStockShopActivity injectInStockShopActivity(InStockShopActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      InStockShopActivity_MembersInjector.injectPresenterProvider(
          instance, provideInStockShopMapPresenterProvider);
      InStockShopActivity_MembersInjector.injectListPresenterProvider(
          instance, provideInStockShopListPresenterProvider);
      return instance;
    }

  }

  /**
   * Subcomponent for CommonProductListActivity. The presenter receives the activity itself through
   * arg0Provider.
   */
  private static final class CommonProductListActivitySubcomponentImpl
      implements ActivityBindingModule_ProvideCommonProductListActivity
          .CommonProductListActivitySubcomponent {
    private Provider<CommonProductListActivity> arg0Provider;
    private Provider<CommonProductListPresenter> provideCommonProductListPresenterProvider;
    private final CommonProductListActivitySubcomponentImpl commonProductListActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private CommonProductListActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        CommonProductListModule commonProductListModuleParam,
        CommonProductListActivity activityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(commonProductListModuleParam, activityParam);
    }

    private void initialize(
        final CommonProductListModule commonProductListModuleParam,
        final CommonProductListActivity activityParam) {
      // The activity is wrapped before the presenter factory captures this provider.
      this.arg0Provider = InstanceFactory.create(activityParam);
      // One presenter per subcomponent. The cart, favorites, database and profile models come from
      // the parent component and are shared with other screens.
      this.provideCommonProductListPresenterProvider =
          DoubleCheck.provider(
              CommonProductListModule_ProvideCommonProductListPresenterFactory.create(
                  commonProductListModuleParam,
                  arg0Provider,
                  appComponentImpl.provideProductApiProvider,
                  appComponentImpl.provideCartModelProvider,
                  appComponentImpl.provideUserAgeConfirmationIntercatorProvider,
                  appComponentImpl.provideDataBaseProvider,
                  appComponentImpl.provideFavoritesModelProvider,
                  appComponentImpl.provideDifCostModelProvider,
                  appComponentImpl.provideProfileModelV2Provider));
    }

    @Override
    public void inject(CommonProductListActivity activity) {
      injectCommonProductListActivity(activity);
    }

    /**
     * The age confirmation model is fetched eagerly at injection time, unlike the presenter, which
     * is supplied through a Provider.
     */
    private CommonProductListActivity injectCommonProductListActivity(
        CommonProductListActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CommonProductListActivity_MembersInjector.injectPresenterProvider(
          instance, provideCommonProductListPresenterProvider);
      // The interactor provider's value is cast to UserAgeConfirmationModel. A binding that
      // returns a different type would throw ClassCastException here, during injection.
      CommonProductListActivity_MembersInjector.injectUserAgeConfirmationModel(
          instance,
          (UserAgeConfirmationModel) appComponentImpl.provideUserAgeConfirmationIntercatorProvider.get());
      return instance;
    }

  }

  /**
   * Subcomponent for BonusConfirmPhoneActivity. Like the account confirm flow, it passes a
   * memoized Intent, here declared as provideBundleProvider, into the presenter.
   */
  private static final class BonusConfirmPhoneActivitySubcomponentImpl
      implements ActivityBindingModule_ProvideBonusConfirmPhoneActivity
          .BonusConfirmPhoneActivitySubcomponent {
    private Provider<BonusConfirmPhoneActivity> arg0Provider;
    private Provider<BonusConfirmPhonePresenter> provideBonusConfirmPhonePresenterProvider;
    private Provider<Intent> provideBundleProvider;
    private final BonusConfirmPhoneActivitySubcomponentImpl bonusConfirmPhoneActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private BonusConfirmPhoneActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        BonusConfirmPhoneBindingModule bonusConfirmPhoneBindingModuleParam,
        BonusConfirmPhoneActivity activityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(bonusConfirmPhoneBindingModuleParam, activityParam);
    }

    private void initialize(
        final BonusConfirmPhoneBindingModule bonusConfirmPhoneBindingModuleParam,
        final BonusConfirmPhoneActivity activityParam) {
      // This must be set before the Intent factory is created, because that factory captures it.
      this.arg0Provider = InstanceFactory.create(activityParam);
      this.provideBundleProvider =
          DoubleCheck.provider(
              BonusConfirmPhoneBindingModule_ProvideBundleFactory.create(
                  bonusConfirmPhoneBindingModuleParam, arg0Provider));
      // This is created after provideBundleProvider, which it takes as its last argument. Here the
      // profile API comes before the timer manager, matching this factory's signature.
      this.provideBonusConfirmPhonePresenterProvider =
          DoubleCheck.provider(
              BonusConfirmPhoneBindingModule_ProvideBonusConfirmPhonePresenterFactory.create(
                  bonusConfirmPhoneBindingModuleParam,
                  appComponentImpl.contextProvider,
                  appComponentImpl.provideProfileApiProvider,
                  appComponentImpl.provideTimerManagerProvider,
                  appComponentImpl.provideProfileModelV2Provider,
                  provideBundleProvider));
    }

    @Override
    public void inject(BonusConfirmPhoneActivity activity) {
      injectBonusConfirmPhoneActivity(activity);
    }

    /**
     * RootActivity's injector is set first, then the presenter Provider, so the presenter is only
     * created when the activity requests it.
     */
    private BonusConfirmPhoneActivity injectBonusConfirmPhoneActivity(
        BonusConfirmPhoneActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BonusConfirmPhoneActivity_MembersInjector.injectPresenterProvider(
          instance, provideBonusConfirmPhonePresenterProvider);
      return instance;
    }

  }
}
