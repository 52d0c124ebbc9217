/*
 * Screen contract for a stories block: progress, errors, the story list and the slides of one
 * story, among other calls. Methods default to keeping only their latest call for replay. The two
 * price-info prompts use SkipStrategy, so they reach only views attached at call time and are
 * never replayed.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp.view

import com.talvorix.stories.MomentzButton

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.rest.Story
import ru.talvorix.fixprice.rest.StorySlide
import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(AddToEndSingleStrategy::class)
interface StoriesView : CommonTitleView {

    fun showProgress(show: Boolean)

    fun showError(message: ErrorMessageV3)

    fun showStoriesList(storiesList: List<Story>)

    fun showStorySlides(
        storySlides: List<StorySlide>,
        storyId: Long,
        momentzButtons: List<MomentzButton>,
        isAuthorized: Boolean
    )

    fun updateStory(storyId: Long)

    fun hideStorySlides()

    fun hideSelectionBlockSpz()

    @StateStrategyType(SkipStrategy::class)
    fun showAuthSpecPriceInfo()

    @StateStrategyType(SkipStrategy::class)
    fun showUnAuthSpecPriceInfo()

}
