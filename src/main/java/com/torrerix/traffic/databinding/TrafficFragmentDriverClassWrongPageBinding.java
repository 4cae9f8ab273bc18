/*
 * Gives typed access to the content ConstraintLayout, option RecyclerView and question text of the
 * traffic_fragment_driver_class_wrong_page layout. Both inflate overloads end in bind. bind builds
 * the binding only when all three ids are found under the root, and otherwise throws naming the
 * first missing one.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

@SuppressWarnings("all")
public final class TrafficFragmentDriverClassWrongPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView questionText;

  private TrafficFragmentDriverClassWrongPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView optionList,
      @NonNull TextView question) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.optionList = optionList;
    this.questionText = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned root is the layout itself. It is added to
    // parent below only on request, which requires parent to be non-null then.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_class_wrong_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverClassWrongPageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it identifies the missing view for
    // the message below.
    missingId: {
      // The field contentLayout is bound from id constraintLayout12, and question fills
      // questionText.
      id = R.id.constraintLayout12;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.option_list;
      RecyclerView optionList = rootView.findViewById(id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      return new TrafficFragmentDriverClassWrongPageBinding((ConstraintLayout) rootView,
          contentLayout, optionList, question);
    }
    // getResourceName turns the int id into its full resource name, which is appended to the
    // decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
