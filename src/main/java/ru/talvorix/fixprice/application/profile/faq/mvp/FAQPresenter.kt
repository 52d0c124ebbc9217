/*
 * Loads FAQ sections from CommonApi and flattens them into one expandable-group list for FAQView.
 * Loading starts on first view attach, can be re-run through loadFaqSections, and is cancelled in
 * onDestroy.
 */
package ru.talvorix.fixprice.application.profile.faq.mvp

import android.content.Context

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.profile.faq.rest.AnswerItem
import ru.talvorix.fixprice.application.profile.faq.rest.HeaderGroup
import ru.talvorix.fixprice.application.profile.faq.rest.QuestionGroup
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class FAQPresenter constructor(
    var context: Context,
    var api: CommonApi
) : RootPresenter<FAQView>() {

    private var disposable: Disposable? = null

    override fun onFirstViewAttach() {
        loadFaqSections()
    }

    fun loadFaqSections() {
        // Disposing first keeps at most one request alive, so an older response cannot overwrite a
        // newer one.
        disposable?.dispose()

        viewState.showProgress(true)

        // The request and mapping run on the io scheduler and results arrive on the main thread.
        // Both outcomes hide progress, and errors fall back to a fixed message when the handler's
        // message is null.
        disposable = api.getFAQSection()
            .map { faqSections ->
                val expandableList = mutableListOf<ExpandableGroup<AnswerItem>>()
                // Each section yields a header group with no children, then one question group per
                // question, each holding a single answer. Two sections with 3 and null questions
                // give 1+3+1 = 5 groups.
                for (section in faqSections) {
                    expandableList.add(HeaderGroup(section.name, null))
                    val itemList = section.questions?.map { question ->
                        val children = mutableListOf(AnswerItem(question.answer))
                        QuestionGroup(question.title, children)
                    } ?: mutableListOf()
                    expandableList.addAll(itemList)
                }

                return@map expandableList

            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    viewState.showProgress(false)
                    viewState.updateFAQ(it)
                },
                onError = {
                    viewState.showProgress(false)
                    viewState.showError(ErrorHandlerV2.getHandleError(
                        context,
                        it
                    ).message ?: "Произошла ошибка")
                }
            )
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }
}
