/*
 * Holds the views of one trip's detail screen: the header image and texts, plus the baggage
 * checklist with its input field and add button. inflate builds the layout with no parent, looks
 * up each view by id and passes them all to the private constructor. getRoot returns the root for
 * the caller to set as content. All fields are final, so the binding always points at the views of
 * the layout it inflated.
 */
package com.torrerix.page_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belveren.zcjd.R;
import com.torrerix.component.view.RoundTextView;

/** Binding of a trip's details with its baggage checklist (layout activity_travel_details). */
public final class ActivityTravelDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView destination;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView endDate;

  /**
   * A LinearLayout rather than a RecyclerView, so any checklist rows go in as its child views.
   */
  @NonNull
  public final LinearLayout baggageList;

  /**
   * Editable, unlike the trip's name, destination and dates above, which are plain TextViews.
   */
  @NonNull
  public final EditText baggageInput;

  @NonNull
  public final RoundTextView baggageAdd;

  private ActivityTravelDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView image, @NonNull TextView name, @NonNull TextView destination,
      @NonNull TextView startDate, @NonNull TextView endDate, @NonNull LinearLayout baggageList,
      @NonNull EditText baggageInput, @NonNull RoundTextView baggageAdd) {
    this.rootView = rootView;
    this.back = back;
    this.image = image;
    this.name = name;
    this.destination = destination;
    this.startDate = startDate;
    this.endDate = endDate;
    this.baggageList = baggageList;
    this.baggageInput = baggageInput;
    this.baggageAdd = baggageAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached. The cast needs the layout's top view to be a
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_travel_details, null, false);
    return new ActivityTravelDetailsBinding((LinearLayout) root,
        root.findViewById(R.id.details_back),
        root.findViewById(R.id.details_image),
        root.findViewById(R.id.details_name),
        root.findViewById(R.id.details_destination),
        root.findViewById(R.id.details_start),
        root.findViewById(R.id.details_end),
        root.findViewById(R.id.details_baggage),
        root.findViewById(R.id.details_baggage_input),
        root.findViewById(R.id.details_baggage_add));
  }
}
