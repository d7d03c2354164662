/*
 * Gives typed access to the views of the rating_info_dialog layout. Either inflate overload
 * creates the tree and passes its root to bind, which finds nine required child views under it and
 * hands them, with the root, to the private constructor. bind throws as soon as one view is
 * absent, so a returned binding has every field set, and getRoot returns the ConstraintLayout for
 * a dialog or container to show.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.ixdavia.profit.R;

public final class RatingInfoDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names come from snake_case ids turned into camelCase; for example,
     * R.id.braking_and_stopping becomes brakingAndStopping. Seven of the nine fields are
     * LinearLayouts, with closeBtn a MaterialCardView and titleText a text view.
     */
    @NonNull
    public final LinearLayout brakingAndStopping;

    @NonNull
    public final MaterialCardView closeBtn;

    @NonNull
    public final LinearLayout cruiseControl;

    @NonNull
    public final LinearLayout engine;

    @NonNull
    public final LinearLayout idleRunning;

    @NonNull
    public final LinearLayout rollingMotion;

    @NonNull
    public final LinearLayout speed;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final LinearLayout vision;

    /**
     * Private, so only bind creates instances, and only after every lookup has returned a view.
     */
    private RatingInfoDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout brakingAndStopping, @NonNull MaterialCardView closeBtn,
            @NonNull LinearLayout cruiseControl, @NonNull LinearLayout engine,
            @NonNull LinearLayout idleRunning, @NonNull LinearLayout rollingMotion,
            @NonNull LinearLayout speed, @NonNull AppCompatTextView titleText,
            @NonNull LinearLayout vision) {
        this.rootView = rootView;
        this.brakingAndStopping = brakingAndStopping;
        this.closeBtn = closeBtn;
        this.cruiseControl = cruiseControl;
        this.engine = engine;
        this.idleRunning = idleRunning;
        this.rollingMotion = rollingMotion;
        this.speed = speed;
        this.titleText = titleText;
        this.vision = vision;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only to build layout params, and attaching happens below. With
        // attachToParent true the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.rating_info_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingInfoDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource ID.
        int id;
        // id is set before each lookup, so when a check breaks out of this block it holds the id
        // that was not found. Lookups go in field-name order, so if closeBtn and vision are both
        // absent, closeBtn is the one reported.
        missingId: {
            id = R.id.braking_and_stopping;
            LinearLayout brakingAndStopping = ViewBindings.findChildViewById(rootView, id);
            if (brakingAndStopping == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            MaterialCardView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.cruise_control;
            LinearLayout cruiseControl = ViewBindings.findChildViewById(rootView, id);
            if (cruiseControl == null) {
                break missingId;
            }

            id = R.id.engine;
            LinearLayout engine = ViewBindings.findChildViewById(rootView, id);
            if (engine == null) {
                break missingId;
            }

            id = R.id.idle_running;
            LinearLayout idleRunning = ViewBindings.findChildViewById(rootView, id);
            if (idleRunning == null) {
                break missingId;
            }

            id = R.id.rolling_motion;
            LinearLayout rollingMotion = ViewBindings.findChildViewById(rootView, id);
            if (rollingMotion == null) {
                break missingId;
            }

            id = R.id.speed;
            LinearLayout speed = ViewBindings.findChildViewById(rootView, id);
            if (speed == null) {
                break missingId;
            }

            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.vision;
            LinearLayout vision = ViewBindings.findChildViewById(rootView, id);
            if (vision == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all nine lookups pass, so a root of
            // another type ends in a ClassCastException rather than the missing-view message.
            return new RatingInfoDialogBinding((ConstraintLayout) rootView, brakingAndStopping,
                    closeBtn, cruiseControl, engine, idleRunning, rollingMotion, speed, titleText,
                    vision);
        }
        // getResourceName gives the package:type/entry name for the message, for example one
        // ending in id/closeBtn. The exception takes the place of a null result, which @NonNull
        // callers do not expect.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
