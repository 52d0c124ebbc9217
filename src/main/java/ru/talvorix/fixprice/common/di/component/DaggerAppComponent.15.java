package ru.talvorix.fixprice.common.di.component;

import android.content.Intent;
import android.os.Bundle;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.di.CheckoutConfirmCodeBindingModule;
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.di.CheckoutConfirmCodeBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.di.CheckoutConfirmCodeBindingModule_ProvideCheckoutConfirmCodePresenterFactory;
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.mvp.CheckoutConfirmCodePresenter;
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.ui.CheckoutConfirmCodeActivity;
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.ui.CheckoutConfirmCodeActivity_MembersInjector;
import ru.talvorix.fixprice.application.checkout.main.di.CheckoutBindingModule;
import ru.talvorix.fixprice.application.checkout.main.di.CheckoutBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.checkout.main.di.CheckoutBindingModule_ProvideCheckoutPresenterFactory;
import ru.talvorix.fixprice.application.checkout.main.mvp.CheckoutPresenter;
import ru.talvorix.fixprice.application.checkout.main.ui.CheckoutActivity;
import ru.talvorix.fixprice.application.checkout.main.ui.CheckoutActivity_MembersInjector;
import ru.talvorix.fixprice.application.city_chooser.di.CityChooseBindingModule;
import ru.talvorix.fixprice.application.city_chooser.di.CityChooseBindingModule_ProvideCityChoosePresenterFactory;
import ru.talvorix.fixprice.application.city_chooser.mvp.CityChoosePresenter;
import ru.talvorix.fixprice.application.city_chooser.ui.CityChooseActivity;
import ru.talvorix.fixprice.application.city_chooser.ui.CityChooseActivity_MembersInjector;
import ru.talvorix.fixprice.application.city_chooser_v2.di.CityChooseBindingModuleV2;
import ru.talvorix.fixprice.application.city_chooser_v2.di.CityChooseBindingModuleV2_ProvideCityChoosePresenterFactory;
import ru.talvorix.fixprice.application.city_chooser_v2.mvp.CityChooserPresenterV2;
import ru.talvorix.fixprice.application.city_chooser_v2.ui.CityChooserActivityV2;
import ru.talvorix.fixprice.application.city_chooser_v2.ui.CityChooserActivityV2_MembersInjector;
import ru.talvorix.fixprice.application.popup.di.PopupBindingModule;
import ru.talvorix.fixprice.application.popup.di.PopupBindingModule_Companion_ProvideBundleServiceFactory;
import ru.talvorix.fixprice.application.popup.di.PopupBindingModule_ProvidePopupPresenterFactory;
import ru.talvorix.fixprice.application.popup.mvp.PopupPresenter;
import ru.talvorix.fixprice.application.popup.ui.PopUpActivity;
import ru.talvorix.fixprice.application.popup.ui.PopUpActivity_MembersInjector;
import ru.talvorix.fixprice.application.product.ProductActivity;
import ru.talvorix.fixprice.application.product.ProductActivity_MembersInjector;
import ru.talvorix.fixprice.application.product.di.ProductBindingModule;
import ru.talvorix.fixprice.application.product.di.ProductBindingModule_Companion_ProvideBundleServiceFactory;
import ru.talvorix.fixprice.application.product.di.ProductBindingModule_ProvideProductPresenterFactory;
import ru.talvorix.fixprice.application.product.mvp.ProductPresenter;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.di.SettingConfirmCodeBindingModule;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.di.SettingConfirmCodeBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.di.SettingConfirmCodeBindingModule_ProvideSettingConfirmCodePresenterFactory;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.mvp.SettingConfirmCodePresenter;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.ui.SettingConfirmCodeActivity;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.ui.SettingConfirmCodeActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.continue_registration.di.ContinueRegistrationBindingModule;
import ru.talvorix.fixprice.application.profile.continue_registration.mvp.ContinueRegistrationPresenter;
import ru.talvorix.fixprice.application.profile.continue_registration.ui.ContinueRegistrationActivity;
import ru.talvorix.fixprice.application.profile.editing_password.di.SettingNewPasswordModule;
import ru.talvorix.fixprice.application.profile.editing_password.di.SettingNewPasswordModule_ProvidePresenterFactory;
import ru.talvorix.fixprice.application.profile.editing_password.mvp.SettingNewPasswordPresenter;
import ru.talvorix.fixprice.application.profile.editing_password.ui.SettingNewPasswordActivity;
import ru.talvorix.fixprice.application.profile.editing_password.ui.SettingNewPasswordActivity_MembersInjector;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;
import ru.talvorix.fixprice.common.BundleService;

