/*
 * Binds the custom_calendar_view layout, a LinearLayout root with a GridView and a month title
 * text view, to typed fields. bind finds both views by id and builds the object only if both
 * exist; otherwise it throws a NullPointerException naming the missing id. inputRoot is the root
 * itself rather than a child.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;

public final class CustomCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView calendarView;

  @NonNull
  public final LinearLayout inputRoot;

  @NonNull
  public final AppCompatTextView titleMonth;

  private CustomCalendarViewBinding(@NonNull LinearLayout rootView, @NonNull GridView calendarView,
      @NonNull LinearLayout inputRoot, @NonNull AppCompatTextView titleMonth) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.inputRoot = inputRoot;
    this.titleMonth = titleMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, which bind expects;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCalendarViewBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.calendarView;
      GridView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // Cast after the calendarView lookup, so a missing calendarView is reported even when the
      // root is not a LinearLayout; a wrong root type with calendarView present throws
      // ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.titleMonth;
      AppCompatTextView titleMonth = ViewBindings.findChildViewById(rootView, id);
      if (titleMonth == null) {
        break missingId;
      }

      return new CustomCalendarViewBinding((LinearLayout) rootView, calendarView, root,
          titleMonth);
    }
    // id is the one from the failed lookup, either calendarView or titleMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
