/*
 * Makes RegistrationAuthWithPasswordActivity injectable through dagger-android. The parent
 * component that installs this module gains the subcomponent declared here, whose factory is
 * placed in the class-keyed injector map. Injecting the activity looks up that factory, creates
 * the subcomponent with the activity bound in, and fills fields from
 * RegistrationAuthWithPasswordModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.registration.auth_with_password.di.RegistrationAuthWithPasswordModule;
import ru.talvorix.fixprice.application.registration.auth_with_password.di.RegistrationAuthWithPasswordScope;
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideRegistrationAuthWithPasswordActivity.RegistrationAuthWithPasswordActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideRegistrationAuthWithPasswordActivity {
  private ActivityBindingModule_ProvideRegistrationAuthWithPasswordActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(RegistrationAuthWithPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationAuthWithPasswordActivitySubcomponent.Factory builder);

  /**
   * RegistrationAuthWithPasswordScope limits scoped bindings to one instance per subcomponent, so
   * each activity instance gets its own.
   */
  @RegistrationAuthWithPasswordScope
  @Subcomponent(modules = RegistrationAuthWithPasswordModule.class)
  public interface RegistrationAuthWithPasswordActivitySubcomponent extends AndroidInjector<RegistrationAuthWithPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationAuthWithPasswordActivity> {
    }
  }
}
