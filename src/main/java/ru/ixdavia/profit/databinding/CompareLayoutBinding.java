/*
 * Binds the compare_layout layout, whose root is a LinearLayout, to three typed fields: an
 * auto-complete text field, a button and a subtitle text view. The inflate methods end in bind,
 * which finds each view by id and builds the object only when all three exist. Otherwise it throws
 * a NullPointerException that names the missing id.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;

public final class CompareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoComplete;

  @NonNull
  public final Button compareButton;

  @NonNull
  public final AppCompatTextView compareSubTitleText;

  private CompareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatAutoCompleteTextView autoComplete, @NonNull Button compareButton,
      @NonNull AppCompatTextView compareSubTitleText) {
    this.rootView = rootView;
    this.autoComplete = autoComplete;
    this.compareButton = compareButton;
    this.compareSubTitleText = compareSubTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout's own root; attaching,
    // when asked for, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.compare_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked in this order, so if several views are absent the message names the first of
      // autoComplete, compareButton and compareSubTitleText.
      id = R.id.autoComplete;
      AppCompatAutoCompleteTextView autoComplete = ViewBindings.findChildViewById(rootView, id);
      if (autoComplete == null) {
        break missingId;
      }

      id = R.id.compareButton;
      Button compareButton = ViewBindings.findChildViewById(rootView, id);
      if (compareButton == null) {
        break missingId;
      }

      id = R.id.compareSubTitleText;
      AppCompatTextView compareSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (compareSubTitleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed; a root of another type
      // throws ClassCastException here.
      return new CompareLayoutBinding((LinearLayout) rootView, autoComplete, compareButton,
          compareSubTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
