/*
 * Binds the enter_phone layout: the seven children of its LinearLayout root become final fields.
 * These are a Button, two CustomEditText fields, an image button, a FrameLayout and two text
 * views. Callers either inflate through one of the two inflate methods or pass an existing tree to
 * bind. Both paths end in the same id-by-id lookup, which returns a full binding or throws
 * NullPointerException naming the first absent view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;
import ru.ixdavia.profit.presentation.custom.CustomEditText;

public final class EnterPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button enterPhone;

  /**
   * etPhone and etServer share the CustomEditText type, so only their ids keep them apart; bind
   * looks up etPhone first.
   */
  @NonNull
  public final CustomEditText etPhone;

  @NonNull
  public final CustomEditText etServer;

  @NonNull
  public final AppCompatImageButton goBack;

  @NonNull
  public final FrameLayout phoneLoader;

  @NonNull
  public final AppCompatTextView textEnterPhone;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  /**
   * Only stores the references; no view is changed or given a listener here.
   */
  private EnterPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button enterPhone,
      @NonNull CustomEditText etPhone, @NonNull CustomEditText etServer,
      @NonNull AppCompatImageButton goBack, @NonNull FrameLayout phoneLoader,
      @NonNull AppCompatTextView textEnterPhone, @NonNull AppCompatTextView tvErrorMessage) {
    this.rootView = rootView;
    this.enterPhone = enterPhone;
    this.etPhone = etPhone;
    this.etServer = etServer;
    this.goBack = goBack;
    this.phoneLoader = phoneLoader;
    this.textEnterPhone = textEnterPhone;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params during inflation; attaching happens
    // in the next step and requires parent to be non-null.
    View root = inflater.inflate(R.layout.enter_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.enterPhone;
      Button enterPhone = ViewBindings.findChildViewById(rootView, id);
      if (enterPhone == null) {
        break missingId;
      }

      id = R.id.etPhone;
      CustomEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // Reached only after enterPhone and etPhone were both found; if etServer is missing, id is
      // left at R.id.etServer for the error message.
      id = R.id.etServer;
      CustomEditText etServer = ViewBindings.findChildViewById(rootView, id);
      if (etServer == null) {
        break missingId;
      }

      id = R.id.goBack;
      AppCompatImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.phoneLoader;
      FrameLayout phoneLoader = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoader == null) {
        break missingId;
      }

      id = R.id.textEnterPhone;
      AppCompatTextView textEnterPhone = ViewBindings.findChildViewById(rootView, id);
      if (textEnterPhone == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // By this point all seven lookups returned non-null; the cast still requires the root itself
      // to be a LinearLayout.
      return new EnterPhoneBinding((LinearLayout) rootView, enterPhone, etPhone, etServer, goBack,
          phoneLoader, textEnterPhone, tvErrorMessage);
    }
    // getResourceName makes the message readable by giving the resource name rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
