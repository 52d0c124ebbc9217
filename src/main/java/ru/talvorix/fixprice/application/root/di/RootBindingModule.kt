/*
 * Declares a Dagger Android injector subcomponent for each screen fragment listed. The scope
 * annotation marks the subcomponent, the modules list adds bindings that only that fragment's
 * graph sees, and everything else comes from the parent component that installs this module. When
 * a fragment is injected, the factory registered under its class builds a fresh subcomponent.
 * Scoped objects therefore live only as long as that one injection's graph and are not shared
 * between fragments, even when two entries name the same scope. Adding a screen means adding one
 * entry here, and a second entry for a class already listed clashes in the class-keyed map.
 */
package ru.talvorix.fixprice.application.root.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.talvorix.fixprice.application.catalog_product_list.di.ProductListBindingModule
import ru.talvorix.fixprice.application.catalog_product_list.ui.ProductListFragment
import ru.talvorix.fixprice.application.favorite_product_list.di.FavoriteProductListBindingModule
import ru.talvorix.fixprice.application.favorite_product_list.di.FavoriteProductListScope
import ru.talvorix.fixprice.application.favorite_product_list.ui.FavoriteProductListFragment
import ru.talvorix.fixprice.application.product.ShortProductBottomSheetFragment
import ru.talvorix.fixprice.application.product.di.ProductBindingModule
import ru.talvorix.fixprice.application.product.di.ProductScope
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.di.DeleteAccountMainScope
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.ui.DeleteAccountBottomSheetFragment
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.ui.DeleteAccountMainFragment
import ru.talvorix.fixprice.application.profile.editing_delivery_address.di.UserDeliveryAddressBindingModule
import ru.talvorix.fixprice.application.profile.editing_delivery_address.di.UserDeliveryAddressCardScope
import ru.talvorix.fixprice.application.profile.editing_delivery_address.ui.UserDeliveryAddressFragment
import ru.talvorix.fixprice.application.profile.electronic_check.di.ElectronicCheckBindingModule
import ru.talvorix.fixprice.application.profile.electronic_check.di.ElectronicCheckScope
import ru.talvorix.fixprice.application.profile.electronic_check.ui.ElectronicCheckDialog
import ru.talvorix.fixprice.application.profile.internships_fixstart.di.InternshipsFixStartModule
import ru.talvorix.fixprice.application.profile.internships_fixstart.di.InternshipsFixStartScope
import ru.talvorix.fixprice.application.profile.internships_fixstart.ui.InternshipsFixStartFragment
import ru.talvorix.fixprice.application.profile.my_purchases.di.MyPurchasesBindingModule
import ru.talvorix.fixprice.application.profile.my_purchases.di.MyPurchasesScope
import ru.talvorix.fixprice.application.profile.my_purchases.di.PurchasesGoodsBindingModule
import ru.talvorix.fixprice.application.profile.my_purchases.ui.MyPurchasesFragment
import ru.talvorix.fixprice.application.profile.my_purchases.ui.PurchasedGoodsFragment
import ru.talvorix.fixprice.application.profile.order_list.di.OrderListBindingModule
import ru.talvorix.fixprice.application.profile.order_list.di.OrderListScope
import ru.talvorix.fixprice.application.profile.order_list.ui.OrderListFragment
import ru.talvorix.fixprice.application.profile.personal_data_management.di.PersonalDataManagementModule
import ru.talvorix.fixprice.application.profile.personal_data_management.di.PersonalDataManagementScope
import ru.talvorix.fixprice.application.profile.personal_data_management.ui.PersonalDataManagementFragment
import ru.talvorix.fixprice.application.profile.settings.di.SettingsBindingModule
import ru.talvorix.fixprice.application.profile.settings.di.SettingsScope
import ru.talvorix.fixprice.application.profile.settings.ui.SettingsFragment
import ru.talvorix.fixprice.application.rate_order.rate_order_create.di.RateOrderCreateBindingModule
import ru.talvorix.fixprice.application.rate_order.rate_order_create.di.RateOrderCreateScope
import ru.talvorix.fixprice.application.rate_order.rate_order_create.ui.RateOrderFragment
import ru.talvorix.fixprice.application.root_tab_cart.RootTabCartFragment
import ru.talvorix.fixprice.application.root_tab_cart.SimilarProductsBottomSheetFragment
import ru.talvorix.fixprice.application.root_tab_cart.di.CartBindingModule
import ru.talvorix.fixprice.application.root_tab_cart.di.RootTabCartScope
import ru.talvorix.fixprice.application.root_tab_catalog_list.RootTabCatalogFragment
import ru.talvorix.fixprice.application.root_tab_catalog_list.di.RootTabCatalogBindingModule
import ru.talvorix.fixprice.application.root_tab_catalog_list.di.RootTabCatalogScope
import ru.talvorix.fixprice.application.root_tab_profile.authorized.di.ProfileBindingModule
import ru.talvorix.fixprice.application.root_tab_profile.authorized.di.ProfileScope
import ru.talvorix.fixprice.application.root_tab_profile.authorized.ui.AuthorizedFragment
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.di.UnauthorizedProfileBindingModule
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.di.UnauthorizedProfileScope
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.ui.RootTabUnauthorizedFragment
import ru.talvorix.fixprice.application.root_tab_shop.shopList.di.RootTabShopScope
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.RootTabShopFragment
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.di.ShopMapBindingModule
import ru.talvorix.fixprice.application.root_tab_title.RootTabTitleFragment
import ru.talvorix.fixprice.application.root_tab_title.di.module.TitleBindingModule
import ru.talvorix.fixprice.application.root_tab_title.di.scope.TitleScope
import ru.talvorix.fixprice.application.work_with_us.di.WorkWithUsBindingModule
import ru.talvorix.fixprice.application.work_with_us.di.WorkWithUsScope
import ru.talvorix.fixprice.application.work_with_us.ui.WorkWithUsFragment

