/*
 * Makes RootTabCartFragment injectable by binding its subcomponent factory under the fragment
 * class in the injector map. The subcomponent supplies bindings from CartBindingModule and the
 * parent graph.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.root_tab_cart.RootTabCartFragment;
import ru.talvorix.fixprice.application.root_tab_cart.di.CartBindingModule;
import ru.talvorix.fixprice.application.root_tab_cart.di.RootTabCartScope;

/**
 * Страница корзины
 */
@dagger.Module(
        subcomponents = {
                RootBindingModule_ProvideRootTabCartFragment.RootTabCartFragmentSubcomponent.class
        }
)
public abstract class RootBindingModule_ProvideRootTabCartFragment {
    // Keeps the binding-only module from being instantiated.
    private RootBindingModule_ProvideRootTabCartFragment() {
    }

    // A duplicate class key for RootTabCartFragment elsewhere in the graph would fail the Dagger
    // build.
    @Binds
    @IntoMap
    @ClassKey(RootTabCartFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RootTabCartFragmentSubcomponent.Factory factory);

    // Each injected cart fragment gets its own subcomponent, so RootTabCartScope objects are not
    // shared between fragment instances.
    @RootTabCartScope
    @Subcomponent(modules = CartBindingModule.class)
    public interface RootTabCartFragmentSubcomponent extends AndroidInjector<RootTabCartFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RootTabCartFragment> {
        }
    }
}
