/*
 * Wires injection for OrderShopMapActivity: the module makes its subcomponent a child of the
 * installing component and contributes the subcomponent factory to the class-keyed injector map,
 * so injecting that activity builds a subcomponent from OrderShopMapModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.order.di.OrderShopMapModule;
import ru.talvorix.fixprice.application.order.di.OrderShopMapScope;
import ru.talvorix.fixprice.application.order.ui.OrderShopMapActivity;

@Module(subcomponents = ActivityBindingModule_ProvideOrderShopMapActivity.OrderShopMapActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideOrderShopMapActivity {

    private ActivityBindingModule_ProvideOrderShopMapActivity() {
    }

    // activity - ключ, factory - значение
    @Binds
    @IntoMap
    @ClassKey(OrderShopMapActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderShopMapActivitySubcomponent.Factory builder);

    @OrderShopMapScope
    @Subcomponent(modules = OrderShopMapModule.class)
    public interface OrderShopMapActivitySubcomponent extends AndroidInjector<OrderShopMapActivity> {

        /**
         * create takes the activity being injected and binds it into the graph, letting
         * OrderShopMapModule bindings depend on it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderShopMapActivity> { }
    }
}
