/*
 * Lets dagger-android inject ConfirmedEmailV2Activity: the including component maps the activity
 * class to the subcomponent factory, and at injection time that factory builds a fresh
 * subcomponent around the activity and fills its fields.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.confirm_email_v2.di.ConfirmEmailV2BindingModule;
import ru.talvorix.fixprice.application.profile.confirm_email_v2.di.ConfirmEmailV2Scope;
import ru.talvorix.fixprice.application.profile.confirm_email_v2.ui.ConfirmedEmailV2Activity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideConfirmedEmailV2Activity.ConfirmedEmailV2ActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideConfirmedEmailV2Activity {
  private ActivityBindingModule_ProvideConfirmedEmailV2Activity() {
  }

  /**
   * A second binding with the same class key anywhere in the graph fails the build as a duplicate
   * map key.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmedEmailV2Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmedEmailV2ActivitySubcomponent.Factory builder);

  @ConfirmEmailV2Scope
  @Subcomponent(modules = ConfirmEmailV2BindingModule.class)
  public interface ConfirmedEmailV2ActivitySubcomponent extends AndroidInjector<ConfirmedEmailV2Activity> {
    /**
     * create(activity) binds the activity instance into the new subcomponent, so bindings in
     * ConfirmEmailV2BindingModule can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmedEmailV2Activity> {
    }
  }
}
