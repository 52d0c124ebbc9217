/*
 * Drives a registration screen: it loads agreement links from the menu API, watches form fields
 * for edits, checks the entered profile and, once every check passes, registers the user and logs
 * them in with the presenter's phone and the new password. Each validator both returns a result
 * and pushes an error or cleared state to the view, so validateAll calls all of them to mark every
 * field at once. A successful registration leads to doLogin, which fetches a device id before
 * calling login. A successful login marks the session in shared preferences, reloads the profile,
 * notifies the application bus and closes the screen. Rx subscriptions are kept in nullable
 * Disposable fields so that a repeated submission can cancel an earlier one.
 */
package ru.talvorix.fixprice.application.registration.card.mvp

import android.content.Context
import com.jakewharton.rxbinding2.widget.RxTextView
import com.rengwuxian.materialedittext.MaterialEditText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import moxy.InjectViewState
import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.registration.LoginRequest
import ru.talvorix.fixprice.application.registration.isEmailValid
import ru.talvorix.fixprice.application.registration.isFirstNameValid
import ru.talvorix.fixprice.application.registration.isMiddleNameValid
import ru.talvorix.fixprice.application.registration.isPasswordValid
import ru.talvorix.fixprice.application.registration.isSurnameValid
import ru.talvorix.fixprice.common.MobilePlatform
import ru.talvorix.fixprice.common.MobilePlatformDetector
import ru.talvorix.fixprice.common.analytics.AnalyticsService
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.common.mvp.ConfigModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.RUSSIA
import ru.talvorix.fixprice.utils.RetryWithDelayF

/**
 * All UI updates go through Moxy's viewState rather than a direct view reference.
 */
