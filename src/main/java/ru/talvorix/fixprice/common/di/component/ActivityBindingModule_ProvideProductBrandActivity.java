/*
 * Wires injection for ProductBrandListActivity: a child subcomponent is declared and its factory
 * contributed to the injector map, so each injection creates a subcomponent built from
 * ProductBrandListBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.product_brand.product_brand_list.ProductBrandListActivity;
import ru.talvorix.fixprice.application.product_brand.product_brand_list.di.ProductBrandListBindingModule;
import ru.talvorix.fixprice.application.product_brand.product_brand_list.di.ProductBrandListScope;

@Module(subcomponents = ActivityBindingModule_ProvideProductBrandActivity.ProductBrandListActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideProductBrandActivity {

    private ActivityBindingModule_ProvideProductBrandActivity() {
    }

    /**
     * Adds one map entry, key ProductBrandListActivity.class and value the subcomponent factory; a
     * class-based dispatcher injecting that activity looks up this entry to get its injector.
     */
    @Binds
    @IntoMap
    @ClassKey(ProductBrandListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductBrandListActivitySubcomponent.Factory builder);

    /**
     * ProductBrandListScope objects are kept per subcomponent instance.
     */
    @ProductBrandListScope
    @Subcomponent(modules = ProductBrandListBindingModule.class)
    public interface ProductBrandListActivitySubcomponent extends AndroidInjector<ProductBrandListActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductBrandListActivity> { }
    }

}
