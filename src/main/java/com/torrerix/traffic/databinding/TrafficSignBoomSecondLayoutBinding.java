/*
 * Gives typed access to the required children of the traffic_sign_boom_second_layout resource
 * through final fields. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed sequence and builds the binding only when all are found. If one is absent, bind throws a
 * NullPointerException carrying its resource name, so an id dropped from the layout fails at bind
 * time, not at first use.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficSignBoomSecondLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final ImageView add;

  /**
   * Same object as root, since bind casts the root view for it rather than searching for a child.
   */
  @NonNull
  public final RoundConstraintLayout background;

  @NonNull
  public final RoundTextView button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView loose;

  @NonNull
  public final TextView mumu;

  @NonNull
  public final RoundConstraintLayout roundConstraintLayout11;

  @NonNull
  public final TextView textPosition;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private TrafficSignBoomSecondLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView add, @NonNull RoundConstraintLayout bg,
      @NonNull RoundTextView button, @NonNull ImageView image, @NonNull TextView imageText,
      @NonNull ImageView imageView, @NonNull ImageView loose, @NonNull TextView mumu,
      @NonNull RoundConstraintLayout roundConstraintLayout11, @NonNull TextView textPosition) {
    this.root = rootView;
    this.add = add;
    this.background = bg;
    this.button = button;
    this.image = image;
    this.imageText = imageText;
    this.imageView = imageView;
    this.loose = loose;
    this.mumu = mumu;
    this.roundConstraintLayout11 = roundConstraintLayout11;
    this.textPosition = textPosition;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficSignBoomSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficSignBoomSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from parent
    // while inflate still returns the layout's own root; attaching here would return parent, which
    // bind would then cast.
    View root = inflater.inflate(R.layout.traffic_sign_boom_second_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficSignBoomSecondLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so leaving the block leaves id naming the first missing
    // view; if add and button are found but image is not, id equals R.id.image.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException instead of the missing-view
      // exception.
      RoundConstraintLayout background = (RoundConstraintLayout) rootView;

      id = R.id.button;
      RoundTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_text;
      TextView imageText = rootView.findViewById(id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loose;
      ImageView loose = rootView.findViewById(id);
      if (loose == null) {
        break missingId;
      }

      id = R.id.mumu;
      TextView mumu = rootView.findViewById(id);
      if (mumu == null) {
        break missingId;
      }

      id = R.id.roundConstraintLayout11;
      RoundConstraintLayout roundConstraintLayout11 = rootView.findViewById(id);
      if (roundConstraintLayout11 == null) {
        break missingId;
      }

      id = R.id.text_position;
      TextView textPosition = rootView.findViewById(id);
      if (textPosition == null) {
        break missingId;
      }

      return new TrafficSignBoomSecondLayoutBinding((RoundConstraintLayout) rootView, add,
          background, button, image, imageText, imageView, loose, mumu, roundConstraintLayout11,
          textPosition);
    }
    // getResourceName gives the package:type/entry form, so a missing mumu is reported with a name
    // ending in id/mumu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
