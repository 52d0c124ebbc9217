/*
 * Registers FavoriteAddressShopActivity for dagger-android injection: a class-keyed map entry
 * holds this subcomponent factory, and each injection creates a FavoriteAddressShopModule
 * subcomponent for the activity.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressShopModule;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressShopScope;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressShopActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideFavoriteAddressShopActivity.FavoriteAddressShopActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideFavoriteAddressShopActivity {
  /**
   * Never instantiated; Dagger reads only the annotations.
   */
  private ActivityBindingModule_ProvideFavoriteAddressShopActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(FavoriteAddressShopActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteAddressShopActivitySubcomponent.Factory builder);

  /**
   * FavoriteAddressShopScope bindings live as long as the subcomponent for one activity.
   */
  @FavoriteAddressShopScope
  @Subcomponent(modules = FavoriteAddressShopModule.class)
  public interface FavoriteAddressShopActivitySubcomponent extends AndroidInjector<FavoriteAddressShopActivity> {
    /**
     * The activity passed to create becomes available for injection inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteAddressShopActivity> {
    }
  }
}
