/*
 * Registers, for each listed Android activity, a Dagger-Android injector subcomponent so that an
 * activity instance can be filled with its dependencies by looking up its class. Each abstract
 * method marked @ContributesAndroidInjector makes Dagger generate a subcomponent for the method's
 * return type. That subcomponent installs the modules named in the method's modules array and
 * carries the scope annotation placed on the method. Its factory is bound into a map keyed by that
 * activity class. A component that installs this module gains all those entries, and when an
 * activity is injected the matching factory builds a fresh subcomponent that sees the parent's
 * bindings plus its own modules.
 */
package ru.talvorix.fixprice.common.di.component

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.talvorix.fixprice.application.catalog_product_list.di.CheckoutScope
import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.di.AccountConfirmPhoneBindingModule
import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.di.AccountConfirmPhoneScope
import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.ui.AccountConfirmPhoneActivity
import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.di.AccountRequestCodeBindingModule
import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.di.AccountRequestCodeScope
import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.ui.AccountRequestCodeActivity
import ru.talvorix.fixprice.application.checkout.authorization.di.CheckoutAuthorizationBindingModule
import ru.talvorix.fixprice.application.checkout.authorization.di.CheckoutAuthorizationScope
import ru.talvorix.fixprice.application.checkout.authorization.ui.CheckoutAuthorizationActivity
import ru.talvorix.fixprice.application.checkout.change_phone.di.CheckoutChangePhoneBindingModule
import ru.talvorix.fixprice.application.checkout.change_phone.di.CheckoutChangePhoneScope
import ru.talvorix.fixprice.application.checkout.change_phone.ui.CheckoutChangePhoneActivity
import ru.talvorix.fixprice.application.checkout.checkout_address.di.CheckoutChooseLocationBindingModule
import ru.talvorix.fixprice.application.checkout.checkout_address.di.CheckoutChooseLocationScope
import ru.talvorix.fixprice.application.checkout.checkout_address.ui.CheckoutChooseLocationActivity
import ru.talvorix.fixprice.application.checkout.checkout_pvz.pvzList.di.CheckoutPvzScope
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.di.CheckoutConfirmCodeBindingModule
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.di.CheckoutConfirmCodeScope
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.ui.CheckoutConfirmCodeActivity
import ru.talvorix.fixprice.application.checkout.main.di.CheckoutBindingModule
import ru.talvorix.fixprice.application.checkout.main.ui.CheckoutActivity
import ru.talvorix.fixprice.application.checkout.order_payment.di.CheckoutOrderPaymentBindingModule
import ru.talvorix.fixprice.application.checkout.order_payment.di.CheckoutOrderPaymentScope
import ru.talvorix.fixprice.application.checkout.order_payment.ui.CheckoutOrderPaymentActivity
import ru.talvorix.fixprice.application.checkout.user_address.di.UserAddressBindingModule
import ru.talvorix.fixprice.application.checkout.user_address.di.UserAddressScope
import ru.talvorix.fixprice.application.checkout.user_address.ui.UserAddressActivity
import ru.talvorix.fixprice.application.city_chooser.di.CityChooseBindingModule
import ru.talvorix.fixprice.application.city_chooser.di.CityChooseScope
import ru.talvorix.fixprice.application.city_chooser.ui.CityChooseActivity
import ru.talvorix.fixprice.application.city_chooser_v2.di.CityChooseBindingModuleV2
import ru.talvorix.fixprice.application.city_chooser_v2.di.CityChooseScopeV2
import ru.talvorix.fixprice.application.city_chooser_v2.ui.CityChooserActivityV2
import ru.talvorix.fixprice.application.common_product_list.di.CommonProductListModule
import ru.talvorix.fixprice.application.common_product_list.di.CommonProductListScope
import ru.talvorix.fixprice.application.common_product_list.ui.CommonProductListActivity
import ru.talvorix.fixprice.application.complain_shop_list.di.ComplainShopListBindingModule
import ru.talvorix.fixprice.application.complain_shop_list.di.ComplainShopListScope
import ru.talvorix.fixprice.application.complain_shop_list.ui.ComplainShopListActivity
import ru.talvorix.fixprice.application.delivery_type.choosePickup.di.ChoosePickupModule
import ru.talvorix.fixprice.application.delivery_type.choosePickup.di.ChoosePickupScope
import ru.talvorix.fixprice.application.delivery_type.choosePickup.di.ChoosePickupTypeModule
import ru.talvorix.fixprice.application.delivery_type.choosePickup.di.ChoosePickupTypeScope
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupTypeActivity
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressFlatModule
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressFlatScope
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressPvzModule
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressPvzScope
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressShopModule
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressShopScope
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressTypeModule
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressTypeScope
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressFlatActivity
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressPvzActivity
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressShopActivity
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressTypeActivity
import ru.talvorix.fixprice.application.delivery_type.flat.di.ChooseFlatBindingModule
import ru.talvorix.fixprice.application.delivery_type.flat.di.ChooseFlatScope
import ru.talvorix.fixprice.application.delivery_type.flat.ui.ChooseFlatActivity
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.di.PickupSettingsBindingModule
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.di.PickupSettingsScope
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.ui.PickupSettingsActivity
import ru.talvorix.fixprice.application.delivery_type.pvz.CheckoutChoosePvzActivity
import ru.talvorix.fixprice.application.delivery_type.pvz.ChoosePvzActivity
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.di.PvzScope
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di.CheckoutPvzMapBindingModule
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di.PvzMapBindingModule
import ru.talvorix.fixprice.application.delivery_type.shop.shopList.di.InStockShopScope
import ru.talvorix.fixprice.application.force_update.di.ForceUpdateBindingModule
import ru.talvorix.fixprice.application.force_update.di.ForceUpdateScope
import ru.talvorix.fixprice.application.force_update.ui.ForceUpdateActivity
import ru.talvorix.fixprice.application.iamge_enlarged.ImageEnlargedActivity
import ru.talvorix.fixprice.application.iamge_enlarged.di.ImageEnlargedBindingModule
import ru.talvorix.fixprice.application.iamge_enlarged.di.ImageEnlargedScope
import ru.talvorix.fixprice.application.order.di.OrderPaidModule
import ru.talvorix.fixprice.application.order.di.OrderPvzMapModule
import ru.talvorix.fixprice.application.order.di.OrderPvzMapScope
import ru.talvorix.fixprice.application.order.di.OrderRequieredPayModule
import ru.talvorix.fixprice.application.order.di.OrderShopMapModule
import ru.talvorix.fixprice.application.order.di.OrderShopMapScope
import ru.talvorix.fixprice.application.order.ui.OrderPaidActivity
import ru.talvorix.fixprice.application.order.ui.OrderPvzMapActivity
import ru.talvorix.fixprice.application.order.ui.OrderRequiredPaymentActivity
import ru.talvorix.fixprice.application.order.ui.OrderShopMapActivity
import ru.talvorix.fixprice.application.popup.di.PopupBindingModule
import ru.talvorix.fixprice.application.popup.di.PopupScope
import ru.talvorix.fixprice.application.popup.ui.PopUpActivity
import ru.talvorix.fixprice.application.product.ProductActivity
import ru.talvorix.fixprice.application.product.di.ProductBindingModule
import ru.talvorix.fixprice.application.product.di.ProductScope
import ru.talvorix.fixprice.application.product_brand.di.ProductBrandBindingModule
import ru.talvorix.fixprice.application.product_brand.di.ProductBrandScope
import ru.talvorix.fixprice.application.product_brand.product_brand_list.ProductBrandListActivity
import ru.talvorix.fixprice.application.product_brand.product_brand_list.di.ProductBrandListBindingModule
import ru.talvorix.fixprice.application.product_brand.product_brand_list.di.ProductBrandListScope
import ru.talvorix.fixprice.application.product_brand.ui.ProductBrandActivity
import ru.talvorix.fixprice.application.product_filter.di.ProductFilterBindingModule
import ru.talvorix.fixprice.application.product_filter.di.ProductFilterScope
import ru.talvorix.fixprice.application.product_filter.ui.ProductFilterActivity
import ru.talvorix.fixprice.application.profile.about_loyalty.di.AboutLoyaltyBindingModule
import ru.talvorix.fixprice.application.profile.about_loyalty.di.AboutLoyaltyScope
import ru.talvorix.fixprice.application.profile.about_loyalty.di.HelpBindingModule
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.AboutLoyaltyActivity
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.HelpActivity
import ru.talvorix.fixprice.application.profile.bonus_confirm_phone.di.BonusConfirmPhoneScope
import ru.talvorix.fixprice.application.profile.bonus_request_code.di.BonusRequestCodeScope
import ru.talvorix.fixprice.application.profile.bonus_request_code.ui.BonusRequestCodeActivity
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.di.CompleteProfile130BindingModule
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.di.CompleteProfile130Scope
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.ui.CompleteProfile130Activity
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.di.CompleteProfile150_200BindingModule
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.di.CompleteProfile150_200Scope
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.ui.CompleteProfile150_200Activity
import ru.talvorix.fixprice.application.profile.confirm_code_phone.di.BonusConfirmPhoneBindingModule
import ru.talvorix.fixprice.application.profile.confirm_code_phone.di.SettingConfirmCodeBindingModule
import ru.talvorix.fixprice.application.profile.confirm_code_phone.di.SettingConfirmCodeScope
import ru.talvorix.fixprice.application.profile.confirm_code_phone.ui.BonusConfirmPhoneActivity
import ru.talvorix.fixprice.application.profile.confirm_code_phone.ui.SettingConfirmCodeActivity
import ru.talvorix.fixprice.application.profile.confirm_email.di.ConfirmEmailBindingModule
import ru.talvorix.fixprice.application.profile.confirm_email.di.ConfirmEmailScope
import ru.talvorix.fixprice.application.profile.confirm_email.di.ConfirmedEmailBindingModule
import ru.talvorix.fixprice.application.profile.confirm_email.ui.ConfirmEmailActivity
import ru.talvorix.fixprice.application.profile.confirm_email.ui.ConfirmedEmailActivity
import ru.talvorix.fixprice.application.profile.confirm_email_130.di.ConfirmEmail130BindingModule
import ru.talvorix.fixprice.application.profile.confirm_email_130.di.ConfirmEmail130Scope
import ru.talvorix.fixprice.application.profile.confirm_email_130.di.ConfirmedEmail130BindingModule
import ru.talvorix.fixprice.application.profile.confirm_email_130.di.ConfirmedEmail130Scope
import ru.talvorix.fixprice.application.profile.confirm_email_130.ui.ConfirmEmail130Activity
import ru.talvorix.fixprice.application.profile.confirm_email_130.ui.ConfirmedEmail130Activity
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.di.ConfirmEmail150_200BindingModule
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.di.ConfirmEmail150_200Scope
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.di.ConfirmedEmail150_200BindingModule
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.di.ConfirmedEmail150_200Scope
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui.ConfirmEmail150_200Activity
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui.ConfirmedEmail150_200Activity
import ru.talvorix.fixprice.application.profile.confirm_email_v2.di.ConfirmEmailV2BindingModule
import ru.talvorix.fixprice.application.profile.confirm_email_v2.di.ConfirmEmailV2Scope
import ru.talvorix.fixprice.application.profile.confirm_email_v2.ui.ConfirmEmailV2Activity
import ru.talvorix.fixprice.application.profile.confirm_email_v2.ui.ConfirmedEmailV2Activity
import ru.talvorix.fixprice.application.profile.continue_registration.di.ContinueRegistrationBindingModule
import ru.talvorix.fixprice.application.profile.continue_registration.di.ContinueRegistrationScope
import ru.talvorix.fixprice.application.profile.continue_registration.ui.ContinueRegistrationActivity
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.di.ConfirmPhoneDeleteAccountModule
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.di.ConfirmPhoneDeleteAccountScope
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.ui.ConfirmPhoneDeleteAccountActivity
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.di.DeleteAccountDoneModule
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.di.DeleteAccountDoneScope
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.ui.DeleteAccountDoneActivity
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.di.DeleteAccountSmsCodeModule
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.di.DeleteAccountSmsCodeScope
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.ui.DeleteAccountSmsCodeActivity
import ru.talvorix.fixprice.application.profile.editing_locality_v2.di.EditingLocalityBindingModuleV2
import ru.talvorix.fixprice.application.profile.editing_locality_v2.di.EditingLocalityScopeV2
import ru.talvorix.fixprice.application.profile.editing_locality_v2.ui.EditingLocalityChooserActivityV2
import ru.talvorix.fixprice.application.profile.editing_password.di.SettingNewPasswordModule
import ru.talvorix.fixprice.application.profile.editing_password.di.SettingNewPasswordScope
import ru.talvorix.fixprice.application.profile.editing_password.ui.SettingNewPasswordActivity
import ru.talvorix.fixprice.application.profile.editing_personal_data.address.di.EditingAddressBindingModule
import ru.talvorix.fixprice.application.profile.editing_personal_data.address.di.EditingAddressScope
import ru.talvorix.fixprice.application.profile.editing_personal_data.address.ui.EditingAddressActivity
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.di.EditingPersonalBindingModule
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.di.EditingPersonalScope
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.ui.EditingPersonalActivity
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.di.EditingLocalityBindingModule
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.di.EditingLocalityScope
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.ui.EditingLocalityChooserActivity
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.di.EditingRegionBindingModule
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.di.EditingRegionScope
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.ui.EditingRegionChooserActivity
import ru.talvorix.fixprice.application.profile.editing_region_v2.di.EditingRegionBindingModuleV2
import ru.talvorix.fixprice.application.profile.editing_region_v2.di.EditingRegionScopeV2
import ru.talvorix.fixprice.application.profile.editing_region_v2.ui.EditingRegionChooserActivityV2
import ru.talvorix.fixprice.application.profile.faq.di.FAQBindingModule
import ru.talvorix.fixprice.application.profile.faq.di.FAQScope
import ru.talvorix.fixprice.application.profile.faq.ui.FAQActivity
import ru.talvorix.fixprice.application.profile.favorite_categories.di.FavoriteCategoriesBindingModule
import ru.talvorix.fixprice.application.profile.favorite_categories.di.FavoriteCategoriesScope
import ru.talvorix.fixprice.application.profile.favorite_categories.di.FavoriteCategoriesSelectedBindingModule
import ru.talvorix.fixprice.application.profile.favorite_categories.di.FavoriteCategoriesSelectedScope
import ru.talvorix.fixprice.application.profile.favorite_categories.di.FavoriteLoadingCategoriesBindingModule
import ru.talvorix.fixprice.application.profile.favorite_categories.di.FavoriteLoadingCategoriesScope
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.FavoriteCategoriesActivity
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.FavoriteCategoriesSelectedActivity
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.FavoriteLoadingCategoriesActivity
import ru.talvorix.fixprice.application.profile.feedback.di.FeedBackBindingModule
import ru.talvorix.fixprice.application.profile.feedback.di.FeedBackScope
import ru.talvorix.fixprice.application.profile.feedback.ui.FeedbackActivityV2
import ru.talvorix.fixprice.application.profile.help.di.HelpScope
import ru.talvorix.fixprice.application.profile.legal_information.di.LegalInformationBindingModule
import ru.talvorix.fixprice.application.profile.legal_information.di.LegalInformationScope
import ru.talvorix.fixprice.application.profile.legal_information.ui.LegalInformationActivity
import ru.talvorix.fixprice.application.profile.order_list.di.OrderListScope
import ru.talvorix.fixprice.application.profile.order_payment.di.ProfileOrderPaymentBindingModule
import ru.talvorix.fixprice.application.profile.order_payment.di.ProfileOrderPaymentScope
import ru.talvorix.fixprice.application.profile.order_payment.ui.ProfileOrderPaymentActivity
import ru.talvorix.fixprice.application.profile.promotional_u441ode.di.PromoCodeBindingModule
import ru.talvorix.fixprice.application.profile.promotional_u441ode.di.PromoCodeScope
import ru.talvorix.fixprice.application.profile.promotional_u441ode.ui.PromoCodeActivity
import ru.talvorix.fixprice.application.profile.subscriptions.di.SubscriptionsBindingModule
import ru.talvorix.fixprice.application.profile.subscriptions.di.SubscriptionsScope
import ru.talvorix.fixprice.application.profile.subscriptions.ui.SubscriptionsActivity
import ru.talvorix.fixprice.application.promo.PromoActivity
import ru.talvorix.fixprice.application.promo.di.PromoBindingModule
import ru.talvorix.fixprice.application.promo.di.PromoScope
import ru.talvorix.fixprice.application.promo_list.PromoListActivity
import ru.talvorix.fixprice.application.promo_list.di.PromoListBindingModule
import ru.talvorix.fixprice.application.promo_list.di.PromoListScope
import ru.talvorix.fixprice.application.purchase_history.di.HistoryBindingModule
import ru.talvorix.fixprice.application.purchase_history.di.HistoryBonusBindingModule
import ru.talvorix.fixprice.application.purchase_history.di.HistoryDiscountBindingModule
import ru.talvorix.fixprice.application.purchase_history.di.HistoryMainBindingModule
import ru.talvorix.fixprice.application.purchase_history.di.HistoryMainScope
import ru.talvorix.fixprice.application.purchase_history.di.HistoryReturnBindingModule
import ru.talvorix.fixprice.application.purchase_history.di.HistoryScope
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryActivity
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryBonusActivity
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryDetailActivity
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryDiscountActivity
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryReturnActivity
import ru.talvorix.fixprice.application.recomended_product_list.RecomendedListActivity
import ru.talvorix.fixprice.application.recomended_product_list.di.RecomendedListBindingModule
import ru.talvorix.fixprice.application.recomended_product_list.di.RecomendedListScope
import ru.talvorix.fixprice.application.registration.auth_with_password.di.RegistrationAuthWithPasswordModule
import ru.talvorix.fixprice.application.registration.auth_with_password.di.RegistrationAuthWithPasswordScope
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity
import ru.talvorix.fixprice.application.registration.card.di.RegistrationCardBindingModule
import ru.talvorix.fixprice.application.registration.card.di.RegistrationCardScope
import ru.talvorix.fixprice.application.registration.card.ui.RegistrationCardActivity
import ru.talvorix.fixprice.application.registration.card_number.di.CardNumberModule
import ru.talvorix.fixprice.application.registration.card_number.di.CardNumberScope
import ru.talvorix.fixprice.application.registration.card_number.ui.CardNumberActivity
import ru.talvorix.fixprice.application.registration.confirm_code_phone.di.SmsCodeBindingModule
import ru.talvorix.fixprice.application.registration.confirm_code_phone.di.SmsCodeScope
import ru.talvorix.fixprice.application.registration.confirm_code_phone.ui.RegistrationSmsCodeActivity
import ru.talvorix.fixprice.application.registration.email_phone_recovery.di.EmailRecoveryModule
import ru.talvorix.fixprice.application.registration.email_phone_recovery.di.EmailRecoveryScope
import ru.talvorix.fixprice.application.registration.email_phone_recovery.ui.EmailRecoveryActivity
import ru.talvorix.fixprice.application.registration.new_password.di.NewPasswordModule
import ru.talvorix.fixprice.application.registration.new_password.di.NewPasswordScope
import ru.talvorix.fixprice.application.registration.new_password.ui.NewPasswordActivity
import ru.talvorix.fixprice.application.registration.request_code_phone.di.BonusRequestCodeBindingModule
import ru.talvorix.fixprice.application.registration.request_code_phone.di.RegistrationConfirmPhoneBindingModule
import ru.talvorix.fixprice.application.registration.request_code_phone.di.RegistrationConfirmPhoneScope
import ru.talvorix.fixprice.application.registration.request_code_phone.ui.RegistrationConfirmPhoneActivity
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.di.SmsRecoveryModule
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.di.SmsRecoveryScope
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui.RecoverySmsCodeActivity
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui.SmsRecoveryActivity
import ru.talvorix.fixprice.application.root.MainActivity
import ru.talvorix.fixprice.application.root.di.RootActivityBindingModule
import ru.talvorix.fixprice.application.root.di.RootBindingModule
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.di.ExplainBalanceBindingModule
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.di.ExplainBalanceScope
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.ui.ExplainBalanceActivity
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.InStockShopActivity
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.di.InStockShopMapBindingModule
import ru.talvorix.fixprice.application.root_tab_title.di.module.TitleCardBindingModule
import ru.talvorix.fixprice.application.root_tab_title.di.scope.TitleCardScope
import ru.talvorix.fixprice.application.root_tab_title.ui.TitleCardActivity
import ru.talvorix.fixprice.application.splash.di.SplashBindingModule
import ru.talvorix.fixprice.application.splash.di.SplashScope
import ru.talvorix.fixprice.application.splash.ui.SplashActivity

