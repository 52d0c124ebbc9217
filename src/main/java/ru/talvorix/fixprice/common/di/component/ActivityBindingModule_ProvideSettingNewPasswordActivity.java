/*
 * Adds SettingNewPasswordActivity to dagger-android injection: the binding maps that class to the
 * factory of the subcomponent declared below. Injecting the activity creates the subcomponent,
 * binds the activity into it and fills fields from SettingNewPasswordModule plus the parent
 * component.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.editing_password.di.SettingNewPasswordModule;
import ru.talvorix.fixprice.application.profile.editing_password.di.SettingNewPasswordScope;
import ru.talvorix.fixprice.application.profile.editing_password.ui.SettingNewPasswordActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideSettingNewPasswordActivity.SettingNewPasswordActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideSettingNewPasswordActivity {
  private ActivityBindingModule_ProvideSettingNewPasswordActivity() {
  }

  /**
   * An exact-class key: a subclass of SettingNewPasswordActivity would need its own entry, and a
   * duplicate key for this class fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingNewPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingNewPasswordActivitySubcomponent.Factory builder);

  @SettingNewPasswordScope
  @Subcomponent(modules = SettingNewPasswordModule.class)
  public interface SettingNewPasswordActivitySubcomponent extends AndroidInjector<SettingNewPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingNewPasswordActivity> {
    }
  }
}
