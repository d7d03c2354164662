/*
 * Links the change_server layout to typed fields for its three server buttons and loader. inflate
 * passes the new tree to bind, which looks up each required view in turn and stops at the first
 * one missing, so a holder exists only when all four are found.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;

/**
 * Binds the change_server layout; the three server buttons and the loader are all required and
 * the root must be a LinearLayout.
 */
public final class ChangeServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton bwgServer;

  @NonNull
  public final ProgressBar contentLoader;

  @NonNull
  public final AppCompatButton goServer;

  @NonNull
  public final AppCompatButton igetisServer;

  private ChangeServerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton bwgServer,
      @NonNull ProgressBar contentLoader, @NonNull AppCompatButton goServer,
      @NonNull AppCompatButton igetisServer) {
    this.rootView = rootView;
    this.bwgServer = bwgServer;
    this.contentLoader = contentLoader;
    this.goServer = goServer;
    this.igetisServer = igetisServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value the layout root for bind; attaching, which needs a
    // non-null parent, happens only on request.
    View root = inflater.inflate(R.layout.change_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeServerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bwgServer, contentLoader, goServer, igetisServer, so if both
    // contentLoader and goServer are absent the error names contentLoader.
    missingId: {
      id = R.id.bwgServer;
      // findChildViewById does not match rootView itself, and a view of another class under this
      // ID fails the assignment with ClassCastException.
      AppCompatButton bwgServer = ViewBindings.findChildViewById(rootView, id);
      if (bwgServer == null) {
        break missingId;
      }

      id = R.id.contentLoader;
      ProgressBar contentLoader = ViewBindings.findChildViewById(rootView, id);
      if (contentLoader == null) {
        break missingId;
      }

      id = R.id.goServer;
      AppCompatButton goServer = ViewBindings.findChildViewById(rootView, id);
      if (goServer == null) {
        break missingId;
      }

      id = R.id.igetisServer;
      AppCompatButton igetisServer = ViewBindings.findChildViewById(rootView, id);
      if (igetisServer == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the cast throws if the layout root is not a
      // LinearLayout.
      return new ChangeServerBinding((LinearLayout) rootView, bwgServer, contentLoader, goServer,
          igetisServer);
    }
    // id still holds the failed lookup, and getResourceName turns it into the package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
