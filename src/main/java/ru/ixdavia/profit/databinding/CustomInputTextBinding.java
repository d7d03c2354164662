package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import ru.ixdavia.profit.R;

/**
 * A view binding class for the layout file {@code @layout/custom_input_text}. This class provides
 * direct access to a layout's views.
 */
public final class CustomInputTextBinding implements ViewBinding {
  /**
   * The root view (this binding class always includes the root view).
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A view binding field for the view {@code @+id/etText}.
   */
  @NonNull
  public final TextInputEditText etText;

  /**
   * A view binding field for the view {@code @+id/inputRoot}.
   */
  @NonNull
  public final MaterialCardView inputRoot;

  /**
   * A view binding field for the view {@code @+id/outHint}.
   */
  @NonNull
  public final AppCompatTextView outHint;

  /**
   * etText and outHint must both be found; inputRoot is the root view itself.
   */
  private CustomInputTextBinding(@NonNull MaterialCardView rootView,
      @NonNull TextInputEditText etText, @NonNull MaterialCardView inputRoot,
      @NonNull AppCompatTextView outHint) {
    this.rootView = rootView;
    this.etText = etText;
    this.inputRoot = inputRoot;
    this.outHint = outHint;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent and binds it.
   */
  @NonNull
  public static CustomInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to {@code parent}, and binds it.
   */
  @NonNull
  public static CustomInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_input_text, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View}, which the binding will use to initialize all {@link View}s
   * within the layout, and will return the binding class instance.
   */
  @NonNull
  public static CustomInputTextBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the failure path reports the correct view.
    missingId: {
      id = R.id.etText;
      TextInputEditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      // Taken from the root, so it cannot be missing and sets no id; the root must be a
      // MaterialCardView.
      MaterialCardView inputRoot = (MaterialCardView) rootView;

      id = R.id.outHint;
      AppCompatTextView outHint = ViewBindings.findChildViewById(rootView, id);
      if (outHint == null) {
        break missingId;
      }

      return new CustomInputTextBinding((MaterialCardView) rootView, etText, inputRoot, outHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the resource name rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
