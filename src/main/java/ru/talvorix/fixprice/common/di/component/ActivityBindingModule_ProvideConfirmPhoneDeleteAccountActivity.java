/*
 * Hooks ConfirmPhoneDeleteAccountActivity into dagger-android: the factory bound below is stored
 * under the activity's class, and each injection of that activity builds a subcomponent from
 * ConfirmPhoneDeleteAccountModule that sets its fields.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.di.ConfirmPhoneDeleteAccountModule;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.di.ConfirmPhoneDeleteAccountScope;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.ui.ConfirmPhoneDeleteAccountActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideConfirmPhoneDeleteAccountActivity.ConfirmPhoneDeleteAccountActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideConfirmPhoneDeleteAccountActivity {
  private ActivityBindingModule_ProvideConfirmPhoneDeleteAccountActivity() {
  }

  /**
   * Dagger implements this declaration itself; it only puts the factory into the map under the
   * activity class.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmPhoneDeleteAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmPhoneDeleteAccountActivitySubcomponent.Factory builder);

  /**
   * ConfirmPhoneDeleteAccountScope bindings are made once per subcomponent, so they are dropped
   * along with it.
   */
  @ConfirmPhoneDeleteAccountScope
  @Subcomponent(modules = ConfirmPhoneDeleteAccountModule.class)
  public interface ConfirmPhoneDeleteAccountActivitySubcomponent extends AndroidInjector<ConfirmPhoneDeleteAccountActivity> {
    /**
     * No methods of its own are needed, since create is inherited and receives the activity
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmPhoneDeleteAccountActivity> {
    }
  }
}
