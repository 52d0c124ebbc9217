/*
 * Makes PromoCodeActivity injectable: the factory bound below joins the class-keyed map of
 * activity injectors. Each injection builds a new PromoCodeActivitySubcomponent whose bindings
 * come from PromoCodeBindingModule and whatever the parent component provides.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.promotional_u441ode.di.PromoCodeBindingModule;
import ru.talvorix.fixprice.application.profile.promotional_u441ode.di.PromoCodeScope;
import ru.talvorix.fixprice.application.profile.promotional_u441ode.ui.PromoCodeActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvidePromoCodeActivity.PromoCodeActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvidePromoCodeActivity {
  private ActivityBindingModule_ProvidePromoCodeActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(PromoCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PromoCodeActivitySubcomponent.Factory builder);

  @PromoCodeScope
  @Subcomponent(modules = PromoCodeBindingModule.class)
  public interface PromoCodeActivitySubcomponent extends AndroidInjector<PromoCodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromoCodeActivity> {
    }
  }
}
