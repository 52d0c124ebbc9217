/*
 * Lets AboutLoyaltyActivity be injected through the dispatching AndroidInjector. The bound Factory
 * is stored in a multibound map under the activity's class, and creating from it yields an
 * AboutLoyaltyActivitySubcomponent built from AboutLoyaltyBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.about_loyalty.di.AboutLoyaltyBindingModule;
import ru.talvorix.fixprice.application.profile.about_loyalty.di.AboutLoyaltyScope;
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.AboutLoyaltyActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideAboutLoyaltyActivity.AboutLoyaltyActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideAboutLoyaltyActivity {
  private ActivityBindingModule_ProvideAboutLoyaltyActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AboutLoyaltyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutLoyaltyActivitySubcomponent.Factory builder);

  @Subcomponent(modules = AboutLoyaltyBindingModule.class)
  @AboutLoyaltyScope
  public interface AboutLoyaltyActivitySubcomponent extends AndroidInjector<AboutLoyaltyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutLoyaltyActivity> {}
  }
}
