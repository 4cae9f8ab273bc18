/*
 * Binds the start-authentication dialog layout, a LinearLayout holding a background ImageView and
 * the start RoundTextView. StartAuthenticationDialog inflates it, loads its image into
 * authenticationBg and wires the click on authenticationStart.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

public final class DialogStartAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authenticationBg;

  @NonNull
  public final RoundTextView authenticationStart;

  private DialogStartAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authenticationBg, @NonNull RoundTextView authenticationStart) {
    this.rootView = rootView;
    this.authenticationBg = authenticationBg;
    this.authenticationStart = authenticationStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only on request, so bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_start_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartAuthenticationBinding bind(@NonNull View rootView) {
    // Both views come straight from findViewById by their ids. The LinearLayout cast requires the
    // layout's root to be that type.
    return new DialogStartAuthenticationBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.authentication_bg),
        rootView.findViewById(R.id.authentication_start));
  }
}
