/*
 * Wires AccountRequestCodeActivity into injection by class key. bindAndroidInjectorFactory exposes
 * the subcomponent Factory as a wildcard AndroidInjector.Factory so it fits the shared map. The
 * subcomponent it creates takes its bindings from AccountRequestCodeBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.di.AccountRequestCodeBindingModule;
import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.di.AccountRequestCodeScope;
import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.ui.AccountRequestCodeActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideAccountRequestCodeActivity.AccountRequestCodeActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideAccountRequestCodeActivity {
  private ActivityBindingModule_ProvideAccountRequestCodeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AccountRequestCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountRequestCodeActivitySubcomponent.Factory builder);

  @Subcomponent(modules = AccountRequestCodeBindingModule.class)
  @AccountRequestCodeScope
  public interface AccountRequestCodeActivitySubcomponent extends AndroidInjector<AccountRequestCodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountRequestCodeActivity> {}
  }
}
