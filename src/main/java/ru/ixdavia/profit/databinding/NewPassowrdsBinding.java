/*
 * Binds the views of the new_passowrds resource to typed fields, two of them CustomEditText inputs
 * from the app's own presentation package. Both inflate methods build the view tree and hand its
 * root to bind. bind finds twelve views by id in a fixed order and calls the private constructor
 * only if every one is present. A missing view causes an exception that names its id, and the root
 * must be a LinearLayout.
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

public final class NewPassowrdsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is not looked up by id but is the root passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button enterPasswords;

  @NonNull
  public final CustomEditText etFirstPassword;

  @NonNull
  public final CustomEditText etSecondPassword;

  @NonNull
  public final FrameLayout firstPasswordLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageButton goBack;

  @NonNull
  public final AppCompatImageView ivCoolPasswords;

  @NonNull
  public final AppCompatImageView ivPasswordVisibility;

  @NonNull
  public final FrameLayout phoneLoader;

  @NonNull
  public final AppCompatTextView textEnterPassword;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  private NewPassowrdsBinding(@NonNull LinearLayout rootView, @NonNull Button enterPasswords,
      @NonNull CustomEditText etFirstPassword, @NonNull CustomEditText etSecondPassword,
      @NonNull FrameLayout firstPasswordLayout, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageButton goBack, @NonNull AppCompatImageView ivCoolPasswords,
      @NonNull AppCompatImageView ivPasswordVisibility, @NonNull FrameLayout phoneLoader,
      @NonNull AppCompatTextView textEnterPassword, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView tvErrorMessage) {
    this.rootView = rootView;
    this.enterPasswords = enterPasswords;
    this.etFirstPassword = etFirstPassword;
    this.etSecondPassword = etSecondPassword;
    this.firstPasswordLayout = firstPasswordLayout;
    this.frameLayout = frameLayout;
    this.goBack = goBack;
    this.ivCoolPasswords = ivCoolPasswords;
    this.ivPasswordVisibility = ivPasswordVisibility;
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
  public static NewPassowrdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is not attached and gets no layout params from a
    // parent; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPassowrdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching happens on the next
    // line, so bind gets the same root whether or not it is attached. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.new_passowrds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPassowrdsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed. The code
    // after the block reports that id, so only the first missing view in this order is named. For
    // example, without etSecondPassword, the third check fails and the last nine views are never
    // looked up.
    missingId: {
      id = R.id.enterPasswords;
      Button enterPasswords = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswords == null) {
        break missingId;
      }

      id = R.id.etFirstPassword;
      CustomEditText etFirstPassword = ViewBindings.findChildViewById(rootView, id);
      if (etFirstPassword == null) {
        break missingId;
      }

      id = R.id.etSecondPassword;
      CustomEditText etSecondPassword = ViewBindings.findChildViewById(rootView, id);
      if (etSecondPassword == null) {
        break missingId;
      }

      id = R.id.firstPasswordLayout;
      FrameLayout firstPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstPasswordLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.goBack;
      AppCompatImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.ivCoolPasswords;
      AppCompatImageView ivCoolPasswords = ViewBindings.findChildViewById(rootView, id);
      if (ivCoolPasswords == null) {
        break missingId;
      }

      id = R.id.ivPasswordVisibility;
      AppCompatImageView ivPasswordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordVisibility == null) {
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new NewPassowrdsBinding((LinearLayout) rootView, enterPasswords, etFirstPassword,
          etSecondPassword, firstPasswordLayout, frameLayout, goBack, ivCoolPasswords,
          ivPasswordVisibility, phoneLoader, textEnterPassword, titleView, tvErrorMessage);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the view, such as id/tvErrorMessage, rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
