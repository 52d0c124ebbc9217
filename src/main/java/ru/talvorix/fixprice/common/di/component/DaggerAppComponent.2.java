package ru.talvorix.fixprice.common.di.component;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;
import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.ui.AccountConfirmPhoneActivity;
import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.ui.AccountRequestCodeActivity;
import ru.talvorix.fixprice.application.checkout.authorization.ui.CheckoutAuthorizationActivity;
import ru.talvorix.fixprice.application.checkout.change_phone.ui.CheckoutChangePhoneActivity;
import ru.talvorix.fixprice.application.checkout.checkout_address.ui.CheckoutChooseLocationActivity;
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.ui.CheckoutConfirmCodeActivity;
import ru.talvorix.fixprice.application.checkout.main.ui.CheckoutActivity;
import ru.talvorix.fixprice.application.checkout.order_payment.ui.CheckoutOrderPaymentActivity;
import ru.talvorix.fixprice.application.checkout.user_address.ui.UserAddressActivity;
import ru.talvorix.fixprice.application.city_chooser.ui.CityChooseActivity;
import ru.talvorix.fixprice.application.city_chooser_v2.ui.CityChooserActivityV2;
import ru.talvorix.fixprice.application.common_product_list.ui.CommonProductListActivity;
import ru.talvorix.fixprice.application.complain_shop_list.ui.ComplainShopListActivity;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupTypeActivity;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressFlatActivity;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressPvzActivity;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressShopActivity;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressTypeActivity;
import ru.talvorix.fixprice.application.delivery_type.flat.ui.ChooseFlatActivity;
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.ui.PickupSettingsActivity;
import ru.talvorix.fixprice.application.delivery_type.pvz.CheckoutChoosePvzActivity;
import ru.talvorix.fixprice.application.delivery_type.pvz.ChoosePvzActivity;
import ru.talvorix.fixprice.application.force_update.ui.ForceUpdateActivity;
import ru.talvorix.fixprice.application.iamge_enlarged.ImageEnlargedActivity;
import ru.talvorix.fixprice.application.order.ui.OrderPaidActivity;
import ru.talvorix.fixprice.application.order.ui.OrderPvzMapActivity;
import ru.talvorix.fixprice.application.order.ui.OrderRequiredPaymentActivity;
import ru.talvorix.fixprice.application.order.ui.OrderShopMapActivity;
import ru.talvorix.fixprice.application.popup.ui.PopUpActivity;
import ru.talvorix.fixprice.application.product.ProductActivity;
import ru.talvorix.fixprice.application.product_brand.product_brand_list.ProductBrandListActivity;
import ru.talvorix.fixprice.application.product_brand.ui.ProductBrandActivity;
import ru.talvorix.fixprice.application.product_filter.ui.ProductFilterActivity;
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.AboutLoyaltyActivity;
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.HelpActivity;
import ru.talvorix.fixprice.application.profile.bonus_request_code.ui.BonusRequestCodeActivity;
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.ui.CompleteProfile130Activity;
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.ui.CompleteProfile150_200Activity;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.ui.BonusConfirmPhoneActivity;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.ui.SettingConfirmCodeActivity;
import ru.talvorix.fixprice.application.profile.confirm_email.ui.ConfirmEmailActivity;
import ru.talvorix.fixprice.application.profile.confirm_email.ui.ConfirmedEmailActivity;
import ru.talvorix.fixprice.application.profile.confirm_email_130.ui.ConfirmEmail130Activity;
import ru.talvorix.fixprice.application.profile.confirm_email_130.ui.ConfirmedEmail130Activity;
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui.ConfirmEmail150_200Activity;
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui.ConfirmedEmail150_200Activity;
import ru.talvorix.fixprice.application.profile.confirm_email_v2.ui.ConfirmEmailV2Activity;
import ru.talvorix.fixprice.application.profile.confirm_email_v2.ui.ConfirmedEmailV2Activity;
import ru.talvorix.fixprice.application.profile.continue_registration.ui.ContinueRegistrationActivity;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.ui.ConfirmPhoneDeleteAccountActivity;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.ui.DeleteAccountDoneActivity;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.ui.DeleteAccountSmsCodeActivity;
import ru.talvorix.fixprice.application.profile.editing_locality_v2.ui.EditingLocalityChooserActivityV2;
import ru.talvorix.fixprice.application.profile.editing_password.ui.SettingNewPasswordActivity;
import ru.talvorix.fixprice.application.profile.editing_personal_data.address.ui.EditingAddressActivity;
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.ui.EditingPersonalActivity;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.ui.EditingLocalityChooserActivity;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.ui.EditingRegionChooserActivity;
import ru.talvorix.fixprice.application.profile.editing_region_v2.ui.EditingRegionChooserActivityV2;
import ru.talvorix.fixprice.application.profile.faq.ui.FAQActivity;
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.FavoriteCategoriesActivity;
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.FavoriteCategoriesSelectedActivity;
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.FavoriteLoadingCategoriesActivity;
import ru.talvorix.fixprice.application.profile.feedback.ui.FeedbackActivityV2;
import ru.talvorix.fixprice.application.profile.legal_information.ui.LegalInformationActivity;
import ru.talvorix.fixprice.application.profile.order_payment.ui.ProfileOrderPaymentActivity;
import ru.talvorix.fixprice.application.profile.promotional_u441ode.ui.PromoCodeActivity;
import ru.talvorix.fixprice.application.profile.subscriptions.ui.SubscriptionsActivity;
import ru.talvorix.fixprice.application.promo.PromoActivity;
import ru.talvorix.fixprice.application.promo_list.PromoListActivity;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryActivity;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryBonusActivity;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryDetailActivity;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryDiscountActivity;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryReturnActivity;
import ru.talvorix.fixprice.application.recomended_product_list.RecomendedListActivity;
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity;
import ru.talvorix.fixprice.application.registration.card.ui.RegistrationCardActivity;
import ru.talvorix.fixprice.application.registration.card_number.ui.CardNumberActivity;
import ru.talvorix.fixprice.application.registration.confirm_code_phone.ui.RegistrationSmsCodeActivity;
import ru.talvorix.fixprice.application.registration.email_phone_recovery.ui.EmailRecoveryActivity;
import ru.talvorix.fixprice.application.registration.new_password.ui.NewPasswordActivity;
import ru.talvorix.fixprice.application.registration.request_code_phone.ui.RegistrationConfirmPhoneActivity;
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui.RecoverySmsCodeActivity;
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui.SmsRecoveryActivity;
import ru.talvorix.fixprice.application.root.MainActivity;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.ui.ExplainBalanceActivity;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.InStockShopActivity;
import ru.talvorix.fixprice.application.root_tab_title.ui.TitleCardActivity;
import ru.talvorix.fixprice.application.splash.ui.SplashActivity;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationDialogFragment;
import ru.talvorix.fixprice.common.push.FirebaseMessagingService;

