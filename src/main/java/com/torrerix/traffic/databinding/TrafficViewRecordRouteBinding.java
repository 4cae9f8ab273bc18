/*
 * Holds typed references to the eleven child views of the traffic_view_record_route layout. Among
 * them are RoundImageViews bg1 and bg2, a GraphView with its own RoundConstraintLayout, a route
 * panel and several record text views. The inflate overloads create the layout from its resource
 * and hand the root to bind, which resolves the children in a fixed order. bind returns a new
 * object only when every child is found; a missing child stops the lookups and raises an exception
 * naming that child's resource.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.GraphView;
import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewRecordRouteBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView bg1;

  @NonNull
  public final RoundImageView bg2;

  @NonNull
  public final TextView recordDate;

  @NonNull
  public final GraphView recordGraph;

  @NonNull
  public final RoundConstraintLayout recordGraphLayout;

  @NonNull
  public final RoundImageView recordIv;

  @NonNull
  public final TextView recordMile;

  @NonNull
  public final RoundTextView recordRecord;

  @NonNull
  public final RoundConstraintLayout recordRoute;

  @NonNull
  public final TextView recordTotal;

  @NonNull
  public final TextView recordTv;

  private TrafficViewRecordRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView bg1, @NonNull RoundImageView bg2, @NonNull TextView recordDate,
      @NonNull GraphView recordGraph, @NonNull RoundConstraintLayout recordGraphLayout,
      @NonNull RoundImageView recordIv, @NonNull TextView recordMile,
      @NonNull RoundTextView recordRecord, @NonNull RoundConstraintLayout recordRoute,
      @NonNull TextView recordTotal, @NonNull TextView recordTv) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.recordDate = recordDate;
    this.recordGraph = recordGraph;
    this.recordGraphLayout = recordGraphLayout;
    this.recordIv = recordIv;
    this.recordMile = recordMile;
    this.recordRecord = recordRecord;
    this.recordRoute = recordRoute;
    this.recordTotal = recordTotal;
    this.recordTv = recordTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficViewRecordRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a detached inflation; to show the view, the caller adds getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewRecordRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root rather than the parent, which is what
    // bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.traffic_view_record_route, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewRecordRouteBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id at the first view that was
    // not found. For example, if only record_mile were absent, the six lookups before it succeed
    // and id ends as record_mile's id.
    missingId: {
      id = R.id.bg1;
      RoundImageView bg1 = rootView.findViewById(id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      RoundImageView bg2 = rootView.findViewById(id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.record_date;
      TextView recordDate = rootView.findViewById(id);
      if (recordDate == null) {
        break missingId;
      }

      id = R.id.record_graph;
      GraphView recordGraph = rootView.findViewById(id);
      if (recordGraph == null) {
        break missingId;
      }

      id = R.id.record_graph_layout;
      RoundConstraintLayout recordGraphLayout = rootView.findViewById(id);
      if (recordGraphLayout == null) {
        break missingId;
      }

      id = R.id.record_iv;
      RoundImageView recordIv = rootView.findViewById(id);
      if (recordIv == null) {
        break missingId;
      }

      id = R.id.record_mile;
      TextView recordMile = rootView.findViewById(id);
      if (recordMile == null) {
        break missingId;
      }

      id = R.id.record_record;
      RoundTextView recordRecord = rootView.findViewById(id);
      if (recordRecord == null) {
        break missingId;
      }

      id = R.id.record_route;
      RoundConstraintLayout recordRoute = rootView.findViewById(id);
      if (recordRoute == null) {
        break missingId;
      }

      id = R.id.record_total;
      TextView recordTotal = rootView.findViewById(id);
      if (recordTotal == null) {
        break missingId;
      }

      // The resource name is record_Tv with a capital T, unlike the field recordTv.
      id = R.id.record_Tv;
      TextView recordTv = rootView.findViewById(id);
      if (recordTv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; the views are passed in the order the fields are
      // declared.
      return new TrafficViewRecordRouteBinding((ConstraintLayout) rootView, bg1, bg2, recordDate,
          recordGraph, recordGraphLayout, recordIv, recordMile, recordRecord, recordRoute,
          recordTotal, recordTv);
    }
    // Only reached after a break. The int id is turned into its full resource name so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
