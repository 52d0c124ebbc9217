/*
 * Provides injection for MyPurchasesFragment by placing its subcomponent factory into the
 * class-keyed injector map. The subcomponent combines MyPurchasesBindingModule with parent
 * bindings, and a new one is created for every injected fragment.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.my_purchases.di.MyPurchasesBindingModule;
import ru.talvorix.fixprice.application.profile.my_purchases.di.MyPurchasesScope;
import ru.talvorix.fixprice.application.profile.my_purchases.ui.MyPurchasesFragment;

/**
 * Часть профиля пользователя (Мои покупки)
 */
@dagger.Module(
        subcomponents = {
                RootBindingModule_ProvideMyPurchasesFragment.MyPurchasesFragmentSubcomponent.class
        }
)
public abstract class RootBindingModule_ProvideMyPurchasesFragment {
    // Never instantiated, since Dagger uses only the abstract binding declared below.
    private RootBindingModule_ProvideMyPurchasesFragment() {
    }

    // Narrows nothing at runtime; it only presents the typed factory as the map's wildcard factory
    // type.
    @Binds
    @IntoMap
    @ClassKey(MyPurchasesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MyPurchasesFragmentSubcomponent.Factory factory);

    // PurchasedGoodsFragment's subcomponent carries the same scope annotation, yet each holds its
    // own instances, so scoped objects are not shared between these two screens.
    @MyPurchasesScope
    @Subcomponent(modules = {
            MyPurchasesBindingModule.class
    })
    public interface MyPurchasesFragmentSubcomponent
            extends AndroidInjector<MyPurchasesFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyPurchasesFragment> {
        }
    }
}
