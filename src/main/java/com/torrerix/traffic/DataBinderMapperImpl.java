/*
 * Resolves data-binding classes for this module's four activity layouts. A static table turns a
 * layout resource id into a local index from 1 to 4, and getDataBinder switches on that index to
 * build the matching binding implementation once the root view's tag has been checked.
 * collectDependencies returns mapper instances from four other modules for the caller to consult
 * as well. getLayoutId and convertBrIdToString answer reverse queries from the two nested tables.
 * Every table is filled in a static initialiser and only read afterwards.
 */
package com.torrerix.traffic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrerix.traffic.databinding.TrafficActivityDriverOrderPracticeBindingImpl;
import com.torrerix.traffic.databinding.TrafficActivityDriverPracticeBindingImpl;
import com.torrerix.traffic.databinding.TrafficActivityDriverSimulateExamBindingImpl;
import com.torrerix.traffic.databinding.TrafficActivityDriverTypeRuleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for an unknown key, and
     * getDataBinder treats 0 as a layout this mapper does not handle.
     */
    private static final int ORDER_PRACTICE = 1;

    private static final int PRACTICE = 2;

    private static final int SIMULATE_EXAM = 3;

    private static final int TYPE_RULE = 4;

    // Maps layout resource ids to the local binding indices above.
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

    static {
        // Each layout gets its own index, and the switch in getDataBinder needs a case for every
        // value stored here.
        LAYOUT_IDS.put(R.layout.traffic_activity_driver_order_practice, ORDER_PRACTICE);
        LAYOUT_IDS.put(R.layout.traffic_activity_driver_practice, PRACTICE);
        LAYOUT_IDS.put(R.layout.traffic_activity_driver_simulate_exam, SIMULATE_EXAM);
        LAYOUT_IDS.put(R.layout.traffic_activity_driver_type_rule, TYPE_RULE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list holding new mapper instances, sized for the four that are
        // added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.torrerix.component.DataBinderMapperImpl());
        result.add(new com.branevan.relaxbaseui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside the 0 to 4 stored in BR_NAMES.
        return BrIdLookup.BR_NAMES.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
        int layoutId) {
        // For example, an unrelated layout id is absent from the table, so it gives 0, skips the
        // whole block, and the method returns null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout is bound only from a view that carries a tag, and an untagged view
            // throws instead of falling through to null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(""));
            }
            switch(localizedLayoutId) {
                case  ORDER_PRACTICE: {
                    // The tag must contain the layout's resource entry name, such as
                    // traffic_activity_driver_order_practice. Otherwise the case throws
                    // IllegalArgumentException with the tag appended to the message, and the same
                    // check repeats in the other three cases.
                    if (tag.toString().contains(view.getResources().getResourceEntryName(layoutId))) {
                        return new TrafficActivityDriverOrderPracticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("") + tag);
                }
                case  PRACTICE: {
                    if (tag.toString().contains(view.getResources().getResourceEntryName(layoutId))) {
                        return new TrafficActivityDriverPracticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("") + tag);
                }
                case  SIMULATE_EXAM: {
                    if (tag.toString().contains(view.getResources().getResourceEntryName(layoutId))) {
                        return new TrafficActivityDriverSimulateExamBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("") + tag);
                }
                case  TYPE_RULE: {
                    if (tag.toString().contains(view.getResources().getResourceEntryName(layoutId))) {
                        return new TrafficActivityDriverTypeRuleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode("") + tag);
                }
            }
        }
        // Reached only for layout ids missing from LAYOUT_IDS, because the switch covers all four
        // stored indices and each case either returns or throws.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, the same not-found value that LAYOUT_IDS
        // uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.PATH_LAYOUT_IDS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
        // Null or empty arrays return early, so views[0] below always exists.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // For a known layout only the first view's tag is checked, and a missing tag throws. Every
        // path that gets past this check returns null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(""));
            }
        }
        return null;
    }

    // Layout tags to layout resource ids.
    public static class InnerLayoutIdLookup {
        /**
         * Sized for the four layouts. If two of the keys below were equal, the later put would
         * replace the earlier one and leave getLayoutId unable to find one layout.
         */
        public static final HashMap<String, Integer> PATH_LAYOUT_IDS = new HashMap<String, Integer>(4);

        static {
            PATH_LAYOUT_IDS.put(StringDecoder.decode(""), R.layout.traffic_activity_driver_order_practice);
            PATH_LAYOUT_IDS.put(StringDecoder.decode(""), R.layout.traffic_activity_driver_practice);
            PATH_LAYOUT_IDS.put(StringDecoder.decode(""), R.layout.traffic_activity_driver_simulate_exam);
            PATH_LAYOUT_IDS.put(StringDecoder.decode(""), R.layout.traffic_activity_driver_type_rule);
        }

        /**
         * A private constructor, so the class serves only as a holder for the static map.
         */
        private InnerLayoutIdLookup() {}
    }

    // Binding variable names by BR id.
    public static class BrIdLookup {
        /**
         * Holds names for BR ids 0 through 4, and convertBrIdToString reads it directly.
         */
        public static final SparseArray<String> BR_NAMES = new SparseArray<String>(5);

        static {
            BR_NAMES.put(0, StringDecoder.decode(""));
            BR_NAMES.put(1, StringDecoder.decode(""));
            BR_NAMES.put(2, StringDecoder.decode(""));
            BR_NAMES.put(3, StringDecoder.decode(""));
            BR_NAMES.put(4, StringDecoder.decode(""));
        }

        private BrIdLookup() {}
    }
}
