/*
 * Supplies the Moxy view state for the stories presenter, returning a new StoriesView$$State
 * instance on each getViewState call.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import ru.talvorix.fixprice.application.root_tab_title.mvp.view.StoriesView$$State;

public class StoriesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StoriesView$$State();
    }
}
