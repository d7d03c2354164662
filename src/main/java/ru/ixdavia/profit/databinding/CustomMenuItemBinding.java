/*
 * Binds the custom_menu_item layout: a CardView root containing a LinearLayout, a title text view,
 * left and right image views and a SwitchCompat. inflate creates the tree and defers to bind. bind
 * casts the root and then checks each of the five children by ID in a fixed order, throwing on the
 * first absent one. The resulting fields are final, so one binding maps to exactly one view tree.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;

public final class CustomMenuItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView inputRoot;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final SwitchCompat switchIcon;

  @NonNull
  public final AppCompatTextView titleText;

  private CustomMenuItemBinding(@NonNull CardView rootView, @NonNull CardView inputRoot,
      @NonNull LinearLayout itemLayout, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightIcon, @NonNull SwitchCompat switchIcon,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.inputRoot = inputRoot;
    this.itemLayout = itemLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.switchIcon = switchIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView raises
      // ClassCastException even if children are missing; inputRoot and rootView end up as the same
      // object.
      CardView inputRoot = (CardView) rootView;

      // id is assigned before each search so the failure path can report it; e.g. if itemLayout
      // and leftIcon exist but rightIcon does not, the block breaks with id equal to
      // R.id.rightIcon, and switchIcon and titleText are never searched.
      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.switchIcon;
      SwitchCompat switchIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CustomMenuItemBinding((CardView) rootView, inputRoot, itemLayout, leftIcon,
          rightIcon, switchIcon, titleText);
    }
    // Reached only by a break, so id always holds the ID that was last searched and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
