/*
 * Produces a NetworkManager from an Android Context by delegating to
 * ApplicationModule.provideNetworkManager. get() fetches the Context from its provider on each
 * call and routes through the static method, so its null check always runs.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.mvp.NetworkManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideNetworkManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkManager get() {
    return provideNetworkManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideNetworkManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideNetworkManagerFactory(module, contextProvider);
  }

  // Usable without a factory instance when a Context is already at hand; it throws a
  // NullPointerException instead of returning null.
  public static NetworkManager provideNetworkManager(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkManager(context));
  }
}
