/*
 * Links the activity_login layout to typed fields: inflate builds the view tree and passes it to
 * bind, which finds the required child by ID and either returns a holder or throws, after which
 * getRoot returns the top view.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;

/**
 * Binds the activity_login layout; authContainer is the required FrameLayout that holds the auth
 * fragments.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout authContainer;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout authContainer) {
    this.rootView = rootView;
    this.authContainer = authContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path, with id still naming the view
    // that was missing.
    missingId: {
      id = R.id.auth_container;
      FrameLayout authContainer = ViewBindings.findChildViewById(rootView, id);
      if (authContainer == null) {
        break missingId;
      }

      // The root is cast, so a root other than a FrameLayout throws ClassCastException.
      return new ActivityLoginBinding((FrameLayout) rootView, authContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
