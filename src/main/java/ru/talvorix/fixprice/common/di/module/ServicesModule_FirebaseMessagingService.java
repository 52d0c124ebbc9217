/*
 * Registers an injector factory for FirebaseMessagingService in the dependency graph's map keyed
 * by class, so the service can be injected by looking up its class.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.common.push.FirebaseMessagingService;

@dagger.Module(subcomponents = ServicesModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent.class)
public abstract class ServicesModule_FirebaseMessagingService {
  /**
   * The private constructor blocks instantiation; the module only carries binding declarations.
   */
  private ServicesModule_FirebaseMessagingService() {}

  @Binds
  @IntoMap
  @ClassKey(FirebaseMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FirebaseMessagingServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface FirebaseMessagingServiceSubcomponent extends AndroidInjector<FirebaseMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FirebaseMessagingService> {}
  }
}
