/*
 * Wraps the views of recovery_code, rooted in a LinearLayout, so a caller reaches the CodeInput
 * widget, a ConstraintLayout, a back button and four text views as typed fields. The inflate
 * overloads create the tree and pass it to bind, which requires all seven children before
 * constructing the binding.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import developer.android.source.ui.codeinput.CodeInput;

import ru.ixdavia.profit.R;

public final class RecoveryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeInput codeInput;

  @NonNull
  public final ConstraintLayout enterCodeLayout;

  @NonNull
  public final AppCompatImageButton goBack;

  @NonNull
  public final AppCompatTextView sendAgainCode;

  @NonNull
  public final AppCompatTextView textCodeInfo;

  @NonNull
  public final AppCompatTextView textEnterCode;

  @NonNull
  public final AppCompatTextView textHandler;

  /**
   * Reached only from bind, with every view already found.
   */
  private RecoveryCodeBinding(@NonNull LinearLayout rootView, @NonNull CodeInput codeInput,
      @NonNull ConstraintLayout enterCodeLayout, @NonNull AppCompatImageButton goBack,
      @NonNull AppCompatTextView sendAgainCode, @NonNull AppCompatTextView textCodeInfo,
      @NonNull AppCompatTextView textEnterCode, @NonNull AppCompatTextView textHandler) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.enterCodeLayout = enterCodeLayout;
    this.goBack = goBack;
    this.sendAgainCode = sendAgainCode;
    this.textCodeInfo = textCodeInfo;
    this.textEnterCode = textEnterCode;
    this.textHandler = textHandler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecoveryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; addView below does any attaching and
    // must not be reached with a null parent.
    View root = inflater.inflate(R.layout.recovery_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecoveryCodeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each id assignment precedes its lookup, so a break leaves id on the first missing child.
    // Lookups follow field order, so an absent codeInput is reported before any later absent view.
    missingId: {
      id = R.id.codeInput;
      CodeInput codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.enterCodeLayout;
      ConstraintLayout enterCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeLayout == null) {
        break missingId;
      }

      id = R.id.goBack;
      AppCompatImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.sendAgainCode;
      AppCompatTextView sendAgainCode = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainCode == null) {
        break missingId;
      }

      id = R.id.textCodeInfo;
      AppCompatTextView textCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (textCodeInfo == null) {
        break missingId;
      }

      id = R.id.textEnterCode;
      AppCompatTextView textEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (textEnterCode == null) {
        break missingId;
      }

      id = R.id.textHandler;
      AppCompatTextView textHandler = ViewBindings.findChildViewById(rootView, id);
      if (textHandler == null) {
        break missingId;
      }

      // The root cast runs only here; a root that is not a LinearLayout throws ClassCastException
      // instead of the missing-view exception.
      return new RecoveryCodeBinding((LinearLayout) rootView, codeInput, enterCodeLayout, goBack,
          sendAgainCode, textCodeInfo, textEnterCode, textHandler);
    }
    // Only a break reaches this; the id becomes its full resource name, for example one ending in
    // id/textHandler, for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
