/*
 * Binds the skill layout to a holder with the root ConstraintLayout, a back image and two text
 * views. Its lookups match the skill1 binding, but it inflates a different layout resource.
 * inflate builds the tree, optionally attaches it and then calls bind, which finds back, skill and
 * title in that order and throws on the first one absent.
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
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficFragmentDriverClassSkillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Resolved from the id skill rather than an id matching the field name.
   */
  @NonNull
  public final TextView skillText;

  @NonNull
  public final TextView title;

  private TrafficFragmentDriverClassSkillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView skillText, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.skillText = skillText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverClassSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverClassSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_class_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverClassSkillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.skill;
      TextView skillText = rootView.findViewById(id);
      if (skillText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new TrafficFragmentDriverClassSkillBinding((ConstraintLayout) rootView, back,
          skillText, title);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/entry name,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
