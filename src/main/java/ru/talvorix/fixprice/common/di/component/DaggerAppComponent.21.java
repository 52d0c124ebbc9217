package ru.talvorix.fixprice.common.di.component;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;
import ru.talvorix.fixprice.application.catalog_product_list.ui.ProductListFragment;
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
import ru.talvorix.fixprice.application.favorite_product_list.ui.FavoriteProductListFragment;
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
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.ui.DeleteAccountBottomSheetFragment;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.ui.DeleteAccountMainFragment;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.ui.DeleteAccountSmsCodeActivity;
import ru.talvorix.fixprice.application.profile.editing_delivery_address.ui.UserDeliveryAddressFragment;
import ru.talvorix.fixprice.application.profile.editing_locality_v2.ui.EditingLocalityChooserActivityV2;
import ru.talvorix.fixprice.application.profile.editing_password.ui.SettingNewPasswordActivity;
import ru.talvorix.fixprice.application.profile.editing_personal_data.address.ui.EditingAddressActivity;
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.ui.EditingPersonalActivity;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.ui.EditingLocalityChooserActivity;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.ui.EditingRegionChooserActivity;
import ru.talvorix.fixprice.application.profile.editing_region_v2.ui.EditingRegionChooserActivityV2;
import ru.talvorix.fixprice.application.profile.electronic_check.ui.ElectronicCheckDialog;
import ru.talvorix.fixprice.application.profile.faq.ui.FAQActivity;
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.FavoriteCategoriesActivity;
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.FavoriteCategoriesSelectedActivity;
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.FavoriteLoadingCategoriesActivity;
import ru.talvorix.fixprice.application.profile.feedback.ui.FeedbackActivityV2;
import ru.talvorix.fixprice.application.profile.internships_fixstart.ui.InternshipsFixStartFragment;
import ru.talvorix.fixprice.application.profile.legal_information.ui.LegalInformationActivity;
import ru.talvorix.fixprice.application.profile.my_purchases.ui.MyPurchasesFragment;
import ru.talvorix.fixprice.application.profile.my_purchases.ui.PurchasedGoodsFragment;
import ru.talvorix.fixprice.application.profile.order_list.ui.OrderListFragment;
import ru.talvorix.fixprice.application.profile.order_payment.ui.ProfileOrderPaymentActivity;
import ru.talvorix.fixprice.application.profile.personal_data_management.ui.PersonalDataManagementFragment;
import ru.talvorix.fixprice.application.profile.promocode.ui.PromocodeFragment;
import ru.talvorix.fixprice.application.profile.promotional_u441ode.ui.PromoCodeActivity;
import ru.talvorix.fixprice.application.profile.settings.ui.SettingsFragment;
import ru.talvorix.fixprice.application.profile.subscriptions.ui.SubscriptionsActivity;
import ru.talvorix.fixprice.application.promo.PromoActivity;
import ru.talvorix.fixprice.application.promo_list.PromoListActivity;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryActivity;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryBonusActivity;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryDetailActivity;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryDiscountActivity;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryReturnActivity;
import ru.talvorix.fixprice.application.rate_order.rate_order_create.ui.RateOrderFragment;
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
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideRootTabAuthorizedFragment;
import ru.talvorix.fixprice.application.root_tab_cart.RootTabCartFragment;
import ru.talvorix.fixprice.application.root_tab_cart.SimilarProductsBottomSheetFragment;
import ru.talvorix.fixprice.application.root_tab_catalog_list.RootTabCatalogFragment;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.di.ProfileBindingModule_ProvidePromocodeFragment;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.ui.ExplainBalanceActivity;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.ui.AuthorizedFragment;
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.ui.RootTabUnauthorizedFragment;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.InStockShopActivity;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.RootTabShopFragment;
import ru.talvorix.fixprice.application.root_tab_title.RootTabTitleFragment;
import ru.talvorix.fixprice.application.root_tab_title.ui.TitleCardActivity;
import ru.talvorix.fixprice.application.splash.ui.SplashActivity;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationDialogFragment;
import ru.talvorix.fixprice.application.work_with_us.ui.WorkWithUsFragment;
import ru.talvorix.fixprice.common.push.FirebaseMessagingService;

