/*
 * Contributes PromoActivity to dagger-android. Injecting the activity looks up its class in the
 * injector-factory map and finds the factory bound here. That factory builds a
 * PromoActivitySubcomponent from PromoBindingModule to fill the activity's fields.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.promo.PromoActivity;
import ru.talvorix.fixprice.application.promo.di.PromoBindingModule;
import ru.talvorix.fixprice.application.promo.di.PromoScope;

@dagger.Module(subcomponents = ActivityBindingModule_ProvidePromoActivity.PromoActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvidePromoActivity {
  private ActivityBindingModule_ProvidePromoActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(PromoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PromoActivitySubcomponent.Factory builder);

  @PromoScope
  @Subcomponent(modules = PromoBindingModule.class)
  public interface PromoActivitySubcomponent extends AndroidInjector<PromoActivity> {
    /**
     * Its create method binds the given PromoActivity into the subcomponent, so PromoBindingModule
     * bindings may depend on the activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromoActivity> {
    }
  }
}
