/*
 * Binds the simulated-exam screen to a SimulateExamViewModel through a bit mask of pending
 * changes. Each of eleven LiveData values owns one low bit, the click listener owns 0x1000, the
 * view model 0x2000, and a full invalidation 0x4000. Setters and LiveData callbacks only set bits
 * and ask for a rebind. executeBindings later takes and clears the mask under the object lock,
 * re-reads only the LiveData whose bits are set, re-registers observers for them, and pushes the
 * values into text views, click listeners and the visibility of two groups.
 */
package com.torrerix.traffic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torrerix.traffic.R;

import unnamed.BR;

public class TrafficActivityDriverSimulateExamBindingImpl extends TrafficActivityDriverSimulateExamBinding {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 25–43 of the bindings array, after the layout-tagged slots
     * 0–24, so views without binding expressions can still be handed to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts as all ones and is then overwritten by invalidateAll in the constructor. Bits
     * 0x1–0x400 follow local field ids 0–10, and 0x1000, 0x2000 and 0x4000 mark the listener, the
     * view model and a full invalidation. Guarded by synchronized(this) because LiveData callbacks
     * and setters may run on a different thread from executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 0 of the bindings array, kept here and not passed to the base constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Shown when the choice flag is true and hidden otherwise. executeBindings always gives it the
     * opposite visibility to groupSecond.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group groupFirst;

