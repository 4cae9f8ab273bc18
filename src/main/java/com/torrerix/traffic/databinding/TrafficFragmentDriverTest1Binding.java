/*
 * Wraps an inflated driver-test layout and keeps direct references to its root ConstraintLayout
 * and twenty-two child views, so callers reach them through fields instead of repeated lookups.
 * Both inflate overloads build the view tree and pass it to bind, and bind can also be called on a
 * tree inflated elsewhere. bind resolves every child id in a fixed order. It builds the object
 * only when all of them are present; otherwise it throws, naming the first id it could not find.
 * Instances hold no other state, and every field is final.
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

import com.torrerix.component.view.RoundTextView;
import com.torrerix.traffic.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import unnamed.StringDecoder;

public final class TrafficFragmentDriverTest1Binding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it holds the same view that bind casts to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is set once, from a lookup that bind has already checked for null, so
     * readers need no null checks.
     */
    @NonNull
    public final RoundTextView circle;

    @NonNull
    public final RecyclerView driverRecycler;

    @NonNull
    public final TextView even1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final TextView null1;

    @NonNull
    public final TextView null2;

    @NonNull
    public final TextView null3;

    @NonNull
    public final QMUIConstraintLayout nullExam;

    @NonNull
    public final TextView pass1;

    @NonNull
    public final TextView secondTitle;

    @NonNull
    public final RoundTextView startTest;

    @NonNull
    public final TextView sub1;

    @NonNull
    public final TextView sub4;

    @NonNull
    public final ImageView testAnalysis;

    @NonNull
    public final TextView testGrade;

    @NonNull
    public final TextView testTv;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView times1;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    /**
     * Many parameters share the TextView type, so the argument order in bind must follow this list
     * exactly; swapping two of them would still compile but would bind the wrong widgets.
     */
    private TrafficFragmentDriverTest1Binding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView circle, @NonNull RecyclerView driverRecycler,
            @NonNull TextView even1, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull TextView null1, @NonNull TextView null2,
            @NonNull TextView null3, @NonNull QMUIConstraintLayout nullExam,
            @NonNull TextView pass1, @NonNull TextView secondTitle, @NonNull RoundTextView startTest,
            @NonNull TextView sub1, @NonNull TextView sub4, @NonNull ImageView testAnalysis,
            @NonNull TextView testGrade, @NonNull TextView testTv, @NonNull TextView textView,
            @NonNull TextView times1, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3) {
        this.rootView = rootView;
        this.circle = circle;
        this.driverRecycler = driverRecycler;
        this.even1 = even1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.null1 = null1;
        this.null2 = null2;
        this.null3 = null3;
        this.nullExam = nullExam;
        this.pass1 = pass1;
        this.secondTitle = secondTitle;
        this.startTest = startTest;
        this.sub1 = sub1;
        this.sub4 = sub4;
        this.testAnalysis = testAnalysis;
        this.testGrade = testGrade;
        this.testTv = testTv;
        this.textView = textView;
        this.times1 = times1;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the top view of the layout itself, never the parent it may have been added to.
        return rootView;
    }

    @NonNull
    public static TrafficFragmentDriverTest1Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot derive layout params for the root and nothing is
        // attached; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficFragmentDriverTest1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater never attaches. The parent, when given, still
        // supplies layout params. Attaching here through the inflater would make it return the
        // parent instead of the layout root, and bind would then cast and search the wrong view.
        View root = inflater.inflate(R.layout.traffic_fragment_driver_test1, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrafficFragmentDriverTest1Binding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break it still names the view that was
        // missing.
        int id;
        // Labeled block: any failed lookup jumps straight to the error path after it. Reaching the
        // return inside means every lookup succeeded.
        missingId: {
            id = R.id.circle;
            // findViewById searches rootView and its descendants. Assigning the result to
            // RoundTextView casts it, so a view with this id but of another class throws
            // ClassCastException rather than taking the missing-id path.
            RoundTextView circle = rootView.findViewById(id);
            if (circle == null) {
                break missingId;
            }

            // Trace: if the layout lacks driver_recycler, circle is found, id becomes
            // R.id.driver_recycler, the lookup returns null, and the break leaves id on that value
            // for the message below. Later lookups are never tried, so each call reports only one
            // missing id.
            id = R.id.driver_recycler;
            RecyclerView driverRecycler = rootView.findViewById(id);
            if (driverRecycler == null) {
                break missingId;
            }

            id = R.id.even1;
            TextView even1 = rootView.findViewById(id);
            if (even1 == null) {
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

            id = R.id.null1;
            TextView null1 = rootView.findViewById(id);
            if (null1 == null) {
                break missingId;
            }

            id = R.id.null2;
            TextView null2 = rootView.findViewById(id);
            if (null2 == null) {
                break missingId;
            }

            id = R.id.null3;
            TextView null3 = rootView.findViewById(id);
            if (null3 == null) {
                break missingId;
            }

            // Typed as QMUIConstraintLayout, so the view under null_exam in the layout must be
            // that class or a subclass.
            id = R.id.null_exam;
            QMUIConstraintLayout nullExam = rootView.findViewById(id);
            if (nullExam == null) {
                break missingId;
            }

            id = R.id.pass1;
            TextView pass1 = rootView.findViewById(id);
            if (pass1 == null) {
                break missingId;
            }

            id = R.id.second_title;
            TextView secondTitle = rootView.findViewById(id);
            if (secondTitle == null) {
                break missingId;
            }

            id = R.id.start_test;
            RoundTextView startTest = rootView.findViewById(id);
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

            id = R.id.test_analysis;
            ImageView testAnalysis = rootView.findViewById(id);
            if (testAnalysis == null) {
                break missingId;
            }

            id = R.id.test_grade;
            TextView testGrade = rootView.findViewById(id);
            if (testGrade == null) {
                break missingId;
            }

            id = R.id.test_tv;
            TextView testTv = rootView.findViewById(id);
            if (testTv == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.times1;
            TextView times1 = rootView.findViewById(id);
            if (times1 == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            // The cast requires the root view itself to be a ConstraintLayout; any other root type
            // throws ClassCastException even when every child was found.
            return new TrafficFragmentDriverTest1Binding((ConstraintLayout) rootView, circle,
                    driverRecycler, even1, linearLayout2, linearLayout3, null1, null2, null3,
                    nullExam, pass1, secondTitle, startTest, sub1, sub4, testAnalysis, testGrade,
                    testTv, textView, times1, tv1, tv2, tv3);
        }
        // Turns the failing id into its full resource name in package:type/entry form, for example
        // ending in id/driver_recycler.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException message is the text from StringDecoder followed by that
        // resource name, so bind never returns null.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
