/*
 * Gives typed, non-null access to the views of the custom_check_box layout, whose root is a
 * MaterialCardView holding a FrameLayout, an image view and a text view. The inflate overloads
 * create the view tree and hand it to bind. bind looks up each required child by ID and either
 * builds the binding or throws, and it can also be called on a tree inflated elsewhere. The fields
 * are final and set once, so a binding always refers to the tree it was built from.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.ixdavia.profit.R;

public final class CustomCheckBoxBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout activeCheckBox;

  @NonNull
  public final AppCompatImageView inActiveCheckBox;

  @NonNull
  public final MaterialCardView inputRoot;

  @NonNull
  public final AppCompatTextView linkText;

  /**
   * Only reached through bind, which has already checked every argument for null.
   */
  private CustomCheckBoxBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout activeCheckBox, @NonNull AppCompatImageView inActiveCheckBox,
      @NonNull MaterialCardView inputRoot, @NonNull AppCompatTextView linkText) {
    this.rootView = rootView;
    this.activeCheckBox = activeCheckBox;
    this.inActiveCheckBox = inActiveCheckBox;
    this.inputRoot = inputRoot;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the view;
    // attaching happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCheckBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activeCheckBox;
      FrameLayout activeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (activeCheckBox == null) {
        break missingId;
      }

      id = R.id.inActiveCheckBox;
      AppCompatImageView inActiveCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (inActiveCheckBox == null) {
        break missingId;
      }

      // The root itself serves as inputRoot, so both fields hold the same object; a root that is
      // not a MaterialCardView fails here with a ClassCastException rather than the missing-ID
      // error.
      MaterialCardView inputRoot = (MaterialCardView) rootView;

      id = R.id.linkText;
      AppCompatTextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      return new CustomCheckBoxBinding((MaterialCardView) rootView, activeCheckBox,
          inActiveCheckBox, inputRoot, linkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
