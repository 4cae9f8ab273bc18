/*
 * Binds the traffic_view_cus_iv_text layout, whose root is a RoundConstraintLayout, to four typed
 * child fields: a LinearLayout, two TextViews and a RoundTextView. Both inflate overloads funnel
 * into bind. bind finds each child by id inside the root and builds an instance only when all four
 * are present, so every public field of an existing instance refers to a found view.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewCusIvTextBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final LinearLayout llChildContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvNumber;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so the only way to get an instance is bind after every lookup has succeeded.
   */
  private TrafficViewCusIvTextBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull LinearLayout llChildContainer, @NonNull TextView tvContent,
      @NonNull RoundTextView tvNumber, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llChildContainer = llChildContainer;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewCusIvTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewCusIvTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.traffic_view_cus_iv_text, parent, false);
    // Attaching by hand after inflating with false keeps the inflated view as the value passed to
    // bind; letting the inflater attach would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewCusIvTextBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing the llChildContainer id
      // is reported first, then tvContent, tvNumber and tvTip.
      id = R.id.llChildContainer;
      LinearLayout llChildContainer = rootView.findViewById(id);
      if (llChildContainer == null) {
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

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view exception.
      return new TrafficViewCusIvTextBinding((RoundConstraintLayout) rootView, llChildContainer,
          tvContent, tvNumber, tvTip);
    }
    // getResourceName gives the package:type/entry form of the failed id, and that name becomes
    // the tail of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
