/*
 * Binds the evaluation_layout screen, a LinearLayout root holding image views, a progress bar, a
 * line chart, a ViewPager2 with a TabLayout, a custom evaluation view and many text views, into
 * one object of final fields. bind sorts the 32 child lookups into two kinds. Eighteen views are
 * required and checked one by one in field order. Fourteen are fetched without any check and may
 * be null. Code reading a @Nullable field must test it first; @NonNull fields are set on every
 * instance bind returns.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

import ru.ixdavia.profit.R;
import ru.ixdavia.profit.presentation.custom.CustomEvaluationView;

public final class EvaluationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final ProgressBar contentLoad;

  @NonNull
  public final FrameLayout contentPanel;

  /**
   * cursorLine and cursorWindow are typed as plain View, so bind accepts a view of any class under
   * those ids.
   */
  @NonNull
  public final View cursorLine;

  @NonNull
  public final View cursorWindow;

  @NonNull
  public final AppCompatTextView dateBoard;

  @NonNull
  public final AppCompatTextView dayTab;

  /**
   * Must be the app's CustomEvaluationView class; a different view class under this id makes bind
   * throw ClassCastException at the assignment.
   */
  @NonNull
  public final CustomEvaluationView evaluationValue;

  @Nullable
  public final AppCompatTextView expenseMeasure;

  @Nullable
  public final AppCompatTextView expenseTitle;

  @Nullable
  public final AppCompatTextView expenseValue;

  @NonNull
  public final AppCompatTextView limitedViewMessage;

  /**
   * Chart class from the MPAndroidChart library imported above; the view under this id must be a
   * LineChart.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout lowerLayout;

  /**
   * bind only finds the pager and its TabLayout indicators; nothing here connects one to the
   * other.
   */
  @NonNull
  public final ViewPager2 lowerViewPager;

  @NonNull
  public final TabLayout lowerViewPagerIndicators;

  @Nullable
  public final AppCompatTextView mileageMeasure;

  @Nullable
  public final AppCompatTextView mileageTitle;

  @Nullable
  public final AppCompatTextView mileageValue;

  @NonNull
  public final AppCompatTextView monthTab;

  @Nullable
  public final AppCompatTextView mountainsMeasure;

  @Nullable
  public final AppCompatTextView mountainsTitle;

  @Nullable
  public final AppCompatTextView mountainsValue;

  @Nullable
  public final AppCompatTextView paceMeasure;

  @Nullable
  public final AppCompatTextView paceTitle;

  @Nullable
  public final AppCompatTextView paceValue;

  /**
   * The scroll container and the stats layout are both optional, so callers that scroll the
   * content or fill the stats must handle a binding where these are null.
   */
  @Nullable
  public final NestedScrollView scrollContent;

  @Nullable
  public final LinearLayout stats;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final AppCompatTextView titleBack;

  @NonNull
  public final RelativeLayout upperLayout;

  @NonNull
  public final AppCompatTextView weekTab;

  /**
   * Takes the views in field order, root first. The annotations allow null only for the fourteen
   * optional views; bind reaches this call only after all eighteen required ones were found.
   */
  private EvaluationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowBack, @NonNull ProgressBar contentLoad,
      @NonNull FrameLayout contentPanel, @NonNull View cursorLine, @NonNull View cursorWindow,
      @NonNull AppCompatTextView dateBoard, @NonNull AppCompatTextView dayTab,
      @NonNull CustomEvaluationView evaluationValue, @Nullable AppCompatTextView expenseMeasure,
      @Nullable AppCompatTextView expenseTitle, @Nullable AppCompatTextView expenseValue,
      @NonNull AppCompatTextView limitedViewMessage, @NonNull LineChart lineChart,
      @NonNull LinearLayout lowerLayout, @NonNull ViewPager2 lowerViewPager,
      @NonNull TabLayout lowerViewPagerIndicators, @Nullable AppCompatTextView mileageMeasure,
      @Nullable AppCompatTextView mileageTitle, @Nullable AppCompatTextView mileageValue,
      @NonNull AppCompatTextView monthTab, @Nullable AppCompatTextView mountainsMeasure,
      @Nullable AppCompatTextView mountainsTitle, @Nullable AppCompatTextView mountainsValue,
      @Nullable AppCompatTextView paceMeasure, @Nullable AppCompatTextView paceTitle,
      @Nullable AppCompatTextView paceValue, @Nullable NestedScrollView scrollContent,
      @Nullable LinearLayout stats, @NonNull LinearLayout tabs, @NonNull AppCompatTextView titleBack,
      @NonNull RelativeLayout upperLayout, @NonNull AppCompatTextView weekTab) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.contentLoad = contentLoad;
    this.contentPanel = contentPanel;
    this.cursorLine = cursorLine;
    this.cursorWindow = cursorWindow;
    this.dateBoard = dateBoard;
    this.dayTab = dayTab;
    this.evaluationValue = evaluationValue;
    this.expenseMeasure = expenseMeasure;
    this.expenseTitle = expenseTitle;
    this.expenseValue = expenseValue;
    this.limitedViewMessage = limitedViewMessage;
    this.lineChart = lineChart;
    this.lowerLayout = lowerLayout;
    this.lowerViewPager = lowerViewPager;
    this.lowerViewPagerIndicators = lowerViewPagerIndicators;
    this.mileageMeasure = mileageMeasure;
    this.mileageTitle = mileageTitle;
    this.mileageValue = mileageValue;
    this.monthTab = monthTab;
    this.mountainsMeasure = mountainsMeasure;
    this.mountainsTitle = mountainsTitle;
    this.mountainsValue = mountainsValue;
    this.paceMeasure = paceMeasure;
    this.paceTitle = paceTitle;
    this.paceValue = paceValue;
    this.scrollContent = scrollContent;
    this.stats = stats;
    this.tabs = tabs;
    this.titleBack = titleBack;
    this.upperLayout = upperLayout;
    this.weekTab = weekTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.evaluation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // views that only some layout variants contain are looked up without a check.
    int id;
    missingId: {
      id = R.id.arrowBack;
      AppCompatImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.contentLoad;
      ProgressBar contentLoad = ViewBindings.findChildViewById(rootView, id);
      if (contentLoad == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      FrameLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.cursorLine;
      View cursorLine = ViewBindings.findChildViewById(rootView, id);
      if (cursorLine == null) {
        break missingId;
      }

      id = R.id.cursorWindow;
      View cursorWindow = ViewBindings.findChildViewById(rootView, id);
      if (cursorWindow == null) {
        break missingId;
      }

      id = R.id.dateBoard;
      AppCompatTextView dateBoard = ViewBindings.findChildViewById(rootView, id);
      if (dateBoard == null) {
        break missingId;
      }

      id = R.id.dayTab;
      AppCompatTextView dayTab = ViewBindings.findChildViewById(rootView, id);
      if (dayTab == null) {
        break missingId;
      }

      id = R.id.evaluationValue;
      CustomEvaluationView evaluationValue = ViewBindings.findChildViewById(rootView, id);
      if (evaluationValue == null) {
        break missingId;
      }

      // No check here: a missing expense view leaves the local null and bind carries on with the
      // next lookup. Example: a tree with no expenseMeasure still yields a binding whose
      // expenseMeasure field is null, while the other fields are set as usual.
      AppCompatTextView expenseMeasure = ViewBindings.findChildViewById(rootView, R.id.expenseMeasure);

      AppCompatTextView expenseTitle = ViewBindings.findChildViewById(rootView, R.id.expenseTitle);

      AppCompatTextView expenseValue = ViewBindings.findChildViewById(rootView, R.id.expenseValue);

      // Optional lookups pass their id directly and never assign id, so id is set again before
      // each required lookup; the error message can therefore never name an optional view.
      id = R.id.limitedViewMessage;
      AppCompatTextView limitedViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (limitedViewMessage == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.lowerLayout;
      LinearLayout lowerLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowerLayout == null) {
        break missingId;
      }

      id = R.id.lowerViewPager;
      ViewPager2 lowerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (lowerViewPager == null) {
        break missingId;
      }

      id = R.id.lowerViewPagerIndicators;
      TabLayout lowerViewPagerIndicators = ViewBindings.findChildViewById(rootView, id);
      if (lowerViewPagerIndicators == null) {
        break missingId;
      }

      // The mileage, mountains and pace groups follow the same rule as the expense views: any of
      // them may come back null without stopping bind.
      AppCompatTextView mileageMeasure = ViewBindings.findChildViewById(rootView, R.id.mileageMeasure);

      AppCompatTextView mileageTitle = ViewBindings.findChildViewById(rootView, R.id.mileageTitle);

      AppCompatTextView mileageValue = ViewBindings.findChildViewById(rootView, R.id.mileageValue);

      id = R.id.monthTab;
      AppCompatTextView monthTab = ViewBindings.findChildViewById(rootView, id);
      if (monthTab == null) {
        break missingId;
      }

      AppCompatTextView mountainsMeasure = ViewBindings.findChildViewById(rootView, R.id.mountainsMeasure);

      AppCompatTextView mountainsTitle = ViewBindings.findChildViewById(rootView, R.id.mountainsTitle);

      AppCompatTextView mountainsValue = ViewBindings.findChildViewById(rootView, R.id.mountainsValue);

      AppCompatTextView paceMeasure = ViewBindings.findChildViewById(rootView, R.id.paceMeasure);

      AppCompatTextView paceTitle = ViewBindings.findChildViewById(rootView, R.id.paceTitle);

      AppCompatTextView paceValue = ViewBindings.findChildViewById(rootView, R.id.paceValue);

      // Because scrollContent and stats are fetched unchecked, a tree lacking its scroll container
      // still binds.
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, R.id.scrollContent);

      LinearLayout stats = ViewBindings.findChildViewById(rootView, R.id.stats);

      // Trace: if every required view up to monthTab is found but tabs is absent, control breaks
      // with id equal to R.id.tabs, and titleBack, upperLayout and weekTab are never looked up.
      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.titleBack;
      AppCompatTextView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.upperLayout;
      RelativeLayout upperLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLayout == null) {
        break missingId;
      }

      id = R.id.weekTab;
      AppCompatTextView weekTab = ViewBindings.findChildViewById(rootView, id);
      if (weekTab == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Many neighbouring
      // parameters share the AppCompatTextView type, so a swapped pair would still compile and
      // bind the wrong views to the fields.
      return new EvaluationLayoutBinding((LinearLayout) rootView, arrowBack, contentLoad,
          contentPanel, cursorLine, cursorWindow, dateBoard, dayTab, evaluationValue, expenseMeasure,
          expenseTitle, expenseValue, limitedViewMessage, lineChart, lowerLayout, lowerViewPager,
          lowerViewPagerIndicators, mileageMeasure, mileageTitle, mileageValue, monthTab,
          mountainsMeasure, mountainsTitle, mountainsValue, paceMeasure, paceTitle, paceValue,
          scrollContent, stats, tabs, titleBack, upperLayout, weekTab);
    }
    // This point is reached only through a break, so id always holds the id of a required view
    // that was not found, and the exception reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
