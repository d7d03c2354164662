/*
 * Binds the views of the evaluation_limited_layout resource to typed fields so callers reach them
 * without repeated lookups. Both inflate methods build the view tree and pass its root to bind.
 * bind finds six views by id in a fixed order and calls the private constructor only after all are
 * found. If any view is absent, it throws instead of returning a partial binding.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;

public final class EvaluationLimitedLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView addCar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar contentLoad;

  @NonNull
  public final ConstraintLayout paramsView;

  @NonNull
  public final AppCompatButton showEvaluation;

  @NonNull
  public final AppCompatTextView titleView;

  private EvaluationLimitedLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView addCar, @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar contentLoad, @NonNull ConstraintLayout paramsView,
      @NonNull AppCompatButton showEvaluation, @NonNull AppCompatTextView titleView) {
    // Stores the references with no checks; the @NonNull marks are not enforced at runtime, so
    // non-null values are guaranteed only because bind, the sole caller, checks each one first.
    this.rootView = rootView;
    this.addCar = addCar;
    this.contentLayout = contentLayout;
    this.contentLoad = contentLoad;
    this.paramsView = paramsView;
    this.showEvaluation = showEvaluation;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationLimitedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationLimitedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root; attaching
    // is always left to the next step. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.evaluation_limited_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationLimitedLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup leaves the block with id still holding the id that failed, so only the first
    // missing view in this order is reported. For example, a layout without contentLayout stops at
    // the second check, and the last four are never looked up.
    missingId: {
      id = R.id.add_car;
      AppCompatTextView addCar = ViewBindings.findChildViewById(rootView, id);
      if (addCar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentLoad;
      ProgressBar contentLoad = ViewBindings.findChildViewById(rootView, id);
      if (contentLoad == null) {
        break missingId;
      }

      id = R.id.paramsView;
      ConstraintLayout paramsView = ViewBindings.findChildViewById(rootView, id);
      if (paramsView == null) {
        break missingId;
      }

      id = R.id.showEvaluation;
      AppCompatButton showEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (showEvaluation == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a NestedScrollView.
      return new EvaluationLimitedLayoutBinding((NestedScrollView) rootView, addCar, contentLayout,
          contentLoad, paramsView, showEvaluation, titleView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows the view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