@InjectViewState
class RegistrationCardPresenter(var context: Context, var api: RegistrationApi, var phone: String?,
                                val profileModel : ProfileModelV2,
                                val menuApi: MenuApi,
                                val mobilePlatformDetector: MobilePlatformDetector,
                                val configModel: ConfigModel): RootPresenter<RegistrationCardView>() {

    /**
     * Runs when the first view attaches, so the agreement links are requested once per presenter
     * rather than on every reattach.
     */
    override fun onFirstViewAttach() {
        loadMenu()
    }


    private var menuDisposable: Disposable? = null
    /**
     * Both doLogin and login assign this field, so it holds whichever of their subscriptions
     * started last.
     */
    private var loginDisposable: Disposable? = null
    /**
     * Disposed before each new registration, so a repeated tap cancels the request that is still
     * pending.
     */
    private var registrationDisposable: Disposable? = null

    /**
     * These hold the field-change subscriptions started by subscribeEmail, subscribePassword and
     * subscribeFIO.
     */
    private var emailDisposable: Disposable? = null
    private var passwordDisposable: Disposable? = null
    private var nameDisposable: Disposable? = null
    private var surnameDisposable: Disposable? = null
    private var middlenameDisposable: Disposable? = null


    fun loadMenu() {
        // Requests the "static" menu group, shows the progress frame on subscribe and retries
        // through RetryWithDelayF before onError runs. A missing group or alias yields an empty
        // URL: for example, with no "sms_terms" entry that link is passed as "".
        menuDisposable = menuApi.loadMenu(listOf("static"))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { viewState.showProgressFrame(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelayF(5, 1000))
            .subscribeBy(
                onSuccess = {
                    viewState.showProgressFrame(false)
                    viewState.loadMenuError(false)

                    val menu = it.find { it.alias == "static" }?.menu ?: emptyList()

                    val termsOfUse = menu.find { it.alias == "terms_of_use" }?.url ?: ""
                    val publicContact = menu.find { it.alias == "public_contract" }?.url ?: ""
                    val personalData = menu.find { it.alias == "personal_data" }?.url ?: ""
                    val mailingTerms = menu.find { it.alias == "mailing_terms" }?.url ?: ""
                    val smsTemrms = menu.find { it.alias == "sms_terms" }?.url ?: ""

                    viewState.setAgreementText(termsOfUse, publicContact, personalData, smsTemrms, mailingTerms)

                },
                onError = {
                    if (it is UnknownHostException) {
                        // A host that cannot be resolved is reported as no connection rather than
                        // as a menu failure.
                        viewState.showNoInternetError(true)
                    } else {
                        // Any other failure marks the menu as failed and hides the progress frame.
                        viewState.loadMenuError(true)
                        viewState.showProgressFrame(false)
                    }
                })
    }


    /**
     * Each of the three name fields is wired to its own validation callback, and each subscription
     * is stored separately.
     */
    fun subscribeFIO(firstName: MaterialEditText, surname: MaterialEditText, middlename: MaterialEditText) {
        // textChanges emits the current text at once on subscribe, and skip(1) drops it. As a
        // result the callback, called with no message, fires only on later edits.
        nameDisposable = RxTextView.textChanges(firstName)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    viewState.onFirstnameValidation()
                })
        surnameDisposable = RxTextView.textChanges(surname)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    viewState.onSurnameValidation()
                })
        middlenameDisposable = RxTextView.textChanges(middlename)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    viewState.onMiddlenameValidation()
                })

    }

    /**
     * Uses the same edit-only pattern as the name fields, here for the email field.
     */
    fun subscribeEmail(email: MaterialEditText) {
        emailDisposable = RxTextView.textChanges(email)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    viewState.onEmailValidation()
                })
    }

    fun subscribePassword(password: MaterialEditText) {
        passwordDisposable = RxTextView.textChanges(password)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    viewState.onPasswordValidation()
                })
    }


    /**
     * Each validator result goes into its own variable before the results are combined, so every
     * field shows its state. Chaining the calls with && would stop at the first failure and leave
     * the later fields unmarked.
     */
    fun validateAll(firstname: String, middlename: String, surname: String, email: String, password: String, sex: String, birthDate: String): Boolean {
        val isSexOk = validateSex(sex)
        val isPasswordOk = validatePassword(password)
        val isEmailOk = validateEmail(email)
        val isSurnameOk =  validateSurname(surname)
        val isMiddleNameOk = validateMiddleName(middlename)
        val isNameOk = validateFirstName(firstname)
        val isBirthDateOk = validateBirthDate(birthDate)
        return isNameOk && isSurnameOk && isMiddleNameOk && isEmailOk && isPasswordOk && isSexOk && isBirthDateOk

    }


    /**
     * Delegates the rule to isFirstNameValid. On failure it passes that result's message to the
     * view; on success it calls the variant with no argument.
     */
    fun validateFirstName(firstname: String) : Boolean {
        val validationResult = isFirstNameValid(context, firstname)
        return if (!validationResult.success) {
            viewState.onFirstnameValidation(validationResult.message)
            false
        }
        else {
            viewState.onFirstnameValidation()
            true
        }
    }

    /**
     * Checks only that the date is not blank and never looks at its format, so "   " fails while
     * any other text passes.
     */
    private fun validateBirthDate(birthDate: String): Boolean {
        return if(birthDate.isBlank()) {
            viewState.onErrorBirthDateValidation()
            false
        }
        else {
            viewState.onBirthDateValidation()
            true
        }
    }

    fun validateMiddleName(middlename: String) : Boolean {
        val validationResult = isMiddleNameValid(context, middlename)
        return if (!validationResult.success) {
            viewState.onMiddlenameValidation(validationResult.message)
            false
        }
        else {
            viewState.onMiddlenameValidation()
            true
        }
    }

    fun validateSurname(surname: String) : Boolean {
        val validationResult = isSurnameValid(context, surname)
        return if (!validationResult.success) {
            viewState.onSurnameValidation(validationResult.message)
            false
        }
        else {
            viewState.onSurnameValidation()
            true
        }
    }

    /**
     * Follows the same pattern as the other validators with the branches swapped; the outcome is
     * the same.
     */
    fun validateEmail(email: String) : Boolean {
        val validationResult = isEmailValid(context, email)
        return if (validationResult.success) {
            viewState.onEmailValidation()
            true
        }
        else {
            viewState.onEmailValidation(validationResult.message)
            false
        }

    }

    fun validatePassword(password: String) : Boolean {
        val validationResult = isPasswordValid(context, password)
        return if (!validationResult.success) {
            viewState.onPasswordValidation(validationResult.message)
            false
        }
        else {
            viewState.onPasswordValidation()
            true
        }
    }

    /**
     * A blank sex fails with a fixed message, and any non-blank value passes.
     */
    fun validateSex(sex: String) : Boolean {
        if (sex.isBlank()) {
            viewState.onSexValidation("Укажите пол")
            return false
        } else {
            viewState.onSexValidation()
            return true
        }
    }


    /**
     * Handles the submit button. When validation fails it simply returns, because the validators
     * have already marked the fields.
     */
    fun onApplyButton(_firstname: String, _middlename: String, _surname: String, _email: String, _password: String, _emailSwitch: Boolean, _smsSwitch: Boolean, _sex: String, _cardNumber: String, _birthDate: String, fromProfileScreen: Boolean = false) {
        val isValid = validateAll(_firstname, _middlename, _surname, _email, _password, _sex, _birthDate)
        if (!isValid)
            return

        var card: String? = null
        var cardPin: String? = null

        // The card field holds the card number and its PIN separated by a space
        val split= _cardNumber.split(" ")
        // For example, "1234 5678" gives card "1234" and PIN "5678". A value with no space,
        // including an empty one, leaves both null, and any parts after the second are ignored.
        if (split.size > 1) {
            card = split[0]
            cardPin = split[1]
        }

        // Only the exact text "Мужской" maps to male; every other value becomes female.
        val sex = if ("Мужской".equals(_sex)) "male" else "female"

        val request = RegistrationRequest().apply {
            firstName = _firstname
            middleName = _middlename
            lastName = _surname
            email = _email
            password = _password
            this.card = card
            this.cardPin = cardPin
            gender = sex
            allowSms = _smsSwitch
            allowEmail = _emailSwitch
            birthday = _birthDate
        }

        // Cancels any earlier registration before locking the form and sending the new one.
        registrationDisposable?.dispose()
        viewState.lockForm()
        // On success it logs in with the presenter's phone and the submitted password and records
        // the registration. On failure it hides progress, shows the mapped error and unlocks the
        // form.
        api.doRegistration(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.showProgress(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy (
                        onSuccess = {
                            doLogin(phone!!, _password, fromProfileScreen = fromProfileScreen)

                            FixPriceApplication.instance.apply {
                                // The same event is sent under two names, one for each analytics
                                // delivery mode.
                                logEvent("user_registration",
                                        sendingEventsMode = AnalyticsService.SendingEventsMode.ONLY_FIREBASE_OR_HUAWEI)
                                logEvent("Регистрация",
                                        sendingEventsMode = AnalyticsService.SendingEventsMode.ONLY_YANDEX_METRICA)
                            }

                        },
                        onError = {
                            viewState.showProgress(false)
                            viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                            viewState.unlockForm()
                        }
                ).apply { registrationDisposable = this }

    }


    /**
     * Fetches a device id first; if that fetch fails, login still goes ahead without a mobile id.
     */
    fun doLogin(phone: String, password: String, fromProfileScreen: Boolean = false) {
        loginDisposable?.dispose()
        viewState.lockForm()

         profileModel.getSingleId().subscribeBy(
                 onSuccess = {
                     login(phone, password, it.unique_id, fromProfileScreen)
                 },
                 onError = {
                     login(phone, password, fromProfileScreen = fromProfileScreen)
                 }
         )
                 .apply { loginDisposable = this }
    }

    /**
     * On success it sets is_login_key, reloads the profile, sends command 1 on both bus channels,
     * logs the login under two names, hides progress and closes the screen.
     */
    internal fun login(ph: String, pass: String, mobId: String? = null, fromProfileScreen: Boolean = false) {
        // On HMS devices no mobile id is sent, even when one was found.
        val deviceToken = if (mobilePlatformDetector.preferredMobileService == MobilePlatform.HMS) null else mobId

        api.login(LoginRequest().apply {
            // The stored phone digits are sent with RUSSIA prepended.
            phone = RUSSIA + ph
            password = pass
            mobileId = deviceToken
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onSuccess = {
                            SharedPrefsUtils.setBooleanPreference(context, "is_login_key", true)

                            profileModel.loadProfileFromServer(fromProfileScreen)

                            RxApplicationBus.instance.sendProfileCommand(1)
                            RxApplicationBus.instance.sendCommand(1)

                            FixPriceApplication.instance.apply {
                                logEvent("user_login",
                                        sendingEventsMode = AnalyticsService.SendingEventsMode.ONLY_FIREBASE_OR_HUAWEI)
                                logEvent("Вход в личный кабинет",
                                        sendingEventsMode = AnalyticsService.SendingEventsMode.ONLY_YANDEX_METRICA)

                            }

                            viewState.showProgress(false)
                            viewState.closeActivity()


                        },
                        onError = {
                            val errorCode = ErrorHandlerV2.getHandleError(context, it).code
                            // Error code 34: refresh the xkey and retry the login
                            if (errorCode != 34) {
                                // Any error other than 34 closes the screen without showing a
                                // message.
                                viewState.closeActivity()
                            } else {
                                // Retries with the same arguments once a new xkey has been
                                // obtained, and the second callback closes the screen. If code 34
                                // comes back again, control returns to this branch and retries
                                // once more.
                                configModel.clearXkeyAndGetNewXkey({ login(ph, pass, mobId, fromProfileScreen) }) { viewState.closeActivity() }
                            }
                        }
                )
                .apply { loginDisposable = this }
    }

    /**
     * Disposes the menu request before the base class tears the presenter down.
     */
    override fun onDestroy() {
        menuDisposable?.dispose()
        super.onDestroy()
    }
}