/**
 * Abstract because it holds only declarations, so Dagger needs no instance of it. The methods are
 * never called; only their annotations and return types matter. Every method must stay abstract,
 * take no parameters and return one concrete activity type. No two methods may return the same
 * type, since each return type becomes a map key and a duplicate key fails the Dagger build.
 * Adding a screen means adding one method here with its module and, when its bindings are scoped,
 * the matching scope annotation.
 */
@Module
abstract class ActivityBindingModule {

    /**
     * MainActivity's subcomponent carries no scope annotation, so it is unscoped.
     * RootBindingModule and RootActivityBindingModule may therefore supply only unscoped bindings,
     * and anything needing a lifetime must come from the parent component. This is the only method
     * that installs two modules; both are merged into one subcomponent, so a type bound in both
     * would be a duplicate binding error.
     */
    @ContributesAndroidInjector(modules = [RootBindingModule::class, RootActivityBindingModule::class])
    abstract fun mainActivity(): MainActivity

    /**
     * SplashScope is applied to the generated subcomponent, so a SplashScope binding in
     * SplashBindingModule is created once per injected SplashActivity and reused only within that
     * injection. The scope must differ from every scope of the parent component, because Dagger
     * rejects a subcomponent that repeats an ancestor's scope.
     */
    @SplashScope
    @ContributesAndroidInjector(modules = [SplashBindingModule::class])
    abstract fun provideSplashActivity(): SplashActivity

