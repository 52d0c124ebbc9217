/*
 * Sets up injection for ProductActivity: the module declares its subcomponent and adds the
 * subcomponent's factory to the class-keyed injector map, so injecting a ProductActivity creates a
 * new subcomponent built from ProductBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.product.ProductActivity;
import ru.talvorix.fixprice.application.product.di.ProductBindingModule;
import ru.talvorix.fixprice.application.product.di.ProductScope;

@Module(subcomponents = ActivityBindingModule_ProvideProductActivity.ProductActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideProductActivity {

    private ActivityBindingModule_ProvideProductActivity() {
    }

    // activity - ключ, factory - значение
    @Binds
    @IntoMap
    @ClassKey(ProductActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductActivitySubcomponent.Factory builder);

    /**
     * ProductScope objects live once per subcomponent, so two open ProductActivity instances each
     * get their own.
     */
    @ProductScope
    @Subcomponent(modules = ProductBindingModule.class)
    public interface ProductActivitySubcomponent extends AndroidInjector<ProductActivity> {

        /**
         * create binds the activity instance into the graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductActivity> { }
    }
}
