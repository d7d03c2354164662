/*
 * Binds the custom_bottom_view layout, a LinearLayout root holding five LinearLayout items, to
 * typed fields. bind casts the root, then finds the items by id in a fixed order and stops at the
 * first one missing, throwing a NullPointerException with its resource name. Only when all five
 * are found does it build the object. The inputRoot field is not a separate view but the root
 * itself, so getRoot and inputRoot return the same object.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;

public final class CustomBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inputRoot;

  @NonNull
  public final LinearLayout itemCompare;

  @NonNull
  public final LinearLayout itemEvaluation;

  @NonNull
  public final LinearLayout itemKnowledge;

  @NonNull
  public final LinearLayout itemRating;

  @NonNull
  public final LinearLayout itemSetting;

  private CustomBottomViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout inputRoot,
      @NonNull LinearLayout itemCompare, @NonNull LinearLayout itemEvaluation,
      @NonNull LinearLayout itemKnowledge, @NonNull LinearLayout itemRating,
      @NonNull LinearLayout itemSetting) {
    this.rootView = rootView;
    this.inputRoot = inputRoot;
    this.itemCompare = itemCompare;
    this.itemEvaluation = itemEvaluation;
    this.itemKnowledge = itemKnowledge;
    this.itemRating = itemRating;
    this.itemSetting = itemSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.custom_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomViewBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with its id for the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // even when every item exists, and no id is reported.
      LinearLayout root = (LinearLayout) rootView;

      // Items are checked in the order itemCompare, itemEvaluation, itemKnowledge, itemRating,
      // itemSetting; with several missing, the first in this order is named.
      id = R.id.itemCompare;
      LinearLayout itemCompare = ViewBindings.findChildViewById(rootView, id);
      if (itemCompare == null) {
        break missingId;
      }

      id = R.id.itemEvaluation;
      LinearLayout itemEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (itemEvaluation == null) {
        break missingId;
      }

      id = R.id.itemKnowledge;
      LinearLayout itemKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (itemKnowledge == null) {
        break missingId;
      }

      id = R.id.itemRating;
      LinearLayout itemRating = ViewBindings.findChildViewById(rootView, id);
      if (itemRating == null) {
        break missingId;
      }

      id = R.id.itemSetting;
      LinearLayout itemSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemSetting == null) {
        break missingId;
      }

      return new CustomBottomViewBinding((LinearLayout) rootView, root, itemCompare,
          itemEvaluation, itemKnowledge, itemRating, itemSetting);
    }
    // Reached only through a break; id then holds the id of the item that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
