/*
 * Registers how Dagger's Android injection builds a subcomponent for
 * UserAgeConfirmationDialogFragment. The fragment class is the map key for the subcomponent
 * factory. Injecting a fragment of that class therefore looks up this factory, creates a
 * subcomponent using UserAgeConfirmationDialogModule, and injects the fragment through it.
 */
package ru.talvorix.fixprice.application.user_age_confirmation.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationDialogFragment;

@Module(
    subcomponents = UserAgeConfirmationBindingModule_UserAgeConfirmationFragment.UserAgeConfirmationDialogFragmentSubcomponent.class
)
public abstract class UserAgeConfirmationBindingModule_UserAgeConfirmationFragment {
  /**
   * The private constructor, together with the abstract class, means the module is only a holder
   * of bindings and cannot be instantiated.
   */
  private UserAgeConfirmationBindingModule_UserAgeConfirmationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UserAgeConfirmationDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserAgeConfirmationDialogFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = UserAgeConfirmationDialogModule.class)
  public interface UserAgeConfirmationDialogFragmentSubcomponent extends AndroidInjector<UserAgeConfirmationDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserAgeConfirmationDialogFragment> {}
  }
}
