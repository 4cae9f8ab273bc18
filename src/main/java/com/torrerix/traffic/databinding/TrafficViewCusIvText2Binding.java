/*
 * Wraps an inflated traffic_view_cus_iv_text2 layout and keeps direct references to its
 * ConstraintLayout root, a RoundImageView, a TextView and a RoundTextView. Callers can inflate the
 * layout through either inflate overload, which both end in bind, or pass a view they already hold
 * to bind. bind resolves every child once, so later code reads these fields instead of searching
 * the view tree.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewCusIvText2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivPhoto;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvNumber;

  private TrafficViewCusIvText2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivPhoto, @NonNull TextView tvContent,
      @NonNull RoundTextView tvNumber) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewCusIvText2Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewCusIvText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only reads layout params from parent and does not attach;
    // attaching happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.traffic_view_cus_iv_text2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewCusIvText2Binding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      RoundImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      RoundTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new TrafficViewCusIvText2Binding((ConstraintLayout) rootView, ivPhoto, tvContent,
          tvNumber);
    }
    // id still holds the lookup that failed. For example, if tvContent is absent, id is
    // R.id.tvContent, and that full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
