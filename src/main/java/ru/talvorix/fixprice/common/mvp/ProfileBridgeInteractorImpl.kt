/*
 * Answers ProfileInteractor's login check by delegating to ProfileModel.isLogin, and also holds a
 * ProfileModelV2.
 */
package ru.talvorix.fixprice.common.mvp

class ProfileBridgeInteractorImpl(
        val profileModel: ProfileModel,
        val profileModelV2: ProfileModelV2
): ProfileInteractor {

    override fun isLogin(): Boolean {
        return profileModel.isLogin()
    }
}
