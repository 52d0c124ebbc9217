/*
 * Serves slider items from the bundled slider_items.json asset instead of the network. getSliders
 * waits two seconds on the subscribing thread, reads the whole file and parses it with the Gson
 * from getGson. A missing asset or bad JSON becomes the Single's error, because fromCallable
 * passes thrown exceptions to onError.
 */
package ru.talvorix.fixprice.mock

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem
import ru.talvorix.fixprice.rest.entity.BannerData
import ru.talvorix.fixprice.rest.entity.BannerDataDeserializer
import ru.talvorix.fixprice.rest.entity.PopupDataDeserializer
import ru.talvorix.fixprice.rest.entity.SliderItem
import ru.talvorix.fixprice.rest.entity.SliderItemDeserializer

class MockTitleApi {
    private val SLIDER_ITEMS = "slider_items.json"

    fun getSliders(): Single<List<SliderItem>> {
        return Single.fromCallable {
            Thread.sleep(2000)
            val obj = FixPriceApplication.instance.assets.open(SLIDER_ITEMS)

            val json = obj.bufferedReader().use { it.readText() }
            // The anonymous TypeToken subclass keeps the List<SliderItem> element type, which
            // erasure would otherwise drop.
            val userListType = object : TypeToken<List<SliderItem>>() {}.type
            return@fromCallable getGson().fromJson(json, userListType)
        }
    }

    fun getGson(): Gson =
        GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
        .registerTypeAdapter(
           BannerData::class.java,
            BannerDataDeserializer()
        )
        .registerTypeAdapter(
           PopupBannerItem::class.java,
            PopupDataDeserializer()
        )
        .registerTypeAdapter(
           SliderItem::class.java,
            SliderItemDeserializer()
        )
        .excludeFieldsWithoutExposeAnnotation()
        .setPrettyPrinting()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        .create()
}
