/*
 * Wraps the inflated column evaluation layout and holds one typed reference for each of its named
 * views, under a NestedScrollView root. The two inflate overloads create the view tree and then
 * call bind; callers that already have the inflated root call bind directly. bind looks up every
 * child view by resource ID in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that ID. If all lookups succeed, the views go to the private
 * constructor, which stores them in final fields, so an instance always refers to the views found
 * during that one bind call.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;

/**
 * Implements the ViewBinding contract, so getRoot is the view that a fragment or activity hands to
 * the framework. The other public members are direct references into the inflated tree. Every
 * field is final and set once in the constructor, so a binding never changes which view it points
 * to. To point at a new tree, inflate or bind again.
 */
public final class ColumnEvaluationFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts its argument to NestedScrollView only
   * after all child lookups pass. A root of another class therefore fails with a
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Views are grouped by prefix (assessment, brake, cruise, engine, idling, rolling, speed,
   * vision). Each group has Column, ColumnIcon, ColumnSign, Me, MeIcon and MeSign. Every group
   * except assessment also has a RatingInfo image view, so assessment has six views where the
   * others have seven.
   */
  @NonNull
  public final AppCompatTextView assessmentColumn;

  @NonNull
  public final AppCompatImageView assessmentColumnIcon;

  @NonNull
  public final AppCompatTextView assessmentColumnSign;

  @NonNull
  public final AppCompatTextView assessmentMe;

  @NonNull
  public final AppCompatImageView assessmentMeIcon;

  @NonNull
  public final AppCompatTextView assessmentMeSign;

  /**
   * In the brake group, the info view is named brakingRatingInfo, not brakeRatingInfo. Search for
   * both spellings when changing this group.
   */
  @NonNull
  public final AppCompatTextView brakeColumn;

  @NonNull
  public final AppCompatImageView brakeColumnIcon;

  @NonNull
  public final AppCompatTextView brakeColumnSign;

  @NonNull
  public final AppCompatTextView brakeMe;

  @NonNull
  public final AppCompatImageView brakeMeIcon;

  @NonNull
  public final AppCompatTextView brakeMeSign;

  /**
   * Bound from R.id.brakingRatingInfo. The ID and the field use the same braking spelling, unlike
   * the other brake members.
   */
  @NonNull
  public final AppCompatImageView brakingRatingInfo;

  @NonNull
  public final AppCompatTextView cruiseColumn;

  @NonNull
  public final AppCompatImageView cruiseColumnIcon;

  @NonNull
  public final AppCompatTextView cruiseColumnSign;

  @NonNull
  public final AppCompatTextView cruiseMe;

  @NonNull
  public final AppCompatImageView cruiseMeIcon;

  @NonNull
  public final AppCompatTextView cruiseMeSign;

  @NonNull
  public final AppCompatImageView cruiseRatingInfo;

  @NonNull
  public final AppCompatTextView engineColumn;

  @NonNull
  public final AppCompatImageView engineColumnIcon;

  @NonNull
  public final AppCompatTextView engineColumnSign;

  @NonNull
  public final AppCompatTextView engineMe;

  @NonNull
  public final AppCompatImageView engineMeIcon;

  @NonNull
  public final AppCompatTextView engineMeSign;

  @NonNull
  public final AppCompatImageView engineRatingInfo;

  @NonNull
  public final AppCompatTextView idlingColumn;

  @NonNull
  public final AppCompatImageView idlingColumnIcon;

  @NonNull
  public final AppCompatTextView idlingColumnSign;

  @NonNull
  public final AppCompatTextView idlingMe;

  @NonNull
  public final AppCompatImageView idlingMeIcon;

  @NonNull
  public final AppCompatTextView idlingMeSign;

  @NonNull
  public final AppCompatImageView idlingRatingInfo;

  @NonNull
  public final AppCompatTextView rollingColumn;

  @NonNull
  public final AppCompatImageView rollingColumnIcon;

  @NonNull
  public final AppCompatTextView rollingColumnSign;

  @NonNull
  public final AppCompatTextView rollingMe;

  @NonNull
  public final AppCompatImageView rollingMeIcon;

  @NonNull
  public final AppCompatTextView rollingMeSign;

  @NonNull
  public final AppCompatImageView rollingRatingInfo;

  @NonNull
  public final AppCompatTextView speedColumn;

  @NonNull
  public final AppCompatImageView speedColumnIcon;

  @NonNull
  public final AppCompatTextView speedColumnSign;

  @NonNull
  public final AppCompatTextView speedMe;

  @NonNull
  public final AppCompatImageView speedMeIcon;

  @NonNull
  public final AppCompatTextView speedMeSign;

  @NonNull
  public final AppCompatImageView speedRatingInfo;

  /**
   * The only member not in a prefix group. Its field name is camelCase, but bind resolves it from
   * the snake_case ID R.id.title_table.
   */
  @NonNull
  public final AppCompatTextView titleTable;

  @NonNull
  public final AppCompatTextView visionColumn;

  @NonNull
  public final AppCompatImageView visionColumnIcon;

  @NonNull
  public final AppCompatTextView visionColumnSign;

  @NonNull
  public final AppCompatTextView visionMe;

  @NonNull
  public final AppCompatImageView visionMeIcon;

  @NonNull
  public final AppCompatTextView visionMeSign;

  @NonNull
  public final AppCompatImageView visionRatingInfo;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only non-null views.
   * There are 57 parameters and many share a type. A swapped pair of AppCompatTextView or
   * AppCompatImageView arguments would still compile but would wire a field to the wrong view.
   * Keep this parameter list, the field list and the argument list in bind in the same order.
   */
  private ColumnEvaluationFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView assessmentColumn, @NonNull AppCompatImageView assessmentColumnIcon,
      @NonNull AppCompatTextView assessmentColumnSign, @NonNull AppCompatTextView assessmentMe,
      @NonNull AppCompatImageView assessmentMeIcon, @NonNull AppCompatTextView assessmentMeSign,
      @NonNull AppCompatTextView brakeColumn, @NonNull AppCompatImageView brakeColumnIcon,
      @NonNull AppCompatTextView brakeColumnSign, @NonNull AppCompatTextView brakeMe,
      @NonNull AppCompatImageView brakeMeIcon, @NonNull AppCompatTextView brakeMeSign,
      @NonNull AppCompatImageView brakingRatingInfo, @NonNull AppCompatTextView cruiseColumn,
      @NonNull AppCompatImageView cruiseColumnIcon, @NonNull AppCompatTextView cruiseColumnSign,
      @NonNull AppCompatTextView cruiseMe, @NonNull AppCompatImageView cruiseMeIcon,
      @NonNull AppCompatTextView cruiseMeSign, @NonNull AppCompatImageView cruiseRatingInfo,
      @NonNull AppCompatTextView engineColumn, @NonNull AppCompatImageView engineColumnIcon,
      @NonNull AppCompatTextView engineColumnSign, @NonNull AppCompatTextView engineMe,
      @NonNull AppCompatImageView engineMeIcon, @NonNull AppCompatTextView engineMeSign,
      @NonNull AppCompatImageView engineRatingInfo, @NonNull AppCompatTextView idlingColumn,
      @NonNull AppCompatImageView idlingColumnIcon, @NonNull AppCompatTextView idlingColumnSign,
      @NonNull AppCompatTextView idlingMe, @NonNull AppCompatImageView idlingMeIcon,
      @NonNull AppCompatTextView idlingMeSign, @NonNull AppCompatImageView idlingRatingInfo,
      @NonNull AppCompatTextView rollingColumn, @NonNull AppCompatImageView rollingColumnIcon,
      @NonNull AppCompatTextView rollingColumnSign, @NonNull AppCompatTextView rollingMe,
      @NonNull AppCompatImageView rollingMeIcon, @NonNull AppCompatTextView rollingMeSign,
      @NonNull AppCompatImageView rollingRatingInfo, @NonNull AppCompatTextView speedColumn,
      @NonNull AppCompatImageView speedColumnIcon, @NonNull AppCompatTextView speedColumnSign,
      @NonNull AppCompatTextView speedMe, @NonNull AppCompatImageView speedMeIcon,
      @NonNull AppCompatTextView speedMeSign, @NonNull AppCompatImageView speedRatingInfo,
      @NonNull AppCompatTextView titleTable, @NonNull AppCompatTextView visionColumn,
      @NonNull AppCompatImageView visionColumnIcon, @NonNull AppCompatTextView visionColumnSign,
      @NonNull AppCompatTextView visionMe, @NonNull AppCompatImageView visionMeIcon,
      @NonNull AppCompatTextView visionMeSign, @NonNull AppCompatImageView visionRatingInfo) {
    // No null checks here. The NonNull contract holds only because bind returns early with an
    // exception before calling this constructor with any missing view.
    this.rootView = rootView;
    this.assessmentColumn = assessmentColumn;
    this.assessmentColumnIcon = assessmentColumnIcon;
    this.assessmentColumnSign = assessmentColumnSign;
    this.assessmentMe = assessmentMe;
    this.assessmentMeIcon = assessmentMeIcon;
    this.assessmentMeSign = assessmentMeSign;
    this.brakeColumn = brakeColumn;
    this.brakeColumnIcon = brakeColumnIcon;
    this.brakeColumnSign = brakeColumnSign;
    this.brakeMe = brakeMe;
    this.brakeMeIcon = brakeMeIcon;
    this.brakeMeSign = brakeMeSign;
    this.brakingRatingInfo = brakingRatingInfo;
    this.cruiseColumn = cruiseColumn;
    this.cruiseColumnIcon = cruiseColumnIcon;
    this.cruiseColumnSign = cruiseColumnSign;
    this.cruiseMe = cruiseMe;
    this.cruiseMeIcon = cruiseMeIcon;
    this.cruiseMeSign = cruiseMeSign;
    this.cruiseRatingInfo = cruiseRatingInfo;
    this.engineColumn = engineColumn;
    this.engineColumnIcon = engineColumnIcon;
    this.engineColumnSign = engineColumnSign;
    this.engineMe = engineMe;
    this.engineMeIcon = engineMeIcon;
    this.engineMeSign = engineMeSign;
    this.engineRatingInfo = engineRatingInfo;
    this.idlingColumn = idlingColumn;
    this.idlingColumnIcon = idlingColumnIcon;
    this.idlingColumnSign = idlingColumnSign;
    this.idlingMe = idlingMe;
    this.idlingMeIcon = idlingMeIcon;
    this.idlingMeSign = idlingMeSign;
    this.idlingRatingInfo = idlingRatingInfo;
    this.rollingColumn = rollingColumn;
    this.rollingColumnIcon = rollingColumnIcon;
    this.rollingColumnSign = rollingColumnSign;
    this.rollingMe = rollingMe;
    this.rollingMeIcon = rollingMeIcon;
    this.rollingMeSign = rollingMeSign;
    this.rollingRatingInfo = rollingRatingInfo;
    this.speedColumn = speedColumn;
    this.speedColumnIcon = speedColumnIcon;
    this.speedColumnSign = speedColumnSign;
    this.speedMe = speedMe;
    this.speedMeIcon = speedMeIcon;
    this.speedMeSign = speedMeSign;
    this.speedRatingInfo = speedRatingInfo;
    this.titleTable = titleTable;
    this.visionColumn = visionColumn;
    this.visionColumnIcon = visionColumnIcon;
    this.visionColumnSign = visionColumnSign;
    this.visionMe = visionMe;
    this.visionMeIcon = visionMeIcon;
    this.visionMeSign = visionMeSign;
    this.visionRatingInfo = visionRatingInfo;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll APIs
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnEvaluationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. Because there is no parent to build
    // LayoutParams from, the root's layout_ attributes from the XML are not applied until someone
    // adds the root to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Preconditions: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it directly and a null parent throws a NullPointerException. When
   * attachToParent is false, parent may be null, or may be given only so that its LayoutParams
   * type is used for the root.
   */
  @NonNull
  public static ColumnEvaluationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then run on
    // the wrong view. Inflating detached keeps root as the layout's own top view while still
    // letting parent shape its LayoutParams.
    View root = inflater.inflate(R.layout.column_evaluation_fragment, parent, false);
    if (attachToParent) {
      // Attaches only after inflation, so the root is added at the end of parent's children with
      // the LayoutParams built during inflate.
      parent.addView(root);
    }
    // Any missing view makes bind throw here. In that case the root may already be attached to
    // parent, and no binding is returned.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout, a NestedScrollView whose subtree holds every ID
   * below. Each lookup searches under rootView, not in the whole window. A view with a matching ID
   * but the wrong class is not treated as missing: the generic result is cast on assignment, which
   * throws a ClassCastException.
   */
  @NonNull
  public static ColumnEvaluationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single failure exit. Each null lookup breaks out past the
    // return and reaches the throw below. Because id is assigned before every lookup, it still
    // holds the ID that failed when control leaves the block.
    missingId: {
      // Lookups run in the same order as the fields, and the first missing view ends the search.
      // For example, if both cruiseMe and speedMe are absent, the lookups from assessmentColumn
      // through cruiseColumnSign succeed. The search then stops at cruiseMe, and only cruiseMe is
      // reported, so fixing one missing view can reveal the next on the following run.
      id = R.id.assessmentColumn;
      AppCompatTextView assessmentColumn = ViewBindings.findChildViewById(rootView, id);
      if (assessmentColumn == null) {
        break missingId;
      }

      id = R.id.assessmentColumnIcon;
      AppCompatImageView assessmentColumnIcon = ViewBindings.findChildViewById(rootView, id);
      if (assessmentColumnIcon == null) {
        break missingId;
      }

      id = R.id.assessmentColumnSign;
      AppCompatTextView assessmentColumnSign = ViewBindings.findChildViewById(rootView, id);
      if (assessmentColumnSign == null) {
        break missingId;
      }

      id = R.id.assessmentMe;
      AppCompatTextView assessmentMe = ViewBindings.findChildViewById(rootView, id);
      if (assessmentMe == null) {
        break missingId;
      }

      id = R.id.assessmentMeIcon;
      AppCompatImageView assessmentMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (assessmentMeIcon == null) {
        break missingId;
      }

      id = R.id.assessmentMeSign;
      AppCompatTextView assessmentMeSign = ViewBindings.findChildViewById(rootView, id);
      if (assessmentMeSign == null) {
        break missingId;
      }

      id = R.id.brakeColumn;
      AppCompatTextView brakeColumn = ViewBindings.findChildViewById(rootView, id);
      if (brakeColumn == null) {
        break missingId;
      }

      id = R.id.brakeColumnIcon;
      AppCompatImageView brakeColumnIcon = ViewBindings.findChildViewById(rootView, id);
      if (brakeColumnIcon == null) {
        break missingId;
      }

      id = R.id.brakeColumnSign;
      AppCompatTextView brakeColumnSign = ViewBindings.findChildViewById(rootView, id);
      if (brakeColumnSign == null) {
        break missingId;
      }

      id = R.id.brakeMe;
      AppCompatTextView brakeMe = ViewBindings.findChildViewById(rootView, id);
      if (brakeMe == null) {
        break missingId;
      }

      id = R.id.brakeMeIcon;
      AppCompatImageView brakeMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (brakeMeIcon == null) {
        break missingId;
      }

      id = R.id.brakeMeSign;
      AppCompatTextView brakeMeSign = ViewBindings.findChildViewById(rootView, id);
      if (brakeMeSign == null) {
        break missingId;
      }

      // Uses R.id.brakingRatingInfo. Renaming the view's ID in the layout without updating this
      // line makes bind fail here on every call.
      id = R.id.brakingRatingInfo;
      AppCompatImageView brakingRatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (brakingRatingInfo == null) {
        break missingId;
      }

      id = R.id.cruiseColumn;
      AppCompatTextView cruiseColumn = ViewBindings.findChildViewById(rootView, id);
      if (cruiseColumn == null) {
        break missingId;
      }

      id = R.id.cruiseColumnIcon;
      AppCompatImageView cruiseColumnIcon = ViewBindings.findChildViewById(rootView, id);
      if (cruiseColumnIcon == null) {
        break missingId;
      }

      id = R.id.cruiseColumnSign;
      AppCompatTextView cruiseColumnSign = ViewBindings.findChildViewById(rootView, id);
      if (cruiseColumnSign == null) {
        break missingId;
      }

      id = R.id.cruiseMe;
      AppCompatTextView cruiseMe = ViewBindings.findChildViewById(rootView, id);
      if (cruiseMe == null) {
        break missingId;
      }

      id = R.id.cruiseMeIcon;
      AppCompatImageView cruiseMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (cruiseMeIcon == null) {
        break missingId;
      }

      id = R.id.cruiseMeSign;
      AppCompatTextView cruiseMeSign = ViewBindings.findChildViewById(rootView, id);
      if (cruiseMeSign == null) {
        break missingId;
      }

      id = R.id.cruiseRatingInfo;
      AppCompatImageView cruiseRatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (cruiseRatingInfo == null) {
        break missingId;
      }

      id = R.id.engineColumn;
      AppCompatTextView engineColumn = ViewBindings.findChildViewById(rootView, id);
      if (engineColumn == null) {
        break missingId;
      }

      id = R.id.engineColumnIcon;
      AppCompatImageView engineColumnIcon = ViewBindings.findChildViewById(rootView, id);
      if (engineColumnIcon == null) {
        break missingId;
      }

      id = R.id.engineColumnSign;
      AppCompatTextView engineColumnSign = ViewBindings.findChildViewById(rootView, id);
      if (engineColumnSign == null) {
        break missingId;
      }

      id = R.id.engineMe;
      AppCompatTextView engineMe = ViewBindings.findChildViewById(rootView, id);
      if (engineMe == null) {
        break missingId;
      }

      id = R.id.engineMeIcon;
      AppCompatImageView engineMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (engineMeIcon == null) {
        break missingId;
      }

      id = R.id.engineMeSign;
      AppCompatTextView engineMeSign = ViewBindings.findChildViewById(rootView, id);
      if (engineMeSign == null) {
        break missingId;
      }

      id = R.id.engineRatingInfo;
      AppCompatImageView engineRatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (engineRatingInfo == null) {
        break missingId;
      }

      // The idling group repeats the same seven-lookup pattern. Any lookup that returns null sends
      // control to the throw with id set to that lookup's ID.
      id = R.id.idlingColumn;
      AppCompatTextView idlingColumn = ViewBindings.findChildViewById(rootView, id);
      if (idlingColumn == null) {
        break missingId;
      }

      id = R.id.idlingColumnIcon;
      AppCompatImageView idlingColumnIcon = ViewBindings.findChildViewById(rootView, id);
      if (idlingColumnIcon == null) {
        break missingId;
      }

      id = R.id.idlingColumnSign;
      AppCompatTextView idlingColumnSign = ViewBindings.findChildViewById(rootView, id);
      if (idlingColumnSign == null) {
        break missingId;
      }

      id = R.id.idlingMe;
      AppCompatTextView idlingMe = ViewBindings.findChildViewById(rootView, id);
      if (idlingMe == null) {
        break missingId;
      }

      id = R.id.idlingMeIcon;
      AppCompatImageView idlingMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (idlingMeIcon == null) {
        break missingId;
      }

      id = R.id.idlingMeSign;
      AppCompatTextView idlingMeSign = ViewBindings.findChildViewById(rootView, id);
      if (idlingMeSign == null) {
        break missingId;
      }

      id = R.id.idlingRatingInfo;
      AppCompatImageView idlingRatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (idlingRatingInfo == null) {
        break missingId;
      }

      id = R.id.rollingColumn;
      AppCompatTextView rollingColumn = ViewBindings.findChildViewById(rootView, id);
      if (rollingColumn == null) {
        break missingId;
      }

      id = R.id.rollingColumnIcon;
      AppCompatImageView rollingColumnIcon = ViewBindings.findChildViewById(rootView, id);
      if (rollingColumnIcon == null) {
        break missingId;
      }

      id = R.id.rollingColumnSign;
      AppCompatTextView rollingColumnSign = ViewBindings.findChildViewById(rootView, id);
      if (rollingColumnSign == null) {
        break missingId;
      }

      id = R.id.rollingMe;
      AppCompatTextView rollingMe = ViewBindings.findChildViewById(rootView, id);
      if (rollingMe == null) {
        break missingId;
      }

      id = R.id.rollingMeIcon;
      AppCompatImageView rollingMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rollingMeIcon == null) {
        break missingId;
      }

      id = R.id.rollingMeSign;
      AppCompatTextView rollingMeSign = ViewBindings.findChildViewById(rootView, id);
      if (rollingMeSign == null) {
        break missingId;
      }

      id = R.id.rollingRatingInfo;
      AppCompatImageView rollingRatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (rollingRatingInfo == null) {
        break missingId;
      }

      // The speed group follows the same pattern. Adding a view to any group means adding a lookup
      // here, a field, a constructor parameter and an argument in the return, all at matching
      // positions.
      id = R.id.speedColumn;
      AppCompatTextView speedColumn = ViewBindings.findChildViewById(rootView, id);
      if (speedColumn == null) {
        break missingId;
      }

      id = R.id.speedColumnIcon;
      AppCompatImageView speedColumnIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedColumnIcon == null) {
        break missingId;
      }

      id = R.id.speedColumnSign;
      AppCompatTextView speedColumnSign = ViewBindings.findChildViewById(rootView, id);
      if (speedColumnSign == null) {
        break missingId;
      }

      id = R.id.speedMe;
      AppCompatTextView speedMe = ViewBindings.findChildViewById(rootView, id);
      if (speedMe == null) {
        break missingId;
      }

      id = R.id.speedMeIcon;
      AppCompatImageView speedMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedMeIcon == null) {
        break missingId;
      }

      id = R.id.speedMeSign;
      AppCompatTextView speedMeSign = ViewBindings.findChildViewById(rootView, id);
      if (speedMeSign == null) {
        break missingId;
      }

      id = R.id.speedRatingInfo;
      AppCompatImageView speedRatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (speedRatingInfo == null) {
        break missingId;
      }

      // This lookup uses the snake_case ID. If it fails, the reported name ends in title_table,
      // not titleTable, so search the layout by the ID spelling.
      id = R.id.title_table;
      AppCompatTextView titleTable = ViewBindings.findChildViewById(rootView, id);
      if (titleTable == null) {
        break missingId;
      }

      id = R.id.visionColumn;
      AppCompatTextView visionColumn = ViewBindings.findChildViewById(rootView, id);
      if (visionColumn == null) {
        break missingId;
      }

      id = R.id.visionColumnIcon;
      AppCompatImageView visionColumnIcon = ViewBindings.findChildViewById(rootView, id);
      if (visionColumnIcon == null) {
        break missingId;
      }

      id = R.id.visionColumnSign;
      AppCompatTextView visionColumnSign = ViewBindings.findChildViewById(rootView, id);
      if (visionColumnSign == null) {
        break missingId;
      }

      id = R.id.visionMe;
      AppCompatTextView visionMe = ViewBindings.findChildViewById(rootView, id);
      if (visionMe == null) {
        break missingId;
      }

      id = R.id.visionMeIcon;
      AppCompatImageView visionMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (visionMeIcon == null) {
        break missingId;
      }

      id = R.id.visionMeSign;
      AppCompatTextView visionMeSign = ViewBindings.findChildViewById(rootView, id);
      if (visionMeSign == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local is known to be non-null, which is what the
      // constructor's NonNull parameters require.
      id = R.id.visionRatingInfo;
      AppCompatImageView visionRatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (visionRatingInfo == null) {
        break missingId;
      }

      // The NestedScrollView cast is reached only after every child lookup has succeeded. The
      // arguments are positional and must follow the constructor's parameter order exactly.
      return new ColumnEvaluationFragmentBinding((NestedScrollView) rootView, assessmentColumn,
          assessmentColumnIcon, assessmentColumnSign, assessmentMe, assessmentMeIcon,
          assessmentMeSign, brakeColumn, brakeColumnIcon, brakeColumnSign, brakeMe, brakeMeIcon,
          brakeMeSign, brakingRatingInfo, cruiseColumn, cruiseColumnIcon, cruiseColumnSign, cruiseMe,
          cruiseMeIcon, cruiseMeSign, cruiseRatingInfo, engineColumn, engineColumnIcon,
          engineColumnSign, engineMe, engineMeIcon, engineMeSign, engineRatingInfo, idlingColumn,
          idlingColumnIcon, idlingColumnSign, idlingMe, idlingMeIcon, idlingMeSign, idlingRatingInfo,
          rollingColumn, rollingColumnIcon, rollingColumnSign, rollingMe, rollingMeIcon,
          rollingMeSign, rollingRatingInfo, speedColumn, speedColumnIcon, speedColumnSign, speedMe,
          speedMeIcon, speedMeSign, speedRatingInfo, titleTable, visionColumn, visionColumnIcon,
          visionColumnSign, visionMe, visionMeIcon, visionMeSign, visionRatingInfo);
    }
    // Reached only through a break, so id is the one lookup that returned null. getResourceName
    // turns the integer ID into its full resource name in package:type/entry form, which is more
    // readable in a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used instead of returning null, so callers of bind and inflate
    // never receive a partly filled binding. For the cruiseMe example above, the message is the
    // fixed prefix followed by the full resource name ending in id/cruiseMe.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