@Module
abstract class RootBindingModule {

    /**
     * Shares RootTabCartScope and CartBindingModule with the cart tab entry below but gets its own
     * subcomponent. Scoped cart objects are therefore built anew for the bottom sheet, not taken
     * from the open cart tab.
     */
    @RootTabCartScope
    @ContributesAndroidInjector(modules = [CartBindingModule::class])
    abstract fun provideCartSimilarProductsBottomSheetFragment(): SimilarProductsBottomSheetFragment

    @DeleteAccountMainScope
    @ContributesAndroidInjector
    abstract fun provideDeleteAccountBottomSheetFragment(): DeleteAccountBottomSheetFragment

    @DeleteAccountMainScope
    @ContributesAndroidInjector
    abstract fun provideDeleteAccountMainFragment(): DeleteAccountMainFragment

    /**
     * Dialog fragments are injected the same way as screens. Any scoped binding in
     * ElectronicCheckBindingModule must carry ElectronicCheckScope, or the subcomponent cannot
     * install it.
     */
    @ElectronicCheckScope
    @ContributesAndroidInjector(modules = [ElectronicCheckBindingModule::class])
    abstract fun provideElectronicCheckDialogFragment(): ElectronicCheckDialog

    @FavoriteProductListScope
    @ContributesAndroidInjector(modules = [FavoriteProductListBindingModule::class])
    abstract fun provideFavoriteProductListFragment(): FavoriteProductListFragment

    @InternshipsFixStartScope
    @ContributesAndroidInjector(modules = [InternshipsFixStartModule::class])
    abstract fun provideInternshipsFixStartFragmentFragment(): InternshipsFixStartFragment

    @MyPurchasesScope
    @ContributesAndroidInjector(modules = [MyPurchasesBindingModule::class])
    abstract fun provideMyPurchasesFragment(): MyPurchasesFragment

