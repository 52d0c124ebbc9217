/*
 * Sets up injection for CheckoutOrderPaymentActivity, which is the class used as the map key here.
 * The subcomponent's factory is contributed to the class-keyed injector map; each injection of
 * that activity creates a new subcomponent built from CheckoutOrderPaymentBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.checkout.order_payment.di.CheckoutOrderPaymentBindingModule;
import ru.talvorix.fixprice.application.checkout.order_payment.di.CheckoutOrderPaymentScope;
import ru.talvorix.fixprice.application.checkout.order_payment.ui.CheckoutOrderPaymentActivity;

@Module(subcomponents = ActivityBindingModule_ProvideOrderCreatedActivity.CheckoutOrderPaymentActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideOrderCreatedActivity {

    /**
     * Private constructor: the module is only read by Dagger for its annotations.
     */
    private ActivityBindingModule_ProvideOrderCreatedActivity() {
    }

    // activity - ключ, factory - значение
    @Binds
    @IntoMap
    @ClassKey(CheckoutOrderPaymentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutOrderPaymentActivitySubcomponent.Factory builder);

    @CheckoutOrderPaymentScope
    @Subcomponent(modules = CheckoutOrderPaymentBindingModule.class)
    public interface CheckoutOrderPaymentActivitySubcomponent extends AndroidInjector<CheckoutOrderPaymentActivity> {

        /**
         * create receives the activity instance and binds it into the subcomponent graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CheckoutOrderPaymentActivity> { }
    }

}
