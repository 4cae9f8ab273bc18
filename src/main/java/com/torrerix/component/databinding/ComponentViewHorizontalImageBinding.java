/*
 * Binds the horizontal-image layout's views to typed fields. inflate builds the view tree from the
 * layout, optionally adds it to a parent, and hands the root to bind, which looks up the title,
 * more and image-list views by id. The binding keeps those references, and getRoot returns the
 * ConstraintLayout that callers place on screen.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

/** View binding of layout component_view_horizontal_image: a title, "more" and a row of images. */
public final class ComponentViewHorizontalImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RecyclerView rvImages;

  private ComponentViewHorizontalImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle, @NonNull TextView tvMore, @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMore = tvMore;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentViewHorizontalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentViewHorizontalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards. Layout params still
    // come from parent, and bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.component_view_horizontal_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentViewHorizontalImageBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. When a view is missing, the failure path then reports
    // the name of the first id that was not found.
    int id = R.id.tv_title;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle != null) {
      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore != null) {
        id = R.id.rv_images;
        RecyclerView rvImages = rootView.findViewById(id);
        if (rvImages != null) {
          return new ComponentViewHorizontalImageBinding((ConstraintLayout) rootView, tvTitle, tvMore, rvImages);
        }
      }
    }
    // This is reached only when some lookup returned null. getResourceName turns the numeric id
    // into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
