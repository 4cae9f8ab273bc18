/*
 * Holds typed references to the start-walk dialog's close icon, image and start button, each found
 * once by id under a ConstraintLayout root. The two inflate overloads lead into bind. bind either
 * returns a complete holder or throws a NullPointerException that carries the resource name of the
 * first child it could not find.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficDialogStartWalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogStartClose;

  @NonNull
  public final ImageView dialogStartIv;

  @NonNull
  public final RoundTextView dialogStartStart;

  private TrafficDialogStartWalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogStartClose, @NonNull ImageView dialogStartIv,
      @NonNull RoundTextView dialogStartStart) {
    this.rootView = rootView;
    this.dialogStartClose = dialogStartClose;
    this.dialogStartIv = dialogStartIv;
    this.dialogStartStart = dialogStartStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogStartWalkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogStartWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so that inflate returns the layout root rather than the
    // parent; bind needs that root for its lookups and cast.
    View root = inflater.inflate(R.layout.traffic_dialog_start_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogStartWalkBinding bind(@NonNull View rootView) {
    // Look up each child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order close, image, start. If both the image and the start button are
      // missing, id is R.id.dialogStart_iv at the break, so only that name is reported.
      id = R.id.dialogStart_close;
      ImageView dialogStartClose = rootView.findViewById(id);
      if (dialogStartClose == null) {
        break missingId;
      }

      id = R.id.dialogStart_iv;
      ImageView dialogStartIv = rootView.findViewById(id);
      if (dialogStartIv == null) {
        break missingId;
      }

      id = R.id.dialogStart_start;
      RoundTextView dialogStartStart = rootView.findViewById(id);
      if (dialogStartStart == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed, and the root must be a
      // ConstraintLayout for the cast.
      return new TrafficDialogStartWalkBinding((ConstraintLayout) rootView, dialogStartClose,
          dialogStartIv, dialogStartStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