    /**
     * CityChooseActivity and CityChooserActivityV2 below use separate scopes and modules, so the
     * two city screens share nothing except what the parent component provides.
     */
    @CityChooseScope
    @ContributesAndroidInjector(modules = [CityChooseBindingModule::class])
    abstract fun provideCityChooseActivity(): CityChooseActivity

    /**
     * CityChooseScopeV2 and CityChooseBindingModuleV2 are distinct types from the unversioned pair
     * above. A binding scoped with CityChooseScope placed in the V2 module would fail the build,
     * since this subcomponent carries only CityChooseScopeV2.
     */
    @CityChooseScopeV2
    @ContributesAndroidInjector(modules = [CityChooseBindingModuleV2::class])
    abstract fun provideCityChooserActivityV2(): CityChooserActivityV2

    /**
     * The map key is exactly the ProductActivity class, and lookup does not walk the class
     * hierarchy. A subclass of ProductActivity injected through the dispatching injector would
     * therefore need its own method here.
     */
    @ProductScope
    @ContributesAndroidInjector(modules = [ProductBindingModule::class])
    abstract fun provideProductActivity(): ProductActivity

    /**
     * A subcomponent sees its parent's bindings but none from its sibling subcomponents. Anything
     * PromoCodeBindingModule needs from outside its own package must therefore be reachable from
     * the parent component.
     */
    @PromoCodeScope
    @ContributesAndroidInjector(modules = [PromoCodeBindingModule::class])
    abstract fun providePromoCodeActivity(): PromoCodeActivity