/**
 * Dagger component root. Each nested *SubcomponentImpl serves one activity instance and builds
 * that activity's presenter graph, reading app-wide providers from the shared AppComponentImpl.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for CityChooseActivity. The presenter needs only the app context and the common
   * API, so the activity instance is not bound here.
   */
  private static final class CityChooseActivitySubcomponentImpl implements ActivityBindingModule_ProvideCityChooseActivity.CityChooseActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<CityChoosePresenter> provideCityChoosePresenterProvider;

    private CityChooseActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CityChooseBindingModule cityChooseBindingModuleParam, CityChooseActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;

      initialize(cityChooseBindingModuleParam, arg0Param);

    }

    /**
     * DoubleCheck memoizes, so every get() on this provider within one subcomponent returns the
     * same presenter. A new activity gets a new subcomponent and so a new presenter.
     */
    private void initialize(final CityChooseBindingModule cityChooseBindingModuleParam,
        final CityChooseActivity arg0Param) {
      this.provideCityChoosePresenterProvider = DoubleCheck.provider(CityChooseBindingModule_ProvideCityChoosePresenterFactory.create(cityChooseBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideCommonApiProvider));
    }

    @Override
    public void inject(CityChooseActivity arg0) {
      injectCityChooseActivity(arg0);
    }

    /**
     * The android injector is set before the presenter provider, in the same order as the other
     * subcomponents. Only the provider is handed over, so the activity decides when the presenter
     * is first created.
     */
    private CityChooseActivity injectCityChooseActivity(CityChooseActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CityChooseActivity_MembersInjector.injectPresenterProvider(instance, provideCityChoosePresenterProvider);
      return instance;
    }
  }

  /**
   * Same shape as the v1 city chooser, but the presenter also receives the database provider.
   */
  private static final class CityChooserActivityV2SubcomponentImpl implements ActivityBindingModule_ProvideCityChooserActivityV2.CityChooserActivityV2Subcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CityChooserActivityV2SubcomponentImpl cityChooserActivityV2SubcomponentImpl = this;

    private Provider<CityChooserPresenterV2> provideCityChoosePresenterProvider;

    private CityChooserActivityV2SubcomponentImpl(AppComponentImpl appComponentImpl,
        CityChooseBindingModuleV2 cityChooseBindingModuleV2Param, CityChooserActivityV2 arg0Param) {
      this.appComponentImpl = appComponentImpl;

      initialize(cityChooseBindingModuleV2Param, arg0Param);

    }

    /**
     * Memoized per subcomponent. Four dependencies are passed positionally and must match the
     * factory's create signature order.
     */
    private void initialize(final CityChooseBindingModuleV2 cityChooseBindingModuleV2Param,
        final CityChooserActivityV2 arg0Param) {
      this.provideCityChoosePresenterProvider = DoubleCheck.provider(CityChooseBindingModuleV2_ProvideCityChoosePresenterFactory.create(cityChooseBindingModuleV2Param, appComponentImpl.contextProvider, appComponentImpl.provideCommonApiProvider, appComponentImpl.provideDataBaseProvider));
    }

    @Override
    public void inject(CityChooserActivityV2 arg0) {
      injectCityChooserActivityV2(arg0);
    }

    private CityChooserActivityV2 injectCityChooserActivityV2(CityChooserActivityV2 instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CityChooserActivityV2_MembersInjector.injectPresenterProvider(instance, provideCityChoosePresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for SettingConfirmCodeActivity. The activity itself is bound so that an Intent
   * can be derived from it for the presenter.
   */
  private static final class SettingConfirmCodeActivitySubcomponentImpl implements ActivityBindingModule_ProvideSettingConfirmCodeActivity.SettingConfirmCodeActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingConfirmCodeActivitySubcomponentImpl settingConfirmCodeActivitySubcomponentImpl = this;

    private Provider<SettingConfirmCodeActivity> arg0Provider;

    private Provider<Intent> provideBundleProvider;

    private Provider<SettingConfirmCodePresenter> provideSettingConfirmCodePresenterProvider;

    private SettingConfirmCodeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingConfirmCodeBindingModule settingConfirmCodeBindingModuleParam,
        SettingConfirmCodeActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;

      initialize(settingConfirmCodeBindingModuleParam, arg0Param);

    }

    /**
     * Order matters here. Each factory captures the provider field value at the moment create() is
     * called. If a later line moved above the one that assigns its input, the factory would
     * capture null, and the failure would only show on the first get().
     */
    private void initialize(final SettingConfirmCodeBindingModule settingConfirmCodeBindingModuleParam,
        final SettingConfirmCodeActivity arg0Param) {
      // InstanceFactory.create rejects a null argument, so injecting with a null activity fails
      // here, at subcomponent construction.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // Memoized, so the Intent is taken from the activity at most once per subcomponent.
      this.provideBundleProvider = DoubleCheck.provider(SettingConfirmCodeBindingModule_ProvideBundleFactory.create(settingConfirmCodeBindingModuleParam, arg0Provider));
      // The presenter shares the app-wide timer manager provider, so timer state is not tied to
      // this activity's lifetime.
      this.provideSettingConfirmCodePresenterProvider = DoubleCheck.provider(SettingConfirmCodeBindingModule_ProvideSettingConfirmCodePresenterFactory.create(settingConfirmCodeBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider, appComponentImpl.provideTimerManagerProvider, provideBundleProvider));
    }

    @Override
    public void inject(SettingConfirmCodeActivity arg0) {
      injectSettingConfirmCodeActivity(arg0);
    }

    private SettingConfirmCodeActivity injectSettingConfirmCodeActivity(
        SettingConfirmCodeActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SettingConfirmCodeActivity_MembersInjector.injectPresenterProvider(instance, provideSettingConfirmCodePresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for PopUpActivity. The activity is wrapped in a BundleService, which the
   * presenter consumes.
   */
  private static final class PopUpActivitySubcomponentImpl implements ActivityBindingModule_ProvidePopUpActivity.PopUpActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PopUpActivitySubcomponentImpl popUpActivitySubcomponentImpl = this;

    private Provider<BundleService> provideBundleServiceProvider;

    private Provider<PopUpActivity> arg0Provider;

    private Provider<PopupPresenter> providePopupPresenterProvider;

    private PopUpActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PopupBindingModule popupBindingModuleParam, PopUpActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;

      initialize(popupBindingModuleParam, arg0Param);

    }

    /**
     * arg0Provider must be assigned before the bundle-service factory is created, and that
     * provider before the presenter factory. Each factory captures the field value current at
     * creation.
     */
    private void initialize(final PopupBindingModule popupBindingModuleParam,
        final PopUpActivity arg0Param) {
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // The companion-object factory takes no module instance, only the activity provider.
      this.provideBundleServiceProvider = DoubleCheck.provider(PopupBindingModule_Companion_ProvideBundleServiceFactory.create(arg0Provider));
      this.providePopupPresenterProvider = DoubleCheck.provider(PopupBindingModule_ProvidePopupPresenterFactory.create(popupBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideCommonApiProvider, provideBundleServiceProvider));
    }

    @Override
    public void inject(PopUpActivity arg0) {
      injectPopUpActivity(arg0);
    }

    private PopUpActivity injectPopUpActivity(PopUpActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PopUpActivity_MembersInjector.injectPresenterProvider(instance, providePopupPresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for CheckoutConfirmCodeActivity. It mirrors the profile confirm-code graph but
   * uses the checkout API.
   */
  private static final class CheckoutConfirmCodeActivitySubcomponentImpl implements ActivityBindingModule_ProvideCheckoutConfirmCodeActivity.CheckoutConfirmCodeActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CheckoutConfirmCodeActivitySubcomponentImpl checkoutConfirmCodeActivitySubcomponentImpl = this;

    private Provider<CheckoutConfirmCodeActivity> arg0Provider;

    private Provider<Intent> provideBundleProvider;

    private Provider<CheckoutConfirmCodePresenter> provideCheckoutConfirmCodePresenterProvider;

    private CheckoutConfirmCodeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CheckoutConfirmCodeBindingModule checkoutConfirmCodeBindingModuleParam,
        CheckoutConfirmCodeActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;

      initialize(checkoutConfirmCodeBindingModuleParam, arg0Param);

    }

    /**
     * Assignment order follows the dependency chain: activity, then Intent, then presenter.
     * Reordering would leave a factory holding a null provider.
     */
    private void initialize(final CheckoutConfirmCodeBindingModule checkoutConfirmCodeBindingModuleParam,
        final CheckoutConfirmCodeActivity arg0Param) {
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // Memoized, so the Intent is read from the activity at most once per subcomponent.
      this.provideBundleProvider = DoubleCheck.provider(CheckoutConfirmCodeBindingModule_ProvideBundleFactory.create(checkoutConfirmCodeBindingModuleParam, arg0Provider));
      this.provideCheckoutConfirmCodePresenterProvider = DoubleCheck.provider(CheckoutConfirmCodeBindingModule_ProvideCheckoutConfirmCodePresenterFactory.create(checkoutConfirmCodeBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideCheckoutApiProvider, appComponentImpl.provideTimerManagerProvider, provideBundleProvider));
    }

    @Override
    public void inject(CheckoutConfirmCodeActivity arg0) {
      injectCheckoutConfirmCodeActivity(arg0);
    }

    private CheckoutConfirmCodeActivity injectCheckoutConfirmCodeActivity(
        CheckoutConfirmCodeActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CheckoutConfirmCodeActivity_MembersInjector.injectPresenterProvider(instance, provideCheckoutConfirmCodePresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for SettingNewPasswordActivity. The presenter draws only on app-wide providers,
   * so the activity is not bound.
   */
  private static final class SettingNewPasswordActivitySubcomponentImpl implements ActivityBindingModule_ProvideSettingNewPasswordActivity.SettingNewPasswordActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingNewPasswordActivitySubcomponentImpl settingNewPasswordActivitySubcomponentImpl = this;

    private Provider<SettingNewPasswordPresenter> providePresenterProvider;

    private SettingNewPasswordActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingNewPasswordModule settingNewPasswordModuleParam, SettingNewPasswordActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;

      initialize(settingNewPasswordModuleParam, arg0Param);

    }

    /**
     * Memoized per subcomponent. Five app-level providers are passed positionally and must match
     * the factory's create order.
     */
    private void initialize(final SettingNewPasswordModule settingNewPasswordModuleParam,
        final SettingNewPasswordActivity arg0Param) {
      this.providePresenterProvider = DoubleCheck.provider(SettingNewPasswordModule_ProvidePresenterFactory.create(settingNewPasswordModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider, appComponentImpl.provideTimerManagerProvider, appComponentImpl.provideProfileModelV2Provider, appComponentImpl.provideMenuApiProvider));
    }

    @Override
    public void inject(SettingNewPasswordActivity arg0) {
      injectSettingNewPasswordActivity(arg0);
    }

    private SettingNewPasswordActivity injectSettingNewPasswordActivity(
        SettingNewPasswordActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SettingNewPasswordActivity_MembersInjector.injectPresenterProvider(instance, providePresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for CheckoutActivity. Unlike the confirm-code screens, the module derives a
   * Bundle, not an Intent, from the activity.
   */
  private static final class CheckoutActivitySubcomponentImpl implements ActivityBindingModule_ProvideCheckoutActivity.CheckoutActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CheckoutActivitySubcomponentImpl checkoutActivitySubcomponentImpl = this;

    private Provider<CheckoutActivity> arg0Provider;

    private Provider<Bundle> provideBundleProvider;

    private Provider<CheckoutPresenter> provideCheckoutPresenterProvider;

    private CheckoutActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CheckoutBindingModule checkoutBindingModuleParam, CheckoutActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;

      initialize(checkoutBindingModuleParam, arg0Param);

    }

    /**
     * arg0Provider, then provideBundleProvider, then the presenter. Each factory captures the
     * provider field at creation time, so this sequence cannot be reordered.
     */
    private void initialize(final CheckoutBindingModule checkoutBindingModuleParam,
        final CheckoutActivity arg0Param) {
      this.arg0Provider = InstanceFactory.create(arg0Param);
      this.provideBundleProvider = DoubleCheck.provider(CheckoutBindingModule_ProvideBundleFactory.create(checkoutBindingModuleParam, arg0Provider));
      // Thirteen providers are passed positionally. The bundle provider sits sixth, between the
      // profile model and the Russian Post model, and a swap of same-typed arguments would compile
      // but wire the wrong object.
      this.provideCheckoutPresenterProvider = DoubleCheck.provider(CheckoutBindingModule_ProvideCheckoutPresenterFactory.create(checkoutBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideCheckoutApiProvider, appComponentImpl.provideCartModelProvider, appComponentImpl.provideDataBaseProvider, appComponentImpl.provideProfileModelV2Provider, provideBundleProvider, appComponentImpl.provideRussianPostModelProvider, appComponentImpl.provideMenuApiProvider, appComponentImpl.providePromoListProductsModelProvider, appComponentImpl.provideLoyaltyModelProvider, appComponentImpl.providePromotionApiProvider, appComponentImpl.provideOrderHistoryApiProvider));
    }

    @Override
    public void inject(CheckoutActivity arg0) {
      injectCheckoutActivity(arg0);
    }

    private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CheckoutActivity_MembersInjector.injectPresenterProvider(instance, provideCheckoutPresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for ProductActivity. Besides the presenter provider, it also injects a concrete
   * UserAgeConfirmationModel.
   */
  private static final class ProductActivitySubcomponentImpl implements ActivityBindingModule_ProvideProductActivity.ProductActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ProductActivitySubcomponentImpl productActivitySubcomponentImpl = this;

    private Provider<BundleService> provideBundleServiceProvider;

    private Provider<ProductActivity> arg0Provider;

    private Provider<ProductPresenter> provideProductPresenterProvider;

    private ProductActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ProductBindingModule productBindingModuleParam, ProductActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;

      initialize(productBindingModuleParam, arg0Param);

    }

    /**
     * The bundle-service factory must be created after arg0Provider is assigned, and the presenter
     * factory after both.
     */
    private void initialize(final ProductBindingModule productBindingModuleParam,
        final ProductActivity arg0Param) {
      this.arg0Provider = InstanceFactory.create(arg0Param);
      this.provideBundleServiceProvider = DoubleCheck.provider(ProductBindingModule_Companion_ProvideBundleServiceFactory.create(arg0Provider));
      // Eleven positional providers. The age-confirmation provider passed here is the same one
      // read directly during injection below.
      this.provideProductPresenterProvider = DoubleCheck.provider(ProductBindingModule_ProvideProductPresenterFactory.create(productBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideProductApiProvider, provideBundleServiceProvider, appComponentImpl.provideCartModelProvider, appComponentImpl.provideUserAgeConfirmationIntercatorProvider, appComponentImpl.provideDataBaseProvider, appComponentImpl.provideFavoritesModelProvider, appComponentImpl.provideProfileModelV2Provider, appComponentImpl.provideLoyaltyModelProvider, appComponentImpl.provideDifCostModelProvider));
    }

    @Override
    public void inject(ProductActivity arg0) {
      injectProductActivity(arg0);
    }

    /**
     * Unlike the other activities, this one gets an object resolved eagerly, not only a provider.
     */
    private ProductActivity injectProductActivity(ProductActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ProductActivity_MembersInjector.injectPresenterProvider(instance, provideProductPresenterProvider);
      // get() runs at injection time, so the age-confirmation object is created before the
      // activity asks for its presenter. The cast throws ClassCastException if the provider yields
      // a type that is not a UserAgeConfirmationModel.
      ProductActivity_MembersInjector.injectUserAgeConfirmationModel(instance, (UserAgeConfirmationModel) appComponentImpl.provideUserAgeConfirmationIntercatorProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ContinueRegistrationActivity. Like the confirm-code screens, it holds an
   * activity provider, an Intent provider and a presenter provider.
   */
  private static final class ContinueRegistrationActivitySubcomponentImpl implements ActivityBindingModule_ProvideContinueRegistrationActivity.ContinueRegistrationActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ContinueRegistrationActivitySubcomponentImpl continueRegistrationActivitySubcomponentImpl = this;

    private Provider<ContinueRegistrationActivity> arg0Provider;

    private Provider<Intent> provideBundleProvider;

    private Provider<ContinueRegistrationPresenter> provideContinueRegistrationPresenterProvider;

    private ContinueRegistrationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ContinueRegistrationBindingModule continueRegistrationBindingModuleParam,
        ContinueRegistrationActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;

      initialize(continueRegistrationBindingModuleParam, arg0Param);

    }

  }
}
