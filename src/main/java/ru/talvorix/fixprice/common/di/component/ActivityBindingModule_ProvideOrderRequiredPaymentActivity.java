/*
 * Sets up injection for OrderRequiredPaymentActivity by declaring its subcomponent and adding the
 * subcomponent's factory to the injector map under the activity's class; each injection creates a
 * new subcomponent supplied by OrderRequieredPayModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.order.di.OrderRequieredPayModule;
import ru.talvorix.fixprice.application.order.ui.OrderRequiredPaymentActivity;
import ru.talvorix.fixprice.application.profile.order_list.di.OrderListScope;

@Module(subcomponents = ActivityBindingModule_ProvideOrderRequiredPaymentActivity.OrderRequiredPaymentActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideOrderRequiredPaymentActivity {

    private ActivityBindingModule_ProvideOrderRequiredPaymentActivity() {
    }

    // activity - ключ, factory - значение
    @Binds
    @IntoMap
    @ClassKey(OrderRequiredPaymentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderRequiredPaymentActivitySubcomponent.Factory builder);

    /**
     * Shares the OrderListScope annotation with the order-paid subcomponent, but scoped objects
     * belong to one subcomponent instance, so this screen gets its own copies.
     */
    @OrderListScope
    @Subcomponent(modules = OrderRequieredPayModule.class)
    public interface OrderRequiredPaymentActivitySubcomponent extends AndroidInjector<OrderRequiredPaymentActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderRequiredPaymentActivity> { }
    }
}
