/*
 * Holds typed references to the views of the favorite_address_pvz_item layout, so callers reach
 * them without repeated id lookups. Callers either call inflate, which inflates that layout and
 * hands the root to bind, or call bind directly on a view that already holds the layout. bind
 * looks up nine required child views in a fixed order, and the private constructor only stores
 * them with the root in final fields. A missing child stops binding with a NullPointerException
 * naming the first id not found, so the layout and these fields must change together.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class FavoriteAddressPvzItemBinding implements ViewBinding {
  /**
   * Root that bind received, cast to ConstraintLayout; a root of another type fails with
   * ClassCastException only after every child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton address;

  @NonNull
  public final ConstraintLayout blockDescription;

  @NonNull
  public final ImageView infoRound;

  @NonNull
  public final LinearLayout pvzIsNotActiveBlock;

  @NonNull
  public final TextView pvzIsNotActiveMessage;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final ImageView trashBtn;

  @NonNull
  public final TextView typeAddress;

  @NonNull
  public final View view2;

  private FavoriteAddressPvzItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton address, @NonNull ConstraintLayout blockDescription,
      @NonNull ImageView infoRound, @NonNull LinearLayout pvzIsNotActiveBlock,
      @NonNull TextView pvzIsNotActiveMessage, @NonNull TextView textAddress,
      @NonNull ImageView trashBtn, @NonNull TextView typeAddress, @NonNull View view2) {
    this.rootView = rootView;
    this.address = address;
    this.blockDescription = blockDescription;
    this.infoRound = infoRound;
    this.pvzIsNotActiveBlock = pvzIsNotActiveBlock;
    this.pvzIsNotActiveMessage = pvzIsNotActiveMessage;
    this.textAddress = textAddress;
    this.trashBtn = trashBtn;
    this.typeAddress = typeAddress;
    this.view2 = view2;
  }

  /**
   * Returns the same root view bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteAddressPvzItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are built for the root, so layout_ attributes on the
    // root tag have no effect, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteAddressPvzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is passed only so it can build layout params
    // for the root. Attaching happens below by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_address_pvz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteAddressPvzItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id holding the first missing view, and the two statements after the block run only on such a
    // break. Example: if text_address is absent, the lookups for address through
    // pvz_is_not_active_message pass, id becomes R.id.text_address, the lookup returns null, and
    // the message ends in id/text_address.
    missingId: {
      id = R.id.address;
      // findChildViewById searches beneath rootView and returns the match as the declared type, so
      // a view of the wrong type under this id fails with ClassCastException here.
      RadioButton address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.block_description;
      ConstraintLayout blockDescription = ViewBindings.findChildViewById(rootView, id);
      if (blockDescription == null) {
        break missingId;
      }

      id = R.id.info_round;
      ImageView infoRound = ViewBindings.findChildViewById(rootView, id);
      if (infoRound == null) {
        break missingId;
      }

      id = R.id.pvz_is_not_active_block;
      LinearLayout pvzIsNotActiveBlock = ViewBindings.findChildViewById(rootView, id);
      if (pvzIsNotActiveBlock == null) {
        break missingId;
      }

      id = R.id.pvz_is_not_active_message;
      TextView pvzIsNotActiveMessage = ViewBindings.findChildViewById(rootView, id);
      if (pvzIsNotActiveMessage == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.trash_btn;
      ImageView trashBtn = ViewBindings.findChildViewById(rootView, id);
      if (trashBtn == null) {
        break missingId;
      }

      id = R.id.type_address;
      TextView typeAddress = ViewBindings.findChildViewById(rootView, id);
      if (typeAddress == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new FavoriteAddressPvzItemBinding((ConstraintLayout) rootView, address,
          blockDescription, infoRound, pvzIsNotActiveBlock, pvzIsNotActiveMessage, textAddress,
          trashBtn, typeAddress, view2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message; it throws Resources.NotFoundException itself if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
