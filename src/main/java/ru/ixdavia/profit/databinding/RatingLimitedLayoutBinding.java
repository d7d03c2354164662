/*
 * Wraps the views of the rating_limited_layout resource, whose root is a ConstraintLayout, so
 * callers reach its filter row, tab labels, scroll area, message block and an embedded table as
 * typed fields. The inflate overloads build the tree and pass it to bind. bind finds each required
 * child in a fixed order, wraps the table view in its own nested binding, and only then constructs
 * the object.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;

public final class RatingLimitedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar contentLoader;

  @NonNull
  public final AppCompatTextView filterCurrentMonth;

  @NonNull
  public final AppCompatTextView filterHalfYear;

  @NonNull
  public final AppCompatTextView filterLastMonth;

  @NonNull
  public final AppCompatTextView filterThreeMonth;

  @NonNull
  public final AppCompatTextView filterYear;

  @NonNull
  public final LinearLayout filters;

  @NonNull
  public final NestedScrollView ratingView;

  @NonNull
  public final AppCompatTextView subSectionEvaluation;

  @NonNull
  public final AppCompatTextView subSectionRating;

  @NonNull
  public final ParkEvaluationFragmentBinding table;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final LinearLayout templateMessage;

  /**
   * Called only from bind, once every lookup has returned a view, so all fields are non-null.
   */
  private RatingLimitedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar contentLoader, @NonNull AppCompatTextView filterCurrentMonth,
      @NonNull AppCompatTextView filterHalfYear, @NonNull AppCompatTextView filterLastMonth,
      @NonNull AppCompatTextView filterThreeMonth, @NonNull AppCompatTextView filterYear,
      @NonNull LinearLayout filters, @NonNull NestedScrollView ratingView,
      @NonNull AppCompatTextView subSectionEvaluation,
      @NonNull AppCompatTextView subSectionRating, @NonNull ParkEvaluationFragmentBinding table,
      @NonNull LinearLayout tabs, @NonNull LinearLayout templateMessage) {
    this.rootView = rootView;
    this.contentLoader = contentLoader;
    this.filterCurrentMonth = filterCurrentMonth;
    this.filterHalfYear = filterHalfYear;
    this.filterLastMonth = filterLastMonth;
    this.filterThreeMonth = filterThreeMonth;
    this.filterYear = filterYear;
    this.filters = filters;
    this.ratingView = ratingView;
    this.subSectionEvaluation = subSectionEvaluation;
    this.subSectionRating = subSectionRating;
    this.table = table;
    this.tabs = tabs;
    this.templateMessage = templateMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingLimitedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingLimitedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach, so the inflater uses the parent only for layout params. Attaching,
    // when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rating_limited_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingLimitedLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing. A
    // successful run returns from inside the block and never reaches the code below it.
    missingId: {
      id = R.id.contentLoader;
      ProgressBar contentLoader = ViewBindings.findChildViewById(rootView, id);
      if (contentLoader == null) {
        break missingId;
      }

      id = R.id.filterCurrentMonth;
      AppCompatTextView filterCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (filterCurrentMonth == null) {
        break missingId;
      }

      id = R.id.filterHalfYear;
      AppCompatTextView filterHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (filterHalfYear == null) {
        break missingId;
      }

      id = R.id.filterLastMonth;
      AppCompatTextView filterLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (filterLastMonth == null) {
        break missingId;
      }

      id = R.id.filterThreeMonth;
      AppCompatTextView filterThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (filterThreeMonth == null) {
        break missingId;
      }

      id = R.id.filterYear;
      AppCompatTextView filterYear = ViewBindings.findChildViewById(rootView, id);
      if (filterYear == null) {
        break missingId;
      }

      id = R.id.filters;
      LinearLayout filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.ratingView;
      NestedScrollView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.subSectionEvaluation;
      AppCompatTextView subSectionEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (subSectionEvaluation == null) {
        break missingId;
      }

      id = R.id.subSectionRating;
      AppCompatTextView subSectionRating = ViewBindings.findChildViewById(rootView, id);
      if (subSectionRating == null) {
        break missingId;
      }

      id = R.id.table;
      // Looked up as a plain View because it is turned into a ParkEvaluationFragmentBinding next;
      // if the table is absent, the method still takes the missing-ID path with id set to table.
      View table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }
      // The table is bound before tabs and templateMessage are checked, so anything this call
      // throws surfaces ahead of a missing-view message for those two.
      ParkEvaluationFragmentBinding tableBinding = ParkEvaluationFragmentBinding.bind(table);

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.templateMessage;
      LinearLayout templateMessage = ViewBindings.findChildViewById(rootView, id);
      if (templateMessage == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new RatingLimitedLayoutBinding((ConstraintLayout) rootView, contentLoader,
          filterCurrentMonth, filterHalfYear, filterLastMonth, filterThreeMonth, filterYear, filters,
          ratingView, subSectionEvaluation, subSectionRating, tableBinding, tabs, templateMessage);
    }
    // Reached only by a break; getResourceName turns the failing id into its full resource name,
    // for example one ending in id/templateMessage, and the message reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
