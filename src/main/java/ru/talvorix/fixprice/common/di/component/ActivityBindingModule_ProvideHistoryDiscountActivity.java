/*
 * Sets up injection for PurchaseHistoryDiscountActivity: the subcomponent factory goes into the
 * injector map under the activity's class, and each lookup builds a new subcomponent that injects
 * the activity from HistoryDiscountBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.purchase_history.di.HistoryDiscountBindingModule;
import ru.talvorix.fixprice.application.purchase_history.di.HistoryScope;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryDiscountActivity;

@Module(subcomponents = ActivityBindingModule_ProvideHistoryDiscountActivity.PurchaseHistoryDiscountActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideHistoryDiscountActivity {

    private ActivityBindingModule_ProvideHistoryDiscountActivity() {
    }

    // activity - ключ, factory - значение
    @Binds
    @IntoMap
    @ClassKey(PurchaseHistoryDiscountActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseHistoryDiscountActivitySubcomponent.Factory builder);

    /**
     * HistoryScope is also used by the other history screens' subcomponents, but each subcomponent
     * instance keeps its own scoped objects, so nothing scoped is shared between screens or
     * between two instances of this one.
     */
    @HistoryScope
    @Subcomponent(modules = HistoryDiscountBindingModule.class)
    public interface PurchaseHistoryDiscountActivitySubcomponent extends AndroidInjector<PurchaseHistoryDiscountActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseHistoryDiscountActivity> { }
    }
}
