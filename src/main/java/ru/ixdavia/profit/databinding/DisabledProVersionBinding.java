/*
 * Wraps the disabled_pro_version layout, a ConstraintLayout root holding a Button and an
 * AppCompatTextView, in one object with direct field access. Inflation always goes through bind.
 * bind resolves both children by id in a fixed order and either returns a complete binding or
 * throws, so the public fields are never null on a returned instance.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;

public final class DisabledProVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button goToEvaluation;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DisabledProVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button goToEvaluation, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.goToEvaluation = goToEvaluation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisabledProVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisabledProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching; the manual
    // addView below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.disabled_pro_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisabledProVersionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order, so if both views are absent the error names goToEvaluation, and
      // tvTitle is never looked up.
      id = R.id.goToEvaluation;
      Button goToEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (goToEvaluation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DisabledProVersionBinding((ConstraintLayout) rootView, goToEvaluation, tvTitle);
    }
    // Reached only through a break, so id holds the id of the view that was not found;
    // getResourceName turns that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
