/*
 * Supplies a TypefaceHelper by passing the Context drawn from contextProvider to
 * ApplicationModule.provideTypefaceHelper. The static method does the same work for callers that
 * hold no factory instance.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.utils.TypefaceHelper;

public final class ApplicationModule_ProvideTypefaceHelperFactory implements Factory<TypefaceHelper> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideTypefaceHelperFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TypefaceHelper get() {
    return provideTypefaceHelper(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideTypefaceHelperFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideTypefaceHelperFactory(module, contextProvider);
  }

  public static TypefaceHelper provideTypefaceHelper(ApplicationModule instance, Context context) {
    // A null from the module method ends here in a NullPointerException instead of being returned
    // to whoever asked for the helper.
    return Preconditions.checkNotNullFromProvides(instance.provideTypefaceHelper(context));
  }
}
