package com.torrerix.component.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A page component configured by JSON. The host gives it its view, data and data-list JSON, then
 * calls {@link #performInit()}, {@link #performShow()} / {@link #performHide()} with its own
 * resume / pause, and {@link #performRelease()} when it is destroyed. Subclasses override the hook
 * names they use; each group below is called at the moment its names imply.
 * Its lifecycle follows the activity it lives in, so LiveData observed with this view delivers.
 */
public abstract class JsonBaseView extends FrameLayout implements LifecycleOwner {

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    @Nullable
    private LifecycleEventObserver hostObserver;

    public JsonBaseView(@NonNull Context context) {
        this(context, null);
    }

    public JsonBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        FragmentActivity host = findActivity(context);
        if (host != null) {
            hostObserver = (source, event) -> {
                if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
                    lifecycleRegistry.handleLifecycleEvent(event);
                }
            };
            host.getLifecycle().addObserver(hostObserver);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public abstract void setViewJson(@NonNull String viewJson);

    public abstract void setDataJson(@NonNull String dataJson);

    public abstract void setDataListJson(@NonNull String dataListJson);

    /** Once the JSON is set: builds the view. */
    public final void performInit() {
        setupBanner(); setup(); attachViews(); loadFragment(); initLayout(); bindViews();
        inflateContent(); renderContent(); initData(); initView(); onInitView(); onInit(); onViewLoaded();
        setupView(); onInitialize(); initAll(); onCreate(); addEvent(); loadData();
        onViewReady(); onLayoutReady(); onAttachReady(); onDataLoaded(); onDataListDone(); onViewDone();
        restoreState();
    }

    /** The page is shown (host resumed). */
    public final void performShow() {
        onShow(); onResume(); onViewResume(); onViewShow(); onViewAttached();
        onRefresh(); refresh(); refreshData(); onDataRefreshed();
    }

    /** The page is hidden (host paused). */
    public final void performHide() {
        onHide(); onPause(); onViewPause(); onViewHide(); onViewDetached();
        saveState(); saveData(); onDataSave(); commit(); onStop();
    }

    /** The host is destroyed. */
    public final void performRelease() {
        cancelTimers(); onDetach(); onDetached(); onRelease(); release(); onDestroy(); onViewDestroy();
        onViewOnDestroy(); onRecycle(); onViewRecycled(); onDetachCleanup(); onClear(); clearData();
        onDataCleared(); releaseData(); onReset(); reset();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        FragmentActivity host = getActivity();
        if (host != null && hostObserver != null) {
            host.getLifecycle().removeObserver(hostObserver);
        }
        hostObserver = null;
    }

    // init hooks
    protected void setupBanner() {}
    protected void setup() {}
    protected void attachViews() {}
    protected void loadFragment() {}
    protected void initLayout() {}
    protected void bindViews() {}
    protected void inflateContent() {}
    protected void renderContent() {}
    protected void initData() {}
    protected void initView() {}
    protected void onInitView() {}
    protected void onInit() {}
    protected void onViewLoaded() {}
    protected void setupView() {}
    protected void onInitialize() {}
    protected void initAll() {}
    protected void onCreate() {}
    protected void addEvent() {}
    protected void loadData() {}
    protected void onViewReady() {}
    protected void onLayoutReady() {}
    protected void onAttachReady() {}
    protected void onDataLoaded() {}
    protected void onDataListDone() {}
    protected void onViewDone() {}
    protected void restoreState() {}

    // show hooks
    protected void onShow() {}
    protected void onResume() {}
    protected void onViewResume() {}
    protected void onViewShow() {}
    protected void onViewAttached() {}
    protected void onRefresh() {}
    protected void refresh() {}
    protected void refreshData() {}
    protected void onDataRefreshed() {}

    // hide hooks
    protected void onHide() {}
    protected void onPause() {}
    protected void onViewPause() {}
    protected void onViewHide() {}
    protected void onViewDetached() {}
    protected void saveState() {}
    protected void saveData() {}
    protected void onDataSave() {}
    protected void commit() {}
    protected void onStop() {}

    // release hooks
    protected void cancelTimers() {}
    protected void onDetach() {}
    protected void onDetached() {}
    protected void onRelease() {}
    protected void release() {}
    protected void onDestroy() {}
    protected void onViewDestroy() {}
    protected void onViewOnDestroy() {}
    protected void onRecycle() {}
    protected void onViewRecycled() {}
    protected void onDetachCleanup() {}
    protected void onClear() {}
    protected void clearData() {}
    protected void onDataCleared() {}
    protected void releaseData() {}
    protected void onReset() {}
    protected void reset() {}

    // the host
    public FragmentActivity getActivity() {
        return findActivity(getContext());
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    public LifecycleOwner getLifecycleOwner() {
        return getActivity();
    }

    /** The fragment whose view holds this view. */
    public Fragment getHostFragment() {
        return FragmentManager.findFragment(this);
    }

    public Fragment fragment() {
        return getHostFragment();
    }

    public Fragment findHostFragment() {
        return getHostFragment();
    }

    public Fragment hostFragment() {
        return getHostFragment();
    }

    public Fragment getFragment() {
        return getHostFragment();
    }

    @Nullable
    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
