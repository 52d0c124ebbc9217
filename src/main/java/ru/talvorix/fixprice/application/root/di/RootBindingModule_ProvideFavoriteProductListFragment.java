/*
 * Makes FavoriteProductListFragment injectable. A map entry keyed by the fragment class points to
 * the factory of a subcomponent built on FavoriteProductListBindingModule. Injecting the fragment
 * creates that subcomponent with the fragment instance and injects its members.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.favorite_product_list.di.FavoriteProductListBindingModule;
import ru.talvorix.fixprice.application.favorite_product_list.di.FavoriteProductListScope;
import ru.talvorix.fixprice.application.favorite_product_list.ui.FavoriteProductListFragment;

/**
 * Страница списка избранных товаров
 */
@dagger.Module(
        subcomponents = {
                RootBindingModule_ProvideFavoriteProductListFragment.FavoriteProductListFragmentSubcomponent.class
        }
)
public abstract class RootBindingModule_ProvideFavoriteProductListFragment {
    // No instance is ever needed, because the only member is an abstract binding.
    private RootBindingModule_ProvideFavoriteProductListFragment() {
    }

    // Adds one entry to the class-keyed factory map. A duplicate key elsewhere in the same graph
    // would fail the Dagger build.
    @Binds
    @IntoMap
    @ClassKey(FavoriteProductListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FavoriteProductListFragmentSubcomponent.Factory factory);

    // Bindings marked FavoriteProductListScope are created once per subcomponent, which means once
    // per injected fragment.
    @FavoriteProductListScope
    @Subcomponent(modules = {
            FavoriteProductListBindingModule.class
    })
    public interface FavoriteProductListFragmentSubcomponent
            extends AndroidInjector<FavoriteProductListFragment> {
        // The inherited create method takes the fragment and binds it as an instance inside the
        // new subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FavoriteProductListFragment> {
        }
    }
}
