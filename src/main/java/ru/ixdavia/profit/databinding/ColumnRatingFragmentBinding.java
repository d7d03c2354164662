/*
 * Connects Java code to the views of the column_rating_fragment layout by holding one typed
 * reference per required view. A caller either inflates the layout through one of the two inflate
 * methods, which end in bind, or passes an already inflated root straight to bind. bind looks each
 * view up by id in a fixed order and only constructs the binding once every lookup has succeeded,
 * so all public fields are non-null for the life of the object. A missing view stops the lookups
 * and raises a NullPointerException naming its resource id. The object holds no other state and
 * changes nothing after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;

public final class ColumnRatingFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each rating group is three views: an icon, a FrameLayout and a rating text view. Each is found
   * by its own id anywhere below the root, so the binding neither depends on nor records which of
   * them contains which.
   */
  @NonNull
  public final AppCompatImageView assessmentIcon;

  @NonNull
  public final FrameLayout assessmentIconLayout;

  @NonNull
  public final AppCompatTextView assessmentRating;

  @NonNull
  public final AppCompatImageView brakeIcon;

  @NonNull
  public final FrameLayout brakeIconLayout;

  @NonNull
  public final AppCompatTextView brakeRating;

  @NonNull
  public final AppCompatImageView cruiseIcon;

  @NonNull
  public final FrameLayout cruiseIconLayout;

  @NonNull
  public final AppCompatTextView cruiseRating;

  @NonNull
  public final AppCompatImageView engineIcon;

  @NonNull
  public final FrameLayout engineIconLayout;

  @NonNull
  public final AppCompatTextView engineRating;

  @NonNull
  public final AppCompatImageView idlingIcon;

  @NonNull
  public final FrameLayout idlingIconLayout;

  @NonNull
  public final AppCompatTextView idlingRating;

  /**
   * The eight link text views follow. Their names use words that differ from the icon groups, such
   * as Braking beside brake and Evaluation beside assessment, so match them to views by id, not by
   * name.
   */
  @NonNull
  public final AppCompatTextView linkBrakingRating;

  @NonNull
  public final AppCompatTextView linkCruiseRating;

  @NonNull
  public final AppCompatTextView linkEngineRating;

  @NonNull
  public final AppCompatTextView linkEvaluationRating;

  @NonNull
  public final AppCompatTextView linkIdlingRating;

  @NonNull
  public final AppCompatTextView linkRollingRating;

  @NonNull
  public final AppCompatTextView linkSpeedRating;

  @NonNull
  public final AppCompatTextView linkVisionRating;

  @NonNull
  public final AppCompatImageView rollingIcon;

  @NonNull
  public final FrameLayout rollingIconLayout;

  @NonNull
  public final AppCompatTextView rollingRating;

  @NonNull
  public final AppCompatImageView speedIcon;

  @NonNull
  public final FrameLayout speedIconLayout;

  @NonNull
  public final AppCompatTextView speedRating;

  @NonNull
  public final AppCompatTextView titleTable;

  @NonNull
  public final AppCompatImageView visionIcon;

  @NonNull
  public final FrameLayout visionIconLayout;

  @NonNull
  public final AppCompatTextView visionRating;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned a view; nothing here checks for null again.
   */
  private ColumnRatingFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView assessmentIcon, @NonNull FrameLayout assessmentIconLayout,
      @NonNull AppCompatTextView assessmentRating, @NonNull AppCompatImageView brakeIcon,
      @NonNull FrameLayout brakeIconLayout, @NonNull AppCompatTextView brakeRating,
      @NonNull AppCompatImageView cruiseIcon, @NonNull FrameLayout cruiseIconLayout,
      @NonNull AppCompatTextView cruiseRating, @NonNull AppCompatImageView engineIcon,
      @NonNull FrameLayout engineIconLayout, @NonNull AppCompatTextView engineRating,
      @NonNull AppCompatImageView idlingIcon, @NonNull FrameLayout idlingIconLayout,
      @NonNull AppCompatTextView idlingRating, @NonNull AppCompatTextView linkBrakingRating,
      @NonNull AppCompatTextView linkCruiseRating, @NonNull AppCompatTextView linkEngineRating,
      @NonNull AppCompatTextView linkEvaluationRating,
      @NonNull AppCompatTextView linkIdlingRating, @NonNull AppCompatTextView linkRollingRating,
      @NonNull AppCompatTextView linkSpeedRating, @NonNull AppCompatTextView linkVisionRating,
      @NonNull AppCompatImageView rollingIcon, @NonNull FrameLayout rollingIconLayout,
      @NonNull AppCompatTextView rollingRating, @NonNull AppCompatImageView speedIcon,
      @NonNull FrameLayout speedIconLayout, @NonNull AppCompatTextView speedRating,
      @NonNull AppCompatTextView titleTable, @NonNull AppCompatImageView visionIcon,
      @NonNull FrameLayout visionIconLayout, @NonNull AppCompatTextView visionRating) {
    // Arguments are stored in the order bind passes them. Since many parameters share a type,
    // swapping two of them in either place still compiles but points a field at the wrong view.
    this.rootView = rootView;
    this.assessmentIcon = assessmentIcon;
    this.assessmentIconLayout = assessmentIconLayout;
    this.assessmentRating = assessmentRating;
    this.brakeIcon = brakeIcon;
    this.brakeIconLayout = brakeIconLayout;
    this.brakeRating = brakeRating;
    this.cruiseIcon = cruiseIcon;
    this.cruiseIconLayout = cruiseIconLayout;
    this.cruiseRating = cruiseRating;
    this.engineIcon = engineIcon;
    this.engineIconLayout = engineIconLayout;
    this.engineRating = engineRating;
    this.idlingIcon = idlingIcon;
    this.idlingIconLayout = idlingIconLayout;
    this.idlingRating = idlingRating;
    this.linkBrakingRating = linkBrakingRating;
    this.linkCruiseRating = linkCruiseRating;
    this.linkEngineRating = linkEngineRating;
    this.linkEvaluationRating = linkEvaluationRating;
    this.linkIdlingRating = linkIdlingRating;
    this.linkRollingRating = linkRollingRating;
    this.linkSpeedRating = linkSpeedRating;
    this.linkVisionRating = linkVisionRating;
    this.rollingIcon = rollingIcon;
    this.rollingIconLayout = rollingIconLayout;
    this.rollingRating = rollingRating;
    this.speedIcon = speedIcon;
    this.speedIconLayout = speedIconLayout;
    this.speedRating = speedRating;
    this.titleTable = titleTable;
    this.visionIcon = visionIcon;
    this.visionIconLayout = visionIconLayout;
    this.visionRating = visionRating;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll container
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflater builds no LayoutParams from the root's
   * layout_ attributes, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ColumnRatingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnRatingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching LayoutParams. attachToRoot stays
    // false because attaching here would make inflate return the parent, and bind would then be
    // handed the wrong view.
    View root = inflater.inflate(R.layout.column_rating_fragment, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView throws
    // a NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a NestedScrollView with every id below it. A missing view ends in the
   * NullPointerException at the bottom; a root of another type ends in a ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static ColumnRatingFragmentBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with its id for the error below.
    int id;
    // The success path returns from inside this block, so control reaches the code after it only
    // through a break, with id still holding the id of the failed lookup.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // missing only the earliest is reported; for example, with both brakeIcon and visionRating
      // absent, the message names brakeIcon.
      id = R.id.assessmentIcon;
      // The found view is cast to the declared local type on assignment, so a view of another
      // class under this id throws ClassCastException here instead of breaking out.
      AppCompatImageView assessmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (assessmentIcon == null) {
        break missingId;
      }

      id = R.id.assessmentIconLayout;
      FrameLayout assessmentIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentIconLayout == null) {
        break missingId;
      }

      id = R.id.assessmentRating;
      AppCompatTextView assessmentRating = ViewBindings.findChildViewById(rootView, id);
      if (assessmentRating == null) {
        break missingId;
      }

      id = R.id.brakeIcon;
      AppCompatImageView brakeIcon = ViewBindings.findChildViewById(rootView, id);
      if (brakeIcon == null) {
        break missingId;
      }

      id = R.id.brakeIconLayout;
      FrameLayout brakeIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (brakeIconLayout == null) {
        break missingId;
      }

      id = R.id.brakeRating;
      AppCompatTextView brakeRating = ViewBindings.findChildViewById(rootView, id);
      if (brakeRating == null) {
        break missingId;
      }

      id = R.id.cruiseIcon;
      AppCompatImageView cruiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (cruiseIcon == null) {
        break missingId;
      }

      id = R.id.cruiseIconLayout;
      FrameLayout cruiseIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (cruiseIconLayout == null) {
        break missingId;
      }

      id = R.id.cruiseRating;
      AppCompatTextView cruiseRating = ViewBindings.findChildViewById(rootView, id);
      if (cruiseRating == null) {
        break missingId;
      }

      id = R.id.engineIcon;
      AppCompatImageView engineIcon = ViewBindings.findChildViewById(rootView, id);
      if (engineIcon == null) {
        break missingId;
      }

      id = R.id.engineIconLayout;
      FrameLayout engineIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (engineIconLayout == null) {
        break missingId;
      }

      id = R.id.engineRating;
      AppCompatTextView engineRating = ViewBindings.findChildViewById(rootView, id);
      if (engineRating == null) {
        break missingId;
      }

      id = R.id.idlingIcon;
      AppCompatImageView idlingIcon = ViewBindings.findChildViewById(rootView, id);
      if (idlingIcon == null) {
        break missingId;
      }

      id = R.id.idlingIconLayout;
      FrameLayout idlingIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (idlingIconLayout == null) {
        break missingId;
      }

      id = R.id.idlingRating;
      AppCompatTextView idlingRating = ViewBindings.findChildViewById(rootView, id);
      if (idlingRating == null) {
        break missingId;
      }

      // From here the eight link views are looked up, all typed as AppCompatTextView.
      id = R.id.linkBrakingRating;
      AppCompatTextView linkBrakingRating = ViewBindings.findChildViewById(rootView, id);
      if (linkBrakingRating == null) {
        break missingId;
      }

      id = R.id.linkCruiseRating;
      AppCompatTextView linkCruiseRating = ViewBindings.findChildViewById(rootView, id);
      if (linkCruiseRating == null) {
        break missingId;
      }

      id = R.id.linkEngineRating;
      AppCompatTextView linkEngineRating = ViewBindings.findChildViewById(rootView, id);
      if (linkEngineRating == null) {
        break missingId;
      }

      id = R.id.linkEvaluationRating;
      AppCompatTextView linkEvaluationRating = ViewBindings.findChildViewById(rootView, id);
      if (linkEvaluationRating == null) {
        break missingId;
      }

      id = R.id.linkIdlingRating;
      AppCompatTextView linkIdlingRating = ViewBindings.findChildViewById(rootView, id);
      if (linkIdlingRating == null) {
        break missingId;
      }

      id = R.id.linkRollingRating;
      AppCompatTextView linkRollingRating = ViewBindings.findChildViewById(rootView, id);
      if (linkRollingRating == null) {
        break missingId;
      }

      id = R.id.linkSpeedRating;
      AppCompatTextView linkSpeedRating = ViewBindings.findChildViewById(rootView, id);
      if (linkSpeedRating == null) {
        break missingId;
      }

      id = R.id.linkVisionRating;
      AppCompatTextView linkVisionRating = ViewBindings.findChildViewById(rootView, id);
      if (linkVisionRating == null) {
        break missingId;
      }

      id = R.id.rollingIcon;
      AppCompatImageView rollingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rollingIcon == null) {
        break missingId;
      }

      id = R.id.rollingIconLayout;
      FrameLayout rollingIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (rollingIconLayout == null) {
        break missingId;
      }

      id = R.id.rollingRating;
      AppCompatTextView rollingRating = ViewBindings.findChildViewById(rootView, id);
      if (rollingRating == null) {
        break missingId;
      }

      id = R.id.speedIcon;
      AppCompatImageView speedIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedIcon == null) {
        break missingId;
      }

      id = R.id.speedIconLayout;
      FrameLayout speedIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedIconLayout == null) {
        break missingId;
      }

      id = R.id.speedRating;
      AppCompatTextView speedRating = ViewBindings.findChildViewById(rootView, id);
      if (speedRating == null) {
        break missingId;
      }

      // The lookup uses the underscored id title_table, although the local and the field are named
      // titleTable; this is the one view here whose id is not spelled like its field.
      id = R.id.title_table;
      AppCompatTextView titleTable = ViewBindings.findChildViewById(rootView, id);
      if (titleTable == null) {
        break missingId;
      }

      id = R.id.visionIcon;
      AppCompatImageView visionIcon = ViewBindings.findChildViewById(rootView, id);
      if (visionIcon == null) {
        break missingId;
      }

      id = R.id.visionIconLayout;
      FrameLayout visionIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (visionIconLayout == null) {
        break missingId;
      }

      // Last of the 33 lookups; only when it succeeds does control reach the constructor call
      // below.
      id = R.id.visionRating;
      AppCompatTextView visionRating = ViewBindings.findChildViewById(rootView, id);
      if (visionRating == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException only when every id was found.
      return new ColumnRatingFragmentBinding((NestedScrollView) rootView, assessmentIcon,
          assessmentIconLayout, assessmentRating, brakeIcon, brakeIconLayout, brakeRating,
          cruiseIcon, cruiseIconLayout, cruiseRating, engineIcon, engineIconLayout, engineRating,
          idlingIcon, idlingIconLayout, idlingRating, linkBrakingRating, linkCruiseRating,
          linkEngineRating, linkEvaluationRating, linkIdlingRating, linkRollingRating,
          linkSpeedRating, linkVisionRating, rollingIcon, rollingIconLayout, rollingRating,
          speedIcon, speedIconLayout, speedRating, titleTable, visionIcon, visionIconLayout,
          visionRating);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which is appended
    // to the fixed prefix; it throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
