/*
 * Wraps the traffic_mine_mid_component_layout layout, whose root is a LinearLayout, in typed
 * fields for twenty-two child views. These are six RoundConstraintLayout containers, one Spinner,
 * two EditText fields, a nested LinearLayout and twelve TextViews. inflate creates the tree,
 * optionally attaches it, and passes it to bind. bind resolves each id in declaration order and
 * constructs the holder only when every view was found. A missing id ends binding with a
 * NullPointerException naming that resource, and a root that is not a LinearLayout fails the final
 * cast.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficMineMidComponentLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * JTea, JTeaa, JTeaas, JTewa, JTewaf and cons2 are all RoundConstraintLayout, from the
   * com.torrerix.component.view package. bind requires that class for each of these ids.
   */
  @NonNull
  public final RoundConstraintLayout JTea;

  @NonNull
  public final RoundConstraintLayout JTeaa;

  @NonNull
  public final RoundConstraintLayout JTeaas;

  @NonNull
  public final RoundConstraintLayout JTewa;

  @NonNull
  public final RoundConstraintLayout JTewaf;

  @NonNull
  public final RoundConstraintLayout cons2;

  /**
   * Declared as TextView, not EditText, so bind accepts any TextView subclass under this id.
   */
  @NonNull
  public final TextView editText;

  /**
   * Must be a Spinner. Any other class under R.id.editTextw makes bind throw ClassCastException.
   */
  @NonNull
  public final Spinner editTextw;

  @NonNull
  public final TextView editTextwf;

  /**
   * eeditText and eeditText3 are EditText, unlike editText and editTextwf, which are TextView.
   */
  @NonNull
  public final EditText eeditText;

  @NonNull
  public final EditText eeditText3;

  /**
   * A child found by id, separate from the root, even though both are LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout26;

  @NonNull
  public final TextView mmd;

  @NonNull
  public final TextView mmdq;

  @NonNull
  public final TextView mmdqf;

  @NonNull
  public final TextView mmmd;

  @NonNull
  public final TextView mmmdd;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView tx1;

  @NonNull
  public final TextView tx2;

  @NonNull
  public final TextView tx3;

  @NonNull
  public final TextView tx4;

  /**
   * Private, so instances come only from bind, which has already checked all twenty-two views for
   * null. The constructor adds no checks.
   */
  private TrafficMineMidComponentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundConstraintLayout JTea, @NonNull RoundConstraintLayout JTeaa,
      @NonNull RoundConstraintLayout JTeaas, @NonNull RoundConstraintLayout JTewa,
      @NonNull RoundConstraintLayout JTewaf, @NonNull RoundConstraintLayout cons2,
      @NonNull TextView editText, @NonNull Spinner editTextw, @NonNull TextView editTextwf,
      @NonNull EditText eeditText, @NonNull EditText eeditText3, @NonNull LinearLayout linearLayout26,
      @NonNull TextView mmd, @NonNull TextView mmdq, @NonNull TextView mmdqf,
      @NonNull TextView mmmd, @NonNull TextView mmmdd, @NonNull TextView textView65,
      @NonNull TextView tx1, @NonNull TextView tx2, @NonNull TextView tx3, @NonNull TextView tx4) {
    this.root = rootView;
    this.JTea = JTea;
    this.JTeaa = JTeaa;
    this.JTeaas = JTeaas;
    this.JTewa = JTewa;
    this.JTewaf = JTewaf;
    this.cons2 = cons2;
    this.editText = editText;
    this.editTextw = editTextw;
    this.editTextwf = editTextwf;
    this.eeditText = eeditText;
    this.eeditText3 = eeditText3;
    this.linearLayout26 = linearLayout26;
    this.mmd = mmd;
    this.mmdq = mmdq;
    this.mmdqf = mmdqf;
    this.mmmd = mmmd;
    this.mmmdd = mmmdd;
    this.textView65 = textView65;
    this.tx1 = tx1;
    this.tx2 = tx2;
    this.tx3 = tx3;
    this.tx4 = tx4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrafficMineMidComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is left unattached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficMineMidComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching happens in the addView step
    // below.
    View root = inflater.inflate(R.layout.traffic_mine_mid_component_layout, parent, false);
    if (attachToParent) {
      // Runs only for a true attachToParent, which needs a non-null parent because addView is
      // called on it directly.
      parent.addView(root);
    }
    // Binding follows attachment, so a failure here leaves the already-added root inside parent.
    return bind(root);
  }

  @NonNull
  public static TrafficMineMidComponentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out of this labelled block with id still set to the id that failed,
    // skipping the return. For example, if every view up to eeditText is found but eeditText3 is
    // not, id is R.id.eeditText3 on exit, the message names it, and linearLayout26 through tx4 are
    // never searched.
    missingId: {
      id = R.id.JTea;
      // findViewById searches the root and all its descendants and casts to the variable's type. A
      // view of another class under this id throws ClassCastException instead of yielding null.
      RoundConstraintLayout JTea = rootView.findViewById(id);
      if (JTea == null) {
        break missingId;
      }

      id = R.id.JTeaa;
      RoundConstraintLayout JTeaa = rootView.findViewById(id);
      if (JTeaa == null) {
        break missingId;
      }

      id = R.id.JTeaas;
      RoundConstraintLayout JTeaas = rootView.findViewById(id);
      if (JTeaas == null) {
        break missingId;
      }

      id = R.id.JTewa;
      RoundConstraintLayout JTewa = rootView.findViewById(id);
      if (JTewa == null) {
        break missingId;
      }

      id = R.id.JTewaf;
      RoundConstraintLayout JTewaf = rootView.findViewById(id);
      if (JTewaf == null) {
        break missingId;
      }

      id = R.id.cons2;
      RoundConstraintLayout cons2 = rootView.findViewById(id);
      if (cons2 == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextw;
      Spinner editTextw = rootView.findViewById(id);
      if (editTextw == null) {
        break missingId;
      }

      id = R.id.editTextwf;
      TextView editTextwf = rootView.findViewById(id);
      if (editTextwf == null) {
        break missingId;
      }

      id = R.id.eeditText;
      EditText eeditText = rootView.findViewById(id);
      if (eeditText == null) {
        break missingId;
      }

      id = R.id.eeditText3;
      EditText eeditText3 = rootView.findViewById(id);
      if (eeditText3 == null) {
        break missingId;
      }

      id = R.id.linearLayout26;
      // Found like any other child. It may be any LinearLayout in the tree with this id.
      LinearLayout linearLayout26 = rootView.findViewById(id);
      if (linearLayout26 == null) {
        break missingId;
      }

      id = R.id.mmd;
      TextView mmd = rootView.findViewById(id);
      if (mmd == null) {
        break missingId;
      }

      id = R.id.mmdq;
      TextView mmdq = rootView.findViewById(id);
      if (mmdq == null) {
        break missingId;
      }

      id = R.id.mmdqf;
      TextView mmdqf = rootView.findViewById(id);
      if (mmdqf == null) {
        break missingId;
      }

      id = R.id.mmmd;
      TextView mmmd = rootView.findViewById(id);
      if (mmmd == null) {
        break missingId;
      }

      id = R.id.mmmdd;
      TextView mmmdd = rootView.findViewById(id);
      if (mmmdd == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.tx1;
      TextView tx1 = rootView.findViewById(id);
      if (tx1 == null) {
        break missingId;
      }

      id = R.id.tx2;
      TextView tx2 = rootView.findViewById(id);
      if (tx2 == null) {
        break missingId;
      }

      id = R.id.tx3;
      TextView tx3 = rootView.findViewById(id);
      if (tx3 == null) {
        break missingId;
      }

      id = R.id.tx4;
      TextView tx4 = rootView.findViewById(id);
      if (tx4 == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeeded. The cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new TrafficMineMidComponentLayoutBinding((LinearLayout) rootView, JTea, JTeaa,
          JTeaas, JTewa, JTewaf, cons2, editText, editTextw, editTextwf, eeditText, eeditText3,
          linearLayout26, mmd, mmdq, mmdqf, mmmd, mmmdd, textView65, tx1, tx2, tx3, tx4);
    }
    // getResourceName turns the failing numeric id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringDecoder.decode's result followed by the resource name of the first
    // missing view.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
