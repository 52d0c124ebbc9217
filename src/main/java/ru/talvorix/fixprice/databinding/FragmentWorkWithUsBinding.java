/*
 * Inflates or wraps the fragment_work_with_us layout and holds typed references to its
 * ConstraintLayout root and 21 descendant views: five sets of arrow, button, text and underline
 * views plus one LinearLayout. Callers use either inflate overload, which creates the view tree
 * and hands its root to bind, or call bind directly on a tree that is already inflated. bind looks
 * up every child by id and only then runs the private constructor. Instances share no state and
 * every field is final, so a binding is a fixed snapshot of one view tree and must be rebuilt if
 * that tree is inflated again.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class FragmentWorkWithUsBinding implements ViewBinding {
  /**
   * Returned by getRoot and filled by casting the view given to bind, so it is the same object the
   * caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactsArrow;

  @NonNull
  public final ConstraintLayout contactsButton;

  @NonNull
  public final TextView contactsText;

  @NonNull
  public final View contactsUnderline;

  @NonNull
  public final ImageView fixStartInternshipsArrow;

  @NonNull
  public final ConstraintLayout fixStartInternshipsButton;

  @NonNull
  public final TextView fixStartInternshipsText;

  @NonNull
  public final View fixStartInternshipsUnderline;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final ImageView workInOfficeArrow;

  @NonNull
  public final ConstraintLayout workInOfficeButton;

  @NonNull
  public final TextView workInOfficeText;

  @NonNull
  public final View workInOfficeUnderline;

  @NonNull
  public final ImageView workInShopArrow;

  @NonNull
  public final ConstraintLayout workInShopButton;

  @NonNull
  public final TextView workInShopText;

  @NonNull
  public final View workInShopUnderline;

  @NonNull
  public final ImageView workInWarehouseArrow;

  @NonNull
  public final ConstraintLayout workInWarehouseButton;

  @NonNull
  public final TextView workInWarehouseText;

  @NonNull
  public final View workInWarehouseUnderline;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check;
   * it only stores references and does no lookups of its own.
   */
  private FragmentWorkWithUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactsArrow, @NonNull ConstraintLayout contactsButton,
      @NonNull TextView contactsText, @NonNull View contactsUnderline,
      @NonNull ImageView fixStartInternshipsArrow,
      @NonNull ConstraintLayout fixStartInternshipsButton,
      @NonNull TextView fixStartInternshipsText, @NonNull View fixStartInternshipsUnderline,
      @NonNull LinearLayout panelLayout, @NonNull ImageView workInOfficeArrow,
      @NonNull ConstraintLayout workInOfficeButton, @NonNull TextView workInOfficeText,
      @NonNull View workInOfficeUnderline, @NonNull ImageView workInShopArrow,
      @NonNull ConstraintLayout workInShopButton, @NonNull TextView workInShopText,
      @NonNull View workInShopUnderline, @NonNull ImageView workInWarehouseArrow,
      @NonNull ConstraintLayout workInWarehouseButton, @NonNull TextView workInWarehouseText,
      @NonNull View workInWarehouseUnderline) {
    this.rootView = rootView;
    this.contactsArrow = contactsArrow;
    this.contactsButton = contactsButton;
    this.contactsText = contactsText;
    this.contactsUnderline = contactsUnderline;
    this.fixStartInternshipsArrow = fixStartInternshipsArrow;
    this.fixStartInternshipsButton = fixStartInternshipsButton;
    this.fixStartInternshipsText = fixStartInternshipsText;
    this.fixStartInternshipsUnderline = fixStartInternshipsUnderline;
    this.panelLayout = panelLayout;
    this.workInOfficeArrow = workInOfficeArrow;
    this.workInOfficeButton = workInOfficeButton;
    this.workInOfficeText = workInOfficeText;
    this.workInOfficeUnderline = workInOfficeUnderline;
    this.workInShopArrow = workInShopArrow;
    this.workInShopButton = workInShopButton;
    this.workInShopText = workInShopText;
    this.workInShopUnderline = workInShopUnderline;
    this.workInWarehouseArrow = workInWarehouseArrow;
    this.workInWarehouseButton = workInWarehouseButton;
    this.workInWarehouseText = workInWarehouseText;
    this.workInWarehouseUnderline = workInWarehouseUnderline;
  }

  /**
   * Exposes the root through the ViewBinding contract, typed as ConstraintLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, which leaves
   * placing the returned root in a hierarchy to the caller.
   */
  @NonNull
  public static FragmentWorkWithUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates a fresh view tree on every call, so two calls give two bindings over separate views.
   */
  @NonNull
  public static FragmentWorkWithUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent still supplies the
    // layout parameters for the root; the next lines do the attaching by hand.
    View root = inflater.inflate(R.layout.fragment_work_with_us, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works both for trees made by inflate and for trees inflated elsewhere. The tree must contain
   * each of the 21 ids, and its root must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentWorkWithUsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and the first absent id stops the scan.
      // For example, if contacts_arrow and contacts_button exist but contacts_text does not, id is
      // set to R.id.contacts_text and the check fails. The error then names contacts_text even if
      // later views are also absent.
      id = R.id.contacts_arrow;
      ImageView contactsArrow = ViewBindings.findChildViewById(rootView, id);
      if (contactsArrow == null) {
        break missingId;
      }

      id = R.id.contacts_button;
      ConstraintLayout contactsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactsButton == null) {
        break missingId;
      }

      id = R.id.contacts_text;
      TextView contactsText = ViewBindings.findChildViewById(rootView, id);
      if (contactsText == null) {
        break missingId;
      }

      id = R.id.contacts_underline;
      View contactsUnderline = ViewBindings.findChildViewById(rootView, id);
      if (contactsUnderline == null) {
        break missingId;
      }

      id = R.id.fix_start_internships_arrow;
      ImageView fixStartInternshipsArrow = ViewBindings.findChildViewById(rootView, id);
      if (fixStartInternshipsArrow == null) {
        break missingId;
      }

      id = R.id.fix_start_internships_button;
      ConstraintLayout fixStartInternshipsButton = ViewBindings.findChildViewById(rootView, id);
      if (fixStartInternshipsButton == null) {
        break missingId;
      }

      id = R.id.fix_start_internships_text;
      TextView fixStartInternshipsText = ViewBindings.findChildViewById(rootView, id);
      if (fixStartInternshipsText == null) {
        break missingId;
      }

      id = R.id.fix_start_internships_underline;
      View fixStartInternshipsUnderline = ViewBindings.findChildViewById(rootView, id);
      if (fixStartInternshipsUnderline == null) {
        break missingId;
      }

      // panel_layout must resolve to a LinearLayout. Because the lookup is generic, a view of
      // another type under this id fails with a ClassCastException at the assignment instead of
      // producing the missing-view error.
      id = R.id.panel_layout;
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.work_in_office_arrow;
      ImageView workInOfficeArrow = ViewBindings.findChildViewById(rootView, id);
      if (workInOfficeArrow == null) {
        break missingId;
      }

      id = R.id.work_in_office_button;
      ConstraintLayout workInOfficeButton = ViewBindings.findChildViewById(rootView, id);
      if (workInOfficeButton == null) {
        break missingId;
      }

      id = R.id.work_in_office_text;
      TextView workInOfficeText = ViewBindings.findChildViewById(rootView, id);
      if (workInOfficeText == null) {
        break missingId;
      }

      id = R.id.work_in_office_underline;
      View workInOfficeUnderline = ViewBindings.findChildViewById(rootView, id);
      if (workInOfficeUnderline == null) {
        break missingId;
      }

      id = R.id.work_in_shop_arrow;
      ImageView workInShopArrow = ViewBindings.findChildViewById(rootView, id);
      if (workInShopArrow == null) {
        break missingId;
      }

      id = R.id.work_in_shop_button;
      ConstraintLayout workInShopButton = ViewBindings.findChildViewById(rootView, id);
      if (workInShopButton == null) {
        break missingId;
      }

      id = R.id.work_in_shop_text;
      TextView workInShopText = ViewBindings.findChildViewById(rootView, id);
      if (workInShopText == null) {
        break missingId;
      }

      id = R.id.work_in_shop_underline;
      View workInShopUnderline = ViewBindings.findChildViewById(rootView, id);
      if (workInShopUnderline == null) {
        break missingId;
      }

      id = R.id.work_in_warehouse_arrow;
      ImageView workInWarehouseArrow = ViewBindings.findChildViewById(rootView, id);
      if (workInWarehouseArrow == null) {
        break missingId;
      }

      id = R.id.work_in_warehouse_button;
      ConstraintLayout workInWarehouseButton = ViewBindings.findChildViewById(rootView, id);
      if (workInWarehouseButton == null) {
        break missingId;
      }

      id = R.id.work_in_warehouse_text;
      TextView workInWarehouseText = ViewBindings.findChildViewById(rootView, id);
      if (workInWarehouseText == null) {
        break missingId;
      }

      id = R.id.work_in_warehouse_underline;
      View workInWarehouseUnderline = ViewBindings.findChildViewById(rootView, id);
      if (workInWarehouseUnderline == null) {
        break missingId;
      }

      // The root is cast only here, after all 21 lookups have succeeded, so a root that is not a
      // ConstraintLayout raises a ClassCastException rather than the missing-view error.
      return new FragmentWorkWithUsBinding((ConstraintLayout) rootView, contactsArrow,
          contactsButton, contactsText, contactsUnderline, fixStartInternshipsArrow,
          fixStartInternshipsButton, fixStartInternshipsText, fixStartInternshipsUnderline,
          panelLayout, workInOfficeArrow, workInOfficeButton, workInOfficeText,
          workInOfficeUnderline, workInShopArrow, workInShopButton, workInShopText,
          workInShopUnderline, workInWarehouseArrow, workInWarehouseButton, workInWarehouseText,
          workInWarehouseUnderline);
    }
    // getResourceName returns the full package:type/entry form, so the message shows a name ending
    // in id/contacts_text rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the block ends in a return; the missing view is reported
    // as a NullPointerException whose message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