    @NonNull
    private final androidx.constraintlayout.widget.Group groupSecond;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.ivClock, 26);
        sViewsWithIds.put(R.id.dotEx1, 27);
        sViewsWithIds.put(R.id.dotEx2, 28);
        sViewsWithIds.put(R.id.dotEx3, 29);
        sViewsWithIds.put(R.id.questionImg, 30);
        sViewsWithIds.put(R.id.ivRight, 31);
        sViewsWithIds.put(R.id.ivError, 32);
        sViewsWithIds.put(R.id.ivTitle, 33);
        sViewsWithIds.put(R.id.tipContainer, 34);
        sViewsWithIds.put(R.id.examContainer, 35);
        sViewsWithIds.put(R.id.dot1, 36);
        sViewsWithIds.put(R.id.dot2, 37);
        sViewsWithIds.put(R.id.dot3, 38);
        sViewsWithIds.put(R.id.tvTip1, 39);
        sViewsWithIds.put(R.id.tvTip2, 40);
        sViewsWithIds.put(R.id.tvTip3, 41);
        sViewsWithIds.put(R.id.tvTip4, 42);
        sViewsWithIds.put(R.id.tvTip5, 43);
    }

    public TrafficActivityDriverSimulateExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the array size, one slot per index 0–43: the 25 tagged views plus the 19 id-mapped
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private TrafficActivityDriverSimulateExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData fields observed (local ids 0–10). The casts and their order
        // must match the base constructor's parameters, and a slot whose view has another type
        // fails here with ClassCastException.
        super(bindingComponent, root, 11, (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (com.torrerix.component.view.RoundTextView) bindings[36], (com.torrerix.component.view.RoundTextView) bindings[37], (com.torrerix.component.view.RoundTextView) bindings[38], (com.torrerix.component.view.RoundTextView) bindings[27], (com.torrerix.component.view.RoundTextView) bindings[28], (com.torrerix.component.view.RoundTextView) bindings[29], (com.torrerix.component.view.RoundConstraintLayout) bindings[35], (android.widget.ImageView) bindings[26], (android.widget.ImageView) bindings[32], (android.widget.ImageView) bindings[31], (android.widget.ImageView) bindings[33], (com.torrerix.component.view.RoundImageView) bindings[30], (android.widget.TextView) bindings[4], (com.torrerix.component.view.RoundCircleView) bindings[7], (com.torrerix.component.view.RoundCircleView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[34], (com.torrerix.component.view.RoundTextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[25], (com.torrerix.component.view.RoundCircleView) bindings[9], (com.torrerix.component.view.RoundTextView) bindings[8], (com.torrerix.component.view.RoundTextView) bindings[6], (com.torrerix.component.view.RoundCircleView) bindings[10], (com.torrerix.component.view.RoundCircleView) bindings[11], (com.torrerix.component.view.RoundCircleView) bindings[12], (com.torrerix.component.view.RoundTextView) bindings[24], (android.widget.TextView) bindings[21], (com.torrerix.component.view.RoundTextView) bindings[17], (android.widget.TextView) bindings[20], (com.torrerix.component.view.RoundTextView) bindings[23], (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[40], (android.widget.TextView) bindings[41], (android.widget.TextView) bindings[42], (android.widget.TextView) bindings[43], (android.widget.TextView) bindings[22]);
        // Clears the tags that mapBindings used to locate each bound view, so they no longer hold
        // binding markers.
        this.answerAText.setTag(null);
        this.answerBText.setTag(null);
        this.answerCText.setTag(null);
        this.answerDText.setTag(null);
        this.backButton.setTag(null);
        this.countDownText.setTag(null);
        // The root and both groups are bound here instead of in the base class, so they are cast
        // and cleared in this constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupFirst = (androidx.constraintlayout.widget.Group) bindings[18];
        this.groupFirst.setTag(null);
        this.groupSecond = (androidx.constraintlayout.widget.Group) bindings[19];
        this.groupSecond.setTag(null);
        this.questionText.setTag(null);
        this.errorResultView.setTag(null);
        this.rightResultView.setTag(null);
        this.titleTypeTag.setTag(null);
        this.optionA.setTag(null);
        this.adjustErrorButton.setTag(null);
        this.adjustRightButton.setTag(null);
        this.optionB.setTag(null);
        this.optionC.setTag(null);
        this.optionD.setTag(null);
        this.enterButton.setTag(null);
        this.errorText.setTag(null);
        this.nextButton.setTag(null);
        this.rightText.setTag(null);
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first full bind. Without it nothing would be shown until some variable or
        // LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR: 0x4000 alone is enough because it is part of every
            // mask tested in executeBindings, so every block runs.
            mDirtyFlags = 0x4000L;
        }
        // Outside the lock, so the rebind request never runs while this object's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits raised by LiveData callbacks that have not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches the generic variable id to the typed setter. A value of the wrong type throws
        // ClassCastException on the cast.
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torrerix.traffic.viewmodel.SimulateExamViewModel) variable);
        }
        else {
            // Unknown ids are reported with false so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the view: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mView.
        this.mView = View;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x1000 is tested only by the 0x5000 mask, so a new listener re-wires click handlers
            // without re-reading any LiveData.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies property observers of this binding before scheduling the rebind.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torrerix.traffic.viewmodel.SimulateExamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is part of every LiveData mask (0x60xx), so swapping the view model re-reads
            // and re-registers all eleven LiveData but does not touch click listeners.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the index passed to updateLiveDataRegistration in executeBindings,
        // so these case numbers and those indices must stay in step. For example, a timer tick
        // arrives as id 4 and sets bit 0x10.
        switch (localFieldId) {
            case 0 :
                return onAnswerAChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onAnswerCChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChoiceTypeChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onRecordDoneQuestionCountChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onCountDownStringChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onRightQuestionCountChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onAnswerBChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onErrorQuestionCountChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onQuestionTypeChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onAnswerDChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onQuestionTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0–10 do not mark anything dirty, and returning false asks for no rebind.
        return false;
    }
    private boolean onAnswerAChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerA, int fieldId) {
        // LiveData changes are reported with BR._all. Returning true marks the field dirty and
        // lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 1, bit 0x2, read back through mask 0x6002 for answerCText.
     */
    private boolean onAnswerCChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 2, bit 0x4, drives the visibility of both groups through mask 0x6004.
     */
    private boolean onChoiceTypeChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsChoiceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 3, bit 0x8, feeds titleText through mask 0x6008.
     */
    private boolean onRecordDoneQuestionCountChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelRecordDoneQuestionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 4, bit 0x10, feeds countDownText through mask 0x6010.
     */
    private boolean onCountDownStringChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountDownString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 5, bit 0x20, feeds rightText through mask 0x6020.
     */
    private boolean onRightQuestionCountChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelRightQuestionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 6, bit 0x40, feeds answerBText through mask 0x6040.
     */
    private boolean onAnswerBChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 7, bit 0x80, feeds errorText through mask 0x6080.
     */
    private boolean onErrorQuestionCountChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorQuestionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 8, bit 0x100, feeds titleTypeTag through mask 0x6100.
     */
    private boolean onQuestionTypeChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 9, bit 0x200, feeds answerDText through mask 0x6200.
     */
    private boolean onAnswerDChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 10, bit 0x400, feeds questionText through mask 0x6400.
     */
    private boolean onQuestionTitleChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the mask and zeroes it atomically. A bit set by another thread after
        // this point waits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener and view model are copied once, so the whole pass works with consistent
        // references even if a setter runs meanwhile.
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String answerAViewModelAnswerAGetValue = null;
        java.lang.String answerBViewModelAnswerBGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerA = null;
        java.lang.String answerCViewModelAnswerCGetValue = null;
        java.lang.String questionTypeViewModelQuestionTypeGetValue = null;
        int isChoiceTypeViewVISIBLEViewGONE = 0;
        com.torrerix.traffic.viewmodel.SimulateExamViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerB = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsChoiceType = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelRecordDoneQuestionCount = null;
        java.lang.String answerDViewModelAnswerDGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerC = null;
        java.lang.String recordDoneQuestionCountViewModelRecordDoneQuestionCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorQuestionCount = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelRightQuestionCount = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionType = null;
        java.lang.String rightQuestionCountViewModelRightQuestionCountGetValue = null;
        int isChoiceTypeViewGONEViewVISIBLE = 0;
        java.lang.String countDownStringViewModelCountDownStringGetValue = null;
        java.lang.String questionTitleViewModelQuestionTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionTitle = null;
        java.lang.String errorQuestionCountViewModelErrorQuestionCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelCountDownString = null;
        java.lang.Boolean isChoiceTypeGetValue = null;
        boolean isChoiceTypeSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerD = null;

        // 0x67ff is the eleven field bits plus the view-model and invalidate bits. With only the
        // listener bit (0x1000) set, the whole read phase is skipped.
        if ((dirtyFlags & 0x67ffL) != 0) {


            // Each block is gated by its own field bit plus 0x2000 and 0x4000. With only 0x1 set,
            // this block and the answerAText update are the only LiveData work done.
            if ((dirtyFlags & 0x6001L) != 0) {

                    // A null view model leaves the LiveData null, and registering null drops any
                    // earlier observer for slot 0. The text then becomes null.
                    if (viewModel != null) {
                        // read viewModel.answerA
                        ViewModelAnswerA = viewModel.getAnswer1();
                    }
                    // Re-registering on each pass lets the binding follow a view model that
                    // returns a different LiveData instance.
                    updateLiveDataRegistration(0, ViewModelAnswerA);


                    // An unset LiveData yields null here, which is passed straight to setText.
                    if (ViewModelAnswerA != null) {
                        // read viewModel.answerA.getValue()
                        answerAViewModelAnswerAGetValue = ViewModelAnswerA.getValue();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerC
                        ViewModelAnswerC = viewModel.getAnswer3();
                    }
                    updateLiveDataRegistration(1, ViewModelAnswerC);


                    if (ViewModelAnswerC != null) {
                        // read viewModel.answerC.getValue()
                        answerCViewModelAnswerCGetValue = ViewModelAnswerC.getValue();
                    }
            }
            // The Boolean from getShowAnswers is unboxed with null treated as false. So true gives
            // groupFirst VISIBLE and groupSecond GONE, and false or null gives the reverse.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChoiceType
                        ViewModelIsChoiceType = viewModel.getShowAnswers();
                    }
                    updateLiveDataRegistration(2, ViewModelIsChoiceType);


                    if (ViewModelIsChoiceType != null) {
                        // read viewModel.isChoiceType.getValue()
                        isChoiceTypeGetValue = ViewModelIsChoiceType.getValue();
                    }


                    // read safeUnbox(viewModel.isChoiceType.getValue())
                    isChoiceTypeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isChoiceTypeGetValue);
                if((dirtyFlags & 0x6004L) != 0) {
                    if(isChoiceTypeSafeUnbox) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read safeUnbox(viewModel.isChoiceType.getValue()) ? View.VISIBLE : View.GONE
                isChoiceTypeViewVISIBLEViewGONE = ((isChoiceTypeSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(viewModel.isChoiceType.getValue()) ? View.GONE : View.VISIBLE
                isChoiceTypeViewGONEViewVISIBLE = ((isChoiceTypeSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // getResult feeds titleText, not a result view.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recordDoneQuestionCount
                        ViewModelRecordDoneQuestionCount = viewModel.getResult();
                    }
                    updateLiveDataRegistration(3, ViewModelRecordDoneQuestionCount);


                    if (ViewModelRecordDoneQuestionCount != null) {
                        // read viewModel.recordDoneQuestionCount.getValue()
                        recordDoneQuestionCountViewModelRecordDoneQuestionCountGetValue = ViewModelRecordDoneQuestionCount.getValue();
                    }
            }
            // Example: a timer tick sets only 0x10. This block reads getTimerText, and
            // countDownText is the only view updated in the pass.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownString
                        ViewModelCountDownString = viewModel.getTimerText();
                    }
                    updateLiveDataRegistration(4, ViewModelCountDownString);


                    if (ViewModelCountDownString != null) {
                        // read viewModel.countDownString.getValue()
                        countDownStringViewModelCountDownStringGetValue = ViewModelCountDownString.getValue();
                    }
            }
            // getRightCountText feeds rightText.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightQuestionCount
                        ViewModelRightQuestionCount = viewModel.getRightCountText();
                    }
                    updateLiveDataRegistration(5, ViewModelRightQuestionCount);


                    if (ViewModelRightQuestionCount != null) {
                        // read viewModel.rightQuestionCount.getValue()
                        rightQuestionCountViewModelRightQuestionCountGetValue = ViewModelRightQuestionCount.getValue();
                    }
            }
            // getAnswer2 feeds answerBText.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerB
                        ViewModelAnswerB = viewModel.getAnswer2();
                    }
                    updateLiveDataRegistration(6, ViewModelAnswerB);


                    if (ViewModelAnswerB != null) {
                        // read viewModel.answerB.getValue()
                        answerBViewModelAnswerBGetValue = ViewModelAnswerB.getValue();
                    }
            }
            // getWrongCountText feeds errorText.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorQuestionCount
                        ViewModelErrorQuestionCount = viewModel.getWrongCountText();
                    }
                    updateLiveDataRegistration(7, ViewModelErrorQuestionCount);


                    if (ViewModelErrorQuestionCount != null) {
                        // read viewModel.errorQuestionCount.getValue()
                        errorQuestionCountViewModelErrorQuestionCountGetValue = ViewModelErrorQuestionCount.getValue();
                    }
            }
            // getAnswerHint feeds titleTypeTag.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionType
                        ViewModelQuestionType = viewModel.getAnswerHint();
                    }
                    updateLiveDataRegistration(8, ViewModelQuestionType);


                    if (ViewModelQuestionType != null) {
                        // read viewModel.questionType.getValue()
                        questionTypeViewModelQuestionTypeGetValue = ViewModelQuestionType.getValue();
                    }
            }
            // getAnswer4 feeds answerDText.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerD
                        ViewModelAnswerD = viewModel.getAnswer4();
                    }
                    updateLiveDataRegistration(9, ViewModelAnswerD);


                    if (ViewModelAnswerD != null) {
                        // read viewModel.answerD.getValue()
                        answerDViewModelAnswerDGetValue = ViewModelAnswerD.getValue();
                    }
            }
            // getQuestion feeds questionText.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionTitle
                        ViewModelQuestionTitle = viewModel.getQuestion();
                    }
                    updateLiveDataRegistration(10, ViewModelQuestionTitle);


                    if (ViewModelQuestionTitle != null) {
                        // read viewModel.questionTitle.getValue()
                        questionTitleViewModelQuestionTitleGetValue = ViewModelQuestionTitle.getValue();
                    }
            }
        }
        // 0x5000 is the listener bit plus full invalidation. Changing only the view model does not
        // re-wire clicks.
        if ((dirtyFlags & 0x5000L) != 0) {

            // One shared listener is set on all sixteen clickable views, so the listener must tell
            // them apart by the view it receives. A null listener is set as is.
            this.answerAText.setOnClickListener(clickListener);
            this.answerBText.setOnClickListener(clickListener);
            this.answerCText.setOnClickListener(clickListener);
            this.answerDText.setOnClickListener(clickListener);
            this.backButton.setOnClickListener(clickListener);
            this.errorResultView.setOnClickListener(clickListener);
            this.rightResultView.setOnClickListener(clickListener);
            this.optionA.setOnClickListener(clickListener);
            this.adjustErrorButton.setOnClickListener(clickListener);
            this.adjustRightButton.setOnClickListener(clickListener);
            this.optionB.setOnClickListener(clickListener);
            this.optionC.setOnClickListener(clickListener);
            this.optionD.setOnClickListener(clickListener);
            this.enterButton.setOnClickListener(clickListener);
            this.nextButton.setOnClickListener(clickListener);
            this.submitButton.setOnClickListener(clickListener);
        }
        // Each view update uses the same mask as its read block, so a view is written only in a
        // pass where its value was just read.
        if ((dirtyFlags & 0x6001L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless relayouts on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerAText, answerAViewModelAnswerAGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerBText, answerBViewModelAnswerBGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerCText, answerCViewModelAnswerCGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerDText, answerDViewModelAnswerDGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDownText, countDownStringViewModelCountDownStringGetValue);
        }
        // Both groups are set in the same pass, so they are never visible or hidden together.
        if ((dirtyFlags & 0x6004L) != 0) {

            this.groupFirst.setVisibility(isChoiceTypeViewVISIBLEViewGONE);
            this.groupSecond.setVisibility(isChoiceTypeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, questionTitleViewModelQuestionTitleGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTypeTag, questionTypeViewModelQuestionTypeGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, errorQuestionCountViewModelErrorQuestionCountGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, rightQuestionCountViewModelRightQuestionCountGetValue);
        }
        // The value from getResult ends up in titleText.
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, recordDoneQuestionCountViewModelRecordDoneQuestionCountGetValue);
        }
    }
}
