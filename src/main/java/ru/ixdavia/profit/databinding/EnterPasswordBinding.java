/*
 * Collects the nine child views of the enter_password layout into final fields: a Button, a
 * CustomEditText, an image button, an image view, two FrameLayouts and three text views, all under
 * a LinearLayout root. The inflate overloads create the tree and delegate to bind. bind can also
 * wrap a tree inflated elsewhere, provided its root is a LinearLayout and all nine ids are present
 * beneath it. A binding holds only these references and keeps no other state.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;
import ru.ixdavia.profit.presentation.custom.CustomEditText;

public final class EnterPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmPassword;

  /**
   * Typed as the app's own CustomEditText; bind assigns the looked-up view to a variable of this
   * type, so a view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final AppCompatImageButton goBack;

  @NonNull
  public final AppCompatImageView ivPasswordVisibility;

  /**
   * passwordLayout and phoneLoader are both FrameLayouts, so bind cannot tell them apart by type;
   * swapped ids in the layout would still bind without any error.
   */
  @NonNull
  public final FrameLayout passwordLayout;

  @NonNull
  public final FrameLayout phoneLoader;

  @NonNull
  public final AppCompatTextView textEnterPassword;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private EnterPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button confirmPassword,
      @NonNull CustomEditText etPassword, @NonNull AppCompatImageButton goBack,
      @NonNull AppCompatImageView ivPasswordVisibility, @NonNull FrameLayout passwordLayout,
      @NonNull FrameLayout phoneLoader, @NonNull AppCompatTextView textEnterPassword,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView tvErrorMessage) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.etPassword = etPassword;
    this.goBack = goBack;
    this.ivPasswordVisibility = ivPasswordVisibility;
    this.passwordLayout = passwordLayout;
    this.phoneLoader = phoneLoader;
    this.textEnterPassword = textEnterPassword;
    this.titleView = titleView;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root, used when the caller will add the view itself or give
    // it to a host that does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches afterwards by hand; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirmPassword;
      Button confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      // Trace: if confirmPassword is found but etPassword is not, id equals R.id.etPassword at the
      // break, the exception reports that name, and the seven later ids are never looked up.
      id = R.id.etPassword;
      CustomEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.goBack;
      AppCompatImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.ivPasswordVisibility;
      AppCompatImageView ivPasswordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      FrameLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.phoneLoader;
      FrameLayout phoneLoader = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoader == null) {
        break missingId;
      }

      id = R.id.textEnterPassword;
      AppCompatTextView textEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (textEnterPassword == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // All nine lookups returned non-null to get here, which is what makes the @NonNull
      // annotations on the fields hold; the root must also be a LinearLayout or the cast throws.
      return new EnterPasswordBinding((LinearLayout) rootView, confirmPassword, etPassword, goBack,
          ivPasswordVisibility, passwordLayout, phoneLoader, textEnterPassword, titleView,
          tvErrorMessage);
    }
    // Only a break leads here, so id is always the id of the first required view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
