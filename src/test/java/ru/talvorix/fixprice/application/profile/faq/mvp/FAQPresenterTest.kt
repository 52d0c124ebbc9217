/*
 * Feeds FAQPresenter a fake CommonApi whose getFAQSection answers with a fixed list of sections or
 * with an error, and records what the presenter hands to its view. Gson builds the sections from
 * JSON and a reflection Proxy stands in for the API. Rx's io and main-thread schedulers are
 * swapped for trampoline, so attaching the view runs the whole load synchronously and the recorded
 * result can be checked on the next line. The first test checks how sections are flattened into
 * groups; the second checks that a failed load reports one error and never updates the list.
 */
package ru.talvorix.fixprice.application.profile.faq.mvp

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.application.profile.faq.rest.AnswerItem
import ru.talvorix.fixprice.application.profile.faq.rest.FaqSection
import ru.talvorix.fixprice.application.profile.faq.rest.HeaderGroup
import ru.talvorix.fixprice.application.profile.faq.rest.QuestionGroup
import ru.talvorix.fixprice.rest.CommonApi

/**
 * The FAQ screen's job: the sections the server sends become one list, each section's header
 * followed by its questions, each question holding its answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FAQPresenterTest {

    /**
     * Keeps the view's last updateFAQ argument and every error message so the tests can assert on
     * them; progress calls are ignored.
     */
    private class RecordingView : FAQView {
        /**
         * Null until updateFAQ is called, so a null here means the list was never pushed.
         */
        var groups: List<ExpandableGroup<AnswerItem>>? = null
        val errors = mutableListOf<String>()
        override fun showProgress(show: Boolean) {}
        override fun showError(message: String) { errors.add(message) }
        override fun updateFAQ(questionGroups: List<ExpandableGroup<AnswerItem>>) { groups = questionGroups }
    }

    @Before
    fun setUp() {
        // With trampoline both schedulers run work in place on the calling thread, so attachView
        // returns only after the load has finished.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Undoes the scheduler overrides so later tests in the same JVM get the real schedulers
        // back.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Only getFAQSection is answered, with the given Single; any other call throws and names the
     * method, so an unexpected API call fails the test loudly.
     */
    private fun api(sections: Single<MutableList<FaqSection>>): CommonApi =
        Proxy.newProxyInstance(CommonApi::class.java.classLoader, arrayOf(CommonApi::class.java)) { _, method, _ ->
            if (method.name == "getFAQSection") sections else throw UnsupportedOperationException(method.name)
        } as CommonApi

    @Test
    fun sectionsAreListedAsHeadersFollowedByTheirQuestions() {
        // The second section has no questions key at all, which covers a section with nothing
        // under it.
        val json = """[
            {"name": "Заказы", "questions": [
                {"title": "Как оплатить заказ?", "answer": "Картой при получении"},
                {"title": "Как отменить заказ?", "answer": "В разделе «Мои заказы»"}]},
            {"name": "Доставка"}]"""
        // The TypeToken keeps the generic element type, so Gson builds FaqSection objects rather
        // than maps.
        val sections: MutableList<FaqSection> =
            Gson().fromJson(json, object : TypeToken<MutableList<FaqSection>>() {}.type)
        val view = RecordingView()

        // attachView alone starts the load; there is no separate refresh call.
        FAQPresenter(RuntimeEnvironment.getApplication(), api(Single.just(sections))).attachView(view)

        // The !! fails here if updateFAQ was never called.
        val groups = view.groups!!
        // Two sections with 2 and 0 questions give 4 groups: header, question, question, header.
        assertEquals(listOf("Заказы", "Как оплатить заказ?", "Как отменить заказ?", "Доставка"), groups.map { it.title })
        assertTrue(groups[0] is HeaderGroup && groups[3] is HeaderGroup)
        assertTrue(groups[1] is QuestionGroup && groups[2] is QuestionGroup)
        // Each question group holds exactly one item, its answer.
        assertEquals("В разделе «Мои заказы»", groups[2].items.single().answer)
        // a section without questions is a header with nothing to expand
        assertEquals(0, groups[3].itemCount)
    }

    @Test
    fun aFailedLoadShowsAnErrorInsteadOfTheList() {
        val view = RecordingView()

        // The load fails with an IOException, as it would with no network.
        FAQPresenter(RuntimeEnvironment.getApplication(), api(Single.error(java.io.IOException("offline")))).attachView(view)

        // No list is pushed at all, not even an empty one.
        assertEquals(null, view.groups)
        // Exactly one message, so the failure is reported once.
        assertEquals(1, view.errors.size)
    }
}
