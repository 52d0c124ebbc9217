/*
 * Registers OrderListFragment for member injection. A class-keyed map entry leads to a
 * subcomponent factory, and the subcomponent supplies bindings from OrderListBindingModule
 * together with those of the parent component.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.order_list.di.OrderListBindingModule;
import ru.talvorix.fixprice.application.profile.order_list.di.OrderListScope;
import ru.talvorix.fixprice.application.profile.order_list.ui.OrderListFragment;

/**
 * Функционал экрана "История заказов"
 */
@dagger.Module(
        subcomponents = {
                RootBindingModule_ProvideOrderListFragment.OrderListFragmentSubcomponent.class
        }
)
public abstract class RootBindingModule_ProvideOrderListFragment {
    // Private constructor blocks instantiation of a module that holds only an abstract binding.
    private RootBindingModule_ProvideOrderListFragment() {
    }

    // Adding a second @ClassKey for OrderListFragment anywhere in this graph would make Dagger
    // report a duplicate map key.
    @Binds
    @IntoMap
    @ClassKey(OrderListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            OrderListFragmentSubcomponent.Factory factory);

    // OrderListScope objects live as long as one subcomponent, so each new fragment injection
    // starts with fresh ones.
    @OrderListScope
    @Subcomponent(modules = {
            OrderListBindingModule.class
    })
    public interface OrderListFragmentSubcomponent
            extends AndroidInjector<OrderListFragment> {
        // Its create call receives the fragment and binds it into the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderListFragment> {
        }
    }
}
