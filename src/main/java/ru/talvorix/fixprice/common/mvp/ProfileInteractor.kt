/*
 * Declares a single login-state query, answered here by ProfileBridgeInteractorImpl.
 */
package ru.talvorix.fixprice.common.mvp

interface ProfileInteractor {

    fun isLogin(): Boolean
}
