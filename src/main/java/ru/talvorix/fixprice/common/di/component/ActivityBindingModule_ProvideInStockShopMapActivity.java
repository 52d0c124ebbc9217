/*
 * Wires injection for InStockShopActivity by declaring its subcomponent and registering the
 * subcomponent factory in the class-keyed injector map; every injection of the activity gets a new
 * subcomponent built from InStockShopMapBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.delivery_type.shop.shopList.di.InStockShopScope;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.InStockShopActivity;
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.di.InStockShopMapBindingModule;

@Module(subcomponents = ActivityBindingModule_ProvideInStockShopMapActivity.InStockShopActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideInStockShopMapActivity {

    private ActivityBindingModule_ProvideInStockShopMapActivity() {
    }

    // activity - ключ, factory - значение
    @Binds
    @IntoMap
    @ClassKey(InStockShopActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InStockShopActivitySubcomponent.Factory builder);

    /**
     * The scope annotation comes from the shop list package; a scope ties objects only to this
     * subcomponent's lifetime, so reusing it does not share instances with other components.
     */
    @InStockShopScope
    @Subcomponent(modules = {InStockShopMapBindingModule.class
    })
    public interface InStockShopActivitySubcomponent extends AndroidInjector<InStockShopActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InStockShopActivity> { }
    }

}
