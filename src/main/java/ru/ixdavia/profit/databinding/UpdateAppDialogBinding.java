/*
 * Holds the views of the update_app_dialog layout: the root ConstraintLayout, the two version
 * texts and the update button. Both inflate methods build the view tree and pass it to bind. bind
 * finds the three children by id and fails at the first one it cannot find. Callers then reach the
 * children through the public fields and the root through getRoot.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;

/**
 * Binds the update_app_dialog layout; both version texts and the update button are required and
 * the root must be a ConstraintLayout.
 */
public final class UpdateAppDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView currentVersionText;

  @NonNull
  public final AppCompatTextView newVersionText;

  @NonNull
  public final AppCompatButton updateBtn;

  private UpdateAppDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView currentVersionText, @NonNull AppCompatTextView newVersionText,
      @NonNull AppCompatButton updateBtn) {
    this.rootView = rootView;
    this.currentVersionText = currentVersionText;
    this.newVersionText = newVersionText;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params. Attaching is
    // done by hand below, and in both cases bind receives the new root.
    View root = inflater.inflate(R.layout.update_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it searches. So when the labelled block is left early, id
    // still names the missing view: for example updateBtn, when both texts were found.
    missingId: {
      id = R.id.currentVersionText;
      AppCompatTextView currentVersionText = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionText == null) {
        break missingId;
      }

      id = R.id.newVersionText;
      AppCompatTextView newVersionText = ViewBindings.findChildViewById(rootView, id);
      if (newVersionText == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      AppCompatButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout ends in a
      // ClassCastException here.
      return new UpdateAppDialogBinding((ConstraintLayout) rootView, currentVersionText,
          newVersionText, updateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