/**
 * Holds the application-level component implementation, which supplies per-class injector
 * factories through the map built below.
 */
public final class DaggerAppComponent {
  /**
   * Each field holds a Provider of a subcomponent Factory rather than a Factory itself. The
   * factory is then obtained only when a provider's get is called for a class being injected.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each field pairs with one put in the class-to-provider map. A new injectable class needs a
     * field here, its initialisation, and a matching entry with the map size updated.
     */
    private Provider<ActivityBindingModule_ProvideAboutLoyaltyActivity.AboutLoyaltyActivitySubcomponent.Factory> aboutLoyaltyActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideAccountConfirmPhoneActivity.AccountConfirmPhoneActivitySubcomponent.Factory> accountConfirmPhoneActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideAccountRequestCodeActivity.AccountRequestCodeActivitySubcomponent.Factory> accountRequestCodeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideBonusConfirmPhoneActivity.BonusConfirmPhoneActivitySubcomponent.Factory> bonusConfirmPhoneActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideBonusRequestCodeActivity.BonusRequestCodeActivitySubcomponent.Factory> bonusRequestCodeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideCardNumberActivity.CardNumberActivitySubcomponent.Factory> cardNumberActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideCheckoutActivity.CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideCheckoutAuthorizationActivity.CheckoutAuthorizationActivitySubcomponent.Factory> checkoutAuthorizationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideCheckoutChangePhoneActivity.CheckoutChangePhoneActivitySubcomponent.Factory> checkoutChangePhoneActivitySubcomponentFactoryProvider;

    /**
     * The module holder class is named ProvideCheckoutChoosLocationActivity, while the activity
     * and subcomponent are named CheckoutChooseLocationActivity. Use the spelling shown for each
     * when referring to them.
     */
    private Provider<ActivityBindingModule_ProvideCheckoutChoosLocationActivity.CheckoutChooseLocationActivitySubcomponent.Factory> checkoutChooseLocationActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideCheckoutChoosePvzActivity.CheckoutChoosePvzActivitySubcomponent.Factory> checkoutChoosePvzActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideCheckoutConfirmCodeActivity.CheckoutConfirmCodeActivitySubcomponent.Factory> checkoutConfirmCodeActivitySubcomponentFactoryProvider;

