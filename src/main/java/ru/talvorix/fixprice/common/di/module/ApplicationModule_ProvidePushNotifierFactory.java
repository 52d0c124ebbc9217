/*
 * Produces a PushNotifier from an Android Context via ApplicationModule.providePushNotifier. The
 * Context is taken from its provider at each get(), and the result passes through a null check.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.push.PushNotifier;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidePushNotifierFactory implements Factory<PushNotifier> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePushNotifierFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotifier get() {
    // There is no caching: each call asks the provider for a Context and calls the module again.
    return providePushNotifier(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidePushNotifierFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePushNotifierFactory(module, contextProvider);
  }

  public static PushNotifier providePushNotifier(ApplicationModule instance, Context context) {
    // A null PushNotifier from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotifier(context));
  }
}
