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
import ru.talvorix.fixprice.application.root_tab_cart.RootTabCartFragment;
import ru.talvorix.fixprice.application.root_tab_cart.SimilarProductsBottomSheetFragment;
import ru.talvorix.fixprice.application.root_tab_catalog_list.RootTabCatalogFragment;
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
 * Generated Dagger component. Each injectable Android class gets its own subcomponent factory,
 * looked up by the class's exact key.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent created for each MainActivity instance. It holds the fragment-level injector
   * factories, so those fragments can only be injected while hosted under a MainActivity built
   * through this subcomponent.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * The 21 provider fields below are filled per subcomponent instance, not shared across the
     * app. They must be set before the map method runs, or the map would hold null providers for
     * the fragment keys.
     */
    private Provider<RootBindingModule_ProvideRootTabCatalogFragment.RootTabCatalogFragmentSubcomponent.Factory> rootTabCatalogFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideRootTabTitleFragment.RootTabTitleFragmentSubcomponent.Factory> rootTabTitleFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideShopMapFragment.RootTabShopFragmentSubcomponent.Factory> rootTabShopFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideRootTabCartFragment.RootTabCartFragmentSubcomponent.Factory> rootTabCartFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideCartSimilarProductsBottomSheetFragment.SimilarProductsBottomSheetFragmentSubcomponent.Factory> similarProductsBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideWorkWithUsFragment.WorkWithUsFragmentSubcomponent.Factory> workWithUsFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideRateOrderCreateFragment.RateOrderFragmentSubcomponent.Factory> rateOrderFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideInternshipsFixStartFragmentFragment.InternshipsFixStartFragmentSubcomponent.Factory> internshipsFixStartFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideRootTabUnauthorizedFragment.RootTabUnauthorizedFragmentSubcomponent.Factory> rootTabUnauthorizedFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvidePersonalDataManagementFragment.PersonalDataManagementFragmentSubcomponent.Factory> personalDataManagementFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideMyPurchasesFragment.MyPurchasesFragmentSubcomponent.Factory> myPurchasesFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvidePurchasedGoodsFragment.PurchasedGoodsFragmentSubcomponent.Factory> purchasedGoodsFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideRootTabAuthorizedFragment.AuthorizedFragmentSubcomponent.Factory> authorizedFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideProductListFragment.ProductListFragmentSubcomponent.Factory> productListFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideFavoriteProductListFragment.FavoriteProductListFragmentSubcomponent.Factory> favoriteProductListFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideSettingsActivity.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideOrderListFragment.OrderListFragmentSubcomponent.Factory> orderListFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideUserDeliveryAddressFragment.UserDeliveryAddressFragmentSubcomponent.Factory> userDeliveryAddressFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideElectronicCheckDialogFragment.ElectronicCheckDialogSubcomponent.Factory> electronicCheckDialogSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideDeleteAccountMainFragment.DeleteAccountMainFragmentSubcomponent.Factory> deleteAccountMainFragmentSubcomponentFactoryProvider;

    private Provider<RootBindingModule_ProvideDeleteAccountBottomSheetFragment.DeleteAccountBottomSheetFragmentSubcomponent.Factory> deleteAccountBottomSheetFragmentSubcomponentFactoryProvider;

    /**
     * Parent component. Its provider fields supply the activity, service and dialog-fragment
     * entries that this subcomponent's map re-exports alongside its own fragment entries.
     */
    private final AppComponentImpl appComponentImpl;

    // Maps each activity, service and fragment class to the provider of its injector factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity 114 equals the entries put below: 93 from appComponentImpl plus 21 from this
      // subcomponent's own fields. Adding or removing a put means updating this number too, so the
      // presized map is not resized. Each raw (Provider) cast is needed because a Provider of a
      // specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>> under Java
      // generic invariance. Keys are exact classes, so a subclass of a listed class gets no match
      // and must be added as its own key. Parent entries come first, so fragments inside
      // MainActivity can also resolve app-level bindings such as
      // UserAgeConfirmationDialogFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(114)
          .put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(CompleteProfile130Activity.class, (Provider) appComponentImpl.completeProfile130ActivitySubcomponentFactoryProvider)
          .put(PromoListActivity.class, (Provider) appComponentImpl.promoListActivitySubcomponentFactoryProvider)
          .put(CheckoutChooseLocationActivity.class, (Provider) appComponentImpl.checkoutChooseLocationActivitySubcomponentFactoryProvider)
          .put(RecomendedListActivity.class, (Provider) appComponentImpl.recomendedListActivitySubcomponentFactoryProvider)
          .put(PromoActivity.class, (Provider) appComponentImpl.promoActivitySubcomponentFactoryProvider)
          .put(ForceUpdateActivity.class, (Provider) appComponentImpl.forceUpdateActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) appComponentImpl.splashActivitySubcomponentFactoryProvider)
          .put(UserAddressActivity.class, (Provider) appComponentImpl.userAddressActivitySubcomponentFactoryProvider)
          .put(ContinueRegistrationActivity.class, (Provider) appComponentImpl.continueRegistrationActivitySubcomponentFactoryProvider)
          .put(ProductActivity.class, (Provider) appComponentImpl.productActivitySubcomponentFactoryProvider)
          .put(CheckoutActivity.class, (Provider) appComponentImpl.checkoutActivitySubcomponentFactoryProvider)
          .put(SettingNewPasswordActivity.class, (Provider) appComponentImpl.settingNewPasswordActivitySubcomponentFactoryProvider)
          .put(CheckoutConfirmCodeActivity.class, (Provider) appComponentImpl.checkoutConfirmCodeActivitySubcomponentFactoryProvider)
          .put(PopUpActivity.class, (Provider) appComponentImpl.popUpActivitySubcomponentFactoryProvider)
          .put(SettingConfirmCodeActivity.class, (Provider) appComponentImpl.settingConfirmCodeActivitySubcomponentFactoryProvider)
          .put(CityChooserActivityV2.class, (Provider) appComponentImpl.cityChooserActivityV2SubcomponentFactoryProvider)
          .put(CityChooseActivity.class, (Provider) appComponentImpl.cityChooseActivitySubcomponentFactoryProvider)
          .put(CheckoutChangePhoneActivity.class, (Provider) appComponentImpl.checkoutChangePhoneActivitySubcomponentFactoryProvider)
          .put(CheckoutAuthorizationActivity.class, (Provider) appComponentImpl.checkoutAuthorizationActivitySubcomponentFactoryProvider)
          .put(ChoosePvzActivity.class, (Provider) appComponentImpl.choosePvzActivitySubcomponentFactoryProvider)
          .put(CheckoutChoosePvzActivity.class, (Provider) appComponentImpl.checkoutChoosePvzActivitySubcomponentFactoryProvider)
          .put(PickupSettingsActivity.class, (Provider) appComponentImpl.pickupSettingsActivitySubcomponentFactoryProvider)
          .put(RegistrationConfirmPhoneActivity.class, (Provider) appComponentImpl.registrationConfirmPhoneActivitySubcomponentFactoryProvider)
          .put(RegistrationCardActivity.class, (Provider) appComponentImpl.registrationCardActivitySubcomponentFactoryProvider)
          .put(RegistrationSmsCodeActivity.class, (Provider) appComponentImpl.registrationSmsCodeActivitySubcomponentFactoryProvider)
          .put(RegistrationAuthWithPasswordActivity.class, (Provider) appComponentImpl.registrationAuthWithPasswordActivitySubcomponentFactoryProvider)
          .put(CardNumberActivity.class, (Provider) appComponentImpl.cardNumberActivitySubcomponentFactoryProvider)
          .put(EmailRecoveryActivity.class, (Provider) appComponentImpl.emailRecoveryActivitySubcomponentFactoryProvider)
          .put(SmsRecoveryActivity.class, (Provider) appComponentImpl.smsRecoveryActivitySubcomponentFactoryProvider)
          .put(RecoverySmsCodeActivity.class, (Provider) appComponentImpl.recoverySmsCodeActivitySubcomponentFactoryProvider)
          .put(NewPasswordActivity.class, (Provider) appComponentImpl.newPasswordActivitySubcomponentFactoryProvider)
          .put(AboutLoyaltyActivity.class, (Provider) appComponentImpl.aboutLoyaltyActivitySubcomponentFactoryProvider)
          .put(HelpActivity.class, (Provider) appComponentImpl.helpActivitySubcomponentFactoryProvider)
          .put(ComplainShopListActivity.class, (Provider) appComponentImpl.complainShopListActivitySubcomponentFactoryProvider)
          .put(FeedbackActivityV2.class, (Provider) appComponentImpl.feedbackActivityV2SubcomponentFactoryProvider)
          .put(PromoCodeActivity.class, (Provider) appComponentImpl.promoCodeActivitySubcomponentFactoryProvider)
          .put(FavoriteCategoriesActivity.class, (Provider) appComponentImpl.favoriteCategoriesActivitySubcomponentFactoryProvider)
          .put(FavoriteCategoriesSelectedActivity.class, (Provider) appComponentImpl.favoriteCategoriesSelectedActivitySubcomponentFactoryProvider)
          .put(FavoriteLoadingCategoriesActivity.class, (Provider) appComponentImpl.favoriteLoadingCategoriesActivitySubcomponentFactoryProvider)
          .put(PurchaseHistoryActivity.class, (Provider) appComponentImpl.purchaseHistoryActivitySubcomponentFactoryProvider)
          .put(LegalInformationActivity.class, (Provider) appComponentImpl.legalInformationActivitySubcomponentFactoryProvider)
          .put(SubscriptionsActivity.class, (Provider) appComponentImpl.subscriptionsActivitySubcomponentFactoryProvider)
          .put(PurchaseHistoryBonusActivity.class, (Provider) appComponentImpl.purchaseHistoryBonusActivitySubcomponentFactoryProvider)
          .put(PurchaseHistoryDetailActivity.class, (Provider) appComponentImpl.purchaseHistoryDetailActivitySubcomponentFactoryProvider)
          .put(PurchaseHistoryDiscountActivity.class, (Provider) appComponentImpl.purchaseHistoryDiscountActivitySubcomponentFactoryProvider)
          .put(PurchaseHistoryReturnActivity.class, (Provider) appComponentImpl.purchaseHistoryReturnActivitySubcomponentFactoryProvider)
          .put(EditingPersonalActivity.class, (Provider) appComponentImpl.editingPersonalActivitySubcomponentFactoryProvider)
          .put(CheckoutOrderPaymentActivity.class, (Provider) appComponentImpl.checkoutOrderPaymentActivitySubcomponentFactoryProvider)
          .put(ProfileOrderPaymentActivity.class, (Provider) appComponentImpl.profileOrderPaymentActivitySubcomponentFactoryProvider)
          .put(ProductFilterActivity.class, (Provider) appComponentImpl.productFilterActivitySubcomponentFactoryProvider)
          .put(ProductBrandListActivity.class, (Provider) appComponentImpl.productBrandListActivitySubcomponentFactoryProvider)
          .put(ProductBrandActivity.class, (Provider) appComponentImpl.productBrandActivitySubcomponentFactoryProvider)
          .put(CompleteProfile150_200Activity.class, (Provider) appComponentImpl.completeProfile150_200ActivitySubcomponentFactoryProvider)
          .put(EditingAddressActivity.class, (Provider) appComponentImpl.editingAddressActivitySubcomponentFactoryProvider)
          .put(EditingLocalityChooserActivity.class, (Provider) appComponentImpl.editingLocalityChooserActivitySubcomponentFactoryProvider)
          .put(EditingLocalityChooserActivityV2.class, (Provider) appComponentImpl.editingLocalityChooserActivityV2SubcomponentFactoryProvider)
          .put(EditingRegionChooserActivity.class, (Provider) appComponentImpl.editingRegionChooserActivitySubcomponentFactoryProvider)
          .put(EditingRegionChooserActivityV2.class, (Provider) appComponentImpl.editingRegionChooserActivityV2SubcomponentFactoryProvider)
          .put(FAQActivity.class, (Provider) appComponentImpl.fAQActivitySubcomponentFactoryProvider)
          .put(OrderRequiredPaymentActivity.class, (Provider) appComponentImpl.orderRequiredPaymentActivitySubcomponentFactoryProvider)
          .put(OrderPaidActivity.class, (Provider) appComponentImpl.orderPaidActivitySubcomponentFactoryProvider)
          .put(ExplainBalanceActivity.class, (Provider) appComponentImpl.explainBalanceActivitySubcomponentFactoryProvider)
          .put(CommonProductListActivity.class, (Provider) appComponentImpl.commonProductListActivitySubcomponentFactoryProvider)
          .put(BonusConfirmPhoneActivity.class, (Provider) appComponentImpl.bonusConfirmPhoneActivitySubcomponentFactoryProvider)
          .put(BonusRequestCodeActivity.class, (Provider) appComponentImpl.bonusRequestCodeActivitySubcomponentFactoryProvider)
          .put(AccountConfirmPhoneActivity.class, (Provider) appComponentImpl.accountConfirmPhoneActivitySubcomponentFactoryProvider)
          .put(AccountRequestCodeActivity.class, (Provider) appComponentImpl.accountRequestCodeActivitySubcomponentFactoryProvider)
          .put(InStockShopActivity.class, (Provider) appComponentImpl.inStockShopActivitySubcomponentFactoryProvider)
          .put(ChoosePickupActivity.class, (Provider) appComponentImpl.choosePickupActivitySubcomponentFactoryProvider)
          .put(ChooseFlatActivity.class, (Provider) appComponentImpl.chooseFlatActivitySubcomponentFactoryProvider)
          .put(ChoosePickupTypeActivity.class, (Provider) appComponentImpl.choosePickupTypeActivitySubcomponentFactoryProvider)
          .put(FavoriteAddressTypeActivity.class, (Provider) appComponentImpl.favoriteAddressTypeActivitySubcomponentFactoryProvider)
          .put(FavoriteAddressFlatActivity.class, (Provider) appComponentImpl.favoriteAddressFlatActivitySubcomponentFactoryProvider)
          .put(FavoriteAddressPvzActivity.class, (Provider) appComponentImpl.favoriteAddressPvzActivitySubcomponentFactoryProvider)
          .put(FavoriteAddressShopActivity.class, (Provider) appComponentImpl.favoriteAddressShopActivitySubcomponentFactoryProvider)
          .put(OrderShopMapActivity.class, (Provider) appComponentImpl.orderShopMapActivitySubcomponentFactoryProvider)
          .put(OrderPvzMapActivity.class, (Provider) appComponentImpl.orderPvzMapActivitySubcomponentFactoryProvider)
          .put(ConfirmEmail150_200Activity.class, (Provider) appComponentImpl.confirmEmail150_200ActivitySubcomponentFactoryProvider)
          .put(ConfirmEmailV2Activity.class, (Provider) appComponentImpl.confirmEmailV2ActivitySubcomponentFactoryProvider)
          .put(ConfirmedEmailV2Activity.class, (Provider) appComponentImpl.confirmedEmailV2ActivitySubcomponentFactoryProvider)
          .put(ConfirmEmail130Activity.class, (Provider) appComponentImpl.confirmEmail130ActivitySubcomponentFactoryProvider)
          .put(ConfirmedEmail150_200Activity.class, (Provider) appComponentImpl.confirmedEmail150_200ActivitySubcomponentFactoryProvider)
          .put(ConfirmedEmail130Activity.class, (Provider) appComponentImpl.confirmedEmail130ActivitySubcomponentFactoryProvider)
          .put(ConfirmEmailActivity.class, (Provider) appComponentImpl.confirmEmailActivitySubcomponentFactoryProvider)
          .put(ConfirmPhoneDeleteAccountActivity.class, (Provider) appComponentImpl.confirmPhoneDeleteAccountActivitySubcomponentFactoryProvider)
          .put(ConfirmedEmailActivity.class, (Provider) appComponentImpl.confirmedEmailActivitySubcomponentFactoryProvider)
          .put(DeleteAccountSmsCodeActivity.class, (Provider) appComponentImpl.deleteAccountSmsCodeActivitySubcomponentFactoryProvider)
          .put(DeleteAccountDoneActivity.class, (Provider) appComponentImpl.deleteAccountDoneActivitySubcomponentFactoryProvider)
          .put(TitleCardActivity.class, (Provider) appComponentImpl.titleCardActivitySubcomponentFactoryProvider)
          .put(ImageEnlargedActivity.class, (Provider) appComponentImpl.imageEnlargedActivitySubcomponentFactoryProvider)
          .put(FirebaseMessagingService.class, (Provider) appComponentImpl.firebaseMessagingServiceSubcomponentFactoryProvider)
          .put(UserAgeConfirmationDialogFragment.class, (Provider) appComponentImpl.userAgeConfirmationDialogFragmentSubcomponentFactoryProvider)
          .put(RootTabTitleFragment.class, (Provider) rootTabTitleFragmentSubcomponentFactoryProvider)
          .put(RootTabCatalogFragment.class, (Provider) rootTabCatalogFragmentSubcomponentFactoryProvider)
          .put(RootTabShopFragment.class, (Provider) rootTabShopFragmentSubcomponentFactoryProvider)
          .put(RootTabCartFragment.class, (Provider) rootTabCartFragmentSubcomponentFactoryProvider)
          .put(SimilarProductsBottomSheetFragment.class, (Provider) similarProductsBottomSheetFragmentSubcomponentFactoryProvider)
          .put(WorkWithUsFragment.class, (Provider) workWithUsFragmentSubcomponentFactoryProvider)
          .put(RateOrderFragment.class, (Provider) rateOrderFragmentSubcomponentFactoryProvider)
          .put(InternshipsFixStartFragment.class, (Provider) internshipsFixStartFragmentSubcomponentFactoryProvider)
          .put(RootTabUnauthorizedFragment.class, (Provider) rootTabUnauthorizedFragmentSubcomponentFactoryProvider)
          .put(MyPurchasesFragment.class, (Provider) myPurchasesFragmentSubcomponentFactoryProvider)
          .put(PurchasedGoodsFragment.class, (Provider) purchasedGoodsFragmentSubcomponentFactoryProvider)
          .put(AuthorizedFragment.class, (Provider) authorizedFragmentSubcomponentFactoryProvider)
          .put(ProductListFragment.class, (Provider) productListFragmentSubcomponentFactoryProvider)
          .put(FavoriteProductListFragment.class, (Provider) favoriteProductListFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(OrderListFragment.class, (Provider) orderListFragmentSubcomponentFactoryProvider)
          .put(UserDeliveryAddressFragment.class, (Provider) userDeliveryAddressFragmentSubcomponentFactoryProvider)
          .put(ElectronicCheckDialog.class, (Provider) electronicCheckDialogSubcomponentFactoryProvider)
          .put(PersonalDataManagementFragment.class, (Provider) personalDataManagementFragmentSubcomponentFactoryProvider)
          .put(DeleteAccountMainFragment.class, (Provider) deleteAccountMainFragmentSubcomponentFactoryProvider)
          .put(DeleteAccountBottomSheetFragment.class, (Provider) deleteAccountBottomSheetFragmentSubcomponentFactoryProvider)
          .build();
    }

  }
}