    /**
     * The generated factory receives the ChooseFlatActivity instance itself.
     * ChooseFlatBindingModule can therefore take that activity as a parameter of its bindings
     * without providing it.
     */
    @ChooseFlatScope
    @ContributesAndroidInjector(modules = [ChooseFlatBindingModule::class])
    abstract fun provideChooseFlatActivity(): ChooseFlatActivity

    /**
     * UserAddressScope objects are cached inside the subcomponent created for one injection. A
     * second UserAddressActivity instance, or the same one injected again, gets a fresh set.
     */
    @UserAddressScope
    @ContributesAndroidInjector(modules = [UserAddressBindingModule::class])
    abstract fun provideUserAddressActivity(): UserAddressActivity

    @PopupScope
    @ContributesAndroidInjector(modules = [PopupBindingModule::class])
    abstract fun providePopUpActivity(): PopUpActivity

    /**
     * Only the class key matters for lookup. The method name providePickupSettingsActivity only
     * shapes the names Dagger gives the generated subcomponent and module.
     */
    @PickupSettingsScope
    @ContributesAndroidInjector(modules = [PickupSettingsBindingModule::class])
    abstract fun providePickupSettingsActivity(): PickupSettingsActivity

    /**
     * CheckoutChooseLocationActivity, its scope and its module all come from the checkout_address
     * package. Any scope placed on bindings in CheckoutChooseLocationBindingModule must be
     * CheckoutChooseLocationScope to match this subcomponent.
     */
    @CheckoutChooseLocationScope
    @ContributesAndroidInjector(modules = [CheckoutChooseLocationBindingModule::class])
    abstract fun provideCheckoutChoosLocationActivity(): CheckoutChooseLocationActivity

    /**
     * If ForceUpdateActivity asks the dispatching injector to inject it and this entry is absent,
     * injection throws IllegalArgumentException at run time because no factory is bound for its
     * class. The build itself does not catch that case.
     */
    @ForceUpdateScope
    @ContributesAndroidInjector(modules = [ForceUpdateBindingModule::class])
    abstract fun provideForceUpdateActivity(): ForceUpdateActivity

    /**
     * ChoosePickupActivity and ChoosePickupTypeActivity come from the same ui package but get
     * separate scopes and modules. A scoped object created for one is not handed to the other.
     */
    @ChoosePickupScope
    @ContributesAndroidInjector(modules = [ChoosePickupModule::class])
    abstract fun provideChoosePickupActivity(): ChoosePickupActivity
    /**
     * ChoosePickupTypeScope and ChoosePickupTypeModule share a di package with ChoosePickupScope.
     * Swapping the pairs between the two methods would leave each module's scoped bindings without
     * a matching scope.
     */
    @ChoosePickupTypeScope
    @ContributesAndroidInjector(modules = [ChoosePickupTypeModule::class])
    abstract fun provideChoosePickupTypeActivity(): ChoosePickupTypeActivity
    /**
     * OrderListScope is imported from profile.order_list.di, while OrderRequieredPayModule sits in
     * order.di. Any scoped binding inside that module must use OrderListScope to match this
     * subcomponent.
     */
    @OrderListScope
    @ContributesAndroidInjector(modules = [OrderRequieredPayModule::class])
    abstract fun provideOrderRequiredPaymentActivity(): OrderRequiredPaymentActivity

    /**
     * This method shares the OrderListScope annotation with the one above, yet each method yields
     * its own subcomponent. An OrderListScope instance is therefore not shared between
     * OrderRequiredPaymentActivity and OrderPaidActivity.
     */
    @OrderListScope
    @ContributesAndroidInjector(modules = [OrderPaidModule::class])
    abstract fun provideOrderPaidActivity(): OrderPaidActivity

    /**
     * TitleCardScope and TitleCardBindingModule sit in separate scope and module subpackages under
     * root_tab_title.di. Dagger only requires the annotation types to match; package placement
     * plays no part.
     */
    @TitleCardScope
    @ContributesAndroidInjector(modules = [TitleCardBindingModule::class])
    abstract fun provideTitleCardActivity(): TitleCardActivity

    /**
     * CheckoutScope is imported from catalog_product_list.di rather than from checkout.main.di,
     * where CheckoutBindingModule lives. Any scoped binding in that module must carry this same
     * CheckoutScope type.
     */
    @CheckoutScope
    @ContributesAndroidInjector(modules = [CheckoutBindingModule::class])
    abstract fun provideCheckoutActivity(): CheckoutActivity
    /**
     * The method is named provideOrderCreatedActivity but returns CheckoutOrderPaymentActivity.
     * The return type is what gets bound, so the name can change without affecting injection.
     */
    @CheckoutOrderPaymentScope
    @ContributesAndroidInjector(modules = [CheckoutOrderPaymentBindingModule::class])
    abstract fun provideOrderCreatedActivity(): CheckoutOrderPaymentActivity
    /**
     * CommonProductListModule is the only module installed here. CommonProductListActivity can
     * inject only what that module and the parent bind; bindings from sibling subcomponents, such
     * as ProductActivity's, are not visible.
     */
    @CommonProductListScope
    @ContributesAndroidInjector(modules = [CommonProductListModule::class])
    abstract fun provideCommonProductListActivity(): CommonProductListActivity

