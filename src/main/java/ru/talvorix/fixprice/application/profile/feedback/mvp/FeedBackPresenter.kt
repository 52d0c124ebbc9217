/*
 * Runs a feedback form: when the view first attaches, it loads feedback subjects together with a
 * static menu, fills the profile fields, and passes the personal-data agreement link or a load
 * error to the view. Choosing a subject sets subjectType and subjectId, and these decide which
 * checks verify runs, which block is shown and which request sendFeedBack builds. A "complaint"
 * subject also fetches upload limits into subjectConstraint, which the image and total-size checks
 * then read. Images are compressed on a coroutine before they are shown. Requests run on the io
 * scheduler, and their results reach the view on the main thread.
 */
package ru.talvorix.fixprice.application.profile.feedback.mvp

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import id.zelory.compressor.Compressor
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import moxy.InjectViewState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.registration.EMAIL_PATTERN
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.entity.MenuResponse
import ru.talvorix.fixprice.utils.ErrorHandlerV2
import ru.talvorix.fixprice.utils.RetryWithDelayF

@InjectViewState
class FeedBackPresenter(var context: Context,
                        var api: CommonApi,
                        var profileModel: ProfileModelV2,
                        val menuApi: MenuApi) : RootPresenter<FeedBackView>() {
    /**
     * Holds the combined subjects-and-menu load, which onDestroy disposes.
     */
    private var menuDisposable: Disposable? = null
    var sendDisposable: Disposable? = null
    var sourceDisposable: Disposable? = null
    var subjectType = ""
    /**
     * Set together with subjectType in onSubjectSelected; if it is null, sendFeedBack does nothing
     * even after validation passes.
     */
    var subjectId: Int? = -1
    /**
     * -1 means no shop is chosen, and verify rejects a complaint while it stays -1.
     */
    var shopId: Long = -1
    var shopAddress: String? = null
    /**
     * Starts as default limits and is reset to them if the constraint request fails;
     * isMaximumSizeExceed and compressAndShowImage compare file sizes against it.
     */
    var subjectConstraint = ConstraintSubjectResponse()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadDocumentForUser()
        if (profileModel.isLogin()) {
            profileModel.profileV2?.run {
                viewState.setProfileData(
                        name = firstName,
                        email = email,
                        phone = phone.substring(1),
                        card = card
                )
            }
        }
    }

    fun loadDocumentForUser() {
        viewState.showNoInternetError(false)
        viewState.loadMenuError(false)
        viewState.showDefaultField()
        // Zip emits only when both sources succeed. A menu failure that outlasts its retries
        // becomes one MenuResponse carrying the throwable, so the subjects still show, and only a
        // subjects failure reaches onError.
        menuDisposable = Single.zip(
                api.loadFeedBackSubjects(),
                loadMenu()
                        .onErrorReturn {
                            val emptyResponse = MenuResponse()
                            emptyResponse.throwable = it
                            listOf(emptyResponse)
                        },
                BiFunction { t1: List<FeedBackSubject>, t2: List<MenuResponse> -> LoadedData(t1, t2) }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress(true) }
                .doFinally { viewState.showProgress(false) }
                .subscribeBy(
                        onError = { viewState.showInitialError(ErrorHandlerV2.getHandleError(context, it).message) },
                        onSuccess = { data ->
                            if (data.menuResponse.isNotEmpty() && data.menuResponse.first().throwable != null) {
                                // An UnknownHostException is shown as the no-internet state; any
                                // other menu failure shows the menu error.
                                when(data.menuResponse.first().throwable) {
                                    is UnknownHostException -> viewState.showNoInternetError(true)
                                    else -> viewState.loadMenuError(true)
                                }
                            } else {
                                // Takes the first menu entry with alias "personal_data" from the
                                // first response; if the menu is null or has no such entry, the
                                // chain yields null and the menu error is shown instead.
                                data.menuResponse.firstOrNull()
                                        ?.menu
                                        ?.filter { it.alias == "personal_data" }
                                        ?.firstOrNull()?.run {
                                            viewState.showPersonalDataProcessingAgreement(url ?: "")
                                        } ?: viewState.loadMenuError(true)
                            }
                            viewState.onRefresh()
                            viewState.updateSubjects(data.feedBackSubject)
                        }
                )
    }

    fun reloadMenu() {
        loadDocumentForUser()
    }

    /**
     * Passes 5 and 1000 to RetryWithDelayF, which handles retries before the error reaches
     * onErrorReturn in loadDocumentForUser.
     */
    private fun loadMenu(): Single<List<MenuResponse>> =
            menuApi.loadMenu(listOf("static"))
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelayF(5, 1000))

    override fun onDestroy() {
        menuDisposable?.dispose()
    }

    /**
     * Checks every field instead of stopping at the first failure, so all invalid fields get
     * marked at once. For example, a "bonus" form with a 9-digit phone and an 8-character card
     * shows both errors and returns false.
     */
    private fun verify(formData: FeedbackFormData): Boolean {
        var result = true
        viewState.hideAllErrors()
        if (subjectType == "bonus") {
            if (!TextUtils.isEmpty(formData.phone)) {
                val phone = formData.phone
                if (phone!!.length < 10) {
                    viewState.showPhoneError(context.resources.getString(R.string.cns_phone_must_be_ten_digits))
                    result = false
                }
            } else {
                viewState.showPhoneError(context.resources.getString(R.string.cns_phone_must_be_ten_digits))
                result = false
            }
            if (!TextUtils.isEmpty(formData.cardNumber)) {
                val card = formData.cardNumber
                if (card!!.length < 9) {
                    viewState.showCardError(context.resources.getString(R.string.card_number_must_contain_9_characters))
                    result = false
                }
            } else {
                viewState.showCardError(context.resources.getString(R.string.card_number_must_contain_9_characters))
                result = false
            }
        }
        // A complaint must name a shop, which onShopSelected sets.
        if (subjectType == "complaint" && shopId == -1L) {
            viewState.showShopError("Обязательное поле")
            result = false
        }
        if (TextUtils.isEmpty(formData.name)) {
            viewState.showNameError("Обязательное поле")
            result = false
        }
        if (TextUtils.isEmpty(formData.email)) {
            viewState.showEmailError("Обязательное поле")
            result = false
        } else if (!EMAIL_PATTERN.matcher(formData.email!!).matches()) {
            viewState.showEmailError(context.resources.getString(R.string.incorrect_email))
            result = false
        }

        // An empty message or one shorter than 15 characters fails; a message of exactly 15
        // characters passes.
        if (TextUtils.isEmpty(formData.message) || formData.message!!.length < 15) {
            viewState.showMessageError(context.resources.getString(R.string.message_must_be_at_least_15_characters_long))
            result = false
        }
        if (subjectType.isEmpty()) {
            viewState.showSubjectError("Обязательное поле")
            result = false
        }
        return result
    }

    fun sendFeedBack(formData: FeedbackFormData) {
        if (verify(formData)) {
            // Converts formData according to the subject type before the request is built.
            subjectId?.let { subjectId ->
                when (subjectType) {
                    "complaint" -> {
                        formData.toComplainTransaction()
                        // Only complaints carry the shop id chosen in onShopSelected.
                        formData.shopId = shopId
                    }
                    "bonus" -> formData.toFixPriceBonusTransaction()
                    else -> formData.toCommonTransaction()
                }
                val feedBack = FeedBack(subjectId, formData)
                val message = formData.message.toRequestBody("text/plain".toMediaTypeOrNull())
                val email = formData.email?.let { it.toRequestBody("text/plain".toMediaTypeOrNull()) }
                val name = formData.name?.let { it.toRequestBody("text/plain".toMediaTypeOrNull()) }
                when (subjectType) {
                    "complaint" -> {
                        // If the images are too large in total, a dialog is shown and no request
                        // is sent.
                        if (isMaximumSizeExceed(formData.images)) return
                        // Complaints go as multipart: the subject id, the shop id, text parts for
                        // name, message and email, and one part per image. verify has already
                        // rejected an empty email.
                        sendFeedBack(api.sendFeedBack(feedBack.subjectId, shopId, name, message, email!!, prepareFiles(formData.images)))
                    }
                    else -> {
                        // Every other subject sends the whole FeedBack object.
                        sendFeedBack(api.sendFeedBack(feedBack))
                    }
                }
            }
        }
    }

    private fun prepareFiles(images: List<File>?): List<MultipartBody.Part> =
            images.orEmpty().map {
                prepareFilePart(it)
            }

    /**
     * Adds up the image sizes in bytes and compares the total with filesSize in megabytes rounded
     * to two decimals. For example, a 5 MB limit (5242880 bytes) against a 5.5 MB total shows the
     * dialog and returns true.
     */
    private fun isMaximumSizeExceed(images: List<File>?): Boolean {
        if (images.isNullOrEmpty()) return false
        var sum = 0L
        images.forEach {
            sum += it.length()
        }
        return if (getFileSizeInMb(subjectConstraint.filesSize) < getFileSizeInMb(sum)) {
            viewState.showDialogError("Максимальный размер загруженных файлов не должен превышать ${checkingForZero(getFileSizeInMb(subjectConstraint.filesSize))}Мб", "Превышен размер загруженных файлов")
            true
        } else false
    }

    /**
     * Progress is shown on subscribe and hidden on either outcome. A response that is not
     * successful passes its code and errorBody to ErrorHandlerV2, and a thrown error passes the
     * throwable.
     */
    private fun sendFeedBack(request: Single<Response<Void>>) {
        sendDisposable = request
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.showProgress(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            viewState.showProgress(false)
                            viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                        },
                        onSuccess = {
                            viewState.showProgress(false)
                            if (it.isSuccessful) {
                                viewState.showSuccessMessage()
                            } else {
                                viewState.showError(ErrorHandlerV2.getHandleError(context, it.code(), it.errorBody()))
                            }
                        })
    }

    fun refresh() {
        loadDocumentForUser()
    }

    private fun prepareFilePart(file: File): MultipartBody.Part {
        // Each file's name is used as both the form field name and the file name.
        val requestFile = file.asRequestBody(MultipartBody.FORM)
        return MultipartBody.Part.createFormData(file.name, file.name, requestFile)
    }

    fun onSubjectSelected(subject: FeedBackSubject) {
        subjectId = subject.id
        subjectType = subject.type
        viewState.setSubject(subject)
        //Закрываем выбор темы
        viewState.showSubjectBottomSheet(false)
        //Скрываем все ошибки
        viewState.hideAllErrors()

        // A complaint waits for getConstraints, which shows its block once limits load; the other
        // types show their block straight away.
        if (subjectType == "complaint") {
            //Заспрашиваем с сервера список лимитов фоток
            getConstraints()
        } else if (subjectType == "bonus") {
            viewState.showFixPriceBonusBlock()
        } else {
            viewState.showCommonBlock()
        }
    }

    fun showSubjectBottomSheet(show: Boolean) {
        viewState.showSubjectBottomSheet(show)
    }

    fun showBackGround(show: Boolean) {
        viewState.showBackGround(show)
    }

    fun addImage(image: File) {
        // Runs on Main so that the view calls after compression happen on the main thread;
        // compressImage moves the compression itself to IO.
        GlobalScope.launch(Dispatchers.Main) {
            compressAndShowImage(image)
        }
    }

    fun removeImage(position: Int) {
        viewState.removeImage(position)
    }

    /**
     * Stores the shop for verify and for the complaint request, then shows the shop block.
     */
    fun onShopSelected(address: String?, shopId: Long) {
        viewState.hideAllErrors()
        this.shopAddress = address
        this.shopId = shopId
        viewState.showComplainShopBlock(address)
    }

    private fun getConstraints() {
        viewState.showInitialProgress()
        // Disposes any earlier constraint request, so selecting the subject again cannot apply
        // older limits.
        sourceDisposable?.dispose()
        sourceDisposable = api.loadConstraintsSubjects()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    viewState.showProgress(false)
                }
                .subscribeBy(
                        onError = {
                            subjectConstraint = ConstraintSubjectResponse()
                            subjectConstraint.run {
                                viewState.apply {
                                    // On failure, the description is built from the default
                                    // ConstraintSubjectResponse values.
                                    setTextToDescription(filesCount, checkingForZero(getFileSizeInMb(fileSize)))
                                    showInitialError(ErrorHandlerV2.getHandleError(context, it).message)
                                }
                            }
                        },
                        onSuccess = {
                            subjectConstraint = it
                            subjectConstraint.run {
                                viewState.apply {
                                    // The photo slots are sized by filesCount from the server.
                                    initPhotoList(filesCount)
                                    setTextToDescription(filesCount, checkingForZero(getFileSizeInMb(fileSize)))
                                    showBlock()
                                }
                            }
                        })
    }

    private fun showBlock() {
        if (subjectType == "complaint") viewState.showComplainShopBlock(shopAddress)
    }

    private suspend fun compressAndShowImage(image: File) {
        val compressedFile = compressImage(image)
        // Compares each compressed file against the per-file fileSize, while isMaximumSizeExceed
        // checks the total against filesSize.
        if (compressedFile.length() > subjectConstraint.fileSize) {
            viewState.showDialogError("Максимальный размер файла не должен превышать ${checkingForZero(getFileSizeInMb(subjectConstraint.fileSize))}Мб", "Превышен размер загруженного файла")
        } else {
            viewState.addImage(compressedFile)
        }
    }

    private suspend fun compressImage(image: File): File {
        return GlobalScope.async(Dispatchers.IO) {
            Compressor.compress(context, image)
        }.await()
    }

    @SuppressLint("DefaultLocale")
    private fun getFileSizeInMb(fileSizeInBytes: Long): Float {
        // Converts bytes to megabytes; 1572864 bytes gives 1.5.
        val fileSizeInMg = fileSizeInBytes.toDouble().div(1024).div(1024)
        // Rounds to two decimals and replaces a comma with a dot, since the default locale may use
        // a comma, before parsing; 1.234 becomes 1.23f.
        return String.format("%.2f", fileSizeInMg).replace(",",".").toFloat()
    }

    private fun checkingForZero(number: Float): String {
        // Whole values print without a fraction: 5.0 gives "5", while 2.5 stays "2.5".
        return if (number % 1 == 0f) {
            number.toInt().toString()
        } else {
            number.toString()
        }
    }

    /**
     * Carries the zip result from loadDocumentForUser to its success handler.
     */
    class LoadedData(var feedBackSubject: List<FeedBackSubject>, var menuResponse: List<MenuResponse> = emptyList())
}
