/*
 * Binds the views of the knowledge_layout resource to typed fields for its callers. Both inflate
 * methods produce a root view and pass it to bind. bind looks up twenty-two views by id in a fixed
 * order and builds the binding only if every one is found; otherwise it throws an exception naming
 * the first missing id. The root itself must be a NestedScrollView, and it is exposed both through
 * getRoot and through the public scrollView field.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.ixdavia.profit.R;

public final class KnowledgeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as scrollView, because bind passes the root for
   * both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout brakingAndStopping;

  @NonNull
  public final MaterialCardView brakingAndStoppingText;

  @NonNull
  public final FrameLayout cruiseControl;

  @NonNull
  public final MaterialCardView cruiseControlText;

  @NonNull
  public final AppCompatTextView easyModeTitle;

  @NonNull
  public final FrameLayout engine;

  @NonNull
  public final MaterialCardView engineText;

  @NonNull
  public final FrameLayout idleRunning;

  @NonNull
  public final MaterialCardView idleRunningText;

  @NonNull
  public final FrameLayout mountainsTonnageTemp;

  @NonNull
  public final MaterialCardView mountainsTonnageTempText;

  @NonNull
  public final LinearLayout recommendationTab;

  @NonNull
  public final FrameLayout rollingMotion;

  @NonNull
  public final MaterialCardView rollingMotionText;

  /**
   * Unlike every other public field, this one is not looked up by id; it is the cast root view, so
   * it is the same object getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout speed;

  @NonNull
  public final MaterialCardView speedText;

  @NonNull
  public final AppCompatTextView subSectionRecommendations;

  @NonNull
  public final AppCompatTextView subSectionUsefulKnow;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final LinearLayout usefulTab;

  @NonNull
  public final FrameLayout vision;

  @NonNull
  public final MaterialCardView visionText;

  private KnowledgeLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout brakingAndStopping,
      @NonNull MaterialCardView brakingAndStoppingText, @NonNull FrameLayout cruiseControl,
      @NonNull MaterialCardView cruiseControlText, @NonNull AppCompatTextView easyModeTitle,
      @NonNull FrameLayout engine, @NonNull MaterialCardView engineText,
      @NonNull FrameLayout idleRunning, @NonNull MaterialCardView idleRunningText,
      @NonNull FrameLayout mountainsTonnageTemp,
      @NonNull MaterialCardView mountainsTonnageTempText,
      @NonNull LinearLayout recommendationTab, @NonNull FrameLayout rollingMotion,
      @NonNull MaterialCardView rollingMotionText, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout speed, @NonNull MaterialCardView speedText,
      @NonNull AppCompatTextView subSectionRecommendations,
      @NonNull AppCompatTextView subSectionUsefulKnow, @NonNull LinearLayout tabs,
      @NonNull LinearLayout usefulTab, @NonNull FrameLayout vision,
      @NonNull MaterialCardView visionText) {
    // Assigns the references with no checks; the @NonNull marks are not enforced at runtime, so
    // the guarantee that none is null comes from bind, the only caller of this private
    // constructor.
    this.rootView = rootView;
    this.brakingAndStopping = brakingAndStopping;
    this.brakingAndStoppingText = brakingAndStoppingText;
    this.cruiseControl = cruiseControl;
    this.cruiseControlText = cruiseControlText;
    this.easyModeTitle = easyModeTitle;
    this.engine = engine;
    this.engineText = engineText;
    this.idleRunning = idleRunning;
    this.idleRunningText = idleRunningText;
    this.mountainsTonnageTemp = mountainsTonnageTemp;
    this.mountainsTonnageTempText = mountainsTonnageTempText;
    this.recommendationTab = recommendationTab;
    this.rollingMotion = rollingMotion;
    this.rollingMotionText = rollingMotionText;
    this.scrollView = scrollView;
    this.speed = speed;
    this.speedText = speedText;
    this.subSectionRecommendations = subSectionRecommendations;
    this.subSectionUsefulKnow = subSectionUsefulKnow;
    this.tabs = tabs;
    this.usefulTab = usefulTab;
    this.vision = vision;
    this.visionText = visionText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params from it;
    // attaching is done afterwards, by hand, so bind always receives the bare root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.knowledge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed. The
    // code after the block reads that id, so only the first missing view in the order below is
    // reported. For example, if engine_text is absent, the seventh check fails, and none of the
    // views after it are looked up.
    missingId: {
      id = R.id.braking_and_stopping;
      FrameLayout brakingAndStopping = ViewBindings.findChildViewById(rootView, id);
      if (brakingAndStopping == null) {
        break missingId;
      }

      // Each base name and its _text counterpart are separate ids that are checked one by one, so
      // a layout that has braking_and_stopping but not braking_and_stopping_text still fails here.
      id = R.id.braking_and_stopping_text;
      MaterialCardView brakingAndStoppingText = ViewBindings.findChildViewById(rootView, id);
      if (brakingAndStoppingText == null) {
        break missingId;
      }

      id = R.id.cruise_control;
      FrameLayout cruiseControl = ViewBindings.findChildViewById(rootView, id);
      if (cruiseControl == null) {
        break missingId;
      }

      id = R.id.cruise_control_text;
      MaterialCardView cruiseControlText = ViewBindings.findChildViewById(rootView, id);
      if (cruiseControlText == null) {
        break missingId;
      }

      id = R.id.easy_mode_title;
      AppCompatTextView easyModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (easyModeTitle == null) {
        break missingId;
      }

      id = R.id.engine;
      FrameLayout engine = ViewBindings.findChildViewById(rootView, id);
      if (engine == null) {
        break missingId;
      }

      id = R.id.engine_text;
      MaterialCardView engineText = ViewBindings.findChildViewById(rootView, id);
      if (engineText == null) {
        break missingId;
      }

      id = R.id.idle_running;
      FrameLayout idleRunning = ViewBindings.findChildViewById(rootView, id);
      if (idleRunning == null) {
        break missingId;
      }

      id = R.id.idle_running_text;
      MaterialCardView idleRunningText = ViewBindings.findChildViewById(rootView, id);
      if (idleRunningText == null) {
        break missingId;
      }

      id = R.id.mountains_tonnage_temp;
      FrameLayout mountainsTonnageTemp = ViewBindings.findChildViewById(rootView, id);
      if (mountainsTonnageTemp == null) {
        break missingId;
      }

      id = R.id.mountains_tonnage_temp_text;
      MaterialCardView mountainsTonnageTempText = ViewBindings.findChildViewById(rootView, id);
      if (mountainsTonnageTempText == null) {
        break missingId;
      }

      id = R.id.recommendationTab;
      LinearLayout recommendationTab = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTab == null) {
        break missingId;
      }

      id = R.id.rolling_motion;
      FrameLayout rollingMotion = ViewBindings.findChildViewById(rootView, id);
      if (rollingMotion == null) {
        break missingId;
      }

      id = R.id.rolling_motion_text;
      MaterialCardView rollingMotionText = ViewBindings.findChildViewById(rootView, id);
      if (rollingMotionText == null) {
        break missingId;
      }

      // No lookup or null check is done here, and id keeps its previous value. The cast throws
      // ClassCastException if the root is not a NestedScrollView, before the remaining lookups
      // run.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.speed;
      FrameLayout speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speed_text;
      MaterialCardView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.subSectionRecommendations;
      AppCompatTextView subSectionRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (subSectionRecommendations == null) {
        break missingId;
      }

      id = R.id.subSectionUsefulKnow;
      AppCompatTextView subSectionUsefulKnow = ViewBindings.findChildViewById(rootView, id);
      if (subSectionUsefulKnow == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.usefulTab;
      LinearLayout usefulTab = ViewBindings.findChildViewById(rootView, id);
      if (usefulTab == null) {
        break missingId;
      }

      id = R.id.vision;
      FrameLayout vision = ViewBindings.findChildViewById(rootView, id);
      if (vision == null) {
        break missingId;
      }

      id = R.id.vision_text;
      MaterialCardView visionText = ViewBindings.findChildViewById(rootView, id);
      if (visionText == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeeded; rootView and scrollView are passed
      // the same object.
      return new KnowledgeLayoutBinding((NestedScrollView) rootView, brakingAndStopping,
          brakingAndStoppingText, cruiseControl, cruiseControlText, easyModeTitle, engine, engineText,
          idleRunning, idleRunningText, mountainsTonnageTemp, mountainsTonnageTempText,
          recommendationTab, rollingMotion, rollingMotionText, scrollView, speed, speedText,
          subSectionRecommendations, subSectionUsefulKnow, tabs, usefulTab, vision, visionText);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the missing view, for instance id/tabs, rather than showing its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
