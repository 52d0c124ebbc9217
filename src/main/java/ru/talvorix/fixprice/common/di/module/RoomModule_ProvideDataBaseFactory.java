/*
 * Supplies the FixPriceDataBase by passing a Context from its provider to the module's
 * provideDataBase method. Each get() call invokes that method again.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.orm.FixPriceDataBase;

public final class RoomModule_ProvideDataBaseFactory implements Factory<FixPriceDataBase> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideDataBaseFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FixPriceDataBase get() {
    // Resolves the Context only at this point, so the context provider is not touched while the
    // factory is being built.
    return provideDataBase(module, contextProvider.get());
  }

  public static RoomModule_ProvideDataBaseFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideDataBaseFactory(module, contextProvider);
  }

  public static FixPriceDataBase provideDataBase(RoomModule instance, Context context) {
    // Throws if the module returns null, so no null database can be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDataBase(context));
  }
}
