/*
 * Registers RateOrderFragment for injection through the class-keyed map of injector factories. Its
 * subcomponent takes bindings from RateOrderCreateBindingModule and the parent component, and a
 * fresh one is built for each injected fragment.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.rate_order.rate_order_create.di.RateOrderCreateBindingModule;
import ru.talvorix.fixprice.application.rate_order.rate_order_create.di.RateOrderCreateScope;
import ru.talvorix.fixprice.application.rate_order.rate_order_create.ui.RateOrderFragment;

/**
 * Компонет фрагмента отправки оценки по заказу
 */
@dagger.Module(
        subcomponents = {
                RootBindingModule_ProvideRateOrderCreateFragment.RateOrderFragmentSubcomponent.class
        }
)
public abstract class RootBindingModule_ProvideRateOrderCreateFragment {
    // Private so the binding-only module is never created.
    private RootBindingModule_ProvideRateOrderCreateFragment() {
    }

    // This is the single map entry through which RateOrderFragment finds its injector; the key is
    // its exact class.
    @Binds
    @IntoMap
    @ClassKey(RateOrderFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RateOrderFragmentSubcomponent.Factory factory);

    // Objects scoped with RateOrderCreateScope exist once per subcomponent and are not reused by
    // later injections.
    @RateOrderCreateScope
    @Subcomponent(modules = {RateOrderCreateBindingModule.class})
    public interface RateOrderFragmentSubcomponent
            extends AndroidInjector<RateOrderFragment> {
        // Its create method binds the fragment into the subcomponent, so module bindings can
        // depend on it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RateOrderFragment> {
        }
    }
}
