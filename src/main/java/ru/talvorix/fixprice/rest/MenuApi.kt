/*
 * Retrofit interface over the single v1/menu endpoint, parsed into two response shapes; each call
 * is an RxJava Single that emits the menus once.
 */
package ru.talvorix.fixprice.rest

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.talvorix.fixprice.application.profile.legal_information.ui.LegalMenuResponse
import ru.talvorix.fixprice.rest.entity.MenuResponse

/**
 * Site menus (document links such as agreements and rules), selected by their type aliases; each
 * type is sent as its own "type" query parameter.
 */
interface MenuApi {

    /**
     * A list [a, b] becomes ?type=a&type=b, and an empty list adds no type parameter at all.
     */
    @GET("v1/menu")
    fun loadMenu(@Query("type") types: List<String>): Single<List<MenuResponse>>

    /**
     * Same endpoint as loadMenu, read as the legal documents' menu.
     */
    @GET("v1/menu")
    fun legalInformation(@Query("type") types: List<String>): Single<List<LegalMenuResponse>>
}
