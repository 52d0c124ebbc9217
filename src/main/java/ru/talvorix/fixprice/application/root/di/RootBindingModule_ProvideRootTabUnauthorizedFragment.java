/*
 * Registers RootTabUnauthorizedFragment for member injection. Its subcomponent, built on
 * UnauthorizedProfileBindingModule, is declared here, and its factory is stored in the class-keyed
 * injector map so the dispatching injector can create it when this fragment class is injected.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.di.UnauthorizedProfileBindingModule;
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.di.UnauthorizedProfileScope;
import ru.talvorix.fixprice.application.root_tab_profile.unauthorized.ui.RootTabUnauthorizedFragment;

/**
 * Страница профиля пользователя (не авторизованный)
 */
@dagger.Module(
        subcomponents = {
                RootBindingModule_ProvideRootTabUnauthorizedFragment.RootTabUnauthorizedFragmentSubcomponent.class
        }
)
public abstract class RootBindingModule_ProvideRootTabUnauthorizedFragment {
    // Private, so this binding-only module is neither created nor subclassed.
    private RootBindingModule_ProvideRootTabUnauthorizedFragment() {
    }

    // Widens the typed factory to AndroidInjector.Factory<?> to fit the shared map, keyed by the
    // exact fragment class.
    @Binds
    @IntoMap
    @ClassKey(RootTabUnauthorizedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RootTabUnauthorizedFragmentSubcomponent.Factory factory);

    // UnauthorizedProfileScope bindings are kept once per subcomponent, so each injected fragment
    // starts with fresh scoped objects.
    @UnauthorizedProfileScope
    @Subcomponent(modules = {
            UnauthorizedProfileBindingModule.class
    })
    public interface RootTabUnauthorizedFragmentSubcomponent
            extends AndroidInjector<RootTabUnauthorizedFragment> {
        // create takes the fragment and binds it as an instance inside the new subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RootTabUnauthorizedFragment> {
        }
    }
}
