/*
 * Wires injection for OrderPaidActivity: its subcomponent is declared here and its factory
 * registered in the class-keyed injector map, so injecting the activity creates a subcomponent
 * that uses OrderPaidModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.order.di.OrderPaidModule;
import ru.talvorix.fixprice.application.order.ui.OrderPaidActivity;
import ru.talvorix.fixprice.application.profile.order_list.di.OrderListScope;

@Module(subcomponents = ActivityBindingModule_ProvideOrderPaidActivity.OrderPaidActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideOrderPaidActivity {

    private ActivityBindingModule_ProvideOrderPaidActivity() {
    }

    // activity - ключ, factory - значение
    @Binds
    @IntoMap
    @ClassKey(OrderPaidActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderPaidActivitySubcomponent.Factory builder);

    /**
     * OrderListScope is also on the required-payment subcomponent; each subcomponent instance
     * keeps separate scoped objects, so the two screens share none.
     */
    @OrderListScope
    @Subcomponent(modules = OrderPaidModule.class)
    public interface OrderPaidActivitySubcomponent extends AndroidInjector<OrderPaidActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderPaidActivity> { }
    }
}
