package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods

/**
 * Navigation callbacks raised by the purchased goods list; the adapter forwards them here.
 */
interface PurchasedGoodsListener {

    //login page navigation
    fun openLoginActivity()
    
    //similar product page navigation
    fun onSimilarProductsClicked(productId: Int, productVariantId: Int)
    
}
