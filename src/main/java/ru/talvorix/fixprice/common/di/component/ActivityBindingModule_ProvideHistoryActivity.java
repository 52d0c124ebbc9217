/*
 * Registers PurchaseHistoryActivity with dagger-android: the module adds that activity's factory
 * under its class key, and each injection builds a HistoryMainBindingModule subcomponent around
 * the instance.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.purchase_history.di.HistoryMainBindingModule;
import ru.talvorix.fixprice.application.purchase_history.di.HistoryMainScope;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideHistoryActivity.PurchaseHistoryActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideHistoryActivity {
  private ActivityBindingModule_ProvideHistoryActivity() {
  }

  /**
   * Keyed by PurchaseHistoryActivity, the class whose runtime type the injector looks up.
   */
  @Binds
  @IntoMap
  @ClassKey(PurchaseHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PurchaseHistoryActivitySubcomponent.Factory builder);

  /**
   * HistoryMainScope bindings are shared only inside one activity's subcomponent.
   */
  @HistoryMainScope
  @Subcomponent(modules = HistoryMainBindingModule.class)
  public interface PurchaseHistoryActivitySubcomponent extends AndroidInjector<PurchaseHistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PurchaseHistoryActivity> {
    }
  }
}
