/*
 * Holds typed references to the views of the sign_in layout, whose root is a LinearLayout,
 * including two custom field types from the presentation package. Both inflate variants inflate
 * the layout and then pass the root to bind; bind can also be called on an existing tree. bind
 * checks eleven child ids in a fixed order and throws a NullPointerException naming the first one
 * that is absent; otherwise it builds the binding through the private constructor.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;
import ru.ixdavia.profit.presentation.custom.CustomCheckBox;
import ru.ixdavia.profit.presentation.custom.CustomEditText;

/**
 * Since bind returns only after every lookup succeeded, each public field is non-null for the life
 * of the instance.
 */
public final class SignInBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the passed view to LinearLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCheckBox agreeCheckbox;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final FrameLayout authLoader;

  @NonNull
  public final CustomEditText etLogin;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivPasswordVisibility;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatTextView resetPassword;

  @NonNull
  public final AppCompatTextView technicalPhone;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  /**
   * Arguments are positional and several share a type (three AppCompatTextView, two
   * CustomEditText, two FrameLayout, two AppCompatImageView), so an argument swap in bind would
   * compile but mix up views.
   */
  private SignInBinding(@NonNull LinearLayout rootView, @NonNull CustomCheckBox agreeCheckbox,
      @NonNull AppCompatImageView appCompatImageView, @NonNull FrameLayout authLoader,
      @NonNull CustomEditText etLogin, @NonNull CustomEditText etPassword,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView ivPasswordVisibility,
      @NonNull AppCompatButton loginButton, @NonNull AppCompatTextView resetPassword,
      @NonNull AppCompatTextView technicalPhone, @NonNull AppCompatTextView tvErrorMessage) {
    this.rootView = rootView;
    this.agreeCheckbox = agreeCheckbox;
    this.appCompatImageView = appCompatImageView;
    this.authLoader = authLoader;
    this.etLogin = etLogin;
    this.etPassword = etPassword;
    this.frameLayout = frameLayout;
    this.ivPasswordVisibility = ivPasswordVisibility;
    this.loginButton = loginButton;
    this.resetPassword = resetPassword;
    this.technicalPhone = technicalPhone;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching; the caller adds getRoot() to its container.
   */
  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root and not parent;
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.sign_in, parent, false);
    // Requires a non-null parent when attachToParent is true, and the root stays attached even if
    // bind later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view; if etPassword is
    // absent, the lookups stop before frameLayout and the message names R.id.etPassword.
    missingId: {
      id = R.id.agreeCheckbox;
      CustomCheckBox agreeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckbox == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.authLoader;
      FrameLayout authLoader = ViewBindings.findChildViewById(rootView, id);
      if (authLoader == null) {
        break missingId;
      }

      id = R.id.etLogin;
      CustomEditText etLogin = ViewBindings.findChildViewById(rootView, id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      CustomEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivPasswordVisibility;
      AppCompatImageView ivPasswordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.loginButton;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.resetPassword;
      AppCompatTextView resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.technicalPhone;
      AppCompatTextView technicalPhone = ViewBindings.findChildViewById(rootView, id);
      if (technicalPhone == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // The root cast happens only after all eleven views were found, so a missing view is
      // reported ahead of a wrong root type.
      return new SignInBinding((LinearLayout) rootView, agreeCheckbox, appCompatImageView,
          authLoader, etLogin, etPassword, frameLayout, ivPasswordVisibility, loginButton,
          resetPassword, technicalPhone, tvErrorMessage);
    }
    // The resource name, not the raw number, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
