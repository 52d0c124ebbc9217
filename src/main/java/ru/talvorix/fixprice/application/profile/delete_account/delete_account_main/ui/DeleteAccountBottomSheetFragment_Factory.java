/*
 * Supplies new DeleteAccountBottomSheetFragment instances that need no dependencies; get() and
 * newInstance() each construct a fresh fragment.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.ui;

import dagger.internal.Factory;

public final class DeleteAccountBottomSheetFragment_Factory implements Factory<DeleteAccountBottomSheetFragment> {
  @Override
  public DeleteAccountBottomSheetFragment get() {
    return newInstance();
  }

  public static DeleteAccountBottomSheetFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteAccountBottomSheetFragment newInstance() {
    return new DeleteAccountBottomSheetFragment();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so create() returns one shared
   * factory that is built lazily.
   */
  private static final class InstanceHolder {
    private static final DeleteAccountBottomSheetFragment_Factory INSTANCE = new DeleteAccountBottomSheetFragment_Factory();
  }
}
