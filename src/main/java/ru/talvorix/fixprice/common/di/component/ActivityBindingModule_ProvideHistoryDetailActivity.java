/*
 * Wires injection for PurchaseHistoryDetailActivity by declaring a child subcomponent and
 * contributing its factory to the class-keyed injector map. Each injection call creates a fresh
 * subcomponent for the given activity instance, whose dependencies come from HistoryBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.purchase_history.di.HistoryBindingModule;
import ru.talvorix.fixprice.application.purchase_history.di.HistoryScope;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryDetailActivity;

@Module(subcomponents = ActivityBindingModule_ProvideHistoryDetailActivity.PurchaseHistoryDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideHistoryDetailActivity {

    private ActivityBindingModule_ProvideHistoryDetailActivity() {
    }

    // activity - ключ, factory - значение
    @Binds
    @IntoMap
    @ClassKey(PurchaseHistoryDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseHistoryDetailActivitySubcomponent.Factory builder);

    @HistoryScope
    @Subcomponent(modules = HistoryBindingModule.class)
    public interface PurchaseHistoryDetailActivitySubcomponent extends AndroidInjector<PurchaseHistoryDetailActivity> {

        /**
         * create receives the activity being injected and binds it into the subcomponent graph, so
         * HistoryBindingModule bindings may depend on that activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseHistoryDetailActivity> { }
    }
}
