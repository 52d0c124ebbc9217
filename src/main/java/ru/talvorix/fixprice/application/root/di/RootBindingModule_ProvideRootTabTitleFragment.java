/*
 * Lets RootTabTitleFragment be injected. The module declares a subcomponent using
 * TitleBindingModule and binds its factory into the class-keyed injector map, so each injection
 * builds that subcomponent with the fragment and injects its members.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.root_tab_title.RootTabTitleFragment;
import ru.talvorix.fixprice.application.root_tab_title.di.module.TitleBindingModule;
import ru.talvorix.fixprice.application.root_tab_title.di.scope.TitleScope;

/**
 * Страница тайтлов
 */
@dagger.Module(
        subcomponents = {
                RootBindingModule_ProvideRootTabTitleFragment.RootTabTitleFragmentSubcomponent.class
        }
)
public abstract class RootBindingModule_ProvideRootTabTitleFragment {
    // Never instantiated, since only the abstract binding is read.
    private RootBindingModule_ProvideRootTabTitleFragment() {
    }

    // Only one factory may be bound for this class key, and a second one is reported as a
    // duplicate map key.
    @Binds
    @IntoMap
    @ClassKey(RootTabTitleFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RootTabTitleFragmentSubcomponent.Factory factory);

    // TitleScope objects last as long as one subcomponent instance, which is tied to a single
    // injection of the fragment.
    @TitleScope
    @Subcomponent(modules = {
            TitleBindingModule.class
    })
    public interface RootTabTitleFragmentSubcomponent
            extends AndroidInjector<RootTabTitleFragment> {
        // The inherited create method binds the fragment so it can be injected within the
        // subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RootTabTitleFragment> {
        }
    }
}
