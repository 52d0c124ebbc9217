/*
 * Lets dagger-android inject ProductFilterActivity: including this module adds its subcomponent
 * factory under the activity's class key. The injector uses that factory to build a
 * ProductFilterBindingModule subcomponent for each activity.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.product_filter.di.ProductFilterBindingModule;
import ru.talvorix.fixprice.application.product_filter.di.ProductFilterScope;
import ru.talvorix.fixprice.application.product_filter.ui.ProductFilterActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideProductFilterActivity.ProductFilterActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideProductFilterActivity {
  private ActivityBindingModule_ProvideProductFilterActivity() {
  }

  /**
   * A second binding for ProductFilterActivity anywhere in the graph would be a duplicate map key
   * build error.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductFilterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductFilterActivitySubcomponent.Factory builder);

  @ProductFilterScope
  @Subcomponent(modules = ProductFilterBindingModule.class)
  public interface ProductFilterActivitySubcomponent extends AndroidInjector<ProductFilterActivity> {
    /**
     * create binds the activity instance into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductFilterActivity> {
    }
  }
}
