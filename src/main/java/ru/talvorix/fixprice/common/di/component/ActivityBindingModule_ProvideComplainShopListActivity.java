/*
 * Lets ComplainShopListActivity be injected through dagger-android: the factory bound below sits
 * in the map under the activity class, and each injection call produces a subcomponent from
 * ComplainShopListBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.complain_shop_list.di.ComplainShopListBindingModule;
import ru.talvorix.fixprice.application.complain_shop_list.di.ComplainShopListScope;
import ru.talvorix.fixprice.application.complain_shop_list.ui.ComplainShopListActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideComplainShopListActivity.ComplainShopListActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideComplainShopListActivity {
  private ActivityBindingModule_ProvideComplainShopListActivity() {
  }

  /**
   * Binding the factory by class key is what lets the injector find it from the activity's runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(ComplainShopListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComplainShopListActivitySubcomponent.Factory builder);

  @ComplainShopListScope
  @Subcomponent(modules = ComplainShopListBindingModule.class)
  public interface ComplainShopListActivitySubcomponent extends AndroidInjector<ComplainShopListActivity> {
    /**
     * The inherited create takes the activity instance, which the module's bindings can then use.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ComplainShopListActivity> {
    }
  }
}
