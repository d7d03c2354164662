/*
 * Wraps the views of the park_rating_fragment layout so callers reach each one through a typed
 * final field instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up all 33 required child views under that root and passes them,
 * with the root, to the private constructor. Because bind throws as soon as one view is absent, a
 * returned binding has every field filled. The instance holds only references into the inflated
 * tree and keeps no other state.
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

public final class ParkRatingFragmentBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the root it receives to NestedScrollView, so the
     * layout's outermost element has to be that type, or bind fails with a ClassCastException
     * after all child lookups succeed.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each of the eight groups (assessment, brake, cruise, engine, idling, rolling, speed, vision)
     * adds three fields in the same pattern: an image view, the FrameLayout with the same prefix
     * and a text view. Those 24 views, the eight link text views and titleTable make the 33 child
     * views that are all non-null once bind returns.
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
     * Link field names do not reuse the group prefixes above (Braking, not brake; Evaluation, not
     * assessment), so searching for one group's prefix will not find its link field.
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

    /**
     * Bound from R.id.title_table, since view binding turns the snake_case id into this camelCase
     * field name. Renaming the id in the layout renames this field too.
     */
    @NonNull
    public final AppCompatTextView titleTable;

    @NonNull
    public final AppCompatImageView visionIcon;

    @NonNull
    public final FrameLayout visionIconLayout;

    @NonNull
    public final AppCompatTextView visionRating;

    /**
     * Private, so an instance can only come from bind, directly or through inflate, which passes
     * in only views it has found. The constructor just stores each reference in the field of the
     * same name.
     */
    private ParkRatingFragmentBinding(@NonNull NestedScrollView rootView,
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
            @NonNull AppCompatTextView linkIdlingRating,
            @NonNull AppCompatTextView linkRollingRating,
            @NonNull AppCompatTextView linkSpeedRating,
            @NonNull AppCompatTextView linkVisionRating, @NonNull AppCompatImageView rollingIcon,
            @NonNull FrameLayout rollingIconLayout, @NonNull AppCompatTextView rollingRating,
            @NonNull AppCompatImageView speedIcon, @NonNull FrameLayout speedIconLayout,
            @NonNull AppCompatTextView speedRating, @NonNull AppCompatTextView titleTable,
            @NonNull AppCompatImageView visionIcon, @NonNull FrameLayout visionIconLayout,
            @NonNull AppCompatTextView visionRating) {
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
     * Returns the NestedScrollView type rather than a plain View, so the root can be handed back
     * to a fragment or added to a parent without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_* attributes have no container to build layout params
     * from, so they are dropped until some parent assigns its own.
     */
    @NonNull
    public static ParkRatingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParkRatingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even when not attaching so that LayoutInflater can build layout
        // params for the root from it, while attaching is left to the step below. With
        // attachToParent true, a null parent fails at addView, so callers must supply one in that
        // case.
        View root = inflater.inflate(R.layout.park_rating_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind gets the layout's own root, not the parent, so the lookups run under the inflated
        // tree even after it has been added to a container.
        return bind(root);
    }

    @NonNull
    public static ParkRatingFragmentBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource ID.
        int id;
        // Each step stores the id in id before the lookup, so after any break the variable holds
        // the id of the view that was not found. The labeled block lets every failure share the
        // single throw at the end.
        missingId: {
            // Lookups run in field-name order, which decides what is reported when several views
            // are absent. For example, with both brakeIcon and visionIcon missing, the brakeIcon
            // check breaks first and visionIcon is never looked up.
            id = R.id.assessmentIcon;
            // findChildViewById is generic, so this assignment carries an unchecked cast. A view
            // with this id but of another class gets past the null check and fails here with a
            // ClassCastException instead of being reported as missing.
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

            // title_table is the only snake_case id in this sequence; it still falls in field-name
            // order, as titleTable, between speedRating and visionIcon.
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

            id = R.id.visionRating;
            AppCompatTextView visionRating = ViewBindings.findChildViewById(rootView, id);
            if (visionRating == null) {
                break missingId;
            }

            // Reached only when all 33 lookups succeed. The cast of rootView happens here, after
            // the child searches, so a root of the wrong type shows up as a ClassCastException
            // rather than a missing-view error.
            return new ParkRatingFragmentBinding((NestedScrollView) rootView, assessmentIcon,
                    assessmentIconLayout, assessmentRating, brakeIcon, brakeIconLayout, brakeRating,
                    cruiseIcon, cruiseIconLayout, cruiseRating, engineIcon, engineIconLayout,
                    engineRating, idlingIcon, idlingIconLayout, idlingRating, linkBrakingRating,
                    linkCruiseRating, linkEngineRating, linkEvaluationRating, linkIdlingRating,
                    linkRollingRating, linkSpeedRating, linkVisionRating, rollingIcon,
                    rollingIconLayout, rollingRating, speedIcon, speedIconLayout, speedRating,
                    titleTable, visionIcon, visionIconLayout, visionRating);
        }
        // Turns the numeric id left by the failed step into its full resource name in
        // package:type/entry form, so the message names the view. For example, a missing brakeIcon
        // gives a name ending in id/brakeIcon.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception takes the place of a null return because callers rely on the @NonNull
        // result. The message is the fixed prefix joined with the name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
