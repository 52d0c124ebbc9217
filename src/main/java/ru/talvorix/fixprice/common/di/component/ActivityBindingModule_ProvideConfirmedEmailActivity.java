/*
 * Adds ConfirmedEmailActivity to the dagger-android factory map, so injecting that activity
 * creates a subcomponent from ConfirmedEmailBindingModule and fills its fields from it.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.confirm_email.di.ConfirmEmailScope;
import ru.talvorix.fixprice.application.profile.confirm_email.di.ConfirmedEmailBindingModule;
import ru.talvorix.fixprice.application.profile.confirm_email.ui.ConfirmedEmailActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideConfirmedEmailActivity.ConfirmedEmailActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideConfirmedEmailActivity {
  private ActivityBindingModule_ProvideConfirmedEmailActivity() {
  }

  /**
   * Lookup goes by the activity's class, which is the key given here.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmedEmailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmedEmailActivitySubcomponent.Factory builder);

  /**
   * This is the same ConfirmEmailScope as on the ConfirmEmailActivity subcomponent, yet each
   * subcomponent keeps its own scoped instances, so the two activities share nothing through it.
   */
  @ConfirmEmailScope
  @Subcomponent(modules = ConfirmedEmailBindingModule.class)
  public interface ConfirmedEmailActivitySubcomponent extends AndroidInjector<ConfirmedEmailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmedEmailActivity> {
    }
  }
}
