/*
 * Binds the practice-detail dialog, a ConstraintLayout with a RecyclerView, three ImageView and
 * TextView pairs, and a plain View. inflate creates R.layout.traffic_dialog_practice_detail and
 * passes it to bind. bind checks every id in turn and constructs the binding only when all eight
 * children exist, otherwise throwing with the missing resource's name.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficDialogPracticeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView detailRv;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound to R.id.view and typed as plain View, so any view class carrying that id satisfies the
   * lookup.
   */
  @NonNull
  public final View placeholderView;

  /**
   * The last parameter, view, is stored as placeholderView.
   */
  private TrafficDialogPracticeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView detailRv, @NonNull ImageView ivError, @NonNull ImageView ivRight,
      @NonNull ImageView ivTitle, @NonNull TextView tvError, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.root = rootView;
    this.detailRv = detailRv;
    this.ivError = ivError;
    this.ivRight = ivRight;
    this.ivTitle = ivTitle;
    this.tvError = tvError;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.placeholderView = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficDialogPracticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficDialogPracticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. A true attachToParent then calls addView, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.traffic_dialog_practice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficDialogPracticeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Eight lookups in order from detailRv to view. The first null ends the block early.
    missingId: {
      id = R.id.detailRv;
      RecyclerView detailRv = rootView.findViewById(id);
      if (detailRv == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      // Runs once all eight views are found. The cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new TrafficDialogPracticeDetailBinding((ConstraintLayout) rootView, detailRv, ivError,
          ivRight, ivTitle, tvError, tvRight, tvTitle, placeholderView);
    }
    // If R.id.tvError is absent, the four lookups before it succeeded and id holds tvError, whose
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, with the decoder's output placed before the resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
