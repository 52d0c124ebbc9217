/*
 * Registers a Dagger Android subcomponent that injects RootTabShopFragment. The @Binds method puts
 * that subcomponent's factory into the injector map under the fragment's class key, so a
 * DispatchingAndroidInjector can look up the factory from the fragment's runtime class. The
 * subcomponent installs ShopMapBindingModule under RootTabShopScope.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.root_tab_shop.shopList.di.RootTabShopScope;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.RootTabShopFragment;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.di.ShopMapBindingModule;

/**
 * Рутовый модуль
 */
@dagger.Module(
        subcomponents = {
                RootBindingModule_ProvideShopMapFragment.RootTabShopFragmentSubcomponent.class,
        })
public abstract class RootBindingModule_ProvideShopMapFragment {

    // The module only declares abstract bindings, so the private constructor keeps anyone from
    // creating or subclassing it from outside.
    private RootBindingModule_ProvideShopMapFragment() {
    }

    // region <Подкомпоненты>

    @Binds
    @IntoMap
    @ClassKey(RootTabShopFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RootTabShopFragmentSubcomponent.Factory builder);

    // Bindings scoped with RootTabShopScope are shared only within a single instance of this
    // subcomponent. They are not shared across the parent graph.
    @RootTabShopScope
    @Subcomponent(modules = ShopMapBindingModule.class)
    public interface RootTabShopFragmentSubcomponent
            extends AndroidInjector<RootTabShopFragment> {
        /**
         * The create(fragment) method inherited from AndroidInjector.Factory builds one
         * subcomponent around the given fragment and makes that fragment available as a binding
         * inside it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RootTabShopFragment> {
        }
    }

    // endregion

}
