/*
 * Adds ConfirmEmail130Activity to the class-keyed factory map; each time that activity is injected
 * a new subcomponent is created from ConfirmEmail130BindingModule and fills its injected fields.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.confirm_email_130.di.ConfirmEmail130BindingModule;
import ru.talvorix.fixprice.application.profile.confirm_email_130.di.ConfirmEmail130Scope;
import ru.talvorix.fixprice.application.profile.confirm_email_130.ui.ConfirmEmail130Activity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideConfirmEmail130Activity.ConfirmEmail130ActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideConfirmEmail130Activity {
  private ActivityBindingModule_ProvideConfirmEmail130Activity() {
  }

  /**
   * The map key is the activity class, so the lookup depends on the runtime class of the activity
   * being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmEmail130Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmEmail130ActivitySubcomponent.Factory builder);

  /**
   * ConfirmEmail130Scope makes scoped bindings single per subcomponent, not per app.
   */
  @ConfirmEmail130Scope
  @Subcomponent(modules = ConfirmEmail130BindingModule.class)
  public interface ConfirmEmail130ActivitySubcomponent extends AndroidInjector<ConfirmEmail130Activity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmEmail130Activity> {
    }
  }
}
