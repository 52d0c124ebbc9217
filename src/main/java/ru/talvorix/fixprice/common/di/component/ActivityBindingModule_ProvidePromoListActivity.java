/*
 * Adds PromoListActivity to dagger-android injection by binding its subcomponent factory into the
 * injector map under the activity class. Injecting the activity then creates the subcomponent with
 * the activity passed in, and fills the activity's fields with PromoListBindingModule bindings.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.promo_list.PromoListActivity;
import ru.talvorix.fixprice.application.promo_list.di.PromoListBindingModule;
import ru.talvorix.fixprice.application.promo_list.di.PromoListScope;

@dagger.Module(subcomponents = ActivityBindingModule_ProvidePromoListActivity.PromoListActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvidePromoListActivity {
  private ActivityBindingModule_ProvidePromoListActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(PromoListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PromoListActivitySubcomponent.Factory builder);

  /**
   * PromoListScope ties scoped bindings to this subcomponent, so two open activities do not share
   * them.
   */
  @PromoListScope
  @Subcomponent(modules = PromoListBindingModule.class)
  public interface PromoListActivitySubcomponent extends AndroidInjector<PromoListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromoListActivity> {
    }
  }
}
