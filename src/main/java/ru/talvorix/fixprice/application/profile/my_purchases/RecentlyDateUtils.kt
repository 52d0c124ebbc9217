/*
 * One shared PublishSubject of RecentlyDate values; late subscribers miss earlier emissions.
 */
package ru.talvorix.fixprice.application.profile.my_purchases

import io.reactivex.subjects.PublishSubject

object RecentlyDateUtils {

    val source: PublishSubject<RecentlyDate> = PublishSubject.create()
}