    @OrderListScope
    @ContributesAndroidInjector(modules = [OrderListBindingModule::class])
    abstract fun provideOrderListFragment(): OrderListFragment

    /**
     * The scope and module here match those on ShortProductBottomSheetFragmentSubcomponent, so
     * keep the two in step when changing either.
     */
    @ProductScope
    @ContributesAndroidInjector(modules = [ProductBindingModule::class])
    abstract fun provideShortProductBottomSheetFragment(): ShortProductBottomSheetFragment

    @PersonalDataManagementScope
    @ContributesAndroidInjector(modules = [PersonalDataManagementModule::class])
    abstract fun providePersonalDataManagementFragment(): PersonalDataManagementFragment

    /**
     * The product list reuses the catalog tab's scope with its own module. Each injection still
     * gets its own subcomponent, so nothing scoped carries over from RootTabCatalogFragment.
     */
    @RootTabCatalogScope
    @ContributesAndroidInjector(modules = [ProductListBindingModule::class])
    abstract fun provideProductListFragment(): ProductListFragment

    /**
     * MyPurchasesFragment and PurchasedGoodsFragment share MyPurchasesScope but list different
     * modules, so each gets bindings the other does not see.
     */
    @MyPurchasesScope
    @ContributesAndroidInjector(modules = [PurchasesGoodsBindingModule::class])
    abstract fun providePurchasedGoodsFragment(): PurchasedGoodsFragment

    @RateOrderCreateScope
    @ContributesAndroidInjector(modules = [RateOrderCreateBindingModule::class])
    abstract fun provideRateOrderCreateFragment(): RateOrderFragment

    /**
     * The authorized and unauthorized profile fragments get separate scopes and modules, and
     * nothing scoped passes between them.
     */
    @ProfileScope
    @ContributesAndroidInjector(modules = [ProfileBindingModule::class])
    abstract fun provideRootTabAuthorizedFragment(): AuthorizedFragment

    @RootTabCartScope
    @ContributesAndroidInjector(modules = [CartBindingModule::class])
    abstract fun provideRootTabCartFragment(): RootTabCartFragment

    /**
     * The catalog tab and the product list above share RootTabCatalogScope, yet each builds its
     * own graph from its own module.
     */
    @RootTabCatalogScope
    @ContributesAndroidInjector(modules = [RootTabCatalogBindingModule::class])
    abstract fun provideRootTabCatalogFragment(): RootTabCatalogFragment

    @TitleScope
    @ContributesAndroidInjector(modules = [TitleBindingModule::class])
    abstract fun provideRootTabTitleFragment(): RootTabTitleFragment

    @UnauthorizedProfileScope
    @ContributesAndroidInjector(modules = [UnauthorizedProfileBindingModule::class])
    abstract fun provideRootTabUnauthorizedFragment(): RootTabUnauthorizedFragment

    /**
     * Returns SettingsFragment. RootBindingModule_ProvideSettingsActivity declares a subcomponent
     * with this same scope and module for that class.
     */
    @SettingsScope
    @ContributesAndroidInjector(modules = [SettingsBindingModule::class])
    abstract fun provideSettingsActivity(): SettingsFragment

    /**
     * RootTabShopScope comes from the shopList package while the module comes from shopMap. The
     * scope marks this subcomponent whatever package it lives in.
     */
    @RootTabShopScope
    @ContributesAndroidInjector(modules = [ShopMapBindingModule::class])
    abstract fun provideShopMapFragment(): RootTabShopFragment

    @UserDeliveryAddressCardScope
    @ContributesAndroidInjector(modules = [UserDeliveryAddressBindingModule::class])
    abstract fun provideUserDeliveryAddressFragment(): UserDeliveryAddressFragment

    @WorkWithUsScope
    @ContributesAndroidInjector(modules = [WorkWithUsBindingModule::class])
    abstract fun provideWorkWithUsFragment(): WorkWithUsFragment
}
