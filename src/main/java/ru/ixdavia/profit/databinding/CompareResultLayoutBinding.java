/*
 * Binds the views of the compare_result_layout resource to typed final fields, so callers reach
 * each child view through a field instead of calling findViewById themselves. Callers either
 * inflate the layout through one of the two inflate methods or hand an already inflated root to
 * bind, and both paths end in bind. bind resolves every child id beneath the root and calls the
 * private constructor only once all of them are found. As a result an instance exists only when
 * all 59 child views were present, so every public field is non-null for the object's whole life.
 * Apart from the optional attach in inflate, the code only looks views up and stores references;
 * it keeps no other state.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ixdavia.profit.R;

/**
 * Holds one reference per bound view and nothing else, and all fields are final. An instance
 * therefore stays tied to the exact view tree it was bound to. If the layout is inflated again, a
 * new instance has to be built through inflate or bind; the old fields keep pointing at the old
 * views.
 */
public final class CompareResultLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the layout, cast to LinearLayout in bind. It is private and reachable
   * only through getRoot, so callers cannot swap it. Every child field below was found beneath
   * this view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of eight groups of six views that share one naming pattern. The groups are assessment,
   * brake, cruise, engine, idling, rolling, speed and vision. Each has a Friend and a Me variant,
   * and each variant has a plain text view, an Icon image view and a Sign text view. Adding a
   * seventh view to a group means a new field, a new constructor parameter and a new lookup in
   * bind, in matching positions.
   */
  @NonNull
  public final AppCompatTextView assessmentFriend;

  @NonNull
  public final AppCompatImageView assessmentFriendIcon;

  @NonNull
  public final AppCompatTextView assessmentFriendSign;

  @NonNull
  public final AppCompatTextView assessmentMe;

  @NonNull
  public final AppCompatImageView assessmentMeIcon;

  @NonNull
  public final AppCompatTextView assessmentMeSign;

  @NonNull
  public final AppCompatTextView brakeFriend;

  @NonNull
  public final AppCompatImageView brakeFriendIcon;

  @NonNull
  public final AppCompatTextView brakeFriendSign;

  @NonNull
  public final AppCompatTextView brakeMe;

  @NonNull
  public final AppCompatImageView brakeMeIcon;

  @NonNull
  public final AppCompatTextView brakeMeSign;

  /**
   * The only ProgressBar in the binding. It is bound like the other views and must exist in the
   * layout, or bind fails.
   */
  @NonNull
  public final ProgressBar contentLoader;

  @NonNull
  public final AppCompatTextView cruiseFriend;

  @NonNull
  public final AppCompatImageView cruiseFriendIcon;

  @NonNull
  public final AppCompatTextView cruiseFriendSign;

  @NonNull
  public final AppCompatTextView cruiseMe;

  @NonNull
  public final AppCompatImageView cruiseMeIcon;

  @NonNull
  public final AppCompatTextView cruiseMeSign;

  @NonNull
  public final AppCompatTextView engineFriend;

  @NonNull
  public final AppCompatImageView engineFriendIcon;

  @NonNull
  public final AppCompatTextView engineFriendSign;

  @NonNull
  public final AppCompatTextView engineMe;

  @NonNull
  public final AppCompatImageView engineMeIcon;

  @NonNull
  public final AppCompatTextView engineMeSign;

  /**
   * Five text views whose names start with filter. They are bound one by one, and the LinearLayout
   * named filters is bound as its own field as well.
   */
  @NonNull
  public final AppCompatTextView filterCurrentMonth;

  @NonNull
  public final AppCompatTextView filterHalfYear;

  @NonNull
  public final AppCompatTextView filterLastMonth;

  @NonNull
  public final AppCompatTextView filterThreeMonth;

  @NonNull
  public final AppCompatTextView filterYear;

  /**
   * Bound on its own even though the filter text views are found separately. Both lookups start
   * from the root, so neither depends on the other being found first.
   */
  @NonNull
  public final LinearLayout filters;

  @NonNull
  public final AppCompatTextView friendName;

  /**
   * An image button rather than an image view. The field type has to match the class of the view
   * in the layout, or the assignment in bind fails.
   */
  @NonNull
  public final AppCompatImageButton goBack;

  @NonNull
  public final AppCompatTextView idlingFriend;

  @NonNull
  public final AppCompatImageView idlingFriendIcon;

  @NonNull
  public final AppCompatTextView idlingFriendSign;

  @NonNull
  public final AppCompatTextView idlingMe;

  @NonNull
  public final AppCompatImageView idlingMeIcon;

  @NonNull
  public final AppCompatTextView idlingMeSign;

  /**
   * A LinearLayout bound beside the root. It is a separate object from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout navToolbar;

  @NonNull
  public final AppCompatTextView rollingFriend;

  @NonNull
  public final AppCompatImageView rollingFriendIcon;

  @NonNull
  public final AppCompatTextView rollingFriendSign;

  @NonNull
  public final AppCompatTextView rollingMe;

  @NonNull
  public final AppCompatImageView rollingMeIcon;

  @NonNull
  public final AppCompatTextView rollingMeSign;

  @NonNull
  public final AppCompatTextView speedFriend;

  @NonNull
  public final AppCompatImageView speedFriendIcon;

  @NonNull
  public final AppCompatTextView speedFriendSign;

  @NonNull
  public final AppCompatTextView speedMe;

  @NonNull
  public final AppCompatImageView speedMeIcon;

  @NonNull
  public final AppCompatTextView speedMeSign;

  /**
   * The TableLayout is bound as a whole. Rows inside it are reached through their own fields, not
   * through this reference.
   */
  @NonNull
  public final TableLayout tableContent;

  @NonNull
  public final AppCompatTextView visionFriend;

  @NonNull
  public final AppCompatImageView visionFriendIcon;

  @NonNull
  public final AppCompatTextView visionFriendSign;

  @NonNull
  public final AppCompatTextView visionMe;

  @NonNull
  public final AppCompatImageView visionMeIcon;

  @NonNull
  public final AppCompatTextView visionMeSign;

  /**
   * Private, so bind is the only caller and every argument has already been checked against null
   * there. The parameters are positional and most share the type AppCompatTextView. Swapping two
   * of them in a call would still compile, but it would store the wrong view in a field with no
   * error at run time.
   */
  private CompareResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView assessmentFriend,
      @NonNull AppCompatImageView assessmentFriendIcon,
      @NonNull AppCompatTextView assessmentFriendSign, @NonNull AppCompatTextView assessmentMe,
      @NonNull AppCompatImageView assessmentMeIcon, @NonNull AppCompatTextView assessmentMeSign,
      @NonNull AppCompatTextView brakeFriend, @NonNull AppCompatImageView brakeFriendIcon,
      @NonNull AppCompatTextView brakeFriendSign, @NonNull AppCompatTextView brakeMe,
      @NonNull AppCompatImageView brakeMeIcon, @NonNull AppCompatTextView brakeMeSign,
      @NonNull ProgressBar contentLoader, @NonNull AppCompatTextView cruiseFriend,
      @NonNull AppCompatImageView cruiseFriendIcon,
      @NonNull AppCompatTextView cruiseFriendSign, @NonNull AppCompatTextView cruiseMe,
      @NonNull AppCompatImageView cruiseMeIcon, @NonNull AppCompatTextView cruiseMeSign,
      @NonNull AppCompatTextView engineFriend, @NonNull AppCompatImageView engineFriendIcon,
      @NonNull AppCompatTextView engineFriendSign, @NonNull AppCompatTextView engineMe,
      @NonNull AppCompatImageView engineMeIcon, @NonNull AppCompatTextView engineMeSign,
      @NonNull AppCompatTextView filterCurrentMonth, @NonNull AppCompatTextView filterHalfYear,
      @NonNull AppCompatTextView filterLastMonth, @NonNull AppCompatTextView filterThreeMonth,
      @NonNull AppCompatTextView filterYear, @NonNull LinearLayout filters,
      @NonNull AppCompatTextView friendName, @NonNull AppCompatImageButton goBack,
      @NonNull AppCompatTextView idlingFriend, @NonNull AppCompatImageView idlingFriendIcon,
      @NonNull AppCompatTextView idlingFriendSign, @NonNull AppCompatTextView idlingMe,
      @NonNull AppCompatImageView idlingMeIcon, @NonNull AppCompatTextView idlingMeSign,
      @NonNull LinearLayout navToolbar, @NonNull AppCompatTextView rollingFriend,
      @NonNull AppCompatImageView rollingFriendIcon,
      @NonNull AppCompatTextView rollingFriendSign, @NonNull AppCompatTextView rollingMe,
      @NonNull AppCompatImageView rollingMeIcon, @NonNull AppCompatTextView rollingMeSign,
      @NonNull AppCompatTextView speedFriend, @NonNull AppCompatImageView speedFriendIcon,
      @NonNull AppCompatTextView speedFriendSign, @NonNull AppCompatTextView speedMe,
      @NonNull AppCompatImageView speedMeIcon, @NonNull AppCompatTextView speedMeSign,
      @NonNull TableLayout tableContent, @NonNull AppCompatTextView visionFriend,
      @NonNull AppCompatImageView visionFriendIcon,
      @NonNull AppCompatTextView visionFriendSign, @NonNull AppCompatTextView visionMe,
      @NonNull AppCompatImageView visionMeIcon, @NonNull AppCompatTextView visionMeSign) {
    // Each parameter is stored in the field of the same name. The order of these assignments has
    // no effect, because the constructor reads no field.
    this.rootView = rootView;
    this.assessmentFriend = assessmentFriend;
    this.assessmentFriendIcon = assessmentFriendIcon;
    this.assessmentFriendSign = assessmentFriendSign;
    this.assessmentMe = assessmentMe;
    this.assessmentMeIcon = assessmentMeIcon;
    this.assessmentMeSign = assessmentMeSign;
    this.brakeFriend = brakeFriend;
    this.brakeFriendIcon = brakeFriendIcon;
    this.brakeFriendSign = brakeFriendSign;
    this.brakeMe = brakeMe;
    this.brakeMeIcon = brakeMeIcon;
    this.brakeMeSign = brakeMeSign;
    this.contentLoader = contentLoader;
    this.cruiseFriend = cruiseFriend;
    this.cruiseFriendIcon = cruiseFriendIcon;
    this.cruiseFriendSign = cruiseFriendSign;
    this.cruiseMe = cruiseMe;
    this.cruiseMeIcon = cruiseMeIcon;
    this.cruiseMeSign = cruiseMeSign;
    this.engineFriend = engineFriend;
    this.engineFriendIcon = engineFriendIcon;
    this.engineFriendSign = engineFriendSign;
    this.engineMe = engineMe;
    this.engineMeIcon = engineMeIcon;
    this.engineMeSign = engineMeSign;
    this.filterCurrentMonth = filterCurrentMonth;
    this.filterHalfYear = filterHalfYear;
    this.filterLastMonth = filterLastMonth;
    this.filterThreeMonth = filterThreeMonth;
    this.filterYear = filterYear;
    this.filters = filters;
    this.friendName = friendName;
    this.goBack = goBack;
    this.idlingFriend = idlingFriend;
    this.idlingFriendIcon = idlingFriendIcon;
    this.idlingFriendSign = idlingFriendSign;
    this.idlingMe = idlingMe;
    this.idlingMeIcon = idlingMeIcon;
    this.idlingMeSign = idlingMeSign;
    this.navToolbar = navToolbar;
    this.rollingFriend = rollingFriend;
    this.rollingFriendIcon = rollingFriendIcon;
    this.rollingFriendSign = rollingFriendSign;
    this.rollingMe = rollingMe;
    this.rollingMeIcon = rollingMeIcon;
    this.rollingMeSign = rollingMeSign;
    this.speedFriend = speedFriend;
    this.speedFriendIcon = speedFriendIcon;
    this.speedFriendSign = speedFriendSign;
    this.speedMe = speedMe;
    this.speedMeIcon = speedMeIcon;
    this.speedMeSign = speedMeSign;
    // tableContent breaks the run of text and image views here; it is the only TableLayout among
    // the arguments.
    this.tableContent = tableContent;
    this.visionFriend = visionFriend;
    this.visionFriendIcon = visionFriendIcon;
    this.visionFriendSign = visionFriendSign;
    this.visionMe = visionMe;
    this.visionMeIcon = visionMeIcon;
    // After this last assignment every field holds a non-null view. No later code in this type
    // writes to any of them.
    this.visionMeSign = visionMeSign;
  }

  /**
   * Returns the same LinearLayout on every call, namely the view handed to bind. When inflate was
   * used with a parent, this is the inflated layout and not the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. Without a parent, the layout parameters
   * declared on the root cannot be resolved against a container. The root is still fully inflated
   * and bound.
   */
  @NonNull
  public static CompareResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates compare_result_layout and binds the result. If attachToParent is true, parent must
   * not be null, because the null case reaches parent.addView and throws a NullPointerException.
   */
  @NonNull
  public static CompareResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when attachToParent is true. With true the inflater
    // would return the parent instead of the layout's own root, and bind would then search, and
    // cast, the wrong view. Passing parent still lets the root pick up layout parameters that fit
    // that container.
    View root = inflater.inflate(R.layout.compare_result_layout, parent, false);
    // Attachment is done by hand after inflation, so root stays the layout's own top view. Because
    // it is added before bind runs, the view is already in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here. That means the missing-view check and the cast to LinearLayout
    // apply to inflated views as well as to views bound directly.
    return bind(root);
  }

  /**
   * Resolves the 59 child ids beneath rootView, in a fixed order, into typed locals. It builds an
   * instance only when none is null. On the first id that finds no view, it throws and never
   * constructs a binding.
   */
  @NonNull
  public static CompareResultLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the lookup.
    int id;
    // A labeled block instead of a series of early throws. Any failed lookup breaks out to the
    // shared error path below, and the only way out of the block without breaking is the return at
    // its end.
    missingId: {
      // The lookups run in alphabetical order of field name, so only the first missing view in
      // that order is reported. For example, if both brakeMe and speedMe are absent, the search
      // stops at brakeMe and the message names only that view.
      id = R.id.assessmentFriend;
      // findChildViewById is generic, so the result takes the type of the local it is assigned to.
      // If the id exists but belongs to a view of another class, the cast fails with a
      // ClassCastException instead of reaching the null check.
      AppCompatTextView assessmentFriend = ViewBindings.findChildViewById(rootView, id);
      if (assessmentFriend == null) {
        break missingId;
      }

      // The Icon lookups expect image views. A text view with this id would fail the cast, not the
      // null check.
      id = R.id.assessmentFriendIcon;
      AppCompatImageView assessmentFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (assessmentFriendIcon == null) {
        break missingId;
      }

      id = R.id.assessmentFriendSign;
      AppCompatTextView assessmentFriendSign = ViewBindings.findChildViewById(rootView, id);
      if (assessmentFriendSign == null) {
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

      id = R.id.brakeFriend;
      AppCompatTextView brakeFriend = ViewBindings.findChildViewById(rootView, id);
      if (brakeFriend == null) {
        break missingId;
      }

      id = R.id.brakeFriendIcon;
      AppCompatImageView brakeFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (brakeFriendIcon == null) {
        break missingId;
      }

      id = R.id.brakeFriendSign;
      AppCompatTextView brakeFriendSign = ViewBindings.findChildViewById(rootView, id);
      if (brakeFriendSign == null) {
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

      id = R.id.contentLoader;
      // The type here is ProgressBar. A view with this id but of another class throws at this
      // assignment, before any later id is checked.
      ProgressBar contentLoader = ViewBindings.findChildViewById(rootView, id);
      if (contentLoader == null) {
        break missingId;
      }

      id = R.id.cruiseFriend;
      AppCompatTextView cruiseFriend = ViewBindings.findChildViewById(rootView, id);
      if (cruiseFriend == null) {
        break missingId;
      }

      id = R.id.cruiseFriendIcon;
      AppCompatImageView cruiseFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (cruiseFriendIcon == null) {
        break missingId;
      }

      id = R.id.cruiseFriendSign;
      AppCompatTextView cruiseFriendSign = ViewBindings.findChildViewById(rootView, id);
      if (cruiseFriendSign == null) {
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

      id = R.id.engineFriend;
      AppCompatTextView engineFriend = ViewBindings.findChildViewById(rootView, id);
      if (engineFriend == null) {
        break missingId;
      }

      id = R.id.engineFriendIcon;
      AppCompatImageView engineFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (engineFriendIcon == null) {
        break missingId;
      }

      id = R.id.engineFriendSign;
      AppCompatTextView engineFriendSign = ViewBindings.findChildViewById(rootView, id);
      if (engineFriendSign == null) {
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

      // The first of the five filter lookups. They run before the filters container only because
      // of alphabetical order, not because of any nesting in the layout.
      id = R.id.filterCurrentMonth;
      AppCompatTextView filterCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (filterCurrentMonth == null) {
        break missingId;
      }

      id = R.id.filterHalfYear;
      AppCompatTextView filterHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (filterHalfYear == null) {
        break missingId;
      }

      id = R.id.filterLastMonth;
      AppCompatTextView filterLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (filterLastMonth == null) {
        break missingId;
      }

      id = R.id.filterThreeMonth;
      AppCompatTextView filterThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (filterThreeMonth == null) {
        break missingId;
      }

      id = R.id.filterYear;
      AppCompatTextView filterYear = ViewBindings.findChildViewById(rootView, id);
      if (filterYear == null) {
        break missingId;
      }

      id = R.id.filters;
      // A container can also be a lookup target. If it is missing, every view inside it is missing
      // too, but the report names only the id that comes first in this order.
      LinearLayout filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      // A single text view with no Icon or Sign partner, unlike the eight metric groups.
      id = R.id.friendName;
      AppCompatTextView friendName = ViewBindings.findChildViewById(rootView, id);
      if (friendName == null) {
        break missingId;
      }

      id = R.id.goBack;
      // Expects an AppCompatImageButton. A plain image view with this id would fail the cast here.
      AppCompatImageButton goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.idlingFriend;
      AppCompatTextView idlingFriend = ViewBindings.findChildViewById(rootView, id);
      if (idlingFriend == null) {
        break missingId;
      }

      id = R.id.idlingFriendIcon;
      AppCompatImageView idlingFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (idlingFriendIcon == null) {
        break missingId;
      }

      id = R.id.idlingFriendSign;
      AppCompatTextView idlingFriendSign = ViewBindings.findChildViewById(rootView, id);
      if (idlingFriendSign == null) {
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

      id = R.id.navToolbar;
      // Looked up by id below the root. This does not match the root itself, so the root cannot
      // stand in for this view even though both are LinearLayouts.
      LinearLayout navToolbar = ViewBindings.findChildViewById(rootView, id);
      if (navToolbar == null) {
        break missingId;
      }

      id = R.id.rollingFriend;
      AppCompatTextView rollingFriend = ViewBindings.findChildViewById(rootView, id);
      if (rollingFriend == null) {
        break missingId;
      }

      id = R.id.rollingFriendIcon;
      AppCompatImageView rollingFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (rollingFriendIcon == null) {
        break missingId;
      }

      id = R.id.rollingFriendSign;
      AppCompatTextView rollingFriendSign = ViewBindings.findChildViewById(rootView, id);
      if (rollingFriendSign == null) {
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

      id = R.id.speedFriend;
      AppCompatTextView speedFriend = ViewBindings.findChildViewById(rootView, id);
      if (speedFriend == null) {
        break missingId;
      }

      id = R.id.speedFriendIcon;
      AppCompatImageView speedFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedFriendIcon == null) {
        break missingId;
      }

      id = R.id.speedFriendSign;
      AppCompatTextView speedFriendSign = ViewBindings.findChildViewById(rootView, id);
      if (speedFriendSign == null) {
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

      id = R.id.tableContent;
      // The only TableLayout lookup. It fails the same way as the others if the id is absent.
      TableLayout tableContent = ViewBindings.findChildViewById(rootView, id);
      if (tableContent == null) {
        break missingId;
      }

      id = R.id.visionFriend;
      AppCompatTextView visionFriend = ViewBindings.findChildViewById(rootView, id);
      if (visionFriend == null) {
        break missingId;
      }

      id = R.id.visionFriendIcon;
      AppCompatImageView visionFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (visionFriendIcon == null) {
        break missingId;
      }

      id = R.id.visionFriendSign;
      AppCompatTextView visionFriendSign = ViewBindings.findChildViewById(rootView, id);
      if (visionFriendSign == null) {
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
      // The last of the 59 lookups. Reaching the next statement proves that every required view
      // exists with the expected type.
      AppCompatTextView visionMeSign = ViewBindings.findChildViewById(rootView, id);
      if (visionMeSign == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after every child was found. A root of another type
      // therefore throws a ClassCastException here rather than earlier, and only when no child is
      // missing.
      return new CompareResultLayoutBinding((LinearLayout) rootView, assessmentFriend,
          assessmentFriendIcon, assessmentFriendSign, assessmentMe, assessmentMeIcon,
          assessmentMeSign, brakeFriend, brakeFriendIcon, brakeFriendSign, brakeMe, brakeMeIcon,
          brakeMeSign, contentLoader, cruiseFriend, cruiseFriendIcon, cruiseFriendSign, cruiseMe,
          cruiseMeIcon, cruiseMeSign, engineFriend, engineFriendIcon, engineFriendSign, engineMe,
          engineMeIcon, engineMeSign, filterCurrentMonth, filterHalfYear, filterLastMonth,
          filterThreeMonth, filterYear, filters, friendName, goBack, idlingFriend, idlingFriendIcon,
          idlingFriendSign, idlingMe, idlingMeIcon, idlingMeSign, navToolbar, rollingFriend,
          rollingFriendIcon, rollingFriendSign, rollingMe, rollingMeIcon, rollingMeSign,
          speedFriend, speedFriendIcon, speedFriendSign, speedMe, speedMeIcon, speedMeSign,
          tableContent, visionFriend, visionFriendIcon, visionFriendSign, visionMe, visionMeIcon,
          visionMeSign);
    }
    // Reached only by a break, so id holds the first missing view's id. getResourceName gives a
    // name of the form package:id/entry, for example one ending in id/goBack when goBack is the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast instead of returning a partial binding, so no caller ever sees a binding with a
    // null field. The message carries the resource name, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
