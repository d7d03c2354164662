package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;

/**
 * A view binding class for the layout file {@code @layout/custom_input_car_number}.
 * This class provides direct access to a layout's views.
 */
public final class CustomInputCarNumberBinding implements ViewBinding {
  /**
   * The root view (this binding class always includes the root view).
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view binding field for the view {@code @+id/btnClose}.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * A view binding field for the view {@code @+id/carDates}.
   */
  @NonNull
  public final AppCompatTextView carDates;

  /**
   * A view binding field for the view {@code @+id/carGosNumber}.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView carGosNumber;

  /**
   * A view binding field for the view {@code @+id/inputRoot}.
   */
  @NonNull
  public final LinearLayout inputRoot;

  /**
   * Every field is non-null; bind() only calls this after all child lookups succeed.
   */
  private CustomInputCarNumberBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView carDates,
      @NonNull AppCompatAutoCompleteTextView carGosNumber, @NonNull LinearLayout inputRoot) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.carDates = carDates;
    this.carGosNumber = carGosNumber;
    this.inputRoot = inputRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent and binds it.
   */
  @NonNull
  public static CustomInputCarNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to {@code parent}, and binds it.
   */
  @NonNull
  public static CustomInputCarNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout params resolve against parent
    // without adding it twice.
    View root = inflater.inflate(R.layout.custom_input_car_number, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View}, which the binding will use to initialize all {@link View}s
   * within the layout, and will return the binding class instance.
   */
  @NonNull
  public static CustomInputCarNumberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null one breaks out with id still set to that view.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.carDates;
      AppCompatTextView carDates = ViewBindings.findChildViewById(rootView, id);
      if (carDates == null) {
        break missingId;
      }

      id = R.id.carGosNumber;
      AppCompatAutoCompleteTextView carGosNumber = ViewBindings.findChildViewById(rootView, id);
      if (carGosNumber == null) {
        break missingId;
      }

      // The root is the inputRoot view, so both references point to the same LinearLayout.
      LinearLayout inputRoot = (LinearLayout) rootView;

      return new CustomInputCarNumberBinding((LinearLayout) rootView, btnClose, carDates,
          carGosNumber, inputRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view's resource, e.g. the btnClose ID if that lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
