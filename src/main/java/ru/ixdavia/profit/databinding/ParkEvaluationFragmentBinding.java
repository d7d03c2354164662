/*
 * Binds the park_evaluation_fragment layout to typed references, so callers can reach its
 * fifty-six child views without repeated lookups. Callers get an instance through either inflate
 * overload, which inflates the layout and passes the result to bind, or by calling bind directly
 * on a view already inflated from that layout. bind looks up every required child by resource ID
 * and stops at the first one that is absent, throwing with that ID's resource name. Otherwise it
 * hands all the views to the private constructor, which only stores them. The instance then
 * exposes the root NestedScrollView through getRoot and each child as a public final field.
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
 * Instances can only be built through bind, because the constructor is private. Every field is
 * final, so the references stay fixed to the view tree they were found in for as long as the
 * instance lives.
 */
public final class ParkEvaluationFragmentBinding implements ViewBinding {
    /**
     * Kept private and typed as NestedScrollView, and exposed only through getRoot, whose narrower
     * return type lets callers use scroll-view methods without a cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Fields come in groups that share a stem: assessment, brake, cruise, engine, idling, rolling,
     * speed and vision. Each group has a Me text view, icon and sign text, then the same three
     * with Park. The assessment group has no RatingInfo image, while every other group has one.
     */
    @NonNull
    public final AppCompatTextView assessmentMe;

    /**
     * Each Icon and RatingInfo field is an AppCompatImageView, and every other child is an
     * AppCompatTextView. bind assigns each lookup result to these declared types.
     */
    @NonNull
    public final AppCompatImageView assessmentMeIcon;

    @NonNull
    public final AppCompatTextView assessmentMeSign;

    @NonNull
    public final AppCompatTextView assessmentPark;

    @NonNull
    public final AppCompatImageView assessmentParkIcon;

    @NonNull
    public final AppCompatTextView assessmentParkSign;

    @NonNull
    public final AppCompatTextView brakeMe;

    @NonNull
    public final AppCompatImageView brakeMeIcon;

    @NonNull
    public final AppCompatTextView brakeMeSign;

    @NonNull
    public final AppCompatTextView brakePark;

    @NonNull
    public final AppCompatImageView brakeParkIcon;

    @NonNull
    public final AppCompatTextView brakeParkSign;

    /**
     * The stem here is braking, not brake as in the rest of its group, because the field takes its
     * name from the resource ID brakingRatingInfo that bind looks up.
     */
    @NonNull
    public final AppCompatImageView brakingRatingInfo;

    @NonNull
    public final AppCompatTextView cruiseMe;

    @NonNull
    public final AppCompatImageView cruiseMeIcon;

    @NonNull
    public final AppCompatTextView cruiseMeSign;

    @NonNull
    public final AppCompatTextView cruisePark;

    @NonNull
    public final AppCompatImageView cruiseParkIcon;

    @NonNull
    public final AppCompatTextView cruiseParkSign;

    @NonNull
    public final AppCompatImageView cruiseRatingInfo;

    @NonNull
    public final AppCompatTextView engineMe;

    @NonNull
    public final AppCompatImageView engineMeIcon;

    @NonNull
    public final AppCompatTextView engineMeSign;

    @NonNull
    public final AppCompatTextView enginePark;

    @NonNull
    public final AppCompatImageView engineParkIcon;

    @NonNull
    public final AppCompatTextView engineParkSign;

    @NonNull
    public final AppCompatImageView engineRatingInfo;

    @NonNull
    public final AppCompatTextView idlingMe;

    @NonNull
    public final AppCompatImageView idlingMeIcon;

    @NonNull
    public final AppCompatTextView idlingMeSign;

    @NonNull
    public final AppCompatTextView idlingPark;

    @NonNull
    public final AppCompatImageView idlingParkIcon;

    @NonNull
    public final AppCompatTextView idlingParkSign;

    @NonNull
    public final AppCompatImageView idlingRatingInfo;

    @NonNull
    public final AppCompatTextView rollingMe;

    @NonNull
    public final AppCompatImageView rollingMeIcon;

    @NonNull
    public final AppCompatTextView rollingMeSign;

    @NonNull
    public final AppCompatTextView rollingPark;

    @NonNull
    public final AppCompatImageView rollingParkIcon;

    @NonNull
    public final AppCompatTextView rollingParkSign;

    @NonNull
    public final AppCompatImageView rollingRatingInfo;

