/*
 * Simulates registration calls with delays and failures. confirmEmail fails at random about half
 * the time, and login alternates between failing and succeeding through the bool flag, which lasts
 * as long as the instance.
 */
package ru.talvorix.fixprice.mock

import io.reactivex.Single
import retrofit2.http.Body
import ru.talvorix.fixprice.application.registration.EmailCode
import ru.talvorix.fixprice.application.registration.LoginRequest
import ru.talvorix.fixprice.application.registration.UserConfirmed

class MockRegistrationApi {
    private var bool: Boolean = false

    fun confirmEmail(@Body emailCode: EmailCode): Single<List<String>> {
        return Single.fromCallable {
            // A failure is thrown before the sleep, so errors arrive at once and only successes
            // wait three seconds.
            if (!getRandomBoolean()) {
                throw  Exception()
            }
            Thread.sleep(3000)
            emptyList<String>()
        }
    }

    private fun getRandomBoolean(): Boolean = Math.random() < 0.5

    fun login(loginRequest: LoginRequest): Single<UserConfirmed> {
        return Single.fromCallable {
            Thread.sleep(2000)
            // First call: bool is false, becomes true, and the call throws; the second call sees
            // true, resets it to false and returns UserConfirmed.
            if (!bool) {
                bool = !bool
                throw  Exception()
            } else {
                bool = !bool
                return@fromCallable UserConfirmed()
            }
        }
    }
}
