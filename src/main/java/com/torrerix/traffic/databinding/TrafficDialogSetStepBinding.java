/*
 * Binds the set-step dialog layout so callers reach its close icon, text field, save button and
 * title through typed final fields instead of repeated lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds every child by id and either builds the holder or
 * throws, naming the first id it could not find. The holder keeps the LinearLayout root and the
 * four children for its whole life, and getRoot returns that root.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficDialogSetStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stepDialogClose;

  @NonNull
  public final EditText stepDialogEdit;

  @NonNull
  public final RoundTextView stepDialogSave;

  @NonNull
  public final TextView stepDialogTitle;

  private TrafficDialogSetStepBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView stepDialogClose, @NonNull EditText stepDialogEdit,
      @NonNull RoundTextView stepDialogSave, @NonNull TextView stepDialogTitle) {
    this.rootView = rootView;
    this.stepDialogClose = stepDialogClose;
    this.stepDialogEdit = stepDialogEdit;
    this.stepDialogSave = stepDialogSave;
    this.stepDialogTitle = stepDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficDialogSetStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogSetStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent can still
    // supply layout parameters. The returned view is then the layout's own root, which is what
    // bind searches and casts.
    View root = inflater.inflate(R.layout.traffic_dialog_set_step, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogSetStepBinding bind(@NonNull View rootView) {
    // Look up each child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.stepDialog_close;
      ImageView stepDialogClose = rootView.findViewById(id);
      if (stepDialogClose == null) {
        break missingId;
      }

      id = R.id.stepDialog_edit;
      EditText stepDialogEdit = rootView.findViewById(id);
      if (stepDialogEdit == null) {
        break missingId;
      }

      id = R.id.stepDialog_save;
      RoundTextView stepDialogSave = rootView.findViewById(id);
      if (stepDialogSave == null) {
        break missingId;
      }

      id = R.id.stepDialog_title;
      TextView stepDialogTitle = rootView.findViewById(id);
      if (stepDialogTitle == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TrafficDialogSetStepBinding((LinearLayout) rootView, stepDialogClose,
          stepDialogEdit, stepDialogSave, stepDialogTitle);
    }
    // Execution gets here only through a break, so id still holds the lookup that returned null.
    // Its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
