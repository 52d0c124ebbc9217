/*
 * Dagger factory that builds EditingPersonalPresenter through EditingPersonalBindingModule. It
 * holds the module plus four providers: Context, ProfileApi, ProfileModel and TimerManagerVer2. On
 * each get() they are resolved in that order and passed straight to the module method. The static
 * helper rejects a null return, so callers either get a presenter or an exception.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.editing_personal_data.common.mvp.EditingPersonalPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModel;
import ru.talvorix.fixprice.rest.ProfileApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

public final class EditingPersonalBindingModule_ProvideEditingPersonalPresenterFactory implements Factory<EditingPersonalPresenter> {
  private final EditingPersonalBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<ProfileModel> profileModelProvider;

  /**
   * The only dependency beyond those of the address presenter factory; it makes the module method
   * take four arguments.
   */
  private final Provider<TimerManagerVer2> timerManagerProvider;

  public EditingPersonalBindingModule_ProvideEditingPersonalPresenterFactory(
      EditingPersonalBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<ProfileModel> profileModelProvider,
      Provider<TimerManagerVer2> timerManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.profileModelProvider = profileModelProvider;
    this.timerManagerProvider = timerManagerProvider;
  }

  @Override
  public EditingPersonalPresenter get() {
    // No caching happens here: two get() calls give two module calls and four provider lookups
    // each, unless a binding is scoped in the component.
    return provideEditingPersonalPresenter(module, contextProvider.get(), apiProvider.get(), profileModelProvider.get(), timerManagerProvider.get());
  }

  public static EditingPersonalBindingModule_ProvideEditingPersonalPresenterFactory create(
      EditingPersonalBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<ProfileModel> profileModelProvider,
      Provider<TimerManagerVer2> timerManagerProvider) {
    return new EditingPersonalBindingModule_ProvideEditingPersonalPresenterFactory(module, contextProvider, apiProvider, profileModelProvider, timerManagerProvider);
  }

  /**
   * Static so generated component code can supply resolved arguments itself and skip the factory
   * object.
   */
  public static EditingPersonalPresenter provideEditingPersonalPresenter(
      EditingPersonalBindingModule instance, Context context, ProfileApi api,
      ProfileModel profileModel, TimerManagerVer2 timerManager) {
    // Throws NullPointerException if the module method returns null instead of letting null flow
    // into an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideEditingPersonalPresenter(context, api, profileModel, timerManager));
  }
}