    @NonNull
    public final AppCompatTextView speedMe;

    @NonNull
    public final AppCompatImageView speedMeIcon;

    @NonNull
    public final AppCompatTextView speedMeSign;

    @NonNull
    public final AppCompatTextView speedPark;

    @NonNull
    public final AppCompatImageView speedParkIcon;

    @NonNull
    public final AppCompatTextView speedParkSign;

    @NonNull
    public final AppCompatImageView speedRatingInfo;

    /**
     * The only child outside the per-metric groups, with no icon or sign partner of its own.
     */
    @NonNull
    public final AppCompatTextView titleTable;

    @NonNull
    public final AppCompatTextView visionMe;

    @NonNull
    public final AppCompatImageView visionMeIcon;

    @NonNull
    public final AppCompatTextView visionMeSign;

    @NonNull
    public final AppCompatTextView visionPark;

    @NonNull
    public final AppCompatImageView visionParkIcon;

    @NonNull
    public final AppCompatTextView visionParkSign;

    /**
     * Fields, constructor parameters, assignments and lookups in bind all follow the same
     * alphabetical order of names, so the four lists can be checked against each other line by
     * line when a view is added or removed.
     */
    @NonNull
    public final AppCompatImageView visionRatingInfo;

    /**
     * Stores the root and all fifty-six children without any checks. Nullness is guaranteed by
     * bind, its only caller within the class, which never reaches this call if any lookup returned
     * null. Parameter order must match bind's argument list exactly: many adjacent parameters
     * share a type, so swapping two would still compile and silently bind the wrong view to a
     * field.
     */
    private ParkEvaluationFragmentBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatTextView assessmentMe, @NonNull AppCompatImageView assessmentMeIcon,
            @NonNull AppCompatTextView assessmentMeSign, @NonNull AppCompatTextView assessmentPark,
            @NonNull AppCompatImageView assessmentParkIcon,
            @NonNull AppCompatTextView assessmentParkSign, @NonNull AppCompatTextView brakeMe,
            @NonNull AppCompatImageView brakeMeIcon, @NonNull AppCompatTextView brakeMeSign,
            @NonNull AppCompatTextView brakePark, @NonNull AppCompatImageView brakeParkIcon,
            @NonNull AppCompatTextView brakeParkSign,
            @NonNull AppCompatImageView brakingRatingInfo, @NonNull AppCompatTextView cruiseMe,
            @NonNull AppCompatImageView cruiseMeIcon, @NonNull AppCompatTextView cruiseMeSign,
            @NonNull AppCompatTextView cruisePark, @NonNull AppCompatImageView cruiseParkIcon,
            @NonNull AppCompatTextView cruiseParkSign,
            @NonNull AppCompatImageView cruiseRatingInfo, @NonNull AppCompatTextView engineMe,
            @NonNull AppCompatImageView engineMeIcon, @NonNull AppCompatTextView engineMeSign,
            @NonNull AppCompatTextView enginePark, @NonNull AppCompatImageView engineParkIcon,
            @NonNull AppCompatTextView engineParkSign,
            @NonNull AppCompatImageView engineRatingInfo, @NonNull AppCompatTextView idlingMe,
            @NonNull AppCompatImageView idlingMeIcon, @NonNull AppCompatTextView idlingMeSign,
            @NonNull AppCompatTextView idlingPark, @NonNull AppCompatImageView idlingParkIcon,
            @NonNull AppCompatTextView idlingParkSign,
            @NonNull AppCompatImageView idlingRatingInfo, @NonNull AppCompatTextView rollingMe,
            @NonNull AppCompatImageView rollingMeIcon, @NonNull AppCompatTextView rollingMeSign,
            @NonNull AppCompatTextView rollingPark, @NonNull AppCompatImageView rollingParkIcon,
            @NonNull AppCompatTextView rollingParkSign,
            @NonNull AppCompatImageView rollingRatingInfo, @NonNull AppCompatTextView speedMe,
            @NonNull AppCompatImageView speedMeIcon, @NonNull AppCompatTextView speedMeSign,
            @NonNull AppCompatTextView speedPark, @NonNull AppCompatImageView speedParkIcon,
            @NonNull AppCompatTextView speedParkSign, @NonNull AppCompatImageView speedRatingInfo,
            @NonNull AppCompatTextView titleTable, @NonNull AppCompatTextView visionMe,
            @NonNull AppCompatImageView visionMeIcon, @NonNull AppCompatTextView visionMeSign,
            @NonNull AppCompatTextView visionPark, @NonNull AppCompatImageView visionParkIcon,
            @NonNull AppCompatTextView visionParkSign,
            @NonNull AppCompatImageView visionRatingInfo) {
        this.rootView = rootView;
        this.assessmentMe = assessmentMe;
        this.assessmentMeIcon = assessmentMeIcon;
        this.assessmentMeSign = assessmentMeSign;
        this.assessmentPark = assessmentPark;
        this.assessmentParkIcon = assessmentParkIcon;
        this.assessmentParkSign = assessmentParkSign;
        this.brakeMe = brakeMe;
        this.brakeMeIcon = brakeMeIcon;
        this.brakeMeSign = brakeMeSign;
        this.brakePark = brakePark;
        this.brakeParkIcon = brakeParkIcon;
        this.brakeParkSign = brakeParkSign;
        this.brakingRatingInfo = brakingRatingInfo;
        this.cruiseMe = cruiseMe;
        this.cruiseMeIcon = cruiseMeIcon;
        this.cruiseMeSign = cruiseMeSign;
        this.cruisePark = cruisePark;
        this.cruiseParkIcon = cruiseParkIcon;
        this.cruiseParkSign = cruiseParkSign;
        this.cruiseRatingInfo = cruiseRatingInfo;
        this.engineMe = engineMe;
        this.engineMeIcon = engineMeIcon;
        this.engineMeSign = engineMeSign;
        this.enginePark = enginePark;
        this.engineParkIcon = engineParkIcon;
        this.engineParkSign = engineParkSign;
        this.engineRatingInfo = engineRatingInfo;
        this.idlingMe = idlingMe;
        this.idlingMeIcon = idlingMeIcon;
        this.idlingMeSign = idlingMeSign;
        this.idlingPark = idlingPark;
        this.idlingParkIcon = idlingParkIcon;
        this.idlingParkSign = idlingParkSign;
        this.idlingRatingInfo = idlingRatingInfo;
        this.rollingMe = rollingMe;
        this.rollingMeIcon = rollingMeIcon;
        this.rollingMeSign = rollingMeSign;
        this.rollingPark = rollingPark;
        this.rollingParkIcon = rollingParkIcon;
        this.rollingParkSign = rollingParkSign;
        this.rollingRatingInfo = rollingRatingInfo;
        this.speedMe = speedMe;
        this.speedMeIcon = speedMeIcon;
        this.speedMeSign = speedMeSign;
        this.speedPark = speedPark;
        this.speedParkIcon = speedParkIcon;
        this.speedParkSign = speedParkSign;
        this.speedRatingInfo = speedRatingInfo;
        // The alphabetical ordering places titleTable between the speed group and the vision
        // group, not at either end.
        this.titleTable = titleTable;
        this.visionMe = visionMe;
        this.visionMeIcon = visionMeIcon;
        this.visionMeSign = visionMeSign;
        this.visionPark = visionPark;
        this.visionParkIcon = visionParkIcon;
        this.visionParkSign = visionParkSign;
        this.visionRatingInfo = visionRatingInfo;
    }

    /**
     * Meets the ViewBinding contract with a narrower NestedScrollView return type. The view
     * returned is the one bind received, so when inflate attached it, it is already inside the
     * given parent.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root therefore gets no layout parameters from
     * a parent, and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static ParkEvaluationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true and parent
     * is null, parent.addView throws NullPointerException before any binding happens.
     */
    @NonNull
    public static ParkEvaluationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so inflation itself never attaches. A non-null
        // parent still supplies layout parameters for the root's width and height. Attaching by
        // hand below lets bind receive the layout's own root, not the parent, which is what
        // LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.park_evaluation_fragment, parent, false);
        // The view is added before bind runs. If a required child is missing, the root is already
        // in parent when bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // All child lookups and the root cast happen in bind. inflate adds only view creation and
        // optional attachment on top of it.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all fifty-six IDs, including one that was inflated
     * elsewhere from the same layout. The argument is not stored until every lookup succeeds.
     */
    @NonNull
    public static ParkEvaluationFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // with its ID kept in "id" for the error message.
        int id;
        // The labeled block stands in for a deep chain of nested ifs. A break jumps straight past
        // the return, so the code after the block runs only when a lookup has failed, and success
        // always leaves through the return inside.
        missingId: {
            // Lookups run in the same order as the constructor parameters. If several views are
            // missing, only the first in this order is reported; for example, with both
            // assessmentMe and visionMe absent, the message names assessmentMe, and visionMe shows
            // up only after that one is restored.
            id = R.id.assessmentMe;
            // findChildViewById returns null when no view with this ID is found, and that null is
            // what sends control to the error path. Its generic result is assigned to the declared
            // type, so a view with the right ID but an unrelated class throws ClassCastException
            // here, not the missing-view error.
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

            id = R.id.assessmentPark;
            AppCompatTextView assessmentPark = ViewBindings.findChildViewById(rootView, id);
            if (assessmentPark == null) {
                break missingId;
            }

            id = R.id.assessmentParkIcon;
            AppCompatImageView assessmentParkIcon = ViewBindings.findChildViewById(rootView, id);
            if (assessmentParkIcon == null) {
                break missingId;
            }

            id = R.id.assessmentParkSign;
            AppCompatTextView assessmentParkSign = ViewBindings.findChildViewById(rootView, id);
            if (assessmentParkSign == null) {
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

            id = R.id.brakePark;
            AppCompatTextView brakePark = ViewBindings.findChildViewById(rootView, id);
            if (brakePark == null) {
                break missingId;
            }

            id = R.id.brakeParkIcon;
            AppCompatImageView brakeParkIcon = ViewBindings.findChildViewById(rootView, id);
            if (brakeParkIcon == null) {
                break missingId;
            }

            id = R.id.brakeParkSign;
            AppCompatTextView brakeParkSign = ViewBindings.findChildViewById(rootView, id);
            if (brakeParkSign == null) {
                break missingId;
            }

            // The ID constant must match the layout exactly. Writing brakeRatingInfo here would
            // not compile against R, and a renamed ID in the layout needs this line changed too.
            id = R.id.brakingRatingInfo;
            AppCompatImageView brakingRatingInfo = ViewBindings.findChildViewById(rootView, id);
            if (brakingRatingInfo == null) {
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

            id = R.id.cruisePark;
            AppCompatTextView cruisePark = ViewBindings.findChildViewById(rootView, id);
            if (cruisePark == null) {
                break missingId;
            }

            id = R.id.cruiseParkIcon;
            AppCompatImageView cruiseParkIcon = ViewBindings.findChildViewById(rootView, id);
            if (cruiseParkIcon == null) {
                break missingId;
            }

            id = R.id.cruiseParkSign;
            AppCompatTextView cruiseParkSign = ViewBindings.findChildViewById(rootView, id);
            if (cruiseParkSign == null) {
                break missingId;
            }

            id = R.id.cruiseRatingInfo;
            AppCompatImageView cruiseRatingInfo = ViewBindings.findChildViewById(rootView, id);
            if (cruiseRatingInfo == null) {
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

            id = R.id.enginePark;
            AppCompatTextView enginePark = ViewBindings.findChildViewById(rootView, id);
            if (enginePark == null) {
                break missingId;
            }

            id = R.id.engineParkIcon;
            AppCompatImageView engineParkIcon = ViewBindings.findChildViewById(rootView, id);
            if (engineParkIcon == null) {
                break missingId;
            }

            id = R.id.engineParkSign;
            AppCompatTextView engineParkSign = ViewBindings.findChildViewById(rootView, id);
            if (engineParkSign == null) {
                break missingId;
            }

            id = R.id.engineRatingInfo;
            AppCompatImageView engineRatingInfo = ViewBindings.findChildViewById(rootView, id);
            if (engineRatingInfo == null) {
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

            id = R.id.idlingPark;
            AppCompatTextView idlingPark = ViewBindings.findChildViewById(rootView, id);
            if (idlingPark == null) {
                break missingId;
            }

            id = R.id.idlingParkIcon;
            AppCompatImageView idlingParkIcon = ViewBindings.findChildViewById(rootView, id);
            if (idlingParkIcon == null) {
                break missingId;
            }

            id = R.id.idlingParkSign;
            AppCompatTextView idlingParkSign = ViewBindings.findChildViewById(rootView, id);
            if (idlingParkSign == null) {
                break missingId;
            }

            id = R.id.idlingRatingInfo;
            AppCompatImageView idlingRatingInfo = ViewBindings.findChildViewById(rootView, id);
            if (idlingRatingInfo == null) {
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

            id = R.id.rollingPark;
            AppCompatTextView rollingPark = ViewBindings.findChildViewById(rootView, id);
            if (rollingPark == null) {
                break missingId;
            }

            id = R.id.rollingParkIcon;
            AppCompatImageView rollingParkIcon = ViewBindings.findChildViewById(rootView, id);
            if (rollingParkIcon == null) {
                break missingId;
            }

            id = R.id.rollingParkSign;
            AppCompatTextView rollingParkSign = ViewBindings.findChildViewById(rootView, id);
            if (rollingParkSign == null) {
                break missingId;
            }

            id = R.id.rollingRatingInfo;
            AppCompatImageView rollingRatingInfo = ViewBindings.findChildViewById(rootView, id);
            if (rollingRatingInfo == null) {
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

            id = R.id.speedPark;
            AppCompatTextView speedPark = ViewBindings.findChildViewById(rootView, id);
            if (speedPark == null) {
                break missingId;
            }

            id = R.id.speedParkIcon;
            AppCompatImageView speedParkIcon = ViewBindings.findChildViewById(rootView, id);
            if (speedParkIcon == null) {
                break missingId;
            }

            id = R.id.speedParkSign;
            AppCompatTextView speedParkSign = ViewBindings.findChildViewById(rootView, id);
            if (speedParkSign == null) {
                break missingId;
            }

            id = R.id.speedRatingInfo;
            AppCompatImageView speedRatingInfo = ViewBindings.findChildViewById(rootView, id);
            if (speedRatingInfo == null) {
                break missingId;
            }

            // The only snake_case ID in the lookups, while its field and parameter are named
            // titleTable. Searching the layout for titleTable will not find this view; search for
            // title_table.
            id = R.id.title_table;
            AppCompatTextView titleTable = ViewBindings.findChildViewById(rootView, id);
            if (titleTable == null) {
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

            id = R.id.visionPark;
            AppCompatTextView visionPark = ViewBindings.findChildViewById(rootView, id);
            if (visionPark == null) {
                break missingId;
            }

            id = R.id.visionParkIcon;
            AppCompatImageView visionParkIcon = ViewBindings.findChildViewById(rootView, id);
            if (visionParkIcon == null) {
                break missingId;
            }

            id = R.id.visionParkSign;
            AppCompatTextView visionParkSign = ViewBindings.findChildViewById(rootView, id);
            if (visionParkSign == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means all fifty-six children were
            // found, which is what makes each @NonNull annotation on the fields hold.
            id = R.id.visionRatingInfo;
            AppCompatImageView visionRatingInfo = ViewBindings.findChildViewById(rootView, id);
            if (visionRatingInfo == null) {
                break missingId;
            }

            // The cast to NestedScrollView is not covered by any lookup above. A root of another
            // type passes every lookup and then throws ClassCastException here, not the
            // missing-view error.
            return new ParkEvaluationFragmentBinding((NestedScrollView) rootView, assessmentMe,
                    assessmentMeIcon, assessmentMeSign, assessmentPark, assessmentParkIcon,
                    assessmentParkSign, brakeMe, brakeMeIcon, brakeMeSign, brakePark,
                    brakeParkIcon, brakeParkSign, brakingRatingInfo, cruiseMe, cruiseMeIcon,
                    cruiseMeSign, cruisePark, cruiseParkIcon, cruiseParkSign, cruiseRatingInfo,
                    engineMe, engineMeIcon, engineMeSign, enginePark, engineParkIcon,
                    engineParkSign, engineRatingInfo, idlingMe, idlingMeIcon, idlingMeSign,
                    idlingPark, idlingParkIcon, idlingParkSign, idlingRatingInfo, rollingMe,
                    rollingMeIcon, rollingMeSign, rollingPark, rollingParkIcon, rollingParkSign,
                    rollingRatingInfo, speedMe, speedMeIcon, speedMeSign, speedPark, speedParkIcon,
                    speedParkSign, speedRatingInfo, titleTable, visionMe, visionMeIcon,
                    visionMeSign, visionPark, visionParkIcon, visionParkSign, visionRatingInfo);
        }
        // Reached only after a break, with id holding the first ID whose lookup returned null.
        // getResourceName turns that number into its full resource name, so the message names the
        // view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as NullPointerException, which is unchecked, so callers are not
        // forced to catch it. A missing view therefore fails at bind time, before any field could
        // be read as null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
