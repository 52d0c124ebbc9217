/*
 * Loads story previews for a tab and drives the view through Moxy's viewState. On first attach or
 * refresh it zips a local story query with the server list, then either shows the stories or hides
 * the slides. The server list is kept in storiesList so that viewed checks can skip stories that
 * are already flagged. A story click fetches that story's slides, and a spec-price click picks a
 * screen by login state.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp

import android.content.Context

import com.talvorix.stories.MomentzButton

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState

import ru.talvorix.fixprice.RootPresenter
import ru.talvorix.fixprice.application.root_tab_title.mvp.view.StoriesView
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.orm.directory.entity.StoryDbModel
import ru.talvorix.fixprice.rest.Story
import ru.talvorix.fixprice.rest.TitleApi
import ru.talvorix.fixprice.utils.ErrorHandlerV2

@InjectViewState
class StoriesPresenter @Inject constructor(
    private val context: Context, private val fixPriceDataBase: FixPriceDataBase,
    private val titleApi: TitleApi,
    private val profileModel: ProfileModelV2,
) : RootPresenter<StoriesView>() {

    /**
     * Holds the last server list from loadStories, and isStoryViewed reads it. Until a load
     * succeeds the list is empty, so every story counts as not viewed.
     */
    private var storiesList: List<Story> = listOf()

    override fun onFirstViewAttach() {
        loadStories()
    }

    fun refresh() {
        loadStories()
    }

    private fun loadStories() {
        // A failing database query becomes an empty list so it cannot fail the zip, and a server
        // error still reaches onError.
        val storiesFromDb = fixPriceDataBase.storiesDao().get()
            .onErrorReturnItem(listOf())

        val storiesFromServer = titleApi.getStoriesList()

        // zip emits once both Singles succeed, as a pair. Only the server half (second) is stored
        // and shown here.
        Single.zip(
            storiesFromDb,
            storiesFromServer,
            { a, b -> a to b })
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { viewState.showProgress(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    viewState.showProgress(false)
                    storiesList = it.second

                    if (storiesList.isEmpty()) {
                        // An empty server list hides the slides instead of showing an empty list,
                        // which is the same end state as the error branch.
                        viewState.hideStorySlides()
                    } else {
                        viewState.showStoriesList(it.second)
                    }
                },
                onError = {
                    viewState.showProgress(false)
                    viewState.hideStorySlides()
                }
            ).also { unsubscribeOnDestroy(it) }
    }


// TODO: Метод не используется
    private fun findStoriesIsViewed(
        storiesFromServer: List<Story>,
        storiesFromDb: List<StoryDbModel>
    ) {
        val listDb = storiesFromDb.map { storyDbModel ->
            storyDbModel.id
        }

        storiesFromServer.forEach { story ->
            if (listDb.contains(story.id)) {
                story.isViewed = true
            }
        }
    }

    private fun isStoryViewed(storyId: Long) : Boolean {
        // A null id or a missing story yields false. For example, id 5 absent from storiesList
        // counts as not viewed.
        return storiesList.firstOrNull { it.id?.equals(storyId) ?: false }?.isViewed?:false
    }

    /**
     * Stories already flagged viewed in storiesList are skipped. Otherwise the view is updated and
     * the server is told, with both the success and the failure of that call ignored.
     */
    fun updateStoryIsViewed(storyId: Long) {

        // Если история не просматривалась
        if (!isStoryViewed(storyId)) {

            // Установить isViewed для истории
            viewState.updateStory(storyId)

            // Отправить данные о просмотрненной истории на сервер
            titleApi.setStoryAsViewed(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { },
                    onError = { }
                ).also { unsubscribeOnDestroy(it) }
        }
    }

    fun onStoryClick(story: Story) {
        // A story with a null id does nothing. Each slide maps to one MomentzButton whose fields
        // stay null when the slide has no button, so the buttons line up index for index with the
        // slides.
        story.id?.let { storyId ->
            titleApi.getStorySliders(story.id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.showProgress(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = {
                        val buttons: List<MomentzButton> = it.map { item ->
                            MomentzButton(
                                text = item.button?.text,
                                shortValue = item.button?.target,
                                color = item.button?.color,
                                event = item.button?.applicationClickDestination
                            )
                        }

                        viewState.showStorySlides(it, story.id, buttons, profileModel.isLogin())
                        viewState.showProgress(false)
                        viewState.hideSelectionBlockSpz()
                    },
                    onError = {
                        viewState.showProgress(false)
                        viewState.showError(ErrorHandlerV2.getHandleError(context, it))
                    }

                ).also { unsubscribeOnDestroy(it) }
        }
    }

    /**
     * The screen is chosen by login state at click time.
     */
    fun onSpecPriceClick() {
        if (profileModel.isLogin()) {
            viewState.showAuthSpecPriceInfo()
        } else {
            viewState.showUnAuthSpecPriceInfo()
        }
    }
}
