/*
 * Lets ConfirmEmailV2Activity be injected by class lookup: dagger-android reads this factory from
 * the map, gives it the activity and injects the fields from ConfirmEmailV2BindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.confirm_email_v2.di.ConfirmEmailV2BindingModule;
import ru.talvorix.fixprice.application.profile.confirm_email_v2.di.ConfirmEmailV2Scope;
import ru.talvorix.fixprice.application.profile.confirm_email_v2.ui.ConfirmEmailV2Activity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideConfirmEmailV2Activity.ConfirmEmailV2ActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideConfirmEmailV2Activity {
  private ActivityBindingModule_ProvideConfirmEmailV2Activity() {
  }

  /**
   * Abstract binding that Dagger implements; the parameter's factory type is the value stored in
   * the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmEmailV2Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmEmailV2ActivitySubcomponent.Factory builder);

  @ConfirmEmailV2Scope
  @Subcomponent(modules = ConfirmEmailV2BindingModule.class)
  public interface ConfirmEmailV2ActivitySubcomponent extends AndroidInjector<ConfirmEmailV2Activity> {
    /**
     * create takes the activity and makes it available inside the subcomponent for the module to
     * use.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmEmailV2Activity> {
    }
  }
}
