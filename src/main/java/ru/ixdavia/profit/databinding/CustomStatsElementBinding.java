/*
 * Binds the custom_stats_element layout, a CardView root with five groups named a to e plus a
 * LinearLayout and a title text view. Each group is a FrameLayout, a Circle text view and a Line
 * image view. inflate builds the tree and calls bind, which looks up the seventeen children in a
 * fixed order and builds the binding only when all are found. A missing child ends the search at
 * once and becomes a NullPointerException carrying that child's resource name, so views later in
 * the order are not checked.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;

public final class CustomStatsElementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The five group fields follow one pattern: for each letter there is a FrameLayout, a Circle
   * text view and a Line image view, each looked up by its own ID from the root.
   */
  @NonNull
  public final FrameLayout aClass;

  @NonNull
  public final AppCompatTextView aClassCircle;

  @NonNull
  public final AppCompatImageView aClassLine;

  @NonNull
  public final FrameLayout bClass;

  @NonNull
  public final AppCompatTextView bClassCircle;

  @NonNull
  public final AppCompatImageView bClassLine;

  @NonNull
  public final FrameLayout cClass;

  @NonNull
  public final AppCompatTextView cClassCircle;

  @NonNull
  public final AppCompatImageView cClassLine;

  @NonNull
  public final FrameLayout dClass;

  @NonNull
  public final AppCompatTextView dClassCircle;

  @NonNull
  public final AppCompatImageView dClassLine;

  @NonNull
  public final FrameLayout eClass;

  @NonNull
  public final AppCompatTextView eClassCircle;

  @NonNull
  public final AppCompatImageView eClassLine;

  @NonNull
  public final CardView inputRoot;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatTextView titleStats;

  /**
   * Private and only called by bind after all seventeen lookups succeed, so every field is
   * non-null.
   */
  private CustomStatsElementBinding(@NonNull CardView rootView, @NonNull FrameLayout aClass,
      @NonNull AppCompatTextView aClassCircle, @NonNull AppCompatImageView aClassLine,
      @NonNull FrameLayout bClass, @NonNull AppCompatTextView bClassCircle,
      @NonNull AppCompatImageView bClassLine, @NonNull FrameLayout cClass,
      @NonNull AppCompatTextView cClassCircle, @NonNull AppCompatImageView cClassLine,
      @NonNull FrameLayout dClass, @NonNull AppCompatTextView dClassCircle,
      @NonNull AppCompatImageView dClassLine, @NonNull FrameLayout eClass,
      @NonNull AppCompatTextView eClassCircle, @NonNull AppCompatImageView eClassLine,
      @NonNull CardView inputRoot, @NonNull LinearLayout itemLayout,
      @NonNull AppCompatTextView titleStats) {
    this.rootView = rootView;
    this.aClass = aClass;
    this.aClassCircle = aClassCircle;
    this.aClassLine = aClassLine;
    this.bClass = bClass;
    this.bClassCircle = bClassCircle;
    this.bClassLine = bClassLine;
    this.cClass = cClass;
    this.cClassCircle = cClassCircle;
    this.cClassLine = cClassLine;
    this.dClass = dClass;
    this.dClassCircle = dClassCircle;
    this.dClassLine = dClassLine;
    this.eClass = eClass;
    this.eClassCircle = eClassCircle;
    this.eClassLine = eClassLine;
    this.inputRoot = inputRoot;
    this.itemLayout = itemLayout;
    this.titleStats = titleStats;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStatsElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStatsElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_stats_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStatsElementBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the throw below and skips the constructor
    // call. id is set before each search so it names the failed view; e.g. if the a and b groups
    // are complete but cClass is absent, the break leaves id at R.id.cClass and the remaining ten
    // lookups are skipped.
    missingId: {
      id = R.id.aClass;
      FrameLayout aClass = ViewBindings.findChildViewById(rootView, id);
      if (aClass == null) {
        break missingId;
      }

      id = R.id.aClassCircle;
      AppCompatTextView aClassCircle = ViewBindings.findChildViewById(rootView, id);
      if (aClassCircle == null) {
        break missingId;
      }

      id = R.id.aClassLine;
      AppCompatImageView aClassLine = ViewBindings.findChildViewById(rootView, id);
      if (aClassLine == null) {
        break missingId;
      }

      id = R.id.bClass;
      FrameLayout bClass = ViewBindings.findChildViewById(rootView, id);
      if (bClass == null) {
        break missingId;
      }

      id = R.id.bClassCircle;
      AppCompatTextView bClassCircle = ViewBindings.findChildViewById(rootView, id);
      if (bClassCircle == null) {
        break missingId;
      }

      id = R.id.bClassLine;
      AppCompatImageView bClassLine = ViewBindings.findChildViewById(rootView, id);
      if (bClassLine == null) {
        break missingId;
      }

      id = R.id.cClass;
      FrameLayout cClass = ViewBindings.findChildViewById(rootView, id);
      if (cClass == null) {
        break missingId;
      }

      id = R.id.cClassCircle;
      AppCompatTextView cClassCircle = ViewBindings.findChildViewById(rootView, id);
      if (cClassCircle == null) {
        break missingId;
      }

      id = R.id.cClassLine;
      AppCompatImageView cClassLine = ViewBindings.findChildViewById(rootView, id);
      if (cClassLine == null) {
        break missingId;
      }

      id = R.id.dClass;
      FrameLayout dClass = ViewBindings.findChildViewById(rootView, id);
      if (dClass == null) {
        break missingId;
      }

      id = R.id.dClassCircle;
      AppCompatTextView dClassCircle = ViewBindings.findChildViewById(rootView, id);
      if (dClassCircle == null) {
        break missingId;
      }

      id = R.id.dClassLine;
      AppCompatImageView dClassLine = ViewBindings.findChildViewById(rootView, id);
      if (dClassLine == null) {
        break missingId;
      }

      id = R.id.eClass;
      FrameLayout eClass = ViewBindings.findChildViewById(rootView, id);
      if (eClass == null) {
        break missingId;
      }

      id = R.id.eClassCircle;
      AppCompatTextView eClassCircle = ViewBindings.findChildViewById(rootView, id);
      if (eClassCircle == null) {
        break missingId;
      }

      id = R.id.eClassLine;
      AppCompatImageView eClassLine = ViewBindings.findChildViewById(rootView, id);
      if (eClassLine == null) {
        break missingId;
      }

      // The root doubles as inputRoot. It must be a CardView, or this cast throws an uncaught
      // ClassCastException before the itemLayout and titleStats lookups run.
      CardView inputRoot = (CardView) rootView;

      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.titleStats;
      AppCompatTextView titleStats = ViewBindings.findChildViewById(rootView, id);
      if (titleStats == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; several share a type, so a swap
      // would still compile but assign views to the wrong fields.
      return new CustomStatsElementBinding((CardView) rootView, aClass, aClassCircle, aClassLine,
          bClass, bClassCircle, bClassLine, cClass, cClassCircle, cClassLine, dClass, dClassCircle,
          dClassLine, eClass, eClassCircle, eClassLine, inputRoot, itemLayout, titleStats);
    }
    // getResourceName gives a name like package:id/entry for the message instead of the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