    /**
     * The subcomponent inherits every binding of the parent component, including scoped ones.
     * CheckoutAuthorizationBindingModule can therefore depend on them without redeclaring them.
     */
    @CheckoutAuthorizationScope
    @ContributesAndroidInjector(modules = [CheckoutAuthorizationBindingModule::class])
    abstract fun provideCheckoutAuthorizationActivity(): CheckoutAuthorizationActivity
    /**
     * CheckoutPvzScope comes from checkout.checkout_pvz.pvzList.di, while the installed
     * CheckoutPvzMapBindingModule comes from delivery_type.pvz.pvzMap.di. Scoped bindings in that
     * module must use CheckoutPvzScope for the build to pass.
     */
    @CheckoutPvzScope
    @ContributesAndroidInjector(modules = [CheckoutPvzMapBindingModule::class])
    abstract fun provideCheckoutChoosePvzActivity(): CheckoutChoosePvzActivity
    /**
     * Removing CheckoutConfirmCodeScope here makes the subcomponent unscoped. If
     * CheckoutConfirmCodeBindingModule still declares bindings with that scope, Dagger then
     * rejects them.
     */
    @CheckoutConfirmCodeScope
    @ContributesAndroidInjector(modules = [CheckoutConfirmCodeBindingModule::class])
    abstract fun provideCheckoutConfirmCodeActivity(): CheckoutConfirmCodeActivity

    /**
     * The generated factory already binds the CheckoutChangePhoneActivity instance.
     * CheckoutChangePhoneBindingModule must not also provide that type, or the duplicate binding
     * fails the build.
     */
    @CheckoutChangePhoneScope
    @ContributesAndroidInjector(modules = [CheckoutChangePhoneBindingModule::class])
    abstract fun provideCheckoutChangePhoneActivity(): CheckoutChangePhoneActivity

    /**
     * The method name includes Selected, yet the bound class is FavoriteLoadingCategoriesActivity.
     * FavoriteCategoriesSelectedActivity is bound separately by
     * provideFavoriteCategoriesSelectedActivity.
     */
    @FavoriteLoadingCategoriesScope
    @ContributesAndroidInjector(modules = [FavoriteLoadingCategoriesBindingModule::class])
    abstract fun provideFavoriteLoadingCategoriesSelectedActivity(): FavoriteLoadingCategoriesActivity

    /**
     * SmsCodeScope belongs to registration.confirm_code_phone.di. This subcomponent is separate
     * from the SmsRecoveryScope ones further down, so objects bound here are not reachable from
     * the recovery screens.
     */
    @SmsCodeScope
    @ContributesAndroidInjector(modules = [SmsCodeBindingModule::class])
    abstract fun provideRegistrationSmsCodeActivity(): RegistrationSmsCodeActivity

    /**
     * A PromoScope binding is cached only inside subcomponents built from this method.
     * PromoListActivity's subcomponent carries PromoListScope instead.
     */
    @PromoScope
    @ContributesAndroidInjector(modules = [PromoBindingModule::class])
    abstract fun providePromoActivity():PromoActivity

    /**
     * The return type must be a concrete, non-parameterized class, because Dagger-Android rejects
     * generic return types. PromoListActivity itself becomes the map key.
     */
    @PromoListScope
    @ContributesAndroidInjector(modules = [PromoListBindingModule::class])
    abstract fun providePromoListActivity():PromoListActivity

    /**
     * The three favorite-categories screens are registered with three distinct scopes.
     * FavoriteCategoriesActivity's subcomponent holds only FavoriteCategoriesScope objects.
     */
    @FavoriteCategoriesScope
    @ContributesAndroidInjector(modules = [FavoriteCategoriesBindingModule::class])
    abstract fun provideFavoriteCategoriesActivity():FavoriteCategoriesActivity

    /**
     * Scoped objects from FavoriteCategoriesSelectedBindingModule live per injected
     * FavoriteCategoriesSelectedActivity. They are not carried over from the loading or list
     * screens' subcomponents.
     */
    @FavoriteCategoriesSelectedScope
    @ContributesAndroidInjector(modules = [FavoriteCategoriesSelectedBindingModule::class])
    abstract fun provideFavoriteCategoriesSelectedActivity():FavoriteCategoriesSelectedActivity

    /**
     * PvzScope is imported from delivery_type.pvz.pvzList.di but paired with PvzMapBindingModule
     * from pvzMap.di. CheckoutChoosePvzActivity uses a different module and scope, so the two Pvz
     * screens keep separate instances.
     */
    @PvzScope
    @ContributesAndroidInjector(modules = [PvzMapBindingModule::class])
    abstract fun provideChoosePvzActivity():ChoosePvzActivity

    /**
     * Four favorite-address screens follow, each pairing a scope and a module with the same prefix
     * from favorite_address.di. Keeping each pair together stops a scoped binding from landing in
     * a subcomponent with another scope.
     */
    @FavoriteAddressTypeScope
    @ContributesAndroidInjector(modules = [FavoriteAddressTypeModule::class])
    abstract fun provideFavoriteAddressTypeActivity():FavoriteAddressTypeActivity

    /**
     * FavoriteAddressFlatModule may use the FavoriteAddressFlatActivity instance bound by the
     * factory. It cannot see a FavoriteAddressTypeActivity instance, which lives in a different
     * subcomponent.
     */
    @FavoriteAddressFlatScope
    @ContributesAndroidInjector(modules = [FavoriteAddressFlatModule::class])
    abstract fun provideFavoriteAddressFlatActivity():FavoriteAddressFlatActivity

    /**
     * The subcomponent is built for one injection call and not kept by the dispatching injector.
     * FavoriteAddressShopScope therefore only guarantees that all fields filled in that one pass
     * share one instance.
     */
    @FavoriteAddressShopScope
    @ContributesAndroidInjector(modules = [FavoriteAddressShopModule::class])
    abstract fun provideFavoriteAddressShopActivity():FavoriteAddressShopActivity

    /**
     * With FavoriteAddressPvzScope, a scoped type requested by two different bindings in
     * FavoriteAddressPvzModule during one injection resolves to a single shared instance.
     */
    @FavoriteAddressPvzScope
    @ContributesAndroidInjector(modules = [FavoriteAddressPvzModule::class])
    abstract fun provideFavoriteAddressPvzActivity():FavoriteAddressPvzActivity

    /**
     * OrderShopMapActivity and OrderPvzMapActivity use scopes from order.di. The order-list pair
     * above instead borrows OrderListScope from the profile package.
     */
    @OrderShopMapScope
    @ContributesAndroidInjector(modules = [OrderShopMapModule::class])
    abstract fun provideOrderShopMapActivity():OrderShopMapActivity

    /**
     * providePvzShopMapActivity returns OrderPvzMapActivity, paired with OrderPvzMapModule and
     * OrderPvzMapScope. The method name differs from the class, but lookup uses only the class.
     */
    @OrderPvzMapScope
    @ContributesAndroidInjector(modules = [OrderPvzMapModule::class])
    abstract fun providePvzShopMapActivity():OrderPvzMapActivity

