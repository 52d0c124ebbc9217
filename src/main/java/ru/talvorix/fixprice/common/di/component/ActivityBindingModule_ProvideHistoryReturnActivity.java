/*
 * Wires injection for PurchaseHistoryReturnActivity. The class-keyed map entry lets a class-based
 * dispatcher find this subcomponent's factory; the subcomponent it creates lives for one injected
 * activity and takes its bindings from HistoryReturnBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.purchase_history.di.HistoryReturnBindingModule;
import ru.talvorix.fixprice.application.purchase_history.di.HistoryScope;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryReturnActivity;

/**
 * Listing the subcomponent here makes it a child of the installing component, so its bindings can
 * also use anything that parent provides.
 */
@Module(subcomponents = ActivityBindingModule_ProvideHistoryReturnActivity.PurchaseHistoryReturnActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideHistoryReturnActivity {

    private ActivityBindingModule_ProvideHistoryReturnActivity() {
    }

    // activity - ключ, factory - значение
    @Binds
    @IntoMap
    @ClassKey(PurchaseHistoryReturnActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseHistoryReturnActivitySubcomponent.Factory builder);

    @HistoryScope
    @Subcomponent(modules = HistoryReturnBindingModule.class)
    public interface PurchaseHistoryReturnActivitySubcomponent extends AndroidInjector<PurchaseHistoryReturnActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseHistoryReturnActivity> { }
    }

}
