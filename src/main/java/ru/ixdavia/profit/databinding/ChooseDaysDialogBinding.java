/*
 * Links the choose_days_dialog layout to typed fields; inflate hands the new tree to bind, which
 * checks the four required children one by one and throws on the first absent, so callers either
 * get every field set or an exception.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;
import ru.ixdavia.profit.presentation.custom.CustomCalendarView;

/**
 * Binds the choose_days_dialog layout: the previous and current month calendars and the cancel
 * and save buttons, all required, under a LinearLayout root.
 */
public final class ChooseDaysDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final CustomCalendarView currentMonth;

  @NonNull
  public final CustomCalendarView prevMonth;

  @NonNull
  public final AppCompatButton save;

  private ChooseDaysDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton cancel,
      @NonNull CustomCalendarView currentMonth, @NonNull CustomCalendarView prevMonth,
      @NonNull AppCompatButton save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.currentMonth = currentMonth;
    this.prevMonth = prevMonth;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDaysDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDaysDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the layout root itself, which bind needs; the parent, when given,
    // only supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.choose_days_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDaysDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check jumps out of this block, leaving id set to the missing view's ID for the
    // message below.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // A view with this ID that is not a CustomCalendarView throws ClassCastException on
      // assignment rather than reaching the null check.
      id = R.id.currentMonth;
      CustomCalendarView currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      // Order is cancel, currentMonth, prevMonth, save, so with prevMonth and save both absent the
      // error reports prevMonth.
      id = R.id.prevMonth;
      CustomCalendarView prevMonth = ViewBindings.findChildViewById(rootView, id);
      if (prevMonth == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Any other root class fails this cast with ClassCastException.
      return new ChooseDaysDialogBinding((LinearLayout) rootView, cancel, currentMonth, prevMonth,
          save);
    }
    // The message carries the full resource name, e.g. one ending in id/save when the save button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
