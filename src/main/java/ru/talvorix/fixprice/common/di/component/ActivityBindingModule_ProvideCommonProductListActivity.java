/*
 * Puts CommonProductListActivity into the dagger-android factory map, so injecting it creates a
 * subcomponent from CommonProductListModule and fills the activity's fields from that module's
 * bindings.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.common_product_list.di.CommonProductListModule;
import ru.talvorix.fixprice.application.common_product_list.di.CommonProductListScope;
import ru.talvorix.fixprice.application.common_product_list.ui.CommonProductListActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideCommonProductListActivity.CommonProductListActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCommonProductListActivity {
  private ActivityBindingModule_ProvideCommonProductListActivity() {
  }

  /**
   * Abstract with no body; Dagger generates the implementation that stores the factory in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(CommonProductListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommonProductListActivitySubcomponent.Factory builder);

  /**
   * CommonProductListScope keeps one instance of each scoped binding per subcomponent, so a new
   * activity gets new ones.
   */
  @CommonProductListScope
  @Subcomponent(modules = CommonProductListModule.class)
  public interface CommonProductListActivitySubcomponent extends AndroidInjector<CommonProductListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommonProductListActivity> {
    }
  }
}
