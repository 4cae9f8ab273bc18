/*
 * Binds the traffic_view_driver_pass_sub1 layout to typed fields for its RoundLinearLayout root
 * and three child views. inflate builds the tree and hands it to bind. bind casts the root, checks
 * the children in order, and throws a NullPointerException naming the first id that has no view.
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

import com.torrerix.component.view.RoundLinearLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewDriverPassSub1Binding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root as both of the first
   * two arguments.
   */
  @NonNull
  public final RoundLinearLayout container;

  @NonNull
  public final TextView finalTimeText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundTextView timePicker;

  private TrafficViewDriverPassSub1Binding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout driverPassSub1Container,
      @NonNull TextView driverPassSub1FinalTime, @NonNull ImageView driverPassSub1Icon,
      @NonNull RoundTextView driverPassSub1TimePicker) {
    this.rootView = rootView;
    this.container = driverPassSub1Container;
    this.finalTimeText = driverPassSub1FinalTime;
    this.icon = driverPassSub1Icon;
    this.timePicker = driverPassSub1TimePicker;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewDriverPassSub1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewDriverPassSub1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply the root's layout params without attaching; with
    // attachToParent true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.traffic_view_driver_pass_sub1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewDriverPassSub1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails here with
      // ClassCastException even if every child exists.
      RoundLinearLayout driverPassSub1 = (RoundLinearLayout) rootView;

      // id is updated before each findViewById so that, after a break, it names the lookup that
      // returned null.
      id = R.id.driver_pass_sub1_final_time;
      TextView driverPassSub1FinalTime = rootView.findViewById(id);
      if (driverPassSub1FinalTime == null) {
        break missingId;
      }

      id = R.id.driver_pass_sub1_icon;
      ImageView driverPassSub1Icon = rootView.findViewById(id);
      if (driverPassSub1Icon == null) {
        break missingId;
      }

      id = R.id.driver_pass_sub1_time_picker;
      RoundTextView driverPassSub1TimePicker = rootView.findViewById(id);
      if (driverPassSub1TimePicker == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as rootView and once as container.
      return new TrafficViewDriverPassSub1Binding((RoundLinearLayout) rootView, driverPassSub1,
          driverPassSub1FinalTime, driverPassSub1Icon, driverPassSub1TimePicker);
    }
    // Reached only through a break; the message is the result of StringDecoder.decode joined to
    // the resource name, for example a name ending in id/driver_pass_sub1_icon when the icon is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
