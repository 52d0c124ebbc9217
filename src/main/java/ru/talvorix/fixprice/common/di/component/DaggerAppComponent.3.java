package ru.talvorix.fixprice.common.di.component;

import android.app.Application;
import android.content.Context;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Collections;

import javax.inject.Provider;
import ru.talvorix.fixprice.application.root.di.OnboardingInteractorBindsModule;
import ru.talvorix.fixprice.application.root.di.TabSwitchingEventBusModule;
import ru.talvorix.fixprice.application.user_age_confirmation.di.UserAgeConfirmationBindingModule_UserAgeConfirmationFragment;
import ru.talvorix.fixprice.application.user_age_confirmation.di.UserAgeConfirmationGlobalModule;
import ru.talvorix.fixprice.common.di.module.ApplicationModule;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideCityHelperFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideNetworkManagerFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideTransactionStatisticManagerFactory;
import ru.talvorix.fixprice.common.di.module.DataProviderModule;
import ru.talvorix.fixprice.common.di.module.RetrofitModule;
import ru.talvorix.fixprice.common.di.module.RetrofitModule_ProvideConverterFactoryFactory;
import ru.talvorix.fixprice.common.di.module.RetrofitModule_ProvideGsonFactory;
import ru.talvorix.fixprice.common.di.module.RoomModule;
import ru.talvorix.fixprice.common.di.module.RoomModule_ProvideDataBaseFactory;
import ru.talvorix.fixprice.common.di.module.ServicesModule_FirebaseMessagingService;
import ru.talvorix.fixprice.utils.CityHelper;

/**
 * Dagger component class that builds the application-wide object graph. The nested implementation
 * holds one provider per binding, and all of them are created once when the component is set up.
 */
public final class DaggerAppComponent {

  /**
   * Implementation of AppComponent. Each provider field is assigned exactly once, in initialize().
   * Because bindings read other providers' fields at assignment time, the order of those
   * assignments matters.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Wraps the Context passed to initialize(). Every context-dependent binding, such as the
     * database and the network manager, reads it through this provider.
     */
    private Provider<Context> contextProvider;

    /**
     * Memoized by DoubleCheck, so every consumer of this component gets the same CityHelper. That
     * CityHelper is built on the shared database instance.
     */
    private Provider<CityHelper> provideCityHelperProvider;

    /**
     * The activity subcomponent factory providers below are not memoized. Each get() call builds a
     * fresh factory tied to this component.
     */
    private Provider<ActivityBindingModule_ProvideCompleteProfile130Activity.CompleteProfile130ActivitySubcomponent.Factory> completeProfile130ActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideCheckoutChoosLocationActivity.CheckoutChooseLocationActivitySubcomponent.Factory> checkoutChooseLocationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideCheckoutActivity.CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideCheckoutConfirmCodeActivity.CheckoutConfirmCodeActivitySubcomponent.Factory> checkoutConfirmCodeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideCityChooserActivityV2.CityChooserActivityV2Subcomponent.Factory> cityChooserActivityV2SubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideCityChooseActivity.CityChooseActivitySubcomponent.Factory> cityChooseActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideCheckoutChangePhoneActivity.CheckoutChangePhoneActivitySubcomponent.Factory> checkoutChangePhoneActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideCheckoutAuthorizationActivity.CheckoutAuthorizationActivitySubcomponent.Factory> checkoutAuthorizationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideChoosePvzActivity.ChoosePvzActivitySubcomponent.Factory> choosePvzActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideCheckoutChoosePvzActivity.CheckoutChoosePvzActivitySubcomponent.Factory> checkoutChoosePvzActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideCardNumberActivity.CardNumberActivitySubcomponent.Factory> cardNumberActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideAboutLoyaltyActivity.AboutLoyaltyActivitySubcomponent.Factory> aboutLoyaltyActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideComplainShopListActivity.ComplainShopListActivitySubcomponent.Factory> complainShopListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideOrderCreatedActivity.CheckoutOrderPaymentActivitySubcomponent.Factory> checkoutOrderPaymentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideCompleteProfile150_200Activity.CompleteProfile150_200ActivitySubcomponent.Factory> completeProfile150_200ActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideCommonProductListActivity.CommonProductListActivitySubcomponent.Factory> commonProductListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideBonusConfirmPhoneActivity.BonusConfirmPhoneActivitySubcomponent.Factory> bonusConfirmPhoneActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideBonusRequestCodeActivity.BonusRequestCodeActivitySubcomponent.Factory> bonusRequestCodeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideAccountConfirmPhoneActivity.AccountConfirmPhoneActivitySubcomponent.Factory> accountConfirmPhoneActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideAccountRequestCodeActivity.AccountRequestCodeActivitySubcomponent.Factory> accountRequestCodeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideChoosePickupActivity.ChoosePickupActivitySubcomponent.Factory> choosePickupActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideChooseFlatActivity.ChooseFlatActivitySubcomponent.Factory> chooseFlatActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideChoosePickupTypeActivity.ChoosePickupTypeActivitySubcomponent.Factory> choosePickupTypeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideConfirmEmail130Activity.ConfirmEmail130ActivitySubcomponent.Factory> confirmEmail130ActivitySubcomponentFactoryProvider;

