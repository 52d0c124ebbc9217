/*
 * Wires PurchasedGoodsFragment into injection. A subcomponent built on PurchasesGoodsBindingModule
 * is declared here, and its factory is bound under the fragment's class in the injector map.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.my_purchases.di.MyPurchasesScope;
import ru.talvorix.fixprice.application.profile.my_purchases.di.PurchasesGoodsBindingModule;
import ru.talvorix.fixprice.application.profile.my_purchases.ui.PurchasedGoodsFragment;

/**
 * Страинци списка купленных товаров пользователя
 */
@dagger.Module(
        subcomponents = {
                RootBindingModule_ProvidePurchasedGoodsFragment.PurchasedGoodsFragmentSubcomponent.class
        }
)
public abstract class RootBindingModule_ProvidePurchasedGoodsFragment {
    // Never instantiated, because the module holds only the abstract binding.
    private RootBindingModule_ProvidePurchasedGoodsFragment() {
    }

    // Dagger rejects the graph if another module also binds a factory under
    // PurchasedGoodsFragment's class key.
    @Binds
    @IntoMap
    @ClassKey(PurchasedGoodsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PurchasedGoodsFragmentSubcomponent.Factory factory);

    // Shares MyPurchasesScope with the purchases-screen subcomponent but uses a different module,
    // and each subcomponent keeps its own scoped instances.
    @MyPurchasesScope
    @Subcomponent(modules = {
            PurchasesGoodsBindingModule.class
    })
    public interface PurchasedGoodsFragmentSubcomponent
            extends AndroidInjector<PurchasedGoodsFragment> {
        // create takes the fragment and binds it as an instance inside the new subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchasedGoodsFragment> {
        }
    }
}