    /**
     * ProductFilterActivity's subcomponent is independent of the ProductActivity and
     * CommonProductListActivity ones. A ProductFilterScope object is not injected into those
     * screens.
     */
    @ProductFilterScope
    @ContributesAndroidInjector(modules = [ProductFilterBindingModule::class])
    abstract fun provideProductFilterActivity(): ProductFilterActivity

    /**
     * AccountRequestCodeActivity and AccountConfirmPhoneActivity both come from
     * checkout.account_confirm but are declared separately. Objects one screen binds in its scope
     * are not shared with the other.
     */
    @AccountRequestCodeScope
    @ContributesAndroidInjector(modules = [AccountRequestCodeBindingModule::class])
    abstract fun provideAccountRequestCodeActivity(): AccountRequestCodeActivity

    /**
     * AccountConfirmPhoneBindingModule may depend on anything the parent component binds. Nothing
     * it binds flows back up to the parent or across to AccountRequestCodeActivity's subcomponent.
     */
    @AccountConfirmPhoneScope
    @ContributesAndroidInjector(modules = [AccountConfirmPhoneBindingModule::class])
    abstract fun provideAccountConfirmPhoneActivity(): AccountConfirmPhoneActivity

    /**
     * SettingConfirmCodeScope and SettingConfirmCodeBindingModule come from
     * profile.confirm_code_phone.di, the package that also supplies
     * BonusConfirmPhoneBindingModule. Each activity still gets its own subcomponent.
     */
    @SettingConfirmCodeScope
    @ContributesAndroidInjector(modules = [SettingConfirmCodeBindingModule::class])
    abstract fun provideSettingConfirmCodeActivity(): SettingConfirmCodeActivity

    /**
     * SettingNewPasswordActivity is a different class from NewPasswordActivity further down. They
     * have separate scopes and modules, drawn from the profile and registration packages
     * respectively.
     */
    @SettingNewPasswordScope
    @ContributesAndroidInjector(modules = [SettingNewPasswordModule::class])
    abstract fun provideSettingNewPasswordActivity(): SettingNewPasswordActivity

    /**
     * If RegistrationAuthWithPasswordModule needs a type that neither it nor the parent provides,
     * the whole component graph fails to build, not only this screen. Dagger checks all
     * subcomponents together.
     */
    @RegistrationAuthWithPasswordScope
    @ContributesAndroidInjector(modules = [RegistrationAuthWithPasswordModule::class])
    abstract fun provideRegistrationAuthWithPasswordActivity(): RegistrationAuthWithPasswordActivity

    /**
     * ProfileOrderPaymentActivity is separate from CheckoutOrderPaymentActivity above. The two
     * order-payment screens use different modules and scopes, so nothing scoped is shared between
     * them.
     */
    @ProfileOrderPaymentScope
    @ContributesAndroidInjector(modules = [ProfileOrderPaymentBindingModule::class])
    abstract fun provideProfileOrderPaymentActivity(): ProfileOrderPaymentActivity

    /**
     * RegistrationConfirmPhoneBindingModule and BonusRequestCodeBindingModule both come from
     * registration.request_code_phone.di. They are installed by different methods, so their
     * bindings are never combined in one subcomponent.
     */
    @RegistrationConfirmPhoneScope
    @ContributesAndroidInjector(modules = [RegistrationConfirmPhoneBindingModule::class])
    abstract fun provideRegistrationConfirmPhoneActivity(): RegistrationConfirmPhoneActivity

    /**
     * BonusConfirmPhoneScope comes from profile.bonus_confirm_phone.di, while the module and
     * activity come from profile.confirm_code_phone. Scoped bindings in
     * BonusConfirmPhoneBindingModule must still use BonusConfirmPhoneScope.
     */
    @BonusConfirmPhoneScope
    @ContributesAndroidInjector(modules = [BonusConfirmPhoneBindingModule::class])
    abstract fun provideBonusConfirmPhoneActivity(): BonusConfirmPhoneActivity

    /**
     * BonusRequestCodeScope and the activity come from profile.bonus_request_code, while the
     * module comes from registration.request_code_phone.di. Only the annotation types have to
     * agree.
     */
    @BonusRequestCodeScope
    @ContributesAndroidInjector(modules = [BonusRequestCodeBindingModule::class])
    abstract fun provideBonusRequestCodeActivity(): BonusRequestCodeActivity

    /**
     * RegistrationCardActivity and CardNumberActivity further down have separate subcomponents. A
     * RegistrationCardScope object is not available from CardNumberActivity's graph.
     */
    @RegistrationCardScope
    @ContributesAndroidInjector(modules = [RegistrationCardBindingModule::class])
    abstract fun provideRegistrationCardActivity(): RegistrationCardActivity

    /**
     * provideProductBrandActivity binds ProductBrandListActivity, while the next method,
     * provideProductParentBrandActivity, binds ProductBrandActivity. Lookup follows these return
     * types, not the method names.
     */
    @ProductBrandListScope
    @ContributesAndroidInjector(modules = [ProductBrandListBindingModule::class])
    abstract fun provideProductBrandActivity(): ProductBrandListActivity

    /**
     * ProductBrandScope and ProductBrandBindingModule sit in product_brand.di, one level above the
     * product_brand_list.di pair. The two subcomponents are siblings under the same parent, not
     * parent and child.
     */
    @ProductBrandScope
    @ContributesAndroidInjector(modules = [ProductBrandBindingModule::class])
    abstract fun provideProductParentBrandActivity(): ProductBrandActivity

    /**
     * SmsRecoveryScope with SmsRecoveryModule is declared again for SmsRecoveryActivity further
     * down. Each method still builds its own subcomponent, so the module's bindings are
     * instantiated separately for each activity.
     */
    @SmsRecoveryScope
    @ContributesAndroidInjector(modules = [SmsRecoveryModule::class])
    abstract fun provideRecoverySmsCodeActivity(): RecoverySmsCodeActivity

    /**
     * Each method adds one entry to a map of injector factories keyed by activity class.
     * RecomendedListActivity's entry points to a subcomponent built with
     * RecomendedListBindingModule.
     */
    @RecomendedListScope
    @ContributesAndroidInjector(modules = [RecomendedListBindingModule::class])
    abstract fun provideRecomendedListActivity(): RecomendedListActivity

    /**
     * CardNumberModule is installed only here. Any scoped binding in it must use CardNumberScope,
     * because a subcomponent accepts only its own scope alongside unscoped bindings.
     */
    @CardNumberScope
    @ContributesAndroidInjector(modules = [CardNumberModule::class])
    abstract fun provideCardNumberActivity(): CardNumberActivity
    /**
     * AboutLoyaltyActivity and HelpActivity share the profile.about_loyalty package. HelpActivity
     * is registered later under a different scope, so the two screens keep separate graphs.
     */
    @AboutLoyaltyScope
    @ContributesAndroidInjector(modules = [AboutLoyaltyBindingModule::class])
    abstract fun provideAboutLoyaltyActivity(): AboutLoyaltyActivity
    /**
     * InStockShopScope comes from delivery_type.shop.shopList.di, while the activity and
     * InStockShopMapBindingModule come from root_tab_shop.shopMap. That module's scoped bindings
     * must use InStockShopScope.
     */
    @InStockShopScope
    @ContributesAndroidInjector(modules = [InStockShopMapBindingModule::class])
    abstract fun provideInStockShopMapActivity(): InStockShopActivity
    /**
     * NewPasswordModule is installed only for NewPasswordActivity. Another screen that needs the
     * same objects must install NewPasswordModule too or get them from the parent.
     */
    @NewPasswordScope
    @ContributesAndroidInjector(modules = [NewPasswordModule::class])
    abstract fun provideNewPasswordActivity(): NewPasswordActivity
    /**
     * The method name mentions phone, but it returns EmailRecoveryActivity. The generated
     * subcomponent is named after the method, and the map key after the class.
     */
    @EmailRecoveryScope
    @ContributesAndroidInjector(modules = [EmailRecoveryModule::class])
    abstract fun provideEmailPhoneRecoveryActivity(): EmailRecoveryActivity