    /**
     * Here the module holder is ActivityBindingModule_ProvideOrderCreatedActivity, but its
     * subcomponent type is CheckoutOrderPaymentActivitySubcomponent. In the map this provider is
     * keyed by CheckoutOrderPaymentActivity.class, so search by the subcomponent name, not the
     * module name.
     */
    private Provider<ActivityBindingModule_ProvideOrderCreatedActivity.CheckoutOrderPaymentActivitySubcomponent.Factory> checkoutOrderPaymentActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideChooseFlatActivity.ChooseFlatActivitySubcomponent.Factory> chooseFlatActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideChoosePickupActivity.ChoosePickupActivitySubcomponent.Factory> choosePickupActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideChoosePickupTypeActivity.ChoosePickupTypeActivitySubcomponent.Factory> choosePickupTypeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideChoosePvzActivity.ChoosePvzActivitySubcomponent.Factory> choosePvzActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideCityChooseActivity.CityChooseActivitySubcomponent.Factory> cityChooseActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideCityChooserActivityV2.CityChooserActivityV2Subcomponent.Factory> cityChooserActivityV2SubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideCommonProductListActivity.CommonProductListActivitySubcomponent.Factory> commonProductListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideComplainShopListActivity.ComplainShopListActivitySubcomponent.Factory> complainShopListActivitySubcomponentFactoryProvider;

    /**
     * The 130 and 150_200 suffixes are part of the class names. CompleteProfile130Activity and
     * CompleteProfile150_200Activity are separate keys with separate providers.
     */
    private Provider<ActivityBindingModule_ProvideCompleteProfile130Activity.CompleteProfile130ActivitySubcomponent.Factory> completeProfile130ActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ProvideCompleteProfile150_200Activity.CompleteProfile150_200ActivitySubcomponent.Factory> completeProfile150_200ActivitySubcomponentFactoryProvider;

    /**
     * The confirm-email screens come in 130, 150_200, V2 and unsuffixed variants, plus a matching
     * Confirmed class for each. Every one is its own map key, so all of them need their own
     * provider.
     */
    private Provider<ActivityBindingModule_ProvideConfirmEmail130Activity.ConfirmEmail130ActivitySubcomponent.Factory> confirmEmail130ActivitySubcomponentFactoryProvider;

