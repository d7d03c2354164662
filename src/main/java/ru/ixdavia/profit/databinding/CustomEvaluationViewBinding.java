/*
 * Binds the custom_evaluation_view layout, a MaterialCardView root holding an image view and a
 * text view, to typed final fields. inflate builds the tree and passes it to bind. bind finds each
 * child by ID, stops at the first one absent and throws with that ID's resource name.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.ixdavia.profit.R;

public final class CustomEvaluationViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView evaluationColor;

  @NonNull
  public final AppCompatTextView evaluationLetter;

  @NonNull
  public final MaterialCardView inputRoot;

  private CustomEvaluationViewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView evaluationColor, @NonNull AppCompatTextView evaluationLetter,
      @NonNull MaterialCardView inputRoot) {
    this.rootView = rootView;
    this.evaluationColor = evaluationColor;
    this.evaluationLetter = evaluationLetter;
    this.inputRoot = inputRoot;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEvaluationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEvaluationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_evaluation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEvaluationViewBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it names the view that was not found; e.g.
    // with evaluationColor present but evaluationLetter absent, id ends as R.id.evaluationLetter.
    int id;
    missingId: {
      id = R.id.evaluationColor;
      AppCompatImageView evaluationColor = ViewBindings.findChildViewById(rootView, id);
      if (evaluationColor == null) {
        break missingId;
      }

      id = R.id.evaluationLetter;
      AppCompatTextView evaluationLetter = ViewBindings.findChildViewById(rootView, id);
      if (evaluationLetter == null) {
        break missingId;
      }

      // inputRoot is the root cast again, so it and getRoot return the same card.
      MaterialCardView inputRoot = (MaterialCardView) rootView;

      return new CustomEvaluationViewBinding((MaterialCardView) rootView, evaluationColor,
          evaluationLetter, inputRoot);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
