/*
 * Thin wrapper over UserAgeConfirmationDao that exposes its read as a Single and its flag write as
 * a Completable, with no logic of its own.
 */
package ru.talvorix.fixprice.common.mvp

import io.reactivex.Completable
import io.reactivex.Single
import ru.talvorix.fixprice.orm.directory.dao.UserAgeConfirmationDao
import ru.talvorix.fixprice.orm.directory.entity.UserAgeConfirmationDbModel

class UserAgeConfirmationRepository(private val dao: UserAgeConfirmationDao) {

    fun getById(): Single<UserAgeConfirmationDbModel> {
        return dao.get()
    }

    fun setToDb(flag: Boolean): Completable {
        return dao.updateValue(flag)
    }
}
