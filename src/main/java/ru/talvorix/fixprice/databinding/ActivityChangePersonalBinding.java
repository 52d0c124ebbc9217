/*
 * Holds typed references to the views of the activity_change_personal layout, so callers can reach
 * the form fields, progress and error frames and buttons without repeated lookups. An instance
 * comes either from inflate, which builds the view tree and hands it to bind, or from bind on a
 * tree that is already inflated. bind resolves each required child by ID and only then calls the
 * private constructor, so every field of a built instance is non-null. The first missing child
 * stops binding with a NullPointerException that names its ID.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.SRTMaterialTextView;

import ru.talvorix.fixprice.R;

public final class ActivityChangePersonalBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns. bind passes the same object here and to
   * the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final View bgProgress;

  @NonNull
  public final MaterialEditText birthDate;

  @NonNull
  public final ImageView birthDateInfoBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final NestedScrollView constraintSearchList;

  @NonNull
  public final MaterialEditText email;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout infoBlock;

  @NonNull
  public final SRTMaterialTextView location;

  @NonNull
  public final View locationView;

  @NonNull
  public final MaterialEditText name;

  @NonNull
  public final MaterialEditText patronymic;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final SRTMaterialTextView region;

  @NonNull
  public final View regionView;

  /**
   * This is not a child lookup. bind fills it with rootView itself cast to ConstraintLayout, so
   * root and getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final FrameLayout saveProgressFrame;

  @NonNull
  public final MaterialEditText sex;

  @NonNull
  public final MaterialEditText surname;

  @NonNull
  public final Button tryAgainBtn;

  /**
   * Private so that instances come only from bind, which has already checked each view for null.
   * The constructor stores its arguments as they are.
   */
  private ActivityChangePersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull View bgProgress,
      @NonNull MaterialEditText birthDate, @NonNull ImageView birthDateInfoBtn,
      @NonNull ImageView closeBtn, @NonNull NestedScrollView constraintSearchList,
      @NonNull MaterialEditText email, @NonNull FrameLayout errorLayout, @NonNull TextView header,
      @NonNull ConstraintLayout infoBlock, @NonNull SRTMaterialTextView location,
      @NonNull View locationView, @NonNull MaterialEditText name, @NonNull MaterialEditText patronymic,
      @NonNull FrameLayout progressLayout, @NonNull SRTMaterialTextView region,
      @NonNull View regionView, @NonNull ConstraintLayout root, @NonNull AppCompatButton saveBtn,
      @NonNull FrameLayout saveProgressFrame, @NonNull MaterialEditText sex,
      @NonNull MaterialEditText surname, @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgProgress = bgProgress;
    this.birthDate = birthDate;
    this.birthDateInfoBtn = birthDateInfoBtn;
    this.closeBtn = closeBtn;
    this.constraintSearchList = constraintSearchList;
    this.email = email;
    this.errorLayout = errorLayout;
    this.header = header;
    this.infoBlock = infoBlock;
    this.location = location;
    this.locationView = locationView;
    this.name = name;
    this.patronymic = patronymic;
    this.progressLayout = progressLayout;
    this.region = region;
    this.regionView = regionView;
    this.root = root;
    this.saveBtn = saveBtn;
    this.saveProgressFrame = saveProgressFrame;
    this.sex = sex;
    this.surname = surname;
    this.tryAgainBtn = tryAgainBtn;
  }

  /**
   * Meets the ViewBinding contract by returning the root that was given to bind, which is the view
   * to display or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no parent to
   * build LayoutParams from until it is added somewhere.
   */
  @NonNull
  public static ActivityChangePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams of the
    // parent's type. The false defers attaching to the addView below.
    View root = inflater.inflate(R.layout.activity_change_personal, parent, false);
    // attachToParent should be true only with a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order. id is reassigned before each
   * lookup, so when a lookup returns null and breaks out, id still names the view that was absent.
   */
  @NonNull
  public static ActivityChangePersonalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. Reaching
    // the return inside the block means all lookups succeeded.
    missingId: {
      id = R.id.appBarLayout;
      ConstraintLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg_progress;
      View bgProgress = ViewBindings.findChildViewById(rootView, id);
      if (bgProgress == null) {
        break missingId;
      }

      id = R.id.birth_date;
      MaterialEditText birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.birth_date_info_btn;
      ImageView birthDateInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInfoBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.constraint_search_list;
      NestedScrollView constraintSearchList = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearchList == null) {
        break missingId;
      }

      id = R.id.email;
      MaterialEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.error_layout;
      FrameLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info_block;
      ConstraintLayout infoBlock = ViewBindings.findChildViewById(rootView, id);
      if (infoBlock == null) {
        break missingId;
      }

      id = R.id.location;
      SRTMaterialTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_view;
      View locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.patronymic;
      MaterialEditText patronymic = ViewBindings.findChildViewById(rootView, id);
      if (patronymic == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.region;
      SRTMaterialTextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_view;
      View regionView = ViewBindings.findChildViewById(rootView, id);
      if (regionView == null) {
        break missingId;
      }

      // The root comes from rootView itself, not from a lookup. If the layout's top element is not
      // a ConstraintLayout, this cast throws ClassCastException rather than the missing-view
      // error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.save_btn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.save_progress_frame;
      FrameLayout saveProgressFrame = ViewBindings.findChildViewById(rootView, id);
      if (saveProgressFrame == null) {
        break missingId;
      }

      id = R.id.sex;
      MaterialEditText sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.surname;
      MaterialEditText surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // rootView is cast again for the private rootView field, so both root references point to
      // the same object.
      return new ActivityChangePersonalBinding((ConstraintLayout) rootView, appBarLayout, bgProgress,
          birthDate, birthDateInfoBtn, closeBtn, constraintSearchList, email, errorLayout, header,
          infoBlock, location, locationView, name, patronymic, progressLayout, region, regionView,
          root, saveBtn, saveProgressFrame, sex, surname, tryAgainBtn);
    }
    // Reached only through a break. For example, if save_btn is absent, id still holds
    // R.id.save_btn and the message ends with its full resource name in package:id/save_btn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
