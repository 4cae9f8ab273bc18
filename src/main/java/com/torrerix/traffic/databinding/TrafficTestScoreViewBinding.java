/*
 * Gives typed access to the thirteen required children of the traffic_test_score_view resource, a
 * ConstraintLayout root holding text, image and linear layout views. Both inflate overloads end in
 * bind, which searches each child by id in the order its fields are declared and builds the
 * binding only when every search succeeds. A missing child makes bind throw a NullPointerException
 * carrying that child's resource name, so callers never get a binding with a null field.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficTestScoreViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; holds the root view given to bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView car;

  /**
   * Bound to id idiom_fault; the field name is the camel-case form of that id, as idiomLayout is
   * of idiom_layout.
   */
  @NonNull
  public final RoundTextView idiomFault;

  @NonNull
  public final LinearLayout idiomLayout;

  /**
   * image and image1 to image4 are five separate ImageView fields, each looked up by its own id of
   * the same name.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final LinearLayout lear;

  @NonNull
  public final LinearLayout linearLayout27;

  @NonNull
  public final LinearLayout linearLayout29;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textView64;

  /**
   * Private, so instances come only from bind after all thirteen lookups return a view.
   */
  private TrafficTestScoreViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView car,
      @NonNull RoundTextView idiomFault, @NonNull LinearLayout idiomLayout,
      @NonNull ImageView image, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull LinearLayout lear,
      @NonNull LinearLayout linearLayout27, @NonNull LinearLayout linearLayout29,
      @NonNull TextView name, @NonNull TextView textView64) {
    this.root = rootView;
    this.car = car;
    this.idiomFault = idiomFault;
    this.idiomLayout = idiomLayout;
    this.image = image;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.lear = lear;
    this.linearLayout27 = linearLayout27;
    this.linearLayout29 = linearLayout29;
    this.name = name;
    this.textView64 = textView64;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficTestScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficTestScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root for bind; parent, if given, only
    // lends layout parameters until addView attaches it.
    View root = inflater.inflate(R.layout.traffic_test_score_view, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficTestScoreViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the first absent child; if only
    // textView64 is missing, twelve lookups succeed first and the exception names textView64.
    missingId: {
      id = R.id.car;
      TextView car = rootView.findViewById(id);
      if (car == null) {
        break missingId;
      }

      id = R.id.idiom_fault;
      RoundTextView idiomFault = rootView.findViewById(id);
      if (idiomFault == null) {
        break missingId;
      }

      id = R.id.idiom_layout;
      LinearLayout idiomLayout = rootView.findViewById(id);
      if (idiomLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.lear;
      LinearLayout lear = rootView.findViewById(id);
      if (lear == null) {
        break missingId;
      }

      id = R.id.linearLayout27;
      LinearLayout linearLayout27 = rootView.findViewById(id);
      if (linearLayout27 == null) {
        break missingId;
      }

      id = R.id.linearLayout29;
      LinearLayout linearLayout29 = rootView.findViewById(id);
      if (linearLayout29 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new TrafficTestScoreViewBinding((ConstraintLayout) rootView, car, idiomFault,
          idiomLayout, image, image1, image2, image3, image4, lear, linearLayout27, linearLayout29,
          name, textView64);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
