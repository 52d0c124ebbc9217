/*
 * Supplies Dagger with an InternshipsFixStartPresenter built by InternshipsFixStartModule. The
 * factory keeps the module plus providers for a Context and a CommonApi. Each get() pulls both
 * from those providers and hands them to the static helper, which calls the module method and
 * rejects a null result. Nothing is cached here, so every call yields whatever the module returns;
 * any sharing comes from the scope the component wraps around this factory.
 */
package ru.talvorix.fixprice.application.profile.internships_fixstart.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.internships_fixstart.mvp.InternshipsFixStartPresenter;
import ru.talvorix.fixprice.rest.CommonApi;

public final class InternshipsFixStartModule_ProvideInternshipsFixStartPresenterFactory implements Factory<InternshipsFixStartPresenter> {
  private final InternshipsFixStartModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> apiProvider;

  public InternshipsFixStartModule_ProvideInternshipsFixStartPresenterFactory(
      InternshipsFixStartModule module, Provider<Context> contextProvider,
      Provider<CommonApi> apiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public InternshipsFixStartPresenter get() {
    // The dependencies are resolved on each call, in argument order: Context first, then
    // CommonApi.
    return provideInternshipsFixStartPresenter(module, contextProvider.get(), apiProvider.get());
  }

  public static InternshipsFixStartModule_ProvideInternshipsFixStartPresenterFactory create(
      InternshipsFixStartModule module, Provider<Context> contextProvider,
      Provider<CommonApi> apiProvider) {
    return new InternshipsFixStartModule_ProvideInternshipsFixStartPresenterFactory(module, contextProvider, apiProvider);
  }

  public static InternshipsFixStartPresenter provideInternshipsFixStartPresenter(
      InternshipsFixStartModule instance, Context context, CommonApi api) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing presenter fails here rather than later at the injection site.
    return Preconditions.checkNotNullFromProvides(
        instance.provideInternshipsFixStartPresenter(context, api));
  }
}