    /**
     * This is the second subcomponent built from SmsRecoveryScope and SmsRecoveryModule, keyed by
     * SmsRecoveryActivity. A SmsRecoveryScope instance made for RecoverySmsCodeActivity is not
     * reused here.
     */
    @SmsRecoveryScope
    @ContributesAndroidInjector(modules = [SmsRecoveryModule::class])
    abstract fun provideSmsRecoveryActivity(): SmsRecoveryActivity
    /**
     * EditingAddressActivity, EditingLocalityChooserActivity, EditingRegionChooserActivity and
     * EditingPersonalActivity all come from editing_personal_data, each with its own scope and
     * module. No scoped object passes between them through Dagger.
     */
    @EditingAddressScope
    @ContributesAndroidInjector(modules = [EditingAddressBindingModule::class])
    abstract fun provideEditingAddressActivity(): EditingAddressActivity

    /**
     * EditingLocalityScope here and EditingLocalityScopeV2 two methods later are distinct
     * annotation types. Moving a binding between EditingLocalityBindingModule and its V2
     * counterpart requires changing its scope annotation too.
     */
    @EditingLocalityScope
    @ContributesAndroidInjector(modules = [EditingLocalityBindingModule::class])
    abstract fun provideEditingLocalityChooserActivity(): EditingLocalityChooserActivity

    /**
     * EditingRegionChooserActivity gets no bindings from the locality chooser's subcomponent. It
     * resolves everything from EditingRegionBindingModule and the parent.
     */
    @EditingRegionScope
    @ContributesAndroidInjector(modules = [EditingRegionBindingModule::class])
    abstract fun provideEditingRegionChooserActivity(): EditingRegionChooserActivity

    /**
     * The V2 locality chooser is keyed by EditingLocalityChooserActivityV2, a different class from
     * the one above. Both can sit in the map without a duplicate key.
     */
    @EditingLocalityScopeV2
    @ContributesAndroidInjector(modules = [EditingLocalityBindingModuleV2::class])
    abstract fun provideEditingLocalityChooserActivityV2(): EditingLocalityChooserActivityV2

    /**
     * EditingRegionScopeV2 applies only to the subcomponent for EditingRegionChooserActivityV2. It
     * shares nothing scoped with the other V2 chooser or with the unversioned region chooser.
     */
    @EditingRegionScopeV2
    @ContributesAndroidInjector(modules = [EditingRegionBindingModuleV2::class])
    abstract fun provideEditingRegionChooserActivityV2(): EditingRegionChooserActivityV2

    /**
     * EditingPersonalBindingModule comes from editing_personal_data.common.di. Its bindings are
     * installed only in EditingPersonalActivity's subcomponent, not in the address, locality or
     * region ones.
     */
    @EditingPersonalScope
    @ContributesAndroidInjector(modules = [EditingPersonalBindingModule::class])
    abstract fun provideEditingPersonalActivity(): EditingPersonalActivity

    /**
     * HistoryScope is placed on four consecutive methods with four different modules. Each one
     * gets its own subcomponent, so scoped objects are not shared among the detail, bonus,
     * discount and return screens.
     */
    @HistoryScope
    @ContributesAndroidInjector(modules = [HistoryBindingModule::class])
    abstract fun provideHistoryDetailActivity(): PurchaseHistoryDetailActivity

    /**
     * HistoryBonusBindingModule is installed only in PurchaseHistoryBonusActivity's subcomponent.
     * The bonus screen cannot see bindings from HistoryBindingModule, even though both carry
     * HistoryScope.
     */
    @HistoryScope
    @ContributesAndroidInjector(modules = [HistoryBonusBindingModule::class])
    abstract fun provideHistoryBonusActivity(): PurchaseHistoryBonusActivity

    /**
     * Because HistoryScope is shared, a binding annotated HistoryScope could sit in any of the
     * four history modules without a scope error. Moving it still changes which screen can inject
     * it.
     */
    @HistoryScope
    @ContributesAndroidInjector(modules = [HistoryDiscountBindingModule::class])
    abstract fun provideHistoryDiscountActivity(): PurchaseHistoryDiscountActivity

    /**
     * PurchaseHistoryReturnActivity is the last of the HistoryScope group. Another history screen
     * under HistoryScope would need its own method and module, like these.
     */
    @HistoryScope
    @ContributesAndroidInjector(modules = [HistoryReturnBindingModule::class])
    abstract fun provideHistoryReturnActivity(): PurchaseHistoryReturnActivity

    /**
     * PurchaseHistoryActivity uses HistoryMainScope rather than HistoryScope. Bindings in
     * HistoryMainBindingModule must carry HistoryMainScope, and bindings annotated HistoryScope
     * cannot be installed here.
     */
    @HistoryMainScope
    @ContributesAndroidInjector(modules = [HistoryMainBindingModule::class])
    abstract fun provideHistoryActivity(): PurchaseHistoryActivity

    /**
     * Binds FeedbackActivityV2 under FeedBackScope. The method name omits V2, but only the
     * returned class counts when the activity is injected.
     */
    @FeedBackScope
    @ContributesAndroidInjector(modules = [FeedBackBindingModule::class])
    abstract fun provideFeedbackActivity(): FeedbackActivityV2

    /**
     * HelpScope comes from profile.help.di, while HelpBindingModule and HelpActivity are imported
     * from profile.about_loyalty. Dagger matches the annotation type, not the package it lives in.
     */
    @HelpScope
    @ContributesAndroidInjector(modules = [HelpBindingModule::class])
    abstract fun provideHelpActivity(): HelpActivity

    /**
     * LegalInformationActivity's subcomponent is created each time the activity is injected.
     * Scoped objects from LegalInformationBindingModule do not carry into a later instance of the
     * screen.
     */
    @LegalInformationScope
    @ContributesAndroidInjector(modules = [LegalInformationBindingModule::class])
    abstract fun provideLegalInformationActivity(): LegalInformationActivity

    /**
     * ConfirmEmailScope is also used for ConfirmedEmailActivity two methods later, with a
     * different module, ConfirmedEmailBindingModule. Sharing the annotation does not share
     * instances.
     */
    @ConfirmEmailScope
    @ContributesAndroidInjector(modules = [ConfirmEmailBindingModule::class])
    abstract fun provideConfirmEmailActivity(): ConfirmEmailActivity