    /**
     * Builds a new DispatchingAndroidInjector on every call rather than caching one. Activities,
     * services and fragments are looked up by their Class in the first map. The second map, keyed
     * by class name, is always empty here, so only Class-keyed lookups can succeed.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Collections.emptyMap() is immutable, so nothing can add string-keyed bindings to this
      // injector after it is created.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Sets up every provider field of the component. Every module parameter and the context are
     * captured by the providers created here. A module instance passed in is the one whose methods
     * produce the bindings, so replacing a module means passing a different instance here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DataProviderModule dataProviderModuleParam,
        final RetrofitModule retrofitModuleParam, final RoomModule roomModuleParam,
        final ApplicationModule applicationModuleParam,
        final OnboardingInteractorBindsModule onboardingInteractorBindsModuleParam,
        final UserAgeConfirmationGlobalModule userAgeConfirmationGlobalModuleParam,
        final TabSwitchingEventBusModule tabSwitchingEventBusModuleParam, final Context context,
        final Application applicationParam) {
      // Each anonymous Provider defers creating its subcomponent factory until get() is called. It
      // captures appComponentImpl so the resulting subcomponent can reach the application-level
      // bindings. Because get() always returns a new factory, callers must not rely on factory
      // identity.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Same deferred pattern as the other factory providers. A new CompleteProfile130 factory is
      // created on every get().
      this.completeProfile130ActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideCompleteProfile130Activity.CompleteProfile130ActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideCompleteProfile130Activity.CompleteProfile130ActivitySubcomponent.Factory get() {
          return new CompleteProfile130ActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.promoListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidePromoListActivity.PromoListActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvidePromoListActivity.PromoListActivitySubcomponent.Factory get() {
          return new PromoListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.checkoutChooseLocationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideCheckoutChoosLocationActivity.CheckoutChooseLocationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideCheckoutChoosLocationActivity.CheckoutChooseLocationActivitySubcomponent.Factory get() {
          return new CheckoutChooseLocationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.recomendedListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideRecomendedListActivity.RecomendedListActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideRecomendedListActivity.RecomendedListActivitySubcomponent.Factory get() {
          return new RecomendedListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.promoActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidePromoActivity.PromoActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvidePromoActivity.PromoActivitySubcomponent.Factory get() {
          return new PromoActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.forceUpdateActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory get() {
          return new ForceUpdateActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideSplashActivity.SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideSplashActivity.SplashActivitySubcomponent.Factory get() {
          return new SplashActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.userAddressActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideUserAddressActivity.UserAddressActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideUserAddressActivity.UserAddressActivitySubcomponent.Factory get() {
          return new UserAddressActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.continueRegistrationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideContinueRegistrationActivity.ContinueRegistrationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideContinueRegistrationActivity.ContinueRegistrationActivitySubcomponent.Factory get() {
          return new ContinueRegistrationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.productActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideProductActivity.ProductActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideProductActivity.ProductActivitySubcomponent.Factory get() {
          return new ProductActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.checkoutActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideCheckoutActivity.CheckoutActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideCheckoutActivity.CheckoutActivitySubcomponent.Factory get() {
          return new CheckoutActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.settingNewPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideSettingNewPasswordActivity.SettingNewPasswordActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideSettingNewPasswordActivity.SettingNewPasswordActivitySubcomponent.Factory get() {
          return new SettingNewPasswordActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.checkoutConfirmCodeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideCheckoutConfirmCodeActivity.CheckoutConfirmCodeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideCheckoutConfirmCodeActivity.CheckoutConfirmCodeActivitySubcomponent.Factory get() {
          return new CheckoutConfirmCodeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.popUpActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidePopUpActivity.PopUpActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvidePopUpActivity.PopUpActivitySubcomponent.Factory get() {
          return new PopUpActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.settingConfirmCodeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideSettingConfirmCodeActivity.SettingConfirmCodeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideSettingConfirmCodeActivity.SettingConfirmCodeActivitySubcomponent.Factory get() {
          return new SettingConfirmCodeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.cityChooserActivityV2SubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideCityChooserActivityV2.CityChooserActivityV2Subcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideCityChooserActivityV2.CityChooserActivityV2Subcomponent.Factory get() {
          return new CityChooserActivityV2SubcomponentFactory(appComponentImpl);
        }
      };
      this.cityChooseActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideCityChooseActivity.CityChooseActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideCityChooseActivity.CityChooseActivitySubcomponent.Factory get() {
          return new CityChooseActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.checkoutChangePhoneActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideCheckoutChangePhoneActivity.CheckoutChangePhoneActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideCheckoutChangePhoneActivity.CheckoutChangePhoneActivitySubcomponent.Factory get() {
          return new CheckoutChangePhoneActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.checkoutAuthorizationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideCheckoutAuthorizationActivity.CheckoutAuthorizationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideCheckoutAuthorizationActivity.CheckoutAuthorizationActivitySubcomponent.Factory get() {
          return new CheckoutAuthorizationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.choosePvzActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideChoosePvzActivity.ChoosePvzActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideChoosePvzActivity.ChoosePvzActivitySubcomponent.Factory get() {
          return new ChoosePvzActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.checkoutChoosePvzActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideCheckoutChoosePvzActivity.CheckoutChoosePvzActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideCheckoutChoosePvzActivity.CheckoutChoosePvzActivitySubcomponent.Factory get() {
          return new CheckoutChoosePvzActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.pickupSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidePickupSettingsActivity.PickupSettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvidePickupSettingsActivity.PickupSettingsActivitySubcomponent.Factory get() {
          return new PickupSettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.registrationConfirmPhoneActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideRegistrationConfirmPhoneActivity.RegistrationConfirmPhoneActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideRegistrationConfirmPhoneActivity.RegistrationConfirmPhoneActivitySubcomponent.Factory get() {
          return new RegistrationConfirmPhoneActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.registrationCardActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideRegistrationCardActivity.RegistrationCardActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideRegistrationCardActivity.RegistrationCardActivitySubcomponent.Factory get() {
          return new RegistrationCardActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.registrationSmsCodeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideRegistrationSmsCodeActivity.RegistrationSmsCodeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideRegistrationSmsCodeActivity.RegistrationSmsCodeActivitySubcomponent.Factory get() {
          return new RegistrationSmsCodeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.registrationAuthWithPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideRegistrationAuthWithPasswordActivity.RegistrationAuthWithPasswordActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideRegistrationAuthWithPasswordActivity.RegistrationAuthWithPasswordActivitySubcomponent.Factory get() {
          return new RegistrationAuthWithPasswordActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.cardNumberActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideCardNumberActivity.CardNumberActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideCardNumberActivity.CardNumberActivitySubcomponent.Factory get() {
          return new CardNumberActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.emailRecoveryActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideEmailPhoneRecoveryActivity.EmailRecoveryActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideEmailPhoneRecoveryActivity.EmailRecoveryActivitySubcomponent.Factory get() {
          return new EmailRecoveryActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.smsRecoveryActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideSmsRecoveryActivity.SmsRecoveryActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideSmsRecoveryActivity.SmsRecoveryActivitySubcomponent.Factory get() {
          return new SmsRecoveryActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.recoverySmsCodeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideRecoverySmsCodeActivity.RecoverySmsCodeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideRecoverySmsCodeActivity.RecoverySmsCodeActivitySubcomponent.Factory get() {
          return new RecoverySmsCodeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.newPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideNewPasswordActivity.NewPasswordActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideNewPasswordActivity.NewPasswordActivitySubcomponent.Factory get() {
          return new NewPasswordActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.aboutLoyaltyActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideAboutLoyaltyActivity.AboutLoyaltyActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideAboutLoyaltyActivity.AboutLoyaltyActivitySubcomponent.Factory get() {
          return new AboutLoyaltyActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.helpActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideHelpActivity.HelpActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideHelpActivity.HelpActivitySubcomponent.Factory get() {
          return new HelpActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.complainShopListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideComplainShopListActivity.ComplainShopListActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideComplainShopListActivity.ComplainShopListActivitySubcomponent.Factory get() {
          return new ComplainShopListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.feedbackActivityV2SubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideFeedbackActivity.FeedbackActivityV2Subcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideFeedbackActivity.FeedbackActivityV2Subcomponent.Factory get() {
          return new FeedbackActivityV2SubcomponentFactory(appComponentImpl);
        }
      };
      this.promoCodeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidePromoCodeActivity.PromoCodeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvidePromoCodeActivity.PromoCodeActivitySubcomponent.Factory get() {
          return new PromoCodeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.favoriteCategoriesActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideFavoriteCategoriesActivity.FavoriteCategoriesActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideFavoriteCategoriesActivity.FavoriteCategoriesActivitySubcomponent.Factory get() {
          return new FavoriteCategoriesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.favoriteCategoriesSelectedActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideFavoriteCategoriesSelectedActivity.FavoriteCategoriesSelectedActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideFavoriteCategoriesSelectedActivity.FavoriteCategoriesSelectedActivitySubcomponent.Factory get() {
          return new FavoriteCategoriesSelectedActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.favoriteLoadingCategoriesActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideFavoriteLoadingCategoriesSelectedActivity.FavoriteLoadingCategoriesActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideFavoriteLoadingCategoriesSelectedActivity.FavoriteLoadingCategoriesActivitySubcomponent.Factory get() {
          return new FavoriteLoadingCategoriesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.purchaseHistoryActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideHistoryActivity.PurchaseHistoryActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideHistoryActivity.PurchaseHistoryActivitySubcomponent.Factory get() {
          return new PurchaseHistoryActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.legalInformationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideLegalInformationActivity.LegalInformationActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideLegalInformationActivity.LegalInformationActivitySubcomponent.Factory get() {
          return new LegalInformationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.subscriptionsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideSubscriptionsActivity.SubscriptionsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideSubscriptionsActivity.SubscriptionsActivitySubcomponent.Factory get() {
          return new SubscriptionsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.purchaseHistoryBonusActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideHistoryBonusActivity.PurchaseHistoryBonusActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideHistoryBonusActivity.PurchaseHistoryBonusActivitySubcomponent.Factory get() {
          return new PurchaseHistoryBonusActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.purchaseHistoryDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideHistoryDetailActivity.PurchaseHistoryDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideHistoryDetailActivity.PurchaseHistoryDetailActivitySubcomponent.Factory get() {
          return new PurchaseHistoryDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.purchaseHistoryDiscountActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideHistoryDiscountActivity.PurchaseHistoryDiscountActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideHistoryDiscountActivity.PurchaseHistoryDiscountActivitySubcomponent.Factory get() {
          return new PurchaseHistoryDiscountActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.purchaseHistoryReturnActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideHistoryReturnActivity.PurchaseHistoryReturnActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideHistoryReturnActivity.PurchaseHistoryReturnActivitySubcomponent.Factory get() {
          return new PurchaseHistoryReturnActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.editingPersonalActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideEditingPersonalActivity.EditingPersonalActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideEditingPersonalActivity.EditingPersonalActivitySubcomponent.Factory get() {
          return new EditingPersonalActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // The field name says "checkoutOrderPayment", but the binding module's method is
      // ProvideOrderCreatedActivity. The type in the generic parameter is what wires it, not the
      // method name.
      this.checkoutOrderPaymentActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideOrderCreatedActivity.CheckoutOrderPaymentActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideOrderCreatedActivity.CheckoutOrderPaymentActivitySubcomponent.Factory get() {
          return new CheckoutOrderPaymentActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.profileOrderPaymentActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideProfileOrderPaymentActivity.ProfileOrderPaymentActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideProfileOrderPaymentActivity.ProfileOrderPaymentActivitySubcomponent.Factory get() {
          return new ProfileOrderPaymentActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.productFilterActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideProductFilterActivity.ProductFilterActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideProductFilterActivity.ProductFilterActivitySubcomponent.Factory get() {
          return new ProductFilterActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.productBrandListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideProductBrandActivity.ProductBrandListActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideProductBrandActivity.ProductBrandListActivitySubcomponent.Factory get() {
          return new ProductBrandListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.productBrandActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideProductParentBrandActivity.ProductBrandActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideProductParentBrandActivity.ProductBrandActivitySubcomponent.Factory get() {
          return new ProductBrandActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.completeProfile150_200ActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideCompleteProfile150_200Activity.CompleteProfile150_200ActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideCompleteProfile150_200Activity.CompleteProfile150_200ActivitySubcomponent.Factory get() {
          return new CompleteProfile150_200ActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.editingAddressActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideEditingAddressActivity.EditingAddressActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideEditingAddressActivity.EditingAddressActivitySubcomponent.Factory get() {
          return new EditingAddressActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.editingLocalityChooserActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideEditingLocalityChooserActivity.EditingLocalityChooserActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideEditingLocalityChooserActivity.EditingLocalityChooserActivitySubcomponent.Factory get() {
          return new EditingLocalityChooserActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.editingLocalityChooserActivityV2SubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideEditingLocalityChooserActivityV2.EditingLocalityChooserActivityV2Subcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideEditingLocalityChooserActivityV2.EditingLocalityChooserActivityV2Subcomponent.Factory get() {
          return new EditingLocalityChooserActivityV2SubcomponentFactory(appComponentImpl);
        }
      };
      this.editingRegionChooserActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideEditingRegionChooserActivity.EditingRegionChooserActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideEditingRegionChooserActivity.EditingRegionChooserActivitySubcomponent.Factory get() {
          return new EditingRegionChooserActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.editingRegionChooserActivityV2SubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideEditingRegionChooserActivityV2.EditingRegionChooserActivityV2Subcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideEditingRegionChooserActivityV2.EditingRegionChooserActivityV2Subcomponent.Factory get() {
          return new EditingRegionChooserActivityV2SubcomponentFactory(appComponentImpl);
        }
      };
      this.fAQActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideFAQActivity.FAQActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideFAQActivity.FAQActivitySubcomponent.Factory get() {
          return new FAQActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.orderRequiredPaymentActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideOrderRequiredPaymentActivity.OrderRequiredPaymentActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideOrderRequiredPaymentActivity.OrderRequiredPaymentActivitySubcomponent.Factory get() {
          return new OrderRequiredPaymentActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.orderPaidActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideOrderPaidActivity.OrderPaidActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideOrderPaidActivity.OrderPaidActivitySubcomponent.Factory get() {
          return new OrderPaidActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.explainBalanceActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideExplainBalanceActivity.ExplainBalanceActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideExplainBalanceActivity.ExplainBalanceActivitySubcomponent.Factory get() {
          return new ExplainBalanceActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.commonProductListActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideCommonProductListActivity.CommonProductListActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideCommonProductListActivity.CommonProductListActivitySubcomponent.Factory get() {
          return new CommonProductListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.bonusConfirmPhoneActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideBonusConfirmPhoneActivity.BonusConfirmPhoneActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideBonusConfirmPhoneActivity.BonusConfirmPhoneActivitySubcomponent.Factory get() {
          return new BonusConfirmPhoneActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.bonusRequestCodeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideBonusRequestCodeActivity.BonusRequestCodeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideBonusRequestCodeActivity.BonusRequestCodeActivitySubcomponent.Factory get() {
          return new BonusRequestCodeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.accountConfirmPhoneActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideAccountConfirmPhoneActivity.AccountConfirmPhoneActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideAccountConfirmPhoneActivity.AccountConfirmPhoneActivitySubcomponent.Factory get() {
          return new AccountConfirmPhoneActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.accountRequestCodeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideAccountRequestCodeActivity.AccountRequestCodeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideAccountRequestCodeActivity.AccountRequestCodeActivitySubcomponent.Factory get() {
          return new AccountRequestCodeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.inStockShopActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideInStockShopMapActivity.InStockShopActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideInStockShopMapActivity.InStockShopActivitySubcomponent.Factory get() {
          return new InStockShopActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.choosePickupActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideChoosePickupActivity.ChoosePickupActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideChoosePickupActivity.ChoosePickupActivitySubcomponent.Factory get() {
          return new ChoosePickupActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.chooseFlatActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideChooseFlatActivity.ChooseFlatActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideChooseFlatActivity.ChooseFlatActivitySubcomponent.Factory get() {
          return new ChooseFlatActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.choosePickupTypeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideChoosePickupTypeActivity.ChoosePickupTypeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideChoosePickupTypeActivity.ChoosePickupTypeActivitySubcomponent.Factory get() {
          return new ChoosePickupTypeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.favoriteAddressTypeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideFavoriteAddressTypeActivity.FavoriteAddressTypeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideFavoriteAddressTypeActivity.FavoriteAddressTypeActivitySubcomponent.Factory get() {
          return new FavoriteAddressTypeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.favoriteAddressFlatActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideFavoriteAddressFlatActivity.FavoriteAddressFlatActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideFavoriteAddressFlatActivity.FavoriteAddressFlatActivitySubcomponent.Factory get() {
          return new FavoriteAddressFlatActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.favoriteAddressPvzActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideFavoriteAddressPvzActivity.FavoriteAddressPvzActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideFavoriteAddressPvzActivity.FavoriteAddressPvzActivitySubcomponent.Factory get() {
          return new FavoriteAddressPvzActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.favoriteAddressShopActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideFavoriteAddressShopActivity.FavoriteAddressShopActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideFavoriteAddressShopActivity.FavoriteAddressShopActivitySubcomponent.Factory get() {
          return new FavoriteAddressShopActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.orderShopMapActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideOrderShopMapActivity.OrderShopMapActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideOrderShopMapActivity.OrderShopMapActivitySubcomponent.Factory get() {
          return new OrderShopMapActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.orderPvzMapActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvidePvzShopMapActivity.OrderPvzMapActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvidePvzShopMapActivity.OrderPvzMapActivitySubcomponent.Factory get() {
          return new OrderPvzMapActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.confirmEmail150_200ActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideConfirmEmail150_200Activity.ConfirmEmail150_200ActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideConfirmEmail150_200Activity.ConfirmEmail150_200ActivitySubcomponent.Factory get() {
          return new ConfirmEmail150_200ActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.confirmEmailV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideConfirmEmailV2Activity.ConfirmEmailV2ActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideConfirmEmailV2Activity.ConfirmEmailV2ActivitySubcomponent.Factory get() {
          return new ConfirmEmailV2ActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.confirmedEmailV2ActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideConfirmedEmailV2Activity.ConfirmedEmailV2ActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideConfirmedEmailV2Activity.ConfirmedEmailV2ActivitySubcomponent.Factory get() {
          return new ConfirmedEmailV2ActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.confirmEmail130ActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideConfirmEmail130Activity.ConfirmEmail130ActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideConfirmEmail130Activity.ConfirmEmail130ActivitySubcomponent.Factory get() {
          return new ConfirmEmail130ActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.confirmedEmail150_200ActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideConfirmed150_200EmailActivity.ConfirmedEmail150_200ActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideConfirmed150_200EmailActivity.ConfirmedEmail150_200ActivitySubcomponent.Factory get() {
          return new ConfirmedEmail150_200ActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.confirmedEmail130ActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideConfirmed130EmailActivity.ConfirmedEmail130ActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideConfirmed130EmailActivity.ConfirmedEmail130ActivitySubcomponent.Factory get() {
          return new ConfirmedEmail130ActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.confirmEmailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideConfirmEmailActivity.ConfirmEmailActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideConfirmEmailActivity.ConfirmEmailActivitySubcomponent.Factory get() {
          return new ConfirmEmailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.confirmPhoneDeleteAccountActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideConfirmPhoneDeleteAccountActivity.ConfirmPhoneDeleteAccountActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideConfirmPhoneDeleteAccountActivity.ConfirmPhoneDeleteAccountActivitySubcomponent.Factory get() {
          return new ConfirmPhoneDeleteAccountActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.confirmedEmailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideConfirmedEmailActivity.ConfirmedEmailActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideConfirmedEmailActivity.ConfirmedEmailActivitySubcomponent.Factory get() {
          return new ConfirmedEmailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.deleteAccountSmsCodeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideDeleteAccountSmsCodeActivity.DeleteAccountSmsCodeActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideDeleteAccountSmsCodeActivity.DeleteAccountSmsCodeActivitySubcomponent.Factory get() {
          return new DeleteAccountSmsCodeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.deleteAccountDoneActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideDeleteAccountDoneActivity.DeleteAccountDoneActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideDeleteAccountDoneActivity.DeleteAccountDoneActivitySubcomponent.Factory get() {
          return new DeleteAccountDoneActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.titleCardActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideTitleCardActivity.TitleCardActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideTitleCardActivity.TitleCardActivitySubcomponent.Factory get() {
          return new TitleCardActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.imageEnlargedActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProvideImageEnlargedActivity.ImageEnlargedActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingModule_ProvideImageEnlargedActivity.ImageEnlargedActivitySubcomponent.Factory get() {
          return new ImageEnlargedActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Provides the injector factory for the messaging service. It is looked up by Class like the
      // activity entries, so the service must be bound under its own class key to be injectable.
      this.firebaseMessagingServiceSubcomponentFactoryProvider = new Provider<ServicesModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Factory>() {
        @Override
        public ServicesModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.Factory get() {
          return new FirebaseMessagingServiceSubcomponentFactory(appComponentImpl);
        }
      };
      // The only fragment-level factory set up here, coming from the user age confirmation binding
      // module rather than ActivityBindingModule.
      this.userAgeConfirmationDialogFragmentSubcomponentFactoryProvider = new Provider<UserAgeConfirmationBindingModule_UserAgeConfirmationFragment.UserAgeConfirmationDialogFragmentSubcomponent.Factory>() {
        @Override
        public UserAgeConfirmationBindingModule_UserAgeConfirmationFragment.UserAgeConfirmationDialogFragmentSubcomponent.Factory get() {
          return new UserAgeConfirmationDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The database provider depends on the context provider, and the city helper on the database.
      this.contextProvider = InstanceFactory.create(context);
      // DoubleCheck keeps a single database for the component's lifetime. That object is created
      // lazily on the first get(), not here. contextProvider must already be assigned on the line
      // above; if the two lines were swapped, the factory would capture a null provider.
      this.provideDataBaseProvider = DoubleCheck.provider(RoomModule_ProvideDataBaseFactory.create(roomModuleParam, contextProvider));
      // Must come after provideDataBaseProvider is assigned, because the factory captures that
      // provider reference at creation. Both the CityHelper and the transaction statistic manager
      // therefore share the one database instance.
      this.provideCityHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideCityHelperFactory.create(applicationModuleParam, provideDataBaseProvider));
      // Depends only on the context, so its place in the order only needs to follow
      // contextProvider.
      this.provideNetworkManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideNetworkManagerFactory.create(applicationModuleParam, contextProvider));
      // Uses the same memoized database provider as the CityHelper. Both objects therefore work
      // against one database instance, not two.
      this.provideTransactionStatisticManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideTransactionStatisticManagerFactory.create(applicationModuleParam, provideDataBaseProvider));
      // A single Gson instance for the component. The converter factory below depends on it, so it
      // must be assigned first.
      this.provideGsonProvider = DoubleCheck.provider(RetrofitModule_ProvideGsonFactory.create(retrofitModuleParam));
      // The converter factory receives the memoized Gson provider. Any other consumer of Gson in
      // this component shares the same configured instance with the converter.
      this.provideConverterFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvideConverterFactoryFactory.create(retrofitModuleParam, provideGsonProvider));
    }
  }

}
