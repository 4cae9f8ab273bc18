/*
 * Holds the views of the add-a-trip screen so the screen's code reaches them as fields instead of
 * looking each one up. inflate builds the layout, finds the back icon, the four text fields and
 * the save button by their ids, and hands them with the root to the private constructor. getRoot
 * gives that root back for the caller to show.
 */
package com.torrerix.page_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belveren.zcjd.R;
import com.torrerix.component.view.RoundTextView;

/** Binding of the add-a-trip screen (layout activity_add_project). */
public final class ActivityAddProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText destination;

  @NonNull
  public final EditText startDate;

  @NonNull
  public final EditText endDate;

  @NonNull
  public final RoundTextView save;

  /**
   * Private, so inflate is the only way to build one, and every field is filled from the same
   * inflated layout.
   */
  private ActivityAddProjectBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText name, @NonNull EditText destination, @NonNull EditText startDate,
      @NonNull EditText endDate, @NonNull RoundTextView save) {
    this.rootView = rootView;
    this.back = back;
    this.name = name;
    this.destination = destination;
    this.startDate = startDate;
    this.endDate = endDate;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must place getRoot itself. The root
    // is cast to LinearLayout, so the layout's top view has to be one.
    View root = inflater.inflate(R.layout.activity_add_project, null, false);
    return new ActivityAddProjectBinding((LinearLayout) root,
        root.findViewById(R.id.add_project_back),
        root.findViewById(R.id.add_project_name),
        root.findViewById(R.id.add_project_destination),
        root.findViewById(R.id.add_project_start),
        root.findViewById(R.id.add_project_end),
        root.findViewById(R.id.add_project_save));
  }
}