    /**
     * ConfirmEmailV2BindingModule is installed here and again for ConfirmedEmailV2Activity, so its
     * bindings must be satisfiable in both subcomponents. A binding taking ConfirmEmailV2Activity
     * as a parameter would lack that instance in the other subcomponent and fail the build.
     */
    @ConfirmEmailV2Scope
    @ContributesAndroidInjector(modules = [ConfirmEmailV2BindingModule::class])
    abstract fun provideConfirmEmailV2Activity(): ConfirmEmailV2Activity

    /**
     * ConfirmedEmailBindingModule brings its own bindings under the reused ConfirmEmailScope. Any
     * scoped binding there must use ConfirmEmailScope, because it is the only scope this
     * subcomponent carries.
     */
    @ConfirmEmailScope
    @ContributesAndroidInjector(modules = [ConfirmedEmailBindingModule::class])
    abstract fun provideConfirmedEmailActivity(): ConfirmedEmailActivity

    /**
     * Uses the same scope and module as ConfirmEmailV2Activity, but is keyed by
     * ConfirmedEmailV2Activity. Its subcomponent is separate, so ConfirmEmailV2Scope objects are
     * built anew for this screen.
     */
    @ConfirmEmailV2Scope
    @ContributesAndroidInjector(modules = [ConfirmEmailV2BindingModule::class])
    abstract fun provideConfirmedEmailV2Activity(): ConfirmedEmailV2Activity

    /**
     * FAQActivity sits among the email screens, but the order of declarations has no effect. The
     * map of injectors is keyed by class, not by position.
     */
    @FAQScope
    @ContributesAndroidInjector(modules = [FAQBindingModule::class])
    abstract fun provideFAQActivity(): FAQActivity

    /**
     * The 130 email pair uses two distinct scopes, ConfirmEmail130Scope and
     * ConfirmedEmail130Scope. The first email pair, by contrast, shares ConfirmEmailScope.
     */
    @ConfirmEmail130Scope
    @ContributesAndroidInjector(modules = [ConfirmEmail130BindingModule::class])
    abstract fun provideConfirmEmail130Activity(): ConfirmEmail130Activity

    /**
     * Scoped bindings in ConfirmedEmail130BindingModule need ConfirmedEmail130Scope. A binding
     * annotated ConfirmEmail130Scope placed there would not match this subcomponent.
     */
    @ConfirmedEmail130Scope
    @ContributesAndroidInjector(modules = [ConfirmedEmail130BindingModule::class])
    abstract fun provideConfirmed130EmailActivity(): ConfirmedEmail130Activity

    /**
     * The 150_200 email screens follow the same layout as the 130 pair, with separate scope,
     * module and activity types for the confirm and confirmed steps.
     */
    @ConfirmEmail150_200Scope
    @ContributesAndroidInjector(modules = [ConfirmEmail150_200BindingModule::class])
    abstract fun provideConfirmEmail150_200Activity(): ConfirmEmail150_200Activity

    /**
     * provideConfirmed150_200EmailActivity returns ConfirmedEmail150_200Activity under
     * ConfirmedEmail150_200Scope. Nothing scoped here is shared with the
     * ConfirmEmail150_200Activity subcomponent.
     */
    @ConfirmedEmail150_200Scope
    @ContributesAndroidInjector(modules = [ConfirmedEmail150_200BindingModule::class])
    abstract fun provideConfirmed150_200EmailActivity(): ConfirmedEmail150_200Activity

    /**
     * Unscoped bindings in SubscriptionsBindingModule create a new instance for each field or
     * constructor that asks for them. Only SubscriptionsScope bindings are reused within one
     * injection.
     */
    @SubscriptionsScope
    @ContributesAndroidInjector(modules = [SubscriptionsBindingModule::class])
    abstract fun provideSubscriptionsActivity(): SubscriptionsActivity

    /**
     * ComplainShopListActivity is keyed separately from the shop map screens.
     * ComplainShopListBindingModule neither sees nor overrides bindings from
     * InStockShopMapBindingModule.
     */
    @ComplainShopListScope
    @ContributesAndroidInjector(modules = [ComplainShopListBindingModule::class])
    abstract fun provideComplainShopListActivity(): ComplainShopListActivity
    /**
     * CompleteProfile130Activity belongs to complete_profile.type_130, with its own scope and
     * module. It shares no scope with the ConfirmEmail130 screens.
     */
    @CompleteProfile130Scope
    @ContributesAndroidInjector(modules = [CompleteProfile130BindingModule::class])
    abstract fun provideCompleteProfile130Activity(): CompleteProfile130Activity

    /**
     * Registered from the complete_profile.type_150_200 package. Like the 130 variant, its
     * subcomponent sees only CompleteProfile150_200BindingModule plus the parent's bindings.
     */
    @CompleteProfile150_200Scope
    @ContributesAndroidInjector(modules = [CompleteProfile150_200BindingModule::class])
    abstract fun provideCompleteProfile150_200Activity(): CompleteProfile150_200Activity

    /**
     * ExplainBalanceActivity comes from root_tab_profile.authorized but, unlike MainActivity, has
     * a scope. ExplainBalanceBindingModule may therefore declare ExplainBalanceScope bindings.
     */
    @ExplainBalanceScope
    @ContributesAndroidInjector(modules = [ExplainBalanceBindingModule::class])
    abstract fun provideExplainBalanceActivity(): ExplainBalanceActivity

    /**
     * The three delete-account screens get three scopes. An object scoped in
     * ConfirmPhoneDeleteAccountModule is not shared with the SMS-code or done screens'
     * subcomponents.
     */
    @ConfirmPhoneDeleteAccountScope
    @ContributesAndroidInjector(modules = [ConfirmPhoneDeleteAccountModule::class])
    abstract fun provideConfirmPhoneDeleteAccountActivity(): ConfirmPhoneDeleteAccountActivity

    /**
     * DeleteAccountSmsCodeActivity is a different class from RegistrationSmsCodeActivity and
     * RecoverySmsCodeActivity. Each of these screens has its own scope and module.
     */
    @DeleteAccountSmsCodeScope
    @ContributesAndroidInjector(modules = [DeleteAccountSmsCodeModule::class])
    abstract fun provideDeleteAccountSmsCodeActivity(): DeleteAccountSmsCodeActivity

    /**
     * DeleteAccountDoneActivity gets the parent's bindings plus those of DeleteAccountDoneModule.
     * Anything it needs from the other delete-account screens must come from the parent, not from
     * their subcomponents.
     */
    @DeleteAccountDoneScope
    @ContributesAndroidInjector(modules = [DeleteAccountDoneModule::class])
    abstract fun provideDeleteAccountDoneActivity(): DeleteAccountDoneActivity

    /**
     * ContinueRegistrationActivity's subcomponent is unrelated to the registration screens above.
     * ContinueRegistrationBindingModule must supply, or find in the parent, every type the
     * activity's injected fields need.
     */
    @ContinueRegistrationScope
    @ContributesAndroidInjector(modules = [ContinueRegistrationBindingModule::class])
    abstract fun provideContinueRegistrationActivity(): ContinueRegistrationActivity

    /**
     * ImageEnlargedActivity is imported directly from its feature package, with its scope and
     * module from that package's di subpackage. A new screen is registered by adding a method of
     * the same shape.
     */
    @ImageEnlargedScope
    @ContributesAndroidInjector(modules = [ImageEnlargedBindingModule::class])
    abstract fun provideImageEnlargedActivity(): ImageEnlargedActivity

}
