/*
 * Builds a MobilePlatformDetector from an Android Context. get() pulls the Context from its
 * provider and passes it, with the stored module, to the static provideMobilePlatformDetector,
 * which delegates to ApplicationModule and rejects a null result. Nothing is cached here, so each
 * get() reaches the module method again.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.MobilePlatformDetector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideMobilePlatformDetectorFactory implements Factory<MobilePlatformDetector> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideMobilePlatformDetectorFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MobilePlatformDetector get() {
    return provideMobilePlatformDetector(module, contextProvider.get());
  }

  // create does the same as the public constructor; both just store the two arguments without
  // checking them.
  public static ApplicationModule_ProvideMobilePlatformDetectorFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideMobilePlatformDetectorFactory(module, contextProvider);
  }

  public static MobilePlatformDetector provideMobilePlatformDetector(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMobilePlatformDetector(context));
  }
}
