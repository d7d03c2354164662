/*
 * Wraps the views of rating_param_layout, rooted in a NestedScrollView, so callers reach its three
 * LinearLayouts, progress bar, back button, RecyclerView and two text views as typed fields. Both
 * inflate overloads go through bind, which checks each child in turn and builds the object only
 * when all eight are present. bind also works on a tree inflated by other means.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;

public final class RatingParamLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar contentLoader;

  @NonNull
  public final AppCompatImageButton goBack;

  @NonNull
  public final RecyclerView rvRating;

  @NonNull
  public final LinearLayout tookLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final AppCompatTextView tvRatingBy;

  @NonNull
  public final AppCompatTextView tvYouTook;

  /**
   * Only bind calls this, after all eight lookups have succeeded, so every field is non-null.
   */
  private RatingParamLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contentLayout, @NonNull ProgressBar contentLoader,
      @NonNull AppCompatImageButton goBack, @NonNull RecyclerView rvRating,
      @NonNull LinearLayout tookLayout, @NonNull LinearLayout topBar,
      @NonNull AppCompatTextView tvRatingBy, @NonNull AppCompatTextView tvYouTook) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentLoader = contentLoader;
    this.goBack = goBack;
    this.rvRating = rvRating;
    this.tookLayout = tookLayout;
    this.topBar = topBar;
    this.tvRatingBy = tvRatingBy;
    this.tvYouTook = tvYouTook;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingParamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingParamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true, the root is added afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.rating_param_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingParamLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Because id is set before each lookup, a break exits with id naming the first absent child in
    // the order listed. A complete set returns from inside the block.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentLoader;
      ProgressBar contentLoader = ViewBindings.findChildViewById(rootView, id);
      if (contentLoader == null) {
        break missingId;
      }

      id = R.id.goBack;
      AppCompatImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.rvRating;
      RecyclerView rvRating = ViewBindings.findChildViewById(rootView, id);
      if (rvRating == null) {
        break missingId;
      }

      id = R.id.tookLayout;
      LinearLayout tookLayout = ViewBindings.findChildViewById(rootView, id);
      if (tookLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvRatingBy;
      AppCompatTextView tvRatingBy = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingBy == null) {
        break missingId;
      }

      id = R.id.tvYouTook;
      AppCompatTextView tvYouTook = ViewBindings.findChildViewById(rootView, id);
      if (tvYouTook == null) {
        break missingId;
      }

      // The root's type is checked only here, after all lookups; a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new RatingParamLayoutBinding((NestedScrollView) rootView, contentLayout, contentLoader,
          goBack, rvRating, tookLayout, topBar, tvRatingBy, tvYouTook);
    }
    // getResourceName gives the full name, for example one ending in id/rvRating, and throws
    // Resources.NotFoundException for an id with no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
