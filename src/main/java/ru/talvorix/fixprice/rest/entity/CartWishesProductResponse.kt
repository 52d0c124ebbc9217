package ru.talvorix.fixprice.rest.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Ответ на запрос получения списков покупок пользователя
 * @param productVariantId Id варианта товара
 * @param count Количество товара в корзине
 * @param comment Комментарий пользователя к товару
 *
 * */
class CartWishesProductResponse(
    @SerializedName("id") @Expose val productVariantId: Int = 0,
    @SerializedName("count") @Expose val count: Int = 0,
    @SerializedName("comment") @Expose val comment: String?
)
