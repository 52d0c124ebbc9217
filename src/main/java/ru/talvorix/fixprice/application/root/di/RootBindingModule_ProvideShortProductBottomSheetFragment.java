/*
 * Registers how ShortProductBottomSheetFragment is injected. A subcomponent factory goes into the
 * class-keyed injector map, and each injection gets a new subcomponent built from
 * ProductBindingModule under ProductScope, with parent bindings available as well.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.product.ShortProductBottomSheetFragment;
import ru.talvorix.fixprice.application.product.di.ProductBindingModule;
import ru.talvorix.fixprice.application.product.di.ProductScope;

@Module(
    subcomponents =
        RootBindingModule_ProvideShortProductBottomSheetFragment
            .ShortProductBottomSheetFragmentSubcomponent.class
)
public abstract class RootBindingModule_ProvideShortProductBottomSheetFragment {
    private RootBindingModule_ProvideShortProductBottomSheetFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ShortProductBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShortProductBottomSheetFragmentSubcomponent.Factory builder);

    /**
     * Bindings in ProductBindingModule that carry a scope must use ProductScope to be installable
     * here.
     */
    @Subcomponent(modules = ProductBindingModule.class)
    @ProductScope
    public interface ShortProductBottomSheetFragmentSubcomponent extends AndroidInjector<ShortProductBottomSheetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShortProductBottomSheetFragment> {
        }
    }
}
