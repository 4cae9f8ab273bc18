/*
 * Binds a simpler driver-test layout whose root is a ConstraintLayout and keeps nine of its child
 * views in final public fields. inflate builds the tree and hands it to bind. bind looks each id
 * up in turn and then either constructs the instance or throws, naming the first id it did not
 * find.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficFragmentDriverTestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView even;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final TextView pass;

    /**
     * A plain Button here rather than a RoundTextView, so the view under start_test must be a
     * Button or a subclass; any other class fails the lookup with ClassCastException.
     */
    @NonNull
    public final Button startTest;

    @NonNull
    public final TextView sub1;

    @NonNull
    public final TextView sub4;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView times;

    /**
     * The argument order must match the call in bind, because most parameters are TextViews and a
     * mix-up would compile silently.
     */
    private TrafficFragmentDriverTestBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView even, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull TextView pass, @NonNull Button startTest,
            @NonNull TextView sub1, @NonNull TextView sub4, @NonNull TextView textView,
            @NonNull TextView times) {
        this.rootView = rootView;
        this.even = even;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.pass = pass;
        this.startTest = startTest;
        this.sub1 = sub1;
        this.sub4 = sub4;
        this.textView = textView;
        this.times = times;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrafficFragmentDriverTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach; the caller places getRoot() into a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficFragmentDriverTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns the layout root rather than the
        // parent; the parent only contributes layout params.
        View root = inflater.inflate(R.layout.traffic_fragment_driver_test, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficFragmentDriverTestBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up, so a null result breaks out with id naming
        // that view. For example, if times is absent, the first eight lookups succeed, id ends as
        // R.id.times, and the exception names it.
        missingId: {
            id = R.id.even;
            TextView even = rootView.findViewById(id);
            if (even == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = rootView.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = rootView.findViewById(id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.pass;
            TextView pass = rootView.findViewById(id);
            if (pass == null) {
                break missingId;
            }

            id = R.id.start_test;
            Button startTest = rootView.findViewById(id);
            if (startTest == null) {
                break missingId;
            }

            id = R.id.sub_1;
            TextView sub1 = rootView.findViewById(id);
            if (sub1 == null) {
                break missingId;
            }

            id = R.id.sub_4;
            TextView sub4 = rootView.findViewById(id);
            if (sub4 == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.times;
            TextView times = rootView.findViewById(id);
            if (times == null) {
                break missingId;
            }

            // Cast needs the root itself to be a ConstraintLayout; otherwise ClassCastException
            // follows even after all lookups succeed.
            return new TrafficFragmentDriverTestBinding((ConstraintLayout) rootView, even, linearLayout2, linearLayout3, pass, startTest, sub1, sub4, textView, times);
        }
        // Converts the failing id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning, with the StringDecoder text followed by the missing name.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
