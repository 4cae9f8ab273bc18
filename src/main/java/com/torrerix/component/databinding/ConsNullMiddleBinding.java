/*
 * Binds the cons_null_middle layout, a ConstraintLayout root holding one ImageView, jTea. inflate
 * creates the tree and passes its root to bind. bind finds the image by id and throws with the
 * id's resource name if it is absent.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

public final class ConsNullMiddleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView jTea;

  private ConsNullMiddleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView jTea) {
    this.rootView = rootView;
    this.jTea = jTea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsNullMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsNullMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when asked, the view is added to parent by hand, so bind gets
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.cons_null_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsNullMiddleBinding bind(@NonNull View rootView) {
    int id = R.id.j_tea;
    ImageView jTea = rootView.findViewById(id);
    if (jTea == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast requires the layout's root to be a ConstraintLayout; any other root throws
    // ClassCastException.
    return new ConsNullMiddleBinding((ConstraintLayout) rootView, jTea);
  }
}
