/*
 * Wires ExplainBalanceActivity into dagger-android: including this module contributes a factory
 * under the activity's class key. The injector uses that factory to build an
 * ExplainBalanceBindingModule subcomponent for each activity and inject it.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.di.ExplainBalanceBindingModule;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.di.ExplainBalanceScope;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.ui.ExplainBalanceActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideExplainBalanceActivity.ExplainBalanceActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideExplainBalanceActivity {
  /**
   * Abstract with a private constructor, so it is never instantiated.
   */
  private ActivityBindingModule_ProvideExplainBalanceActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ExplainBalanceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExplainBalanceActivitySubcomponent.Factory builder);

  /**
   * ExplainBalanceScope bindings live only as long as this subcomponent instance.
   */
  @ExplainBalanceScope
  @Subcomponent(modules = ExplainBalanceBindingModule.class)
  public interface ExplainBalanceActivitySubcomponent extends AndroidInjector<ExplainBalanceActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExplainBalanceActivity> {
    }
  }
}
