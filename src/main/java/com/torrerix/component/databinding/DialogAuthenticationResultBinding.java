/*
 * Binds the authentication-result dialog layout: a LinearLayout root with the result image, title,
 * content text and the OK RoundTextView. inflate builds the tree and passes its root to bind.
 * AuthenticationResultDialog reaches the four views through this object to fill them and wire the
 * OK click.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

public final class DialogAuthenticationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView authenticationResultImg;

  @NonNull
  public final TextView authenticationResultTitle;

  @NonNull
  public final TextView authenticationResultContent;

  @NonNull
  public final RoundTextView authenticationResultOk;

  private DialogAuthenticationResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView authenticationResultImg, @NonNull TextView authenticationResultTitle,
      @NonNull TextView authenticationResultContent, @NonNull RoundTextView authenticationResultOk) {
    this.rootView = rootView;
    this.authenticationResultImg = authenticationResultImg;
    this.authenticationResultTitle = authenticationResultTitle;
    this.authenticationResultContent = authenticationResultContent;
    this.authenticationResultOk = authenticationResultOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthenticationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthenticationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; it is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_authentication_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthenticationResultBinding bind(@NonNull View rootView) {
    // Each view comes from findViewById by its id and goes straight into the constructor. The
    // LinearLayout cast requires the layout's root to be of that type, or it throws
    // ClassCastException.
    return new DialogAuthenticationResultBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.authentication_result_img),
        rootView.findViewById(R.id.authentication_result_title),
        rootView.findViewById(R.id.authentication_result_content),
        rootView.findViewById(R.id.authentication_result_ok));
  }
}
