/*
 * Registers how SimilarProductsBottomSheetFragment instances get injected: a subcomponent installs
 * CartBindingModule under RootTabCartScope, and its factory is put into the class-keyed map of
 * AndroidInjector factories. A DispatchingAndroidInjector that holds this map finds the factory by
 * the fragment's class and creates one subcomponent per injection.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.root_tab_cart.SimilarProductsBottomSheetFragment;
import ru.talvorix.fixprice.application.root_tab_cart.di.CartBindingModule;
import ru.talvorix.fixprice.application.root_tab_cart.di.RootTabCartScope;

@Module(
    subcomponents =
        RootBindingModule_ProvideCartSimilarProductsBottomSheetFragment
            .SimilarProductsBottomSheetFragmentSubcomponent.class
)
public abstract class RootBindingModule_ProvideCartSimilarProductsBottomSheetFragment {
    /**
     * Private constructor: the module holds only abstract binding declarations and is never
     * instantiated.
     */
    private RootBindingModule_ProvideCartSimilarProductsBottomSheetFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SimilarProductsBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SimilarProductsBottomSheetFragmentSubcomponent.Factory builder);

    /**
     * RootTabCartScope bindings from CartBindingModule are shared within one subcomponent
     * instance, so two fragment injections do not share them.
     */
    @Subcomponent(modules = CartBindingModule.class)
    @RootTabCartScope
    public interface SimilarProductsBottomSheetFragmentSubcomponent extends AndroidInjector<SimilarProductsBottomSheetFragment> {
        /**
         * The factory takes the fragment instance and returns the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SimilarProductsBottomSheetFragment> {
        }
    }
}
