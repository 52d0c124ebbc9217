/*
 * Makes ProductListFragment injectable. Its subcomponent factory goes into the class-keyed
 * injector map, and the subcomponent supplies bindings from ProductListBindingModule plus the
 * parent graph.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.catalog_product_list.di.ProductListBindingModule;
import ru.talvorix.fixprice.application.catalog_product_list.ui.ProductListFragment;
import ru.talvorix.fixprice.application.root_tab_catalog_list.di.RootTabCatalogScope;

/**
 * Страница списка товаров каталога
 */
@dagger.Module(
        subcomponents = {
                RootBindingModule_ProvideProductListFragment.ProductListFragmentSubcomponent.class
        }
)
public abstract class RootBindingModule_ProvideProductListFragment {
    // Private, so this binding-only module cannot be instantiated or extended.
    private RootBindingModule_ProvideProductListFragment() {
    }

    // Because the lookup uses the exact fragment class, only ProductListFragment instances are
    // served by this entry.
    @Binds
    @IntoMap
    @ClassKey(ProductListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ProductListFragmentSubcomponent.Factory factory);

    // Reuses the catalog tab's scope annotation, but this is a separate sibling subcomponent, so
    // its scoped objects are distinct from those in the catalog tab's subcomponent.
    @RootTabCatalogScope
    @Subcomponent(modules = {
            ProductListBindingModule.class
    })
    public interface ProductListFragmentSubcomponent
            extends AndroidInjector<ProductListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductListFragment> {
        }
    }
}
