/*
 * Connects the driver-practice screen's views to a PracticeViewModel and one shared click
 * listener. The constructor takes 37 view slots from the inflated layout. Most go to the
 * superclass fields; the root and three Group views stay here. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits, re-reads only the LiveData whose bits are set, re-registers observers on
 * them, and pushes the values into text and group visibility. Bits 0x1 to 0x800 cover the twelve
 * LiveData, 0x2000 the listener, 0x4000 the view model, and 0x8000 a full refresh.
 */
package com.torrerix.traffic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrerix.traffic.R;

import unnamed.BR;

/**
 * The twelve observed LiveData are addressed by local ids 0 to 11. The same id is passed to
 * updateLiveDataRegistration in executeBindings and switched on in onFieldChange, and each id owns
 * one dirty bit (id n uses 1 << n), so the three places must stay in step when a binding is added
 * or moved.
 */
public class TrafficActivityDriverPracticeBindingImpl extends TrafficActivityDriverPracticeBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 25 to 36 of the bindings array, after slots 0 to 24 used
        // by the root and the views that carry expressions; mapBindings places each view with one
        // of these ids into its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.toolbarTitle, 26);
        sViewsWithIds.put(R.id.dotEx1, 27);
        sViewsWithIds.put(R.id.dotEx2, 28);
        sViewsWithIds.put(R.id.dotEx3, 29);
        sViewsWithIds.put(R.id.questionImg, 30);
        sViewsWithIds.put(R.id.middleView, 31);
        sViewsWithIds.put(R.id.tvAnalysis, 32);
        sViewsWithIds.put(R.id.scContainer, 33);
        sViewsWithIds.put(R.id.countContainer, 34);
        sViewsWithIds.put(R.id.ivRight, 35);
        sViewsWithIds.put(R.id.ivError, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Group views whose visibility is driven by showType and showExplain; like rootLayout they are
     * not passed to the superclass constructor, so this class holds them itself.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group groupFirst;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupSecond;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupThird;
    // bit set of bindings waiting to be refreshed
    private long mDirtyFlags = -1L;


    /**
     * 37 is the size of the bindings array and must exceed the highest slot read below (36), or
     * the casts would index past the end.
     */
    public TrafficActivityDriverPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of LiveData registration ids used in executeBindings.
     * Casts must follow the superclass constructor's parameter order; pairing a slot with the
     * wrong position gives a ClassCastException or binds the wrong view.
     */
    private TrafficActivityDriverPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.torrerix.component.view.RoundTextView) bindings[27]
            , (com.torrerix.component.view.RoundTextView) bindings[28]
            , (com.torrerix.component.view.RoundTextView) bindings[29]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[31]
            , (com.torrerix.component.view.RoundImageView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (com.torrerix.component.view.RoundCircleView) bindings[6]
            , (com.torrerix.component.view.RoundCircleView) bindings[4]
            , (android.widget.ScrollView) bindings[33]
            , (com.torrerix.component.view.RoundTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.torrerix.component.view.RoundCircleView) bindings[8]
            , (com.torrerix.component.view.RoundTextView) bindings[7]
            , (com.torrerix.component.view.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (com.torrerix.component.view.RoundCircleView) bindings[9]
            , (com.torrerix.component.view.RoundCircleView) bindings[10]
            , (com.torrerix.component.view.RoundCircleView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (com.torrerix.component.view.RoundTextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            );
        // Each view that receives a value or listener has its tag cleared once it is held in a
        // field.
        this.answerA.setTag(null);
        this.answerB.setTag(null);
        this.answerC.setTag(null);
        this.answerD.setTag(null);
        this.back.setTag(null);
        this.ivTitle.setTag(null);
        // Slot 0 is the layout root, kept in its own field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupFirst = (androidx.constraintlayout.widget.Group) bindings[18];
        this.groupFirst.setTag(null);
        this.groupSecond = (androidx.constraintlayout.widget.Group) bindings[19];
        this.groupSecond.setTag(null);
        this.groupThird = (androidx.constraintlayout.widget.Group) bindings[20];
        this.groupThird.setTag(null);
        this.questions.setTag(null);
        this.rtvError.setTag(null);
        this.rtvRight.setTag(null);
        this.titleType.setTag(null);
        this.tvA.setTag(null);
        this.tvAdjustError.setTag(null);
        this.tvAdjustRight.setTag(null);
        this.tvB.setTag(null);
        this.tvC.setTag(null);
        this.tvD.setTag(null);
        this.tvError.setTag(null);
        this.tvExplain.setTag(null);
        this.tvNext.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding object to the root view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters, change callbacks and executeBindings all
        // touch.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True for any set bit, including bits left by a setter whose rebind has not run yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((View) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torrerix.traffic.viewmodel.PracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable View View) {
        this.mView = View;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that the variable changed, then schedules the pass that
        // applies it.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torrerix.traffic.viewmodel.PracticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnswerA((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAnswerC((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIsChoiceType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRecordDoneQuestionCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRightQuestionCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAnswerB((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeErrorQuestionCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeQuestionType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeAnswerD((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeQuestionExplain((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeShowExplain((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeQuestionTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0, from getOption1Live, drives answerA. Only BR._all marks the bit; any other fieldId
     * returns false, and a false return means no rebind is needed.
     */
    private boolean onChangeAnswerA(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, from getOption3Live, drives the text of answerC.
     */
    private boolean onChangeAnswerC(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, from getShowType, drives the visibility of groupFirst and groupSecond together.
     */
    private boolean onChangeIsChoiceType(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsChoiceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, from getProgress, drives the text of tvTitle.
     */
    private boolean onChangeRecordDoneQuestionCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelRecordDoneQuestionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, from getCorrectCountLive, drives tvRight.
     */
    private boolean onChangeRightQuestionCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelRightQuestionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, from getOption2Live, drives answerB.
     */
    private boolean onChangeAnswerB(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, from getWrongCountLive, drives tvError.
     */
    private boolean onChangeErrorQuestionCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorQuestionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, from getTypeLabel, drives titleType.
     */
    private boolean onChangeQuestionType(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, from getOption4Live, drives answerD.
     */
    private boolean onChangeAnswerD(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, from getExplain, drives tvExplain.
     */
    private boolean onChangeQuestionExplain(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionExplain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, from getShowExplain, drives the visibility of groupThird.
     */
    private boolean onChangeShowExplain(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowExplain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11, from getQuestion, drives the text of questions.
     */
    private boolean onChangeQuestionTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change that arrives while views
        // are being updated sets a fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener and the view model are read once into locals, so a setter that runs during
        // this pass cannot mix old and new objects within it.
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String viewModelOption1LiveGetValue = null;
        int groupFirstVisibleGone = 0;
        int groupSecondVisibleGone = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOption1Live = null;
        java.lang.Boolean viewModelShowTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProgress = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOption1 = null;
        java.lang.String viewModelOption1GetValue = null;
        java.lang.String viewModelCorrectCountLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCorrectCountLive = null;
        java.lang.String viewModelOption2LiveGetValue = null;
        java.lang.String viewModelWrongCountLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOption2Live = null;
        int groupThirdVisibleGone = 0;
        java.lang.String viewModelProgressGetValue = null;
        com.torrerix.traffic.viewmodel.PracticeViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowType = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOption4Live = null;
        java.lang.String viewModelExplainGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWrongCountLive = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTypeLabel = null;
        java.lang.String viewModelOption4LiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExplain = null;
        java.lang.Boolean viewModelShowExplainGetValue = null;
        java.lang.String viewModelQuestionGetValue = null;
        java.lang.String viewModelTypeLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowExplain = null;
        boolean viewModelShowTypeGetValueBooleanIsTrue = false;
        boolean viewModelShowExplainGetValueBooleanIsTrue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuestion = null;

        // 0xcfff covers bits 0x1 to 0x800, the view model bit 0x4000 and the full-refresh bit
        // 0x8000, but not the listener bit 0x2000. A listener-only change therefore skips every
        // LiveData read.
        if ((dirtyFlags & 0xcfffL) != 0) {


            // Each block's mask is its own bit plus 0x4000 and 0x8000. If only the option2
            // LiveData fires, the flags are 0x20: here 0x20 & 0xc001 = 0 so this block is skipped,
            // and only the 0xc020 block runs.
            if ((dirtyFlags & 0xc001L) != 0) {

                        // With no view model the LiveData stays null, and the value read below
                        // stays null too.
                        if (viewModel != null) {
                            // read viewModel.option1Live
                            viewModelOption1Live = viewModel.getOption1Live();
                        }
                        // Re-registering on every pass makes the observer follow whichever
                        // LiveData the current view model returns; passing null removes the
                        // observer held under id 0.
                        updateLiveDataRegistration(0, viewModelOption1Live);


                        if (viewModelOption1Live != null) {
                            // read viewModel.option1Live.getValue()
                            viewModelOption1LiveGetValue = viewModelOption1Live.getValue();
                        }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                        // The value from getOption3Live is stored in viewModelOption1, registered
                        // under id 1, and written to answerC further down.
                        if (viewModel != null) {
                            // read viewModel.option1
                            viewModelOption1 = viewModel.getOption3Live();
                        }
                        updateLiveDataRegistration(1, viewModelOption1);


                        if (viewModelOption1 != null) {
                            // read viewModel.option1.getValue()
                            viewModelOption1GetValue = viewModelOption1.getValue();
                        }
            }
            // showType feeds two groups from one value, so both visibilities are computed in this
            // block.
            if ((dirtyFlags & 0xc004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showType
                            viewModelShowType = viewModel.getShowType();
                        }
                        updateLiveDataRegistration(2, viewModelShowType);


                        if (viewModelShowType != null) {
                            // read viewModel.showType.getValue()
                            viewModelShowTypeGetValue = viewModelShowType.getValue();
                        }


                        // read safeUnbox(viewModel.showType.getValue())
                        viewModelShowTypeGetValueBooleanIsTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTypeGetValue);
                // safeUnbox turns a null value, or a missing view model, into false. That case
                // shows groupSecond and hides groupFirst, and exactly one of the two is ever
                // VISIBLE.
                if((dirtyFlags & 0xc004L) != 0) {
                    if(viewModelShowTypeGetValueBooleanIsTrue) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                        // read safeUnbox(viewModel.showType.getValue()) ? View.VISIBLE : View.GONE
                        groupFirstVisibleGone = (viewModelShowTypeGetValueBooleanIsTrue) ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read safeUnbox(viewModel.showType.getValue()) ? View.GONE : View.VISIBLE
                        groupSecondVisibleGone = (viewModelShowTypeGetValueBooleanIsTrue) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Reads the progress string that ends up in tvTitle.
            if ((dirtyFlags & 0xc008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progress
                            viewModelProgress = viewModel.getProgress();
                        }
                        updateLiveDataRegistration(3, viewModelProgress);


                        if (viewModelProgress != null) {
                            // read viewModel.progress.getValue()
                            viewModelProgressGetValue = viewModelProgress.getValue();
                        }
            }
            // Reads the correct-answer count text for tvRight.
            if ((dirtyFlags & 0xc010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.correctCountLive
                            viewModelCorrectCountLive = viewModel.getCorrectCountLive();
                        }
                        updateLiveDataRegistration(4, viewModelCorrectCountLive);


                        if (viewModelCorrectCountLive != null) {
                            // read viewModel.correctCountLive.getValue()
                            viewModelCorrectCountLiveGetValue = viewModelCorrectCountLive.getValue();
                        }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.option2Live
                            viewModelOption2Live = viewModel.getOption2Live();
                        }
                        updateLiveDataRegistration(5, viewModelOption2Live);


                        if (viewModelOption2Live != null) {
                            // read viewModel.option2Live.getValue()
                            viewModelOption2LiveGetValue = viewModelOption2Live.getValue();
                        }
            }
            // Reads the wrong-answer count text for tvError.
            if ((dirtyFlags & 0xc040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.wrongCountLive
                            viewModelWrongCountLive = viewModel.getWrongCountLive();
                        }
                        updateLiveDataRegistration(6, viewModelWrongCountLive);


                        if (viewModelWrongCountLive != null) {
                            // read viewModel.wrongCountLive.getValue()
                            viewModelWrongCountLiveGetValue = viewModelWrongCountLive.getValue();
                        }
            }
            // Reads the type label for titleType.
            if ((dirtyFlags & 0xc080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.typeLabel
                            viewModelTypeLabel = viewModel.getTypeLabel();
                        }
                        updateLiveDataRegistration(7, viewModelTypeLabel);


                        if (viewModelTypeLabel != null) {
                            // read viewModel.typeLabel.getValue()
                            viewModelTypeLabelGetValue = viewModelTypeLabel.getValue();
                        }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.option4Live
                            viewModelOption4Live = viewModel.getOption4Live();
                        }
                        updateLiveDataRegistration(8, viewModelOption4Live);


                        if (viewModelOption4Live != null) {
                            // read viewModel.option4Live.getValue()
                            viewModelOption4LiveGetValue = viewModelOption4Live.getValue();
                        }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.explain
                            viewModelExplain = viewModel.getExplain();
                        }
                        updateLiveDataRegistration(9, viewModelExplain);


                        if (viewModelExplain != null) {
                            // read viewModel.explain.getValue()
                            viewModelExplainGetValue = viewModelExplain.getValue();
                        }
            }
            // A null showExplain value unboxes to false, so groupThird is GONE until the view
            // model supplies true.
            if ((dirtyFlags & 0xc400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showExplain
                            viewModelShowExplain = viewModel.getShowExplain();
                        }
                        updateLiveDataRegistration(10, viewModelShowExplain);


                        if (viewModelShowExplain != null) {
                            // read viewModel.showExplain.getValue()
                            viewModelShowExplainGetValue = viewModelShowExplain.getValue();
                        }


                        // read safeUnbox(viewModel.showExplain.getValue())
                        viewModelShowExplainGetValueBooleanIsTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowExplainGetValue);
                // Beyond the visibility computed just below, this branch only adds bits to the
                // local dirtyFlags copy; mDirtyFlags itself is not touched.
                if((dirtyFlags & 0xc400L) != 0) {
                    if(viewModelShowExplainGetValueBooleanIsTrue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                        // read safeUnbox(viewModel.showExplain.getValue()) ? View.VISIBLE : View.GONE
                        groupThirdVisibleGone = (viewModelShowExplainGetValueBooleanIsTrue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Reads the question text for the questions view.
            if ((dirtyFlags & 0xc800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.question
                            viewModelQuestion = viewModel.getQuestion();
                        }
                        updateLiveDataRegistration(11, viewModelQuestion);


                        if (viewModelQuestion != null) {
                            // read viewModel.question.getValue()
                            viewModelQuestionGetValue = viewModelQuestion.getValue();
                        }
            }
        }
        // 0xa000 is the listener bit 0x2000 plus the full-refresh bit 0x8000. The same listener
        // object goes on sixteen views, and a null listener clears the listener on each of them.
        if ((dirtyFlags & 0xa000L) != 0) {

            this.answerA.setOnClickListener(clickListener);
            this.answerB.setOnClickListener(clickListener);
            this.answerC.setOnClickListener(clickListener);
            this.answerD.setOnClickListener(clickListener);
            this.back.setOnClickListener(clickListener);
            this.ivTitle.setOnClickListener(clickListener);
            this.rtvError.setOnClickListener(clickListener);
            this.rtvRight.setOnClickListener(clickListener);
            this.tvA.setOnClickListener(clickListener);
            this.tvAdjustError.setOnClickListener(clickListener);
            this.tvAdjustRight.setOnClickListener(clickListener);
            this.tvB.setOnClickListener(clickListener);
            this.tvC.setOnClickListener(clickListener);
            this.tvD.setOnClickListener(clickListener);
            this.tvNext.setOnClickListener(clickListener);
            this.tvTitle.setOnClickListener(clickListener);
        }
        // Each write uses the same mask as the read that filled its local. A view is written only
        // on a pass that just read its value; otherwise the local would still be null and the
        // write would blank the text.
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerA, viewModelOption1LiveGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerB, viewModelOption2LiveGetValue);
        }
        // answerC takes the value read from getOption3Live at registration id 1.
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerC, viewModelOption1GetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerD, viewModelOption4LiveGetValue);
        }
        // Both groups are set together from the one showType value, so one of them is always
        // VISIBLE and the other GONE.
        if ((dirtyFlags & 0xc004L) != 0) {

            this.groupFirst.setVisibility(groupFirstVisibleGone);
            this.groupSecond.setVisibility(groupSecondVisibleGone);
        }
        // groupThird follows showExplain alone, independent of the two groups above.
        if ((dirtyFlags & 0xc400L) != 0) {

            this.groupThird.setVisibility(groupThirdVisibleGone);
        }
        // The question text from id 11.
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questions, viewModelQuestionGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleType, viewModelTypeLabelGetValue);
        }
        // tvError shows the wrong-count text from id 6, and tvRight below shows the correct count
        // from id 4.
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, viewModelWrongCountLiveGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExplain, viewModelExplainGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, viewModelCorrectCountLiveGetValue);
        }
        // tvTitle shows the progress text from id 3. It is also one of the sixteen views that
        // received the click listener above.
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelProgressGetValue);
        }
    }

}
