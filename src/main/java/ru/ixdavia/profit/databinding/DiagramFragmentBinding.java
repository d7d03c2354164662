/*
 * Holds typed references to the views of the diagram_fragment layout: a LinearLayout root with a
 * single PieChart beneath it. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up the chart by id and throws if it is absent, so a returned instance always has both
 * references non-null.
 */
package ru.ixdavia.profit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import ru.ixdavia.profit.R;

public final class DiagramFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart diagramEvaluations;

  private DiagramFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart diagramEvaluations) {
    this.rootView = rootView;
    this.diagramEvaluations = diagramEvaluations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the XML root's layout params are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens just below, only on request, and then parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.diagram_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagramFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.diagramEvaluations;
      PieChart diagramEvaluations = ViewBindings.findChildViewById(rootView, id);
      if (diagramEvaluations == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here instead of returning a binding.
      return new DiagramFragmentBinding((LinearLayout) rootView, diagramEvaluations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
