/*
 * Supplies CacheMethodModel by passing a Context, the FixPriceDataBase instance and a
 * MarkingMethodApi to ApplicationModule.provideCacheMethodModel. The three providers are stored at
 * construction and resolved in that order on every get(). The result is null-checked before it is
 * returned.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.marking_methods.CacheMethodModel;
import ru.talvorix.fixprice.application.marking_methods.MarkingMethodApi;
import ru.talvorix.fixprice.orm.FixPriceDataBase;

public final class ApplicationModule_ProvideCacheMethodModelFactory implements Factory<CacheMethodModel> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Database provider, named room here; its value goes to the module unchanged as the second
   * argument.
   */
  private final Provider<FixPriceDataBase> roomProvider;

  private final Provider<MarkingMethodApi> markingMethodApiProvider;

  public ApplicationModule_ProvideCacheMethodModelFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<FixPriceDataBase> roomProvider,
      Provider<MarkingMethodApi> markingMethodApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.roomProvider = roomProvider;
    this.markingMethodApiProvider = markingMethodApiProvider;
  }

  /**
   * Every get() runs the module method anew; if a single CacheMethodModel is reused, that comes
   * from how the graph wraps this factory, not from this class.
   */
  @Override
  public CacheMethodModel get() {
    // The database and API are resolved only when get() runs, not when the factory is built, so
    // their construction is deferred until a CacheMethodModel is first requested.
    return Preconditions.checkNotNullFromProvides(module.provideCacheMethodModel(contextProvider.get(), roomProvider.get(), markingMethodApiProvider.get()));
  }

  public static ApplicationModule_ProvideCacheMethodModelFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<FixPriceDataBase> roomProvider,
      Provider<MarkingMethodApi> markingMethodApiProvider) {
    return new ApplicationModule_ProvideCacheMethodModelFactory(module, contextProvider, roomProvider, markingMethodApiProvider);
  }

  /**
   * A direct path for callers holding resolved arguments; it keeps the same null check on the
   * module's result.
   */
  public static CacheMethodModel provideCacheMethodModel(ApplicationModule instance,
      Context context, FixPriceDataBase room, MarkingMethodApi markingMethodApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheMethodModel(context, room, markingMethodApi));
  }
}
