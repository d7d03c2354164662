/*
 * Binds the views of the stats_fragment layout to typed fields, where only some views are
 * required. Six CustomStatsElement views must exist, and bind throws a NullPointerException naming
 * the first of them it cannot find. Twenty other views are looked up without a check and may be
 * stored as null. The inflate methods inflate the layout and then call bind, and the private
 * constructor only stores what bind found. The root is kept as a plain View with no cast, so the
 * root's type is not checked.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;
import ru.ixdavia.profit.presentation.custom.CustomStatsElement;

public final class StatsFragmentBinding implements ViewBinding {
  /**
   * Typed as View and never cast, so bind accepts any root that contains the six required ids.
   */
  @NonNull
  private final View rootView;

  /**
   * Required: bind throws before construction if this view cannot be found.
   */
  @NonNull
  public final CustomStatsElement brake;

  @NonNull
  public final CustomStatsElement cruise;

  /**
   * Optional: set to null when the tree has no view with this id, and this does not make bind
   * fail.
   */
  @Nullable
  public final AppCompatTextView descentMeasure;

  @Nullable
  public final AppCompatTextView descentTitle;

  @Nullable
  public final AppCompatTextView descentValue;

  @NonNull
  public final CustomStatsElement engine;

  @Nullable
  public final CustomStatsElement estimateByDays;

  @Nullable
  public final AppCompatTextView expenseMeasure;

  @Nullable
  public final AppCompatTextView expenseTitle;

  @Nullable
  public final AppCompatTextView expenseValue;

  @NonNull
  public final CustomStatsElement idling;

  @Nullable
  public final AppCompatTextView mileageMeasure;

  @Nullable
  public final AppCompatTextView mileageTitle;

  @Nullable
  public final AppCompatTextView mileageValue;

  @Nullable
  public final AppCompatTextView paceMeasure;

  @Nullable
  public final AppCompatTextView paceTitle;

  @Nullable
  public final AppCompatTextView paceValue;

  @Nullable
  public final AppCompatTextView riseMeasure;

  @Nullable
  public final AppCompatTextView riseTitle;

  @Nullable
  public final AppCompatTextView riseValue;

  @NonNull
  public final CustomStatsElement rolling;

  @NonNull
  public final CustomStatsElement speed;

  @Nullable
  public final AppCompatTextView tonnageMeasure;

  @Nullable
  public final AppCompatTextView tonnageTitle;

  @Nullable
  public final AppCompatTextView tonnageValue;

  @Nullable
  public final CustomStatsElement vision;

  /**
   * Nullability of each parameter matches the checks in bind; making a checked view optional or
   * the reverse means changing the annotation here, on the field and in bind together.
   */
  private StatsFragmentBinding(@NonNull View rootView, @NonNull CustomStatsElement brake,
      @NonNull CustomStatsElement cruise, @Nullable AppCompatTextView descentMeasure,
      @Nullable AppCompatTextView descentTitle, @Nullable AppCompatTextView descentValue,
      @NonNull CustomStatsElement engine, @Nullable CustomStatsElement estimateByDays,
      @Nullable AppCompatTextView expenseMeasure, @Nullable AppCompatTextView expenseTitle,
      @Nullable AppCompatTextView expenseValue, @NonNull CustomStatsElement idling,
      @Nullable AppCompatTextView mileageMeasure, @Nullable AppCompatTextView mileageTitle,
      @Nullable AppCompatTextView mileageValue, @Nullable AppCompatTextView paceMeasure,
      @Nullable AppCompatTextView paceTitle, @Nullable AppCompatTextView paceValue,
      @Nullable AppCompatTextView riseMeasure, @Nullable AppCompatTextView riseTitle,
      @Nullable AppCompatTextView riseValue, @NonNull CustomStatsElement rolling,
      @NonNull CustomStatsElement speed, @Nullable AppCompatTextView tonnageMeasure,
      @Nullable AppCompatTextView tonnageTitle, @Nullable AppCompatTextView tonnageValue,
      @Nullable CustomStatsElement vision) {
    this.rootView = rootView;
    this.brake = brake;
    this.cruise = cruise;
    this.descentMeasure = descentMeasure;
    this.descentTitle = descentTitle;
    this.descentValue = descentValue;
    this.engine = engine;
    this.estimateByDays = estimateByDays;
    this.expenseMeasure = expenseMeasure;
    this.expenseTitle = expenseTitle;
    this.expenseValue = expenseValue;
    this.idling = idling;
    this.mileageMeasure = mileageMeasure;
    this.mileageTitle = mileageTitle;
    this.mileageValue = mileageValue;
    this.paceMeasure = paceMeasure;
    this.paceTitle = paceTitle;
    this.paceValue = paceValue;
    this.riseMeasure = riseMeasure;
    this.riseTitle = riseTitle;
    this.riseValue = riseValue;
    this.rolling = rolling;
    this.speed = speed;
    this.tonnageMeasure = tonnageMeasure;
    this.tonnageTitle = tonnageTitle;
    this.tonnageValue = tonnageValue;
    this.vision = vision;
  }

  /**
   * Returns the root exactly as passed to bind, as a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static StatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView.
   */
  @NonNull
  public static StatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root; parent is used only
    // to resolve the root's layout params.
    View root = inflater.inflate(R.layout.stats_fragment, parent, false);
    // The root is added before bind runs, so it stays in parent even if a required view is missing
    // and bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree holding brake, cruise, engine, idling, rolling and speed; the other ids are
   * looked up but not demanded.
   */
  @NonNull
  public static StatsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view;
    // the views looked up without a check are optional.
    int id;
    // Only the checked steps assign id, so after a break it holds the last required id tried; for
    // example, if engine is missing, id is R.id.engine even though descentMeasure and the other
    // optional lookups ran before it.
    missingId: {
      id = R.id.brake;
      CustomStatsElement brake = ViewBindings.findChildViewById(rootView, id);
      if (brake == null) {
        break missingId;
      }

      id = R.id.cruise;
      CustomStatsElement cruise = ViewBindings.findChildViewById(rootView, id);
      if (cruise == null) {
        break missingId;
      }

      // Optional lookups pass the id literal directly rather than through id, so they never change
      // which id the error would report.
      AppCompatTextView descentMeasure = ViewBindings.findChildViewById(rootView,
          R.id.descentMeasure);

      AppCompatTextView descentTitle = ViewBindings.findChildViewById(rootView, R.id.descentTitle);

      AppCompatTextView descentValue = ViewBindings.findChildViewById(rootView, R.id.descentValue);

      id = R.id.engine;
      CustomStatsElement engine = ViewBindings.findChildViewById(rootView, id);
      if (engine == null) {
        break missingId;
      }

      // estimateByDays shares the CustomStatsElement type with the required views but is
      // unchecked, so it can be null where brake or speed cannot.
      CustomStatsElement estimateByDays = ViewBindings.findChildViewById(rootView,
          R.id.estimateByDays);

      AppCompatTextView expenseMeasure = ViewBindings.findChildViewById(rootView,
          R.id.expenseMeasure);

      AppCompatTextView expenseTitle = ViewBindings.findChildViewById(rootView, R.id.expenseTitle);

      AppCompatTextView expenseValue = ViewBindings.findChildViewById(rootView, R.id.expenseValue);

      id = R.id.idling;
      CustomStatsElement idling = ViewBindings.findChildViewById(rootView, id);
      if (idling == null) {
        break missingId;
      }

      AppCompatTextView mileageMeasure = ViewBindings.findChildViewById(rootView,
          R.id.mileageMeasure);

      AppCompatTextView mileageTitle = ViewBindings.findChildViewById(rootView, R.id.mileageTitle);

      AppCompatTextView mileageValue = ViewBindings.findChildViewById(rootView, R.id.mileageValue);

      AppCompatTextView paceMeasure = ViewBindings.findChildViewById(rootView, R.id.paceMeasure);

      AppCompatTextView paceTitle = ViewBindings.findChildViewById(rootView, R.id.paceTitle);

      AppCompatTextView paceValue = ViewBindings.findChildViewById(rootView, R.id.paceValue);

      AppCompatTextView riseMeasure = ViewBindings.findChildViewById(rootView, R.id.riseMeasure);

      AppCompatTextView riseTitle = ViewBindings.findChildViewById(rootView, R.id.riseTitle);

      AppCompatTextView riseValue = ViewBindings.findChildViewById(rootView, R.id.riseValue);

      // The order of required checks (brake, cruise, engine, idling, rolling, speed) decides which
      // id is named when several are missing at once.
      id = R.id.rolling;
      CustomStatsElement rolling = ViewBindings.findChildViewById(rootView, id);
      if (rolling == null) {
        break missingId;
      }

      id = R.id.speed;
      CustomStatsElement speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      AppCompatTextView tonnageMeasure = ViewBindings.findChildViewById(rootView,
          R.id.tonnageMeasure);

      AppCompatTextView tonnageTitle = ViewBindings.findChildViewById(rootView, R.id.tonnageTitle);

      AppCompatTextView tonnageValue = ViewBindings.findChildViewById(rootView, R.id.tonnageValue);

      // vision is the last lookup and is optional, so a tree with all six required views always
      // reaches the constructor.
      CustomStatsElement vision = ViewBindings.findChildViewById(rootView, R.id.vision);

      // Reached once the six required views exist; the twenty optional references are passed on as
      // they are, null or not.
      return new StatsFragmentBinding(rootView, brake, cruise, descentMeasure, descentTitle,
          descentValue, engine, estimateByDays, expenseMeasure, expenseTitle, expenseValue, idling,
          mileageMeasure, mileageTitle, mileageValue, paceMeasure, paceTitle, paceValue,
          riseMeasure, riseTitle, riseValue, rolling, speed, tonnageMeasure, tonnageTitle,
          tonnageValue, vision);
    }
    // Only the six required ids can end up here, because the optional lookups never leave the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
