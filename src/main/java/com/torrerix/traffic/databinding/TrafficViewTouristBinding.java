/*
 * Binds the traffic_view_tourist layout, whose root is a RoundConstraintLayout, to typed fields
 * for a collect image, a RecyclerView, a search EditText and a TextView. inflate builds the tree
 * and passes its root to bind. bind checks the four ids in order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundImageView;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficViewTouristBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final RoundImageView touristCollect;

  @NonNull
  public final RecyclerView touristRecycler;

  @NonNull
  public final EditText touristSearch;

  @NonNull
  public final TextView touristTv;

  /**
   * Only bind calls this, once all four lookups have succeeded.
   */
  private TrafficViewTouristBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundImageView touristCollect, @NonNull RecyclerView touristRecycler,
      @NonNull EditText touristSearch, @NonNull TextView touristTv) {
    this.root = rootView;
    this.touristCollect = touristCollect;
    this.touristRecycler = touristRecycler;
    this.touristSearch = touristSearch;
    this.touristTv = touristTv;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficViewTouristBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficViewTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; when attachToParent is true the view is added below instead,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.traffic_view_tourist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficViewTouristBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of this block; code after the block runs
    // only on a miss.
    missingId: {
      // The casts throw ClassCastException if a view with the id exists but has a different type.
      RoundImageView touristCollect = (RoundImageView) rootView.findViewById(R.id.tourist_collect);
      if (touristCollect == null) {
        id = R.id.tourist_collect;
        break missingId;
      }

      RecyclerView touristRecycler = (RecyclerView) rootView.findViewById(R.id.tourist_recycler);
      if (touristRecycler == null) {
        id = R.id.tourist_recycler;
        break missingId;
      }

      EditText touristSearch = (EditText) rootView.findViewById(R.id.tourist_search);
      if (touristSearch == null) {
        id = R.id.tourist_search;
        break missingId;
      }

      TextView touristTv = (TextView) rootView.findViewById(R.id.tourist_tv);
      if (touristTv == null) {
        id = R.id.tourist_tv;
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RoundConstraintLayout.
      return new TrafficViewTouristBinding((RoundConstraintLayout) rootView, touristCollect,
          touristRecycler, touristSearch, touristTv);
    }
    // The message ends with the full resource name of the first missing id, for example
    // tourist_search when both it and tourist_tv are absent.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }
}
