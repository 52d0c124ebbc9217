/*
 * Makes DeleteAccountDoneActivity injectable via dagger-android by adding its subcomponent factory
 * to the class-keyed injector map of whatever component includes this module; the subcomponent is
 * built from DeleteAccountDoneModule when the activity is injected.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.di.DeleteAccountDoneModule;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.di.DeleteAccountDoneScope;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.ui.DeleteAccountDoneActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideDeleteAccountDoneActivity.DeleteAccountDoneActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideDeleteAccountDoneActivity {
  private ActivityBindingModule_ProvideDeleteAccountDoneActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(DeleteAccountDoneActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteAccountDoneActivitySubcomponent.Factory builder);

  @DeleteAccountDoneScope
  @Subcomponent(modules = DeleteAccountDoneModule.class)
  public interface DeleteAccountDoneActivitySubcomponent extends AndroidInjector<DeleteAccountDoneActivity> {
    /**
     * Dagger implements this; its create takes the activity and returns the subcomponent that
     * injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteAccountDoneActivity> {
    }
  }
}
