/*
 * Wraps the views of the rating_layout resource so callers reach them as typed fields instead of
 * repeated lookups. Either inflate overload creates the view tree and hands it to bind, which
 * finds each required child by ID, casts the root and builds the object. bind can also be called
 * directly on a tree inflated elsewhere. Once constructed, every field points into that one tree,
 * and the binding keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.ixdavia.profit.R;

public final class RatingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot() refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout refreshContent;

  @NonNull
  public final AppCompatTextView subSectionEvaluation;

  @NonNull
  public final AppCompatTextView subSectionRating;

  @NonNull
  public final ViewPager2 subSectionViewPager;

  @NonNull
  public final TabLayout subSections;

  @NonNull
  public final LinearLayout tabs;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private RatingLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar contentLoader,
      @NonNull AppCompatTextView filterCurrentMonth, @NonNull AppCompatTextView filterHalfYear,
      @NonNull AppCompatTextView filterLastMonth, @NonNull AppCompatTextView filterThreeMonth,
      @NonNull AppCompatTextView filterYear, @NonNull LinearLayout filters,
      @NonNull LinearLayout refreshContent, @NonNull AppCompatTextView subSectionEvaluation,
      @NonNull AppCompatTextView subSectionRating, @NonNull ViewPager2 subSectionViewPager,
      @NonNull TabLayout subSections, @NonNull LinearLayout tabs) {
    this.rootView = rootView;
    this.contentLoader = contentLoader;
    this.filterCurrentMonth = filterCurrentMonth;
    this.filterHalfYear = filterHalfYear;
    this.filterLastMonth = filterLastMonth;
    this.filterThreeMonth = filterThreeMonth;
    this.filterYear = filterYear;
    this.filters = filters;
    this.refreshContent = refreshContent;
    this.subSectionEvaluation = subSectionEvaluation;
    this.subSectionRating = subSectionRating;
    this.subSectionViewPager = subSectionViewPager;
    this.subSections = subSections;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is left
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so the parent still supplies
    // layout params while addView below does the attaching. The parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id still holds the
    // view that was not found, and the code after the block turns it into a message. The return
    // inside the block skips that path. Lookups run in a fixed order, so if filterYear and tabs
    // were both absent, the message would name filterYear.
    missingId: {
      id = R.id.contentLoader;
      // findChildViewById searches the root's descendants, not the root itself, which is why the
      // root is handled separately below.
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

      // The root stands in for refreshContent with no ID check; if the root is not a LinearLayout,
      // this cast throws ClassCastException before the remaining lookups run.
      LinearLayout refreshContent = (LinearLayout) rootView;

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

      id = R.id.subSectionViewPager;
      ViewPager2 subSectionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (subSectionViewPager == null) {
        break missingId;
      }

      id = R.id.subSections;
      TabLayout subSections = ViewBindings.findChildViewById(rootView, id);
      if (subSections == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new RatingLayoutBinding((LinearLayout) rootView, contentLoader, filterCurrentMonth,
          filterHalfYear, filterLastMonth, filterThreeMonth, filterYear, filters, refreshContent,
          subSectionEvaluation, subSectionRating, subSectionViewPager, subSections, tabs);
    }
    // getResourceName returns the full package:type/entry form, for example one ending in id/tabs,
    // and throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
