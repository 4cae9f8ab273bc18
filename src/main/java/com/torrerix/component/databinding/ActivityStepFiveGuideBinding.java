/*
 * Binds the activity_step_five_guide layout to typed fields. inflate creates the root view, and
 * bind looks up its back image, RoundTextView content, title text and WebView in that order. The
 * constructor then stores them together with the root that getRoot returns. The lookups stop at
 * the first missing id, which is named in a NullPointerException.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundTextView;

import unnamed.StringDecoder;

public final class ActivityStepFiveGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideBack;

  @NonNull
  public final RoundTextView guideContent;

  @NonNull
  public final TextView guideTitle;

  @NonNull
  public final WebView guideWebview;

  /**
   * Parameters arrive in the same order bind looks the views up, and each has a distinct type, so
   * a misordered call would fail to compile.
   */
  private ActivityStepFiveGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityStepFiveGuideBack,
      @NonNull RoundTextView activityStepFiveGuideContent,
      @NonNull TextView activityStepFiveGuideTitle, @NonNull WebView activityStepFiveGuideWebview) {
    this.rootView = rootView;
    this.guideBack = activityStepFiveGuideBack;
    this.guideContent = activityStepFiveGuideContent;
    this.guideTitle = activityStepFiveGuideTitle;
    this.guideWebview = activityStepFiveGuideWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepFiveGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepFiveGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned value as the inflated root, which bind
    // requires; attaching, when requested, happens after inflation.
    View root = inflater.inflate(R.layout.activity_step_five_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepFiveGuideBinding bind(@NonNull View rootView) {
    // The id of the lookup that failed is kept so the error can name the missing view.
    int id;
    // The ids share the activity_step_five_guide_ prefix that the field names drop. Because the
    // checks run in order, a missing webview is only detected after the three earlier lookups
    // succeed, and id then holds R.id.activity_step_five_guide_webview for the message.
    missingId: {
      id = R.id.activity_step_five_guide_back;
      ImageView guideBack = rootView.findViewById(id);
      if (guideBack == null) {
        break missingId;
      }

      id = R.id.activity_step_five_guide_content;
      RoundTextView guideContent = rootView.findViewById(id);
      if (guideContent == null) {
        break missingId;
      }

      id = R.id.activity_step_five_guide_title;
      TextView guideTitle = rootView.findViewById(id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.activity_step_five_guide_webview;
      WebView guideWebview = rootView.findViewById(id);
      if (guideWebview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here.
      return new ActivityStepFiveGuideBinding((ConstraintLayout) rootView, guideBack, guideContent,
          guideTitle, guideWebview);
    }
    // getResourceName turns the failing id into a package:id/entry name, which is appended to the
    // decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
