/*
 * Mutable holder for three RxJava Notifications, each a list-or-error result, for actual, future
 * and old promos.
 */
package ru.talvorix.fixprice.application.promo_list.mvp

import io.reactivex.Notification

import ru.talvorix.fixprice.common.mvp.items.PromoListItem

class PromoListWrapper(
        var actual: Notification<List<PromoListItem>>,
        var future: Notification<List<PromoListItem>>,
        var old: Notification<List<PromoListItem>>
)
