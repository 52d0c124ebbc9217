/*
 * Connects RootTabCatalogFragment to injection. Its subcomponent factory is registered under the
 * fragment class, and the subcomponent draws its bindings from RootTabCatalogBindingModule and the
 * parent component.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.root_tab_catalog_list.RootTabCatalogFragment;
import ru.talvorix.fixprice.application.root_tab_catalog_list.di.RootTabCatalogBindingModule;
import ru.talvorix.fixprice.application.root_tab_catalog_list.di.RootTabCatalogScope;

/**
 * Страница каталога
 */
@dagger.Module(
        subcomponents = {
                RootBindingModule_ProvideRootTabCatalogFragment.RootTabCatalogFragmentSubcomponent.class
        }
)
public abstract class RootBindingModule_ProvideRootTabCatalogFragment {
    // Private because the module exists only to declare the abstract binding.
    private RootBindingModule_ProvideRootTabCatalogFragment() {
    }

    // The lookup key is the exact class RootTabCatalogFragment, so a subclass would not reach this
    // entry.
    @Binds
    @IntoMap
    @ClassKey(RootTabCatalogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RootTabCatalogFragmentSubcomponent.Factory factory);

    // The product-list subcomponent uses the same scope annotation as a sibling, yet the two never
    // share scoped instances.
    @RootTabCatalogScope
    @Subcomponent(modules = RootTabCatalogBindingModule.class)
    public interface RootTabCatalogFragmentSubcomponent extends AndroidInjector<RootTabCatalogFragment> {
        /**
         * Receives the fragment in create and binds it inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RootTabCatalogFragment> {
        }
    }
}
