/*
 * Binds the traffic_activity_walk_record layout. inflate builds the view tree and passes it to
 * bind, or bind is called on an existing tree. bind finds eight child views by id, stops at the
 * first absent one, and builds the object only when all are present. The object's final fields
 * hold the children next to the root ConstraintLayout. Several fields are named differently from
 * their ids, so the mapping lives in bind: background comes from bg, back from walk_back,
 * emptyView from walk_null and recycler from walk_recycler.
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
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import unnamed.StringDecoder;

public final class TrafficActivityWalkRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView back;

  @NonNull
  public final QMUIConstraintLayout changeDateLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView last;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final RecyclerView recycler;

  private TrafficActivityWalkRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ImageView back,
      @NonNull QMUIConstraintLayout changeDateLayout, @NonNull TextView date,
      @NonNull ImageView last, @NonNull ImageView next, @NonNull ImageView emptyView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.background = background;
    this.back = back;
    this.changeDateLayout = changeDateLayout;
    this.date = date;
    this.last = last;
    this.next = next;
    this.emptyView = emptyView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficActivityWalkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficActivityWalkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, which bind needs. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.traffic_activity_walk_record, parent, false);
    if (attachToParent) {
      // The attach is done by hand after inflation, so a true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficActivityWalkRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups follow field order. For example, if walk_date is absent, bg, walk_back and
    // walk_change_date are found, id is set to walk_date, and the null result breaks here. last,
    // next, emptyView and recycler are then never looked up.
    missingId: {
      id = R.id.bg;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.walk_back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.walk_change_date;
      QMUIConstraintLayout changeDateLayout = rootView.findViewById(id);
      if (changeDateLayout == null) {
        break missingId;
      }

      id = R.id.walk_date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.walk_last;
      ImageView last = rootView.findViewById(id);
      if (last == null) {
        break missingId;
      }

      id = R.id.walk_next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.walk_null;
      ImageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.walk_recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed. The cast requires the layout
      // root to be a ConstraintLayout.
      return new TrafficActivityWalkRecordBinding((ConstraintLayout) rootView, background, back,
          changeDateLayout, date, last, next, emptyView, recycler);
    }
    // id is the first missing view, so in the example above the message ends with the id/walk_date
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
