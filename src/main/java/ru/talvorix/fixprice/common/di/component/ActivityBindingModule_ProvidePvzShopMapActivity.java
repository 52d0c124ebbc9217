/*
 * Lets OrderPvzMapActivity be injected: its subcomponent factory is mapped under that class for
 * dagger-android. Each injection creates an OrderPvzMapActivitySubcomponent that holds the
 * activity and resolves its fields from OrderPvzMapModule and the parent graph.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.order.di.OrderPvzMapModule;
import ru.talvorix.fixprice.application.order.di.OrderPvzMapScope;
import ru.talvorix.fixprice.application.order.ui.OrderPvzMapActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvidePvzShopMapActivity.OrderPvzMapActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvidePvzShopMapActivity {
  private ActivityBindingModule_ProvidePvzShopMapActivity() {
  }

  /**
   * Only OrderPvzMapActivity itself matches this key; Dagger rejects a second map entry for the
   * same class at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderPvzMapActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderPvzMapActivitySubcomponent.Factory builder);

  @OrderPvzMapScope
  @Subcomponent(modules = OrderPvzMapModule.class)
  public interface OrderPvzMapActivitySubcomponent extends AndroidInjector<OrderPvzMapActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderPvzMapActivity> {
    }
  }
}
