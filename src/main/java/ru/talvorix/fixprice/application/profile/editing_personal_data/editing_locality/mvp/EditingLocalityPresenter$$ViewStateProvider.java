/*
 * Gives Moxy the view state for EditingLocalityPresenter by creating a new
 * EditingLocalityView$$State on each getViewState call.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.mvp;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EditingLocalityPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EditingLocalityView$$State();
    }
}
