/*
 * Binds the exercise-page layout to typed view fields. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and then hands the root to bind. bind looks up
 * ten child views by id and fails on the first one that is absent. The resulting object holds the
 * root ConstraintLayout plus final references to the back image, the option RecyclerView, the
 * question and answer-count text views and the rest, so callers reach views without repeated
 * findViewById calls. bind may also be called directly on a tree inflated elsewhere.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficFragmentDriverClassExercisePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Filled from the view whose id is constraintLayout12, so the field name does not match that id;
   * search the layout for constraintLayout12 when tracing it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView correctQuestion;

  @NonNull
  public final LinearLayout exDetail;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView wrongQuestion;

  /**
   * Private, so instances come only through bind, which passes in only non-null views found under
   * rootView.
   */
  private TrafficFragmentDriverClassExercisePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout constraintLayout12,
      @NonNull TextView correctQuestion, @NonNull LinearLayout exDetail,
      @NonNull RecyclerView optionList, @NonNull TextView question, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView type, @NonNull TextView wrongQuestion) {
    this.rootView = rootView;
    this.back = back;
    this.contentLayout = constraintLayout12;
    this.correctQuestion = correctQuestion;
    this.exDetail = exDetail;
    this.optionList = optionList;
    this.question = question;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.type = type;
    this.wrongQuestion = wrongQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficFragmentDriverClassExercisePageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the caller must
    // supply them when adding it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficFragmentDriverClassExercisePageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by hand below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.traffic_fragment_driver_class_exercise_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so if a child id is missing, the exception
    // leaves the incomplete view inside parent.
    return bind(root);
  }

  @NonNull
  public static TrafficFragmentDriverClassExercisePageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break out of this block leaves id naming the
    // first view not found, and later lookups are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = rootView.findViewById(id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.correct_question;
      TextView correctQuestion = rootView.findViewById(id);
      if (correctQuestion == null) {
        break missingId;
      }

      id = R.id.ex_detail;
      LinearLayout exDetail = rootView.findViewById(id);
      if (exDetail == null) {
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

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.wrong_question;
      TextView wrongQuestion = rootView.findViewById(id);
      if (wrongQuestion == null) {
        break missingId;
      }

      return new TrafficFragmentDriverClassExercisePageBinding((ConstraintLayout) rootView, back,
          constraintLayout12, correctQuestion, exDetail, optionList, question, textView18,
          textView19, type, wrongQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
