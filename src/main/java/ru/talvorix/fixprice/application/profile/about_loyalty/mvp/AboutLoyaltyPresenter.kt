/*
 * Builds the loyalty-programme screen. On first attach it loads three sources in parallel and
 * subscribes to the app-wide command bus, which triggers a reload on some commands.
 * loadLoyaltyInfo zips the loyalty info, the card FAQ and the static menu into an ordered list of
 * adapter items, then pushes that list to the view along with progress and error flags. The
 * presenter is also the adapter's listener: it turns clicks into view navigation, or flips mutable
 * fields on BallsInfo and Faq items before asking the view to redraw. Both subscriptions are kept
 * in fields and disposed in onDestroy.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.mvp

import android.content.Context

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.AboutLoyaltyItem
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.ViewHolder.AboutLoyaltyAdapter
import ru.talvorix.fixprice.application.profile.faq.rest.QuestionV2
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.entity.MenuResponse
import ru.talvorix.fixprice.rxbus.RxApplicationBus
import ru.talvorix.fixprice.utils.RetryWithDelayF

@InjectViewState
class AboutLoyaltyPresenter(var context: Context,
                            var api: CommonApi,
                            var profileModel: ProfileModelV2,
                            var menuApi: MenuApi
) : RootPresenter<AboutLoyaltyView>(), AboutLoyaltyAdapter.AboutLoyaltyListener {

    /**
     * Holds the current load. It is disposed before each reload, so an older load can no longer
     * deliver content over a newer one.
     */
    var loadDisposable: Disposable? = null
    /**
     * Bus subscription that lives from the first attach until onDestroy.
     */
    var applicationBusDisposable: Disposable? = null

    /**
     * Moxy calls this once per presenter, so the load and the bus subscription are not repeated
     * when the view re-attaches.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadLoyaltyInfo()
        subscribeToApplicatonCommands()
    }

    fun subscribeToApplicatonCommands() {
        applicationBusDisposable = RxApplicationBus.instance.getCommands()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { command ->
                    // по командам 0, 1 и 2 перезагружаем данные
                    if (command == 0 || command == 1 || command == 2) {
                        loadLoyaltyInfo()
                    }
                }
            )
    }

    fun loadLoyaltyInfo() {
        // Cancels any load still in flight, so a bus command during loading restarts the load
        // instead of stacking a second result.
        loadDisposable?.dispose()
        viewState.showError(false)
        viewState.showProgress(true)
        // zip emits only after all three sources succeed. Each source falls back to an empty list,
        // so one failed request still yields a screen: with all three empty, the result is
        // [Buttons(isLogin, ""), HowGetCard or GetMoreProfits, Promo].
        loadDisposable = Single.zip(
            api.getLoyaltyInfo().retryWhen(RetryWithDelayF(5, 1000)).onErrorReturn { listOf() },
            api.getCardFaq().retryWhen(RetryWithDelayF(5, 1000)).onErrorReturn { listOf() },
            menuApi.loadMenu(listOf("static"))
                .retryWhen(RetryWithDelayF(5, 1000))
                .onErrorReturn { listOf() },
            Function3 { loyaltyItems: List<AboutLoyaltyItem>, faqItems: List<QuestionV2>, menu: List<MenuResponse> ->
                val result = mutableListOf<AboutLoyaltyAdapter.LoyaltyItem>()
                //Добавляем кнопи для регистрации, правил и контрактв
                var url = ""
                // url stays "" unless the "static" menu contains a PUBLIC_CONTRACT entry with a
                // non-null url; onRulesClick answers an empty url with a snackbar.
                menu.find { it.alias == "static" }
                    ?.menu
                    ?.find { it.alias == PUBLIC_CONTRACT }
                    ?.let { url = it.url ?: "" }
                // Buttons is always the first row and carries the login flag it was built with.
                result.add(AboutLoyaltyAdapter.LoyaltyItem.Buttons(profileModel.isLogin(), url))

                //Добавляем первый баннер
                loyaltyItems.find { it.position == 1 }
                    ?.let {
                        // The banner at position 1 is added only when its image is non-blank, and
                        // it always comes before position 2, whatever order the server returns.
                        if (it.imageMobile?.isNotBlank() == true) {
                            result.add(AboutLoyaltyAdapter.LoyaltyItem.Banner(it.imageMobile!!))
                        }
                    }

                //Добавляем второй баннер
                loyaltyItems.find { it.position == 2 }
                    ?.let {
                        if (it.imageMobile?.isNotBlank() == true) {
                            result.add(AboutLoyaltyAdapter.LoyaltyItem.Banner(it.imageMobile!!))
                        }
                    }

                //Добавляе ссылку или меенюшки для зарегистрировенного пользователя
                if (profileModel.isLogin()) {
                    // Logged-in users get GetMoreProfits and others get HowGetCard, so exactly one
                    // of the two rows is present.
                    result.add(AboutLoyaltyAdapter.LoyaltyItem.GetMoreProfits())
                } else {
                    result.add(AboutLoyaltyAdapter.LoyaltyItem.HowGetCard())
                }

                val itemThree: AboutLoyaltyItem? = loyaltyItems.find { it.position == 3 }
                // This is true only when a position 3 item exists and its text list is non-null
                // and non-empty; the smart cast then allows itemThree.text below.
                if (itemThree?.text?.isEmpty() == false) {
                    val itemLeft: String? = itemThree.text.find { it.position == 1 }?.text
                    val itemRight: String? = itemThree.text.find { it.position == 2 }?.text
                    val itemImage: String? = itemThree.imageMobile
                    // The row needs both the left and right texts; the image may be null.
                    if (itemLeft != null && itemRight != null) {
                        //Шарики
                        result.add(AboutLoyaltyAdapter.LoyaltyItem.BallsInfo(
                            itemLeft,
                            itemRight,
                            itemImage,
                            true)
                        )
                    }
                }

                // The position 4 row depends on a non-blank image; its video url may be null,
                // which onVideoClick handles.
                loyaltyItems.find { it.position == 4 }
                    ?.let {
                        if (it.imageMobile?.isNotBlank() == true) {
                            result.add(AboutLoyaltyAdapter.LoyaltyItem.Video(it.imageMobile!!, it.video))
                        }
                    }

                // Promo is always added, after all the server-driven rows.
                result.add(AboutLoyaltyAdapter.LoyaltyItem.Promo())

                // The title appears only when the FAQ list is non-empty. Entries missing a
                // question or an answer are skipped, so the title can stand with no entries under
                // it.
                if (faqItems.isNotEmpty()) {
                    result.add(AboutLoyaltyAdapter.LoyaltyItem.Title("Частые вопросы"))
                    faqItems.forEach {
                        if (it.question != null && it.answer != null) {
                            result.add(AboutLoyaltyAdapter.LoyaltyItem.Faq(it.question, it.answer))
                        }
                    }
                }
                result
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.showProgress(false)
                    viewState.showError(true)
                },
                onSuccess =  { result ->
                    viewState.showError(false)
                    viewState.showProgress(false)
                    viewState.setContent(result)
                }
            )
    }

    /**
     * Disposes both subscriptions so that no callback reaches viewState after destruction.
     */
    override fun onDestroy() {
        loadDisposable?.dispose()
        applicationBusDisposable?.dispose()
    }

    /**
     * кнпка входа в личный кабинет
     */
    override fun onLoginClick() {
        viewState.openLoginActivity()
    }

    /**
     * ссылка на регистрацию
     */
    override fun onRegisterCardClick() {
        viewState.openRegisterActivity()
    }

    /**
     * ссылка на открытие документации
     */
    override fun onRulesClick(url: String) {
        // A blank url comes from the "" fallback at menu parsing.
        if (url.isNotBlank()) {
            viewState.openUrl(url)
        } else {
            viewState.showSnackBar("Не удалось загрузить документ. Пожалуйста, повторите попытку позже")
        }
    }

    /**
     * кнопка закказать шарики
     */
    override fun onOrderClick(ballsInfo: AboutLoyaltyAdapter.LoyaltyItem.BallsInfo, position: Int) {
        // Order and goods share one flag on the item. notifyDataSetChanged redraws every row, not
        // just the one at the given position.
        ballsInfo.isOrderSelect = true
        viewState.notifyDataSetChanged()
    }

    /**
     * кнопка заралбоать шарики
     */
    override fun onGoodsClick(ballsInfo: AboutLoyaltyAdapter.LoyaltyItem.BallsInfo, position: Int) {
        ballsInfo.isOrderSelect = false
        viewState.notifyDataSetChanged()
    }

    /**
     * Ссыдка на какое-то видео
     */
    override fun onVideoClick(videoUrl: String?) {
        when {
            // isNullOrBlank smart-casts videoUrl, so the else branch passes a non-null String.
            videoUrl.isNullOrBlank() -> viewState.showSnackBar("Не удалось загрузить видео. Попробуйте позже")
            else -> viewState.openVideoUrl(videoUrl)
        }
    }

    /**
     * кнпока - узнать об акциях
     */
    override fun onPromoClick() {
        viewState.openPromoActivity()
    }

    /**
     * раскрывает подсказку
     */
    override fun onQuestionClick(faq: AboutLoyaltyAdapter.LoyaltyItem.Faq, position: Int) {
        // The open state is stored on the item object itself, so notifyItemChanged(position) only
        // needs to rebind that row to show it.
        faq.isOpen = !faq.isOpen
        viewState.notifyItemChanged(position)
    }

    /**
     * открывает ссылку
     */
    override fun onUrlClick(url: String) {
        viewState.openUrl(url)
    }
}

/**
 * Alias of the menu entry whose url backs the rules button.
 */
const val PUBLIC_CONTRACT = "public_contract"
