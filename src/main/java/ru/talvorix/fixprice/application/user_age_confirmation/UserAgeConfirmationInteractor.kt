/*
 * Exposes the age confirmation state as a nullable Boolean StateFlow.
 */
package ru.talvorix.fixprice.application.user_age_confirmation

import kotlinx.coroutines.flow.StateFlow

interface UserAgeConfirmationInteractor {

    val flowUserAge: StateFlow<Boolean?>

}
