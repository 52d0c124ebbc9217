/*
 * Adds FavoriteAddressPvzActivity to dagger-android's injector map. On injection, the class-keyed
 * factory builds a subcomponent from FavoriteAddressPvzModule around that activity and injects it.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressPvzModule;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressPvzScope;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressPvzActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideFavoriteAddressPvzActivity.FavoriteAddressPvzActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideFavoriteAddressPvzActivity {
  private ActivityBindingModule_ProvideFavoriteAddressPvzActivity() {
  }

  /**
   * Each favorite-address activity needs its own key; sharing one would be a duplicate map key
   * build error.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoriteAddressPvzActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteAddressPvzActivitySubcomponent.Factory builder);

  @FavoriteAddressPvzScope
  @Subcomponent(modules = FavoriteAddressPvzModule.class)
  public interface FavoriteAddressPvzActivitySubcomponent extends AndroidInjector<FavoriteAddressPvzActivity> {
    /**
     * create binds the activity instance into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteAddressPvzActivity> {
    }
  }
}