/**
 * The raw (Provider) casts in the injector map are unchecked conversions. Each field holds a
 * Provider of one concrete subcomponent Factory type. Java generics are invariant, so such a
 * Provider is not a Provider<AndroidInjector.Factory<?>> without a cast. This annotation keeps
 * those casts from producing warnings.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent {

    /**
     * Injector scope for AuthorizedFragment, nested under MainActivity's subcomponent. It can
     * reach bindings from three levels: the app component, the MainActivity subcomponent, and its
     * own PromocodeFragment factory. The map below merges all three, so an object injected from
     * this scope can resolve an injector for any of the listed classes.
     */
    private static final class AuthorizedFragmentSubcomponentImpl implements RootBindingModule_ProvideRootTabAuthorizedFragment.AuthorizedFragmentSubcomponent {

      /**
       * The root component. It supplies the 93 activity and service injector factories placed
       * first in the map. This field is read on every map build, so it must be set before the map
       * is first requested.
       */
      private final AppComponentImpl appComponentImpl;
      /**
       * The enclosing MainActivity scope. It supplies the 21 fragment and dialog injector
       * factories that sit between the app-level entries and PromocodeFragment. Those factories
       * exist only in the activity scope, so AuthorizedFragment reaches them through this
       * reference rather than through appComponentImpl.
       */
      private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
      /**
       * The only injector factory owned by this subcomponent itself. PromocodeFragment can
       * therefore be injected from within AuthorizedFragment's scope, and from no other scope that
       * this map covers. The field is not final, so it must be assigned before the map is first
       * built; otherwise the map would hold a null provider for PromocodeFragment.
       */
      private Provider<ProfileBindingModule_ProvidePromocodeFragment.PromocodeFragmentSubcomponent.Factory> promocodeFragmentSubcomponentFactoryProvider;

      // Injector factories for every activity, service and fragment reachable from this subcomponent.
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity of 115 equals the exact entry count. That count is 93 app-level entries, 21
      // MainActivity-level entries and 1 PromocodeFragment entry, so 93 + 21 + 1 = 115. Adding or
      // removing a put should come with a matching change to this number, which keeps the size
      // hint accurate. Each key is the concrete class that gets injected, so a class put twice
      // leaves a single entry in the map. The values are Providers rather than factories, so no
      // subcomponent factory is created while the map is built. A factory is obtained only when
      // the injector for a key is actually requested. A fresh map is built on every call to this
      // method, so callers should not expect one shared instance across calls.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(115)
      .put(
          MainActivity.class,
          (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)
      .put(
          CompleteProfile130Activity.class,
          (Provider) appComponentImpl.completeProfile130ActivitySubcomponentFactoryProvider)
      .put(
          PromoListActivity.class,
          (Provider) appComponentImpl.promoListActivitySubcomponentFactoryProvider)
      .put(
          CheckoutChooseLocationActivity.class,
          (Provider) appComponentImpl.checkoutChooseLocationActivitySubcomponentFactoryProvider)
      .put(
          RecomendedListActivity.class,
          (Provider) appComponentImpl.recomendedListActivitySubcomponentFactoryProvider)
      .put(
          PromoActivity.class, (Provider) appComponentImpl.promoActivitySubcomponentFactoryProvider)
      .put(
          ForceUpdateActivity.class,
          (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider)
      .put(
          SplashActivity.class,
          (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider)
      .put(
          UserAddressActivity.class,
          (Provider) appComponentImpl.userAddressActivitySubcomponentFactoryProvider)
      .put(
          ContinueRegistrationActivity.class,
          (Provider) appComponentImpl.continueRegistrationActivitySubcomponentFactoryProvider)
      .put(
          ProductActivity.class,
          (Provider) appComponentImpl.productActivitySubcomponentFactoryProvider)
      .put(
          CheckoutActivity.class,
          (Provider) appComponentImpl.checkoutActivitySubcomponentFactoryProvider)
      .put(
          SettingNewPasswordActivity.class,
          (Provider) appComponentImpl.settingNewPasswordActivitySubcomponentFactoryProvider)
      .put(
          CheckoutConfirmCodeActivity.class,
          (Provider) appComponentImpl.checkoutConfirmCodeActivitySubcomponentFactoryProvider)
      .put(
          PopUpActivity.class,
          (Provider) appComponentImpl.popUpActivitySubcomponentFactoryProvider)
      .put(
          SettingConfirmCodeActivity.class,
          (Provider) appComponentImpl.settingConfirmCodeActivitySubcomponentFactoryProvider)
      .put(
          CityChooserActivityV2.class,
          (Provider) appComponentImpl.cityChooserActivityV2SubcomponentFactoryProvider)
      .put(
          CityChooseActivity.class,
          (Provider) appComponentImpl.cityChooseActivitySubcomponentFactoryProvider)
      .put(
          CheckoutChangePhoneActivity.class,
          (Provider) appComponentImpl.checkoutChangePhoneActivitySubcomponentFactoryProvider)
      .put(
          CheckoutAuthorizationActivity.class,
          (Provider) appComponentImpl.checkoutAuthorizationActivitySubcomponentFactoryProvider)
      .put(
          ChoosePvzActivity.class,
          (Provider) appComponentImpl.choosePvzActivitySubcomponentFactoryProvider)
      .put(
          CheckoutChoosePvzActivity.class,
          (Provider) appComponentImpl.checkoutChoosePvzActivitySubcomponentFactoryProvider)
      .put(
          PickupSettingsActivity.class,
          (Provider) appComponentImpl.pickupSettingsActivitySubcomponentFactoryProvider)
      .put(
          RegistrationConfirmPhoneActivity.class,
          (Provider) appComponentImpl.registrationConfirmPhoneActivitySubcomponentFactoryProvider)
      .put(
          RegistrationCardActivity.class,
          (Provider) appComponentImpl.registrationCardActivitySubcomponentFactoryProvider)
      .put(
          RegistrationSmsCodeActivity.class,
          (Provider) appComponentImpl.registrationSmsCodeActivitySubcomponentFactoryProvider)
      .put(
          RegistrationAuthWithPasswordActivity.class,
          (Provider) appComponentImpl.registrationAuthWithPasswordActivitySubcomponentFactoryProvider)
      .put(
          CardNumberActivity.class,
          (Provider) appComponentImpl.cardNumberActivitySubcomponentFactoryProvider)
      .put(
          EmailRecoveryActivity.class,
          (Provider) appComponentImpl.emailRecoveryActivitySubcomponentFactoryProvider)
      .put(
          SmsRecoveryActivity.class,
          (Provider) appComponentImpl.smsRecoveryActivitySubcomponentFactoryProvider)
      .put(
          RecoverySmsCodeActivity.class,
          (Provider) appComponentImpl.recoverySmsCodeActivitySubcomponentFactoryProvider)
      .put(
          NewPasswordActivity.class,
          (Provider) appComponentImpl.newPasswordActivitySubcomponentFactoryProvider)
      .put(
          AboutLoyaltyActivity.class,
          (Provider) appComponentImpl.aboutLoyaltyActivitySubcomponentFactoryProvider)
      .put(
          HelpActivity.class,
          (Provider) appComponentImpl.helpActivitySubcomponentFactoryProvider)
      .put(
          ComplainShopListActivity.class,
          (Provider) appComponentImpl.complainShopListActivitySubcomponentFactoryProvider)
      .put(
          FeedbackActivityV2.class,
          (Provider) appComponentImpl.feedbackActivityV2SubcomponentFactoryProvider)
      .put(
          PromoCodeActivity.class,
          (Provider) appComponentImpl.promoCodeActivitySubcomponentFactoryProvider)
      .put(
          FavoriteCategoriesActivity.class,
          (Provider) appComponentImpl.favoriteCategoriesActivitySubcomponentFactoryProvider)
      .put(
          FavoriteCategoriesSelectedActivity.class,
          (Provider) appComponentImpl.favoriteCategoriesSelectedActivitySubcomponentFactoryProvider)
      .put(
          FavoriteLoadingCategoriesActivity.class,
          (Provider) appComponentImpl.favoriteLoadingCategoriesActivitySubcomponentFactoryProvider)
      .put(
          PurchaseHistoryActivity.class,
          (Provider) appComponentImpl.purchaseHistoryActivitySubcomponentFactoryProvider)
      .put(
          LegalInformationActivity.class,
          (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider)
      .put(
          SubscriptionsActivity.class,
          (Provider) appComponentImpl.subscriptionsActivitySubcomponentFactoryProvider)
      .put(
          PurchaseHistoryBonusActivity.class,
          (Provider) appComponentImpl.purchaseHistoryBonusActivitySubcomponentFactoryProvider)
      .put(
          PurchaseHistoryDetailActivity.class,
          (Provider) appComponentImpl.purchaseHistoryDetailActivitySubcomponentFactoryProvider)
      .put(
          PurchaseHistoryDiscountActivity.class,
          (Provider) appComponentImpl.purchaseHistoryDiscountActivitySubcomponentFactoryProvider)
      .put(
          PurchaseHistoryReturnActivity.class,
          (Provider) appComponentImpl.purchaseHistoryReturnActivitySubcomponentFactoryProvider)
      .put(
          EditingPersonalActivity.class,
          (Provider) appComponentImpl.editingPersonalActivitySubcomponentFactoryProvider)
      .put(
          CheckoutOrderPaymentActivity.class,
          (Provider) appComponentImpl.checkoutOrderPaymentActivitySubcomponentFactoryProvider)
      .put(
          ProfileOrderPaymentActivity.class,
          (Provider) appComponentImpl.profileOrderPaymentActivitySubcomponentFactoryProvider)
      .put(
          ProductFilterActivity.class,
          (Provider) appComponentImpl.productFilterActivitySubcomponentFactoryProvider)
      .put(
          ProductBrandListActivity.class,
          (Provider) appComponentImpl.productBrandListActivitySubcomponentFactoryProvider)
      .put(
          ProductBrandActivity.class,
          (Provider) appComponentImpl.productBrandActivitySubcomponentFactoryProvider)
      .put(
          CompleteProfile150_200Activity.class,
          (Provider) appComponentImpl.completeProfile150_200ActivitySubcomponentFactoryProvider)
      .put(
          EditingAddressActivity.class,
          (Provider) appComponentImpl.editingAddressActivitySubcomponentFactoryProvider)
      .put(
          EditingLocalityChooserActivity.class,
          (Provider) appComponentImpl.editingLocalityChooserActivitySubcomponentFactoryProvider)
      .put(
          EditingLocalityChooserActivityV2.class,
          (Provider) appComponentImpl.editingLocalityChooserActivityV2SubcomponentFactoryProvider)
      .put(
          EditingRegionChooserActivity.class,
          (Provider) appComponentImpl.editingRegionChooserActivitySubcomponentFactoryProvider)
      .put(
          EditingRegionChooserActivityV2.class,
          (Provider) appComponentImpl.editingRegionChooserActivityV2SubcomponentFactoryProvider)
      .put(FAQActivity.class, (Provider) appComponentImpl.fAQActivitySubcomponentFactoryProvider)
      .put(
          OrderRequiredPaymentActivity.class,
          (Provider) appComponentImpl.orderRequiredPaymentActivitySubcomponentFactoryProvider)
      .put(
          OrderPaidActivity.class,
          (Provider) appComponentImpl.orderPaidActivitySubcomponentFactoryProvider)
      .put(
          ExplainBalanceActivity.class,
          (Provider) appComponentImpl.explainBalanceActivitySubcomponentFactoryProvider)
      .put(
          CommonProductListActivity.class,
          (Provider) appComponentImpl.commonProductListActivitySubcomponentFactoryProvider)
      .put(
          BonusConfirmPhoneActivity.class,
          (Provider) appComponentImpl.bonusConfirmPhoneActivitySubcomponentFactoryProvider)
      .put(
          BonusRequestCodeActivity.class,
          (Provider) appComponentImpl.bonusRequestCodeActivitySubcomponentFactoryProvider)
      .put(
          AccountConfirmPhoneActivity.class,
          (Provider) appComponentImpl.accountConfirmPhoneActivitySubcomponentFactoryProvider)
      .put(
          AccountRequestCodeActivity.class,
          (Provider) appComponentImpl.accountRequestCodeActivitySubcomponentFactoryProvider)
      .put(
          InStockShopActivity.class,
          (Provider) appComponentImpl.inStockShopActivitySubcomponentFactoryProvider)
      .put(
          ChoosePickupActivity.class,
          (Provider) appComponentImpl.choosePickupActivitySubcomponentFactoryProvider)
      .put(
          ChooseFlatActivity.class,
          (Provider) appComponentImpl.chooseFlatActivitySubcomponentFactoryProvider)
      .put(
          ChoosePickupTypeActivity.class,
          (Provider) appComponentImpl.choosePickupTypeActivitySubcomponentFactoryProvider)
      .put(
          FavoriteAddressTypeActivity.class,
          (Provider) appComponentImpl.favoriteAddressTypeActivitySubcomponentFactoryProvider)
      .put(
          FavoriteAddressFlatActivity.class,
          (Provider) appComponentImpl.favoriteAddressFlatActivitySubcomponentFactoryProvider)
      .put(
          FavoriteAddressPvzActivity.class,
          (Provider) appComponentImpl.favoriteAddressPvzActivitySubcomponentFactoryProvider)
      .put(
          FavoriteAddressShopActivity.class,
          (Provider) appComponentImpl.favoriteAddressShopActivitySubcomponentFactoryProvider)
      .put(
          OrderShopMapActivity.class,
          (Provider) appComponentImpl.orderShopMapActivitySubcomponentFactoryProvider)
      .put(
          OrderPvzMapActivity.class,
          (Provider) appComponentImpl.orderPvzMapActivitySubcomponentFactoryProvider)
      .put(
          ConfirmEmail150_200Activity.class,
          (Provider) appComponentImpl.confirmEmail150_200ActivitySubcomponentFactoryProvider)
      .put(
          ConfirmEmailV2Activity.class,
          (Provider) appComponentImpl.confirmEmailV2ActivitySubcomponentFactoryProvider)
      .put(
          ConfirmedEmailV2Activity.class,
          (Provider) appComponentImpl.confirmedEmailV2ActivitySubcomponentFactoryProvider)
      .put(
          ConfirmEmail130Activity.class,
          (Provider) appComponentImpl.confirmEmail130ActivitySubcomponentFactoryProvider)
      .put(
          ConfirmedEmail150_200Activity.class,
          (Provider) appComponentImpl.confirmedEmail150_200ActivitySubcomponentFactoryProvider)
      .put(
          ConfirmedEmail130Activity.class,
          (Provider) appComponentImpl.confirmedEmail130ActivitySubcomponentFactoryProvider)
      .put(
          ConfirmEmailActivity.class,
          (Provider) appComponentImpl.confirmEmailActivitySubcomponentFactoryProvider)
      .put(
          ConfirmPhoneDeleteAccountActivity.class,
          (Provider) appComponentImpl.confirmPhoneDeleteAccountActivitySubcomponentFactoryProvider)
      .put(
          ConfirmedEmailActivity.class,
          (Provider) appComponentImpl.confirmedEmailActivitySubcomponentFactoryProvider)
      .put(
          DeleteAccountSmsCodeActivity.class,
          (Provider) appComponentImpl.deleteAccountSmsCodeActivitySubcomponentFactoryProvider)
      .put(
          DeleteAccountDoneActivity.class,
          (Provider) appComponentImpl.deleteAccountDoneActivitySubcomponentFactoryProvider)
      .put(
          TitleCardActivity.class,
          (Provider) appComponentImpl.titleCardActivitySubcomponentFactoryProvider)
      .put(
          ImageEnlargedActivity.class,
          (Provider) appComponentImpl.imageEnlargedActivitySubcomponentFactoryProvider)
      .put(
          FirebaseMessagingService.class,
          (Provider) appComponentImpl.firebaseMessagingServiceSubcomponentFactoryProvider)
      .put(
          UserAgeConfirmationDialogFragment.class,
          (Provider) appComponentImpl.userAgeConfirmationDialogFragmentSubcomponentFactoryProvider)
      .put(
          RootTabTitleFragment.class,
          (Provider) mainActivitySubcomponentImpl.rootTabTitleFragmentSubcomponentFactoryProvider)
      .put(
          RootTabCatalogFragment.class,
          (Provider) mainActivitySubcomponentImpl.rootTabCatalogFragmentSubcomponentFactoryProvider)
      .put(
          RootTabShopFragment.class,
          (Provider) mainActivitySubcomponentImpl.rootTabShopFragmentSubcomponentFactoryProvider)
      .put(
          RootTabCartFragment.class,
          (Provider) mainActivitySubcomponentImpl.rootTabCartFragmentSubcomponentFactoryProvider)
      .put(
          SimilarProductsBottomSheetFragment.class,
          (Provider) mainActivitySubcomponentImpl.similarProductsBottomSheetFragmentSubcomponentFactoryProvider)
      .put(
          WorkWithUsFragment.class,
          (Provider) mainActivitySubcomponentImpl.workWithUsFragmentSubcomponentFactoryProvider)
      .put(
          RateOrderFragment.class,
          (Provider) mainActivitySubcomponentImpl.rateOrderFragmentSubcomponentFactoryProvider)
      .put(
          InternshipsFixStartFragment.class,
          (Provider) mainActivitySubcomponentImpl.internshipsFixStartFragmentSubcomponentFactoryProvider)
      .put(
          RootTabUnauthorizedFragment.class,
          (Provider) mainActivitySubcomponentImpl.rootTabUnauthorizedFragmentSubcomponentFactoryProvider)
      .put(
          MyPurchasesFragment.class,
          (Provider) mainActivitySubcomponentImpl.myPurchasesFragmentSubcomponentFactoryProvider)
      .put(
          PurchasedGoodsFragment.class,
          (Provider) mainActivitySubcomponentImpl.purchasedGoodsFragmentSubcomponentFactoryProvider)
      .put(
          AuthorizedFragment.class,
          (Provider) mainActivitySubcomponentImpl.authorizedFragmentSubcomponentFactoryProvider)
      .put(
          ProductListFragment.class,
          (Provider) mainActivitySubcomponentImpl.productListFragmentSubcomponentFactoryProvider)
      .put(
          FavoriteProductListFragment.class,
          (Provider) mainActivitySubcomponentImpl.favoriteProductListFragmentSubcomponentFactoryProvider)
      .put(
          SettingsFragment.class,
          (Provider) mainActivitySubcomponentImpl.settingsFragmentSubcomponentFactoryProvider)
      .put(
          OrderListFragment.class,
          (Provider) mainActivitySubcomponentImpl.orderListFragmentSubcomponentFactoryProvider)
      .put(
          UserDeliveryAddressFragment.class,
          (Provider)
              mainActivitySubcomponentImpl.userDeliveryAddressFragmentSubcomponentFactoryProvider)
      .put(
          ElectronicCheckDialog.class,
          (Provider) mainActivitySubcomponentImpl.electronicCheckDialogSubcomponentFactoryProvider)
      .put(
          PersonalDataManagementFragment.class,
          (Provider)
              mainActivitySubcomponentImpl.personalDataManagementFragmentSubcomponentFactoryProvider)
      .put(
          DeleteAccountMainFragment.class,
          (Provider)
              mainActivitySubcomponentImpl.deleteAccountMainFragmentSubcomponentFactoryProvider)
      .put(
          DeleteAccountBottomSheetFragment.class,
          (Provider)
              mainActivitySubcomponentImpl.deleteAccountBottomSheetFragmentSubcomponentFactoryProvider)
      .put(PromocodeFragment.class, (Provider) promocodeFragmentSubcomponentFactoryProvider)
      .build();
      }
    }
}