    // Maps each injectable class to the provider of its subcomponent factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The number passed to newMapBuilder is the expected entry count and sizes the map up front.
      // Adding or removing a put should change it to match, or the map will resize or
      // over-allocate.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(93).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(CompleteProfile130Activity.class, (Provider) completeProfile130ActivitySubcomponentFactoryProvider).put(PromoListActivity.class, (Provider) promoListActivitySubcomponentFactoryProvider).put(CheckoutChooseLocationActivity.class, (Provider) checkoutChooseLocationActivitySubcomponentFactoryProvider).put(RecomendedListActivity.class, (Provider) recomendedListActivitySubcomponentFactoryProvider).put(PromoActivity.class, (Provider) promoActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) forceUpdateActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(UserAddressActivity.class, (Provider) userAddressActivitySubcomponentFactoryProvider).put(ContinueRegistrationActivity.class, (Provider) continueRegistrationActivitySubcomponentFactoryProvider).put(ProductActivity.class, (Provider) productActivitySubcomponentFactoryProvider).put(CheckoutActivity.class, (Provider) checkoutActivitySubcomponentFactoryProvider).put(SettingNewPasswordActivity.class, (Provider) settingNewPasswordActivitySubcomponentFactoryProvider).put(CheckoutConfirmCodeActivity.class, (Provider) checkoutConfirmCodeActivitySubcomponentFactoryProvider).put(PopUpActivity.class, (Provider) popUpActivitySubcomponentFactoryProvider).put(SettingConfirmCodeActivity.class, (Provider) settingConfirmCodeActivitySubcomponentFactoryProvider).put(CityChooserActivityV2.class, (Provider) cityChooserActivityV2SubcomponentFactoryProvider).put(CityChooseActivity.class, (Provider) cityChooseActivitySubcomponentFactoryProvider).put(CheckoutChangePhoneActivity.class, (Provider) checkoutChangePhoneActivitySubcomponentFactoryProvider).put(CheckoutAuthorizationActivity.class, (Provider) checkoutAuthorizationActivitySubcomponentFactoryProvider).put(ChoosePvzActivity.class, (Provider) choosePvzActivitySubcomponentFactoryProvider).put(CheckoutChoosePvzActivity.class, (Provider) checkoutChoosePvzActivitySubcomponentFactoryProvider).put(PickupSettingsActivity.class, (Provider) pickupSettingsActivitySubcomponentFactoryProvider).put(RegistrationConfirmPhoneActivity.class, (Provider) registrationConfirmPhoneActivitySubcomponentFactoryProvider).put(RegistrationCardActivity.class, (Provider) registrationCardActivitySubcomponentFactoryProvider).put(RegistrationSmsCodeActivity.class, (Provider) registrationSmsCodeActivitySubcomponentFactoryProvider).put(RegistrationAuthWithPasswordActivity.class, (Provider) registrationAuthWithPasswordActivitySubcomponentFactoryProvider).put(CardNumberActivity.class, (Provider) cardNumberActivitySubcomponentFactoryProvider).put(EmailRecoveryActivity.class, (Provider) emailRecoveryActivitySubcomponentFactoryProvider).put(SmsRecoveryActivity.class, (Provider) smsRecoveryActivitySubcomponentFactoryProvider).put(RecoverySmsCodeActivity.class, (Provider) recoverySmsCodeActivitySubcomponentFactoryProvider).put(NewPasswordActivity.class, (Provider) newPasswordActivitySubcomponentFactoryProvider).put(AboutLoyaltyActivity.class, (Provider) aboutLoyaltyActivitySubcomponentFactoryProvider).put(HelpActivity.class, (Provider) helpActivitySubcomponentFactoryProvider).put(ComplainShopListActivity.class, (Provider) complainShopListActivitySubcomponentFactoryProvider).put(FeedbackActivityV2.class, (Provider) feedbackActivityV2SubcomponentFactoryProvider).put(PromoCodeActivity.class, (Provider) promoCodeActivitySubcomponentFactoryProvider).put(FavoriteCategoriesActivity.class, (Provider) favoriteCategoriesActivitySubcomponentFactoryProvider).put(FavoriteCategoriesSelectedActivity.class, (Provider) favoriteCategoriesSelectedActivitySubcomponentFactoryProvider).put(FavoriteLoadingCategoriesActivity.class, (Provider) favoriteLoadingCategoriesActivitySubcomponentFactoryProvider).put(PurchaseHistoryActivity.class, (Provider) purchaseHistoryActivitySubcomponentFactoryProvider).put(LegalInformationActivity.class, (Provider) legalInformationActivitySubcomponentFactoryProvider).put(SubscriptionsActivity.class, (Provider) subscriptionsActivitySubcomponentFactoryProvider).put(PurchaseHistoryBonusActivity.class, (Provider) purchaseHistoryBonusActivitySubcomponentFactoryProvider).put(PurchaseHistoryDetailActivity.class, (Provider) purchaseHistoryDetailActivitySubcomponentFactoryProvider).put(PurchaseHistoryDiscountActivity.class, (Provider) purchaseHistoryDiscountActivitySubcomponentFactoryProvider).put(PurchaseHistoryReturnActivity.class, (Provider) purchaseHistoryReturnActivitySubcomponentFactoryProvider).put(EditingPersonalActivity.class, (Provider) editingPersonalActivitySubcomponentFactoryProvider).put(CheckoutOrderPaymentActivity.class, (Provider) checkoutOrderPaymentActivitySubcomponentFactoryProvider).put(ProfileOrderPaymentActivity.class, (Provider) profileOrderPaymentActivitySubcomponentFactoryProvider).put(ProductFilterActivity.class, (Provider) productFilterActivitySubcomponentFactoryProvider).put(ProductBrandListActivity.class, (Provider) productBrandListActivitySubcomponentFactoryProvider).put(ProductBrandActivity.class, (Provider) productBrandActivitySubcomponentFactoryProvider).put(CompleteProfile150_200Activity.class, (Provider) completeProfile150_200ActivitySubcomponentFactoryProvider).put(EditingAddressActivity.class, (Provider) editingAddressActivitySubcomponentFactoryProvider).put(EditingLocalityChooserActivity.class, (Provider) editingLocalityChooserActivitySubcomponentFactoryProvider).put(EditingLocalityChooserActivityV2.class, (Provider) editingLocalityChooserActivityV2SubcomponentFactoryProvider).put(EditingRegionChooserActivity.class, (Provider) editingRegionChooserActivitySubcomponentFactoryProvider).put(EditingRegionChooserActivityV2.class, (Provider) editingRegionChooserActivityV2SubcomponentFactoryProvider).put(FAQActivity.class, (Provider) fAQActivitySubcomponentFactoryProvider).put(OrderRequiredPaymentActivity.class, (Provider) orderRequiredPaymentActivitySubcomponentFactoryProvider).put(OrderPaidActivity.class, (Provider) orderPaidActivitySubcomponentFactoryProvider).put(ExplainBalanceActivity.class, (Provider) explainBalanceActivitySubcomponentFactoryProvider).put(CommonProductListActivity.class, (Provider) commonProductListActivitySubcomponentFactoryProvider).put(BonusConfirmPhoneActivity.class, (Provider) bonusConfirmPhoneActivitySubcomponentFactoryProvider).put(BonusRequestCodeActivity.class, (Provider) bonusRequestCodeActivitySubcomponentFactoryProvider).put(AccountConfirmPhoneActivity.class, (Provider) accountConfirmPhoneActivitySubcomponentFactoryProvider).put(AccountRequestCodeActivity.class, (Provider) accountRequestCodeActivitySubcomponentFactoryProvider).put(InStockShopActivity.class, (Provider) inStockShopActivitySubcomponentFactoryProvider).put(ChoosePickupActivity.class, (Provider) choosePickupActivitySubcomponentFactoryProvider).put(ChooseFlatActivity.class, (Provider) chooseFlatActivitySubcomponentFactoryProvider).put(ChoosePickupTypeActivity.class, (Provider) choosePickupTypeActivitySubcomponentFactoryProvider).put(FavoriteAddressTypeActivity.class, (Provider) favoriteAddressTypeActivitySubcomponentFactoryProvider).put(FavoriteAddressFlatActivity.class, (Provider) favoriteAddressFlatActivitySubcomponentFactoryProvider).put(FavoriteAddressPvzActivity.class, (Provider) favoriteAddressPvzActivitySubcomponentFactoryProvider).put(FavoriteAddressShopActivity.class, (Provider) favoriteAddressShopActivitySubcomponentFactoryProvider).put(OrderShopMapActivity.class, (Provider) orderShopMapActivitySubcomponentFactoryProvider).put(OrderPvzMapActivity.class, (Provider) orderPvzMapActivitySubcomponentFactoryProvider).put(ConfirmEmail150_200Activity.class, (Provider) confirmEmail150_200ActivitySubcomponentFactoryProvider).put(ConfirmEmailV2Activity.class, (Provider) confirmEmailV2ActivitySubcomponentFactoryProvider).put(ConfirmedEmailV2Activity.class, (Provider) confirmedEmailV2ActivitySubcomponentFactoryProvider).put(ConfirmEmail130Activity.class, (Provider) confirmEmail130ActivitySubcomponentFactoryProvider).put(ConfirmedEmail150_200Activity.class, (Provider) confirmedEmail150_200ActivitySubcomponentFactoryProvider).put(ConfirmedEmail130Activity.class, (Provider) confirmedEmail130ActivitySubcomponentFactoryProvider).put(ConfirmEmailActivity.class, (Provider) confirmEmailActivitySubcomponentFactoryProvider).put(ConfirmPhoneDeleteAccountActivity.class, (Provider) confirmPhoneDeleteAccountActivitySubcomponentFactoryProvider).put(ConfirmedEmailActivity.class, (Provider) confirmedEmailActivitySubcomponentFactoryProvider).put(DeleteAccountSmsCodeActivity.class, (Provider) deleteAccountSmsCodeActivitySubcomponentFactoryProvider).put(DeleteAccountDoneActivity.class, (Provider) deleteAccountDoneActivitySubcomponentFactoryProvider).put(TitleCardActivity.class, (Provider) titleCardActivitySubcomponentFactoryProvider).put(ImageEnlargedActivity.class, (Provider) imageEnlargedActivitySubcomponentFactoryProvider).put(FirebaseMessagingService.class, (Provider) firebaseMessagingServiceSubcomponentFactoryProvider).put(UserAgeConfirmationDialogFragment.class, (Provider) userAgeConfirmationDialogFragmentSubcomponentFactoryProvider).build();
    }
  }
}
