/*
 * Wraps the settings_layout view tree and exposes its child views as typed final fields, so
 * callers do not repeat id lookups. Callers either use one of the two inflate methods, both of
 * which end in bind, or call bind on a tree that already exists. bind looks up each child by id in
 * a fixed order. It stops at the first one it cannot find and throws a NullPointerException naming
 * that id; otherwise it passes all views to the private constructor. The object holds only
 * references to views and no other state, so it stays valid only as long as the tree it was built
 * from is in use.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;

/**
 * The constructor is private, so instances come only from bind, and bind never builds one while a
 * lookup returned null; that is why every public field can be read without a null check.
 */
public final class SettingsLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the passed view to NestedScrollView, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView btnHint;

  @NonNull
  public final CardView changeTheme;

  @NonNull
  public final AppCompatTextView easyModeTitle;

  /**
   * firstLine and firstLine2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View firstLine;

  @NonNull
  public final View firstLine2;

  @NonNull
  public final ConstraintLayout hintLayout;

  @NonNull
  public final AppCompatImageView logoProVersion;

  @NonNull
  public final FrameLayout logoView;

  @NonNull
  public final FrameLayout logoView2;

  @NonNull
  public final CardView logout;

  @NonNull
  public final CardView restorePassword;

  @NonNull
  public final AppCompatTextView serverName;

  @NonNull
  public final SwitchCompat switchProVersion;

  @NonNull
  public final SwitchCompat switchTheme;

  @NonNull
  public final AppCompatTextView technicalPhone;

  @NonNull
  public final AppCompatTextView titleProVersion;

  @NonNull
  public final AppCompatTextView userNameValue;

  @NonNull
  public final AppCompatTextView userPhoneValue;

  @NonNull
  public final CardView viewDesignation;

  @NonNull
  public final CardView viewProVersion;

  /**
   * Parameters are positional and many share a type (six AppCompatTextView, five CardView, two
   * SwitchCompat), so swapping two arguments in the call from bind would still compile but would
   * bind the wrong views.
   */
  private SettingsLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView btnHint, @NonNull CardView changeTheme,
      @NonNull AppCompatTextView easyModeTitle, @NonNull View firstLine, @NonNull View firstLine2,
      @NonNull ConstraintLayout hintLayout, @NonNull AppCompatImageView logoProVersion,
      @NonNull FrameLayout logoView, @NonNull FrameLayout logoView2, @NonNull CardView logout,
      @NonNull CardView restorePassword, @NonNull AppCompatTextView serverName,
      @NonNull SwitchCompat switchProVersion, @NonNull SwitchCompat switchTheme,
      @NonNull AppCompatTextView technicalPhone, @NonNull AppCompatTextView titleProVersion,
      @NonNull AppCompatTextView userNameValue, @NonNull AppCompatTextView userPhoneValue,
      @NonNull CardView viewDesignation, @NonNull CardView viewProVersion) {
    this.rootView = rootView;
    this.btnHint = btnHint;
    this.changeTheme = changeTheme;
    this.easyModeTitle = easyModeTitle;
    this.firstLine = firstLine;
    this.firstLine2 = firstLine2;
    this.hintLayout = hintLayout;
    this.logoProVersion = logoProVersion;
    this.logoView = logoView;
    this.logoView2 = logoView2;
    this.logout = logout;
    this.restorePassword = restorePassword;
    this.serverName = serverName;
    this.switchProVersion = switchProVersion;
    this.switchTheme = switchTheme;
    this.technicalPhone = technicalPhone;
    this.titleProVersion = titleProVersion;
    this.userNameValue = userNameValue;
    this.userPhoneValue = userPhoneValue;
    this.viewDesignation = viewDesignation;
    this.viewProVersion = viewProVersion;
  }

  /**
   * Returns the NestedScrollView the binding was built around; this is the view to attach when
   * inflate was called without attaching.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the root is not attached; the caller must add getRoot() itself.
   */
  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.settings_layout, parent, false);
    // Attaching happens before bind, so the root is already in parent even if bind then throws for
    // a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided its root is a NestedScrollView and all
   * twenty ids below can be found under it.
   */
  @NonNull
  public static SettingsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so after any break id still names the view that
    // was not found; for example, if logout is absent, the block exits before restorePassword and
    // the error names R.id.logout.
    missingId: {
      id = R.id.btnHint;
      AppCompatImageView btnHint = ViewBindings.findChildViewById(rootView, id);
      if (btnHint == null) {
        break missingId;
      }

      id = R.id.changeTheme;
      CardView changeTheme = ViewBindings.findChildViewById(rootView, id);
      if (changeTheme == null) {
        break missingId;
      }

      // The field easyModeTitle is bound to the resource id easy_mode_title; the other ids here
      // are spelled like their fields.
      id = R.id.easy_mode_title;
      AppCompatTextView easyModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (easyModeTitle == null) {
        break missingId;
      }

      id = R.id.firstLine;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.firstLine2;
      View firstLine2 = ViewBindings.findChildViewById(rootView, id);
      if (firstLine2 == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      ConstraintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.logoProVersion;
      AppCompatImageView logoProVersion = ViewBindings.findChildViewById(rootView, id);
      if (logoProVersion == null) {
        break missingId;
      }

      id = R.id.logoView;
      FrameLayout logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.logoView2;
      FrameLayout logoView2 = ViewBindings.findChildViewById(rootView, id);
      if (logoView2 == null) {
        break missingId;
      }

      id = R.id.logout;
      CardView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.restorePassword;
      CardView restorePassword = ViewBindings.findChildViewById(rootView, id);
      if (restorePassword == null) {
        break missingId;
      }

      id = R.id.serverName;
      AppCompatTextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      id = R.id.switchProVersion;
      SwitchCompat switchProVersion = ViewBindings.findChildViewById(rootView, id);
      if (switchProVersion == null) {
        break missingId;
      }

      id = R.id.switchTheme;
      SwitchCompat switchTheme = ViewBindings.findChildViewById(rootView, id);
      if (switchTheme == null) {
        break missingId;
      }

      id = R.id.technicalPhone;
      AppCompatTextView technicalPhone = ViewBindings.findChildViewById(rootView, id);
      if (technicalPhone == null) {
        break missingId;
      }

      id = R.id.titleProVersion;
      AppCompatTextView titleProVersion = ViewBindings.findChildViewById(rootView, id);
      if (titleProVersion == null) {
        break missingId;
      }

      id = R.id.userNameValue;
      AppCompatTextView userNameValue = ViewBindings.findChildViewById(rootView, id);
      if (userNameValue == null) {
        break missingId;
      }

      id = R.id.userPhoneValue;
      AppCompatTextView userPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneValue == null) {
        break missingId;
      }

      id = R.id.viewDesignation;
      CardView viewDesignation = ViewBindings.findChildViewById(rootView, id);
      if (viewDesignation == null) {
        break missingId;
      }

      id = R.id.viewProVersion;
      CardView viewProVersion = ViewBindings.findChildViewById(rootView, id);
      if (viewProVersion == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast comes after them, so a missing
      // view is reported before a wrong root type is.
      return new SettingsLayoutBinding((NestedScrollView) rootView, btnHint, changeTheme,
          easyModeTitle, firstLine, firstLine2, hintLayout, logoProVersion, logoView, logoView2,
          logout, restorePassword, serverName, switchProVersion, switchTheme, technicalPhone,
          titleProVersion, userNameValue, userPhoneValue, viewDesignation, viewProVersion);
    }
    // Turns the numeric id into its full resource name, so the message names the view instead of
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, before any caller can read a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
