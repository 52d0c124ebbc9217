/*
 * Registers injection for ProductBrandActivity with dagger-android. The binding below puts a
 * subcomponent factory into the map keyed by activity class. When the activity is injected, that
 * factory creates a ProductBrandActivitySubcomponent holding the activity, which fills its fields
 * from ProductBrandBindingModule plus the parent graph.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.product_brand.di.ProductBrandBindingModule;
import ru.talvorix.fixprice.application.product_brand.di.ProductBrandScope;
import ru.talvorix.fixprice.application.product_brand.ui.ProductBrandActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideProductParentBrandActivity.ProductBrandActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideProductParentBrandActivity {
  private ActivityBindingModule_ProvideProductParentBrandActivity() {
  }

  /**
   * The map key is the exact class, so a subclass of the activity finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductBrandActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductBrandActivitySubcomponent.Factory builder);

  @ProductBrandScope
  @Subcomponent(modules = ProductBrandBindingModule.class)
  public interface ProductBrandActivitySubcomponent extends AndroidInjector<ProductBrandActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductBrandActivity> {
    }
  }
}
