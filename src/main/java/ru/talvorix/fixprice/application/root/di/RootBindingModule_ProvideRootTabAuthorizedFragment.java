/*
 * Enables injection of AuthorizedFragment. The module declares a subcomponent built on
 * ProfileBindingModule and puts its factory into the class-keyed injector map, so injecting the
 * fragment creates that subcomponent and fills the fragment's fields.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.root_tab_profile.authorized.di.ProfileBindingModule;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.di.ProfileScope;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.ui.AuthorizedFragment;

/**
 * Страница профиля
 */
@dagger.Module(
        subcomponents = {
                RootBindingModule_ProvideRootTabAuthorizedFragment.AuthorizedFragmentSubcomponent.class
        }
)
public abstract class RootBindingModule_ProvideRootTabAuthorizedFragment {
    // Private constructor, because Dagger reads this module without creating it.
    private RootBindingModule_ProvideRootTabAuthorizedFragment() {
    }
    
    // Returns the factory as the map's wildcard type, and only an injection lookup keyed by the
    // AuthorizedFragment class reaches it.
    @Binds
    @IntoMap
    @ClassKey(AuthorizedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AuthorizedFragmentSubcomponent.Factory factory);
    
    // ProfileScope objects live as long as one subcomponent, which is created anew for each
    // injection of the fragment.
    @ProfileScope
    @Subcomponent(modules = {
            ProfileBindingModule.class
    })
    public interface AuthorizedFragmentSubcomponent
            extends AndroidInjector<AuthorizedFragment> {
        // Inherits create(instance), which binds the fragment into the subcomponent it builds.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AuthorizedFragment> {
        }
    }
}
