/*
 * Sets up injection for PurchaseHistoryBonusActivity: the module attaches a child subcomponent to
 * whichever component installs it and adds that subcomponent's factory to a map keyed by activity
 * class. Injecting the activity finds the factory by its class, builds a new subcomponent around
 * that activity instance and fills it from HistoryBonusBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.purchase_history.di.HistoryBonusBindingModule;
import ru.talvorix.fixprice.application.purchase_history.di.HistoryScope;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryBonusActivity;

@Module(subcomponents = ActivityBindingModule_ProvideHistoryBonusActivity.PurchaseHistoryBonusActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideHistoryBonusActivity {

    /**
     * Private constructor: Dagger only reads the annotations and never instantiates this module.
     */
    private ActivityBindingModule_ProvideHistoryBonusActivity() {
    }

    // activity - ключ, factory - значение
    @Binds
    @IntoMap
    @ClassKey(PurchaseHistoryBonusActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseHistoryBonusActivitySubcomponent.Factory builder);

    @HistoryScope
    @Subcomponent(modules = HistoryBonusBindingModule.class)
    public interface PurchaseHistoryBonusActivitySubcomponent extends AndroidInjector<PurchaseHistoryBonusActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseHistoryBonusActivity> { }
    }
}
