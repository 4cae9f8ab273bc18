/*
 * Binds ten LiveData values from a view model to the text and visibility of a practice screen's
 * views, with one dirty bit per source. onFieldChange maps the slot of each observed LiveData to
 * its bit in mDirtyFlags. setViewModel and invalidateAll set bits that every update mask includes.
 * executeBindings takes and clears the flags under the lock, then re-reads and re-registers only
 * the LiveData whose bits are set. It pushes their current values into the matching TextViews or
 * into the two ConstraintLayout Groups. The constructor ends with invalidateAll so that the first
 * pass fills every bound view.
 */
package com.torrerix.traffic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrerix.traffic.R;

import unnamed.BR;

/**
 * Fills the views declared by its parent binding and keeps three of its own: the root layout and
 * two Groups whose visibility follows the boolean source in slot 2.
 */
public class TrafficActivityDriverOrderPracticeBindingImpl extends TrafficActivityDriverOrderPracticeBinding {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that carry no binding expression to their slot in the bindings
        // array, filling slots 12 to 23 by id lookup. Slots 0 to 11 hold the root and the views
        // that bound expressions write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.titleType, 14);
        sViewsWithIds.put(R.id.tvAdjustRight, 15);
        sViewsWithIds.put(R.id.tvAdjustError, 16);
        sViewsWithIds.put(R.id.tvA, 17);
        sViewsWithIds.put(R.id.tvB, 18);
        sViewsWithIds.put(R.id.tvC, 19);
        sViewsWithIds.put(R.id.tvD, 20);
        sViewsWithIds.put(R.id.ivError, 21);
        sViewsWithIds.put(R.id.ivRight, 22);
        sViewsWithIds.put(R.id.ivCount, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Becomes VISIBLE when the boolean source is true and GONE when it is false or null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group groupPrimary;
    /**
     * Always the opposite of groupPrimary: GONE when the boolean source is true, and VISIBLE when
     * it is false or null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group groupAlternate;

    // one bit per observed LiveData (0x1-0x200), 0x800 for viewModel, 0x1000 for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Entry point used by inflation: mapBindings walks the view tree into a 24-slot array, indices
     * 0 to 23, which the private constructor then unpacks.
     */
    public TrafficActivityDriverOrderPracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TrafficActivityDriverOrderPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local field slots, one per observed LiveData (0 to 9), indexed
        // by onFieldChange and updateLiveDataRegistration. The bindings indices below must match
        // the layout and sViewsWithIds, or the casts fail.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (com.torrerix.component.view.RoundTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.torrerix.component.view.RoundTextView) bindings[17]
            , (com.torrerix.component.view.RoundTextView) bindings[16]
            , (com.torrerix.component.view.RoundTextView) bindings[15]
            , (com.torrerix.component.view.RoundTextView) bindings[18]
            , (com.torrerix.component.view.RoundTextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (com.torrerix.component.view.RoundTextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate bound views, so no layout marker stays
        // on them after binding.
        this.answerA.setTag(null);
        this.answerB.setTag(null);
        this.answerC.setTag(null);
        this.answerD.setTag(null);
        this.countDown.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupPrimary = (androidx.constraintlayout.widget.Group) bindings[10];
        this.groupPrimary.setTag(null);
        this.groupAlternate = (androidx.constraintlayout.widget.Group) bindings[11];
        this.groupAlternate.setTag(null);
        this.questions.setTag(null);
        this.tvCount.setTag(null);
        this.tvError.setTag(null);
        this.tvRight.setTag(null);
        // Links the root view to this binding so that a lookup from the view can find it.
        setRootTag(root);
        // Schedules the first full pass; without it, no view would show view model data until some
        // value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x1000 is in every mask that executeBindings tests, so
                // any other pending bits are already covered.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules executeBindings; it does not update views synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, only this binding's own flags decide the answer. setView sets
        // no bit, so a call to it alone never makes this return true.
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
        // An unknown id returns false so the caller can tell this layout has no such variable. A
        // value of the wrong type fails at the cast.
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torrerix.traffic.viewmodel.SimulateExamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view: it sets no dirty bit and requests no rebind, and executeBindings never
     * reads mView.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.torrerix.traffic.viewmodel.SimulateExamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in every mask in executeBindings, so all ten sources are fetched again from
            // the new model and their observers move to its LiveData.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding's bindable properties that viewModel changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each LiveData was registered under in executeBindings, so this
        // switch must stay in step with those updateLiveDataRegistration indices. A true result
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onAnswerAChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onAnswerCChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChoiceTypeChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onRecordDoneCountChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onCountDownChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onRightCountChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onAnswerBChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onErrorCountChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onAnswerDChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onQuestionTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and requests no rebind.
        return false;
    }
    private boolean onAnswerAChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerA, int fieldId) {
        // LiveData observers report BR._all, so only that id marks answerA's bit 0x1; the method
        // ignores any other field id and returns false. Every handler below follows the same rule
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 0x4 drives both Group visibilities, not any text.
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
     * Bit 0x8 belongs to the source that feeds tvCount.
     */
    private boolean onRecordDoneCountChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelRecordDoneQuestionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountDownChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountDownString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightCountChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelRightQuestionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onAnswerBChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorCountChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorQuestionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onAnswerDChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelAnswerD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onQuestionTitleChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot and clearing it under the lock means a change that arrives while views
        // update sets a fresh bit and leads to another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelAnswerA = null;
        java.lang.String viewModelAnswerAGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRightCount = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAnswerC = null;
        int viewModulePracticeHelperStyleViewGROUPViewVisibilityVISIBLEViewGONEBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRecordDoneCount = null;
        com.torrerix.traffic.viewmodel.SimulateExamViewModel viewModel = this.mViewModel;
        java.lang.String viewModelAnswerDGetValue = null;
        java.lang.String viewModelCountDownGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChoiceType = null;
        java.lang.String viewModelRecordDoneCountGetValue = null;
        java.lang.String viewModelErrorCountGetValue = null;
        java.lang.String viewModelAnswerBGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountDown = null;
        int viewModuleChoiceTypes = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorCount = null;
        java.lang.String viewModelQuestionTitleGetValue = null;
        java.lang.String viewModelRightCountGetValue = null;
        java.lang.String viewModelAnswerCGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAnswerB = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAnswerD = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuestionTitle = null;

        // 0x1bff is the union of all ten source bits plus 0x800 and 0x1000. When none of them is
        // set, every read is skipped, and so is every setter below, because each setter mask is a
        // subset of it.
        if ((dirtyFlags & 0x1bffL) != 0) {



                // read viewModel.answerA.getValue()
                java.lang.String viewModelAnswerAGetValue1 = null;
                // read viewModel.answerC.getValue()
                java.lang.String viewModelAnswerCGetValue2 = null;
                // read viewModel.choiceType.getValue()
                java.lang.Boolean viewModelChoiceTypeGetValue1 = null;
                // read viewModel.choiceType.getValue() ? View.VISIBLE : View.GONE
                int boolean1ViewVISIBLEViewGONE = 0;
                // read BooleanutilsSafeUnboxviewModelChoiceTypeGetValue()
                boolean booleanutilsSafeUnboxviewModelChoiceTypeGetValue = false;
                // read viewModel.recordDoneCount.getValue()
                java.lang.String viewModelRecordDoneCountGetValue1 = null;
                // read viewModel.countDown.getValue()
                java.lang.String viewModelCountDownGetValue2 = null;
                // read viewModel.rightCount.getValue()
                java.lang.String viewModelRightCountGetValue1 = null;
                // read viewModel.answerB.getValue()
                java.lang.String viewModelAnswerBGetValue2 = null;
                // read viewModel.errorCount.getValue()
                java.lang.String viewModelErrorCountGetValue1 = null;
                // read viewModel.answerD.getValue()
                java.lang.String viewModelAnswerDGetValue2 = null;
                // read viewModel.questionTitle.getValue()
                java.lang.String viewModelQuestionTitleGetValue1 = null;
                // read viewModel.choiceType.getValue() ? View.GONE : View.VISIBLE
                int boolean2ViewGONEViewVISIBLE = 0;

            // Each block's mask is its own bit plus 0x1800 (view model or full rebind). Example:
            // only answerA changed, so dirtyFlags is 0x1. Then 0x1 & 0x1801 is nonzero but 0x1 &
            // 0x1802 is zero, so only answerA is re-read and only the answerA TextView is updated.
            if ((dirtyFlags & 0x1801L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.answerA
                            viewModelAnswerA = viewModel.getAnswer1();
                        }
                        // Runs even when the view model is null, so the slot's observer is dropped
                        // or moved to the current LiveData. A null LiveData leaves the value null,
                        // and the TextView then shows empty text.
                        updateLiveDataRegistration(0, viewModelAnswerA);


                        if (viewModelAnswerA != null) {
                            // read viewModel.answerA.getValue()
                            viewModelAnswerAGetValue1 = viewModelAnswerA.getValue();
                        }
            }
            // getAnswer3 feeds slot 1 and the answerC view; slot numbers do not follow the A to D
            // order.
            if ((dirtyFlags & 0x1802L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.answerC
                            viewModelAnswerC = viewModel.getAnswer3();
                        }
                        updateLiveDataRegistration(1, viewModelAnswerC);


                        if (viewModelAnswerC != null) {
                            // read viewModel.answerC.getValue()
                            viewModelAnswerCGetValue2 = viewModelAnswerC.getValue();
                        }
            }
            // Example: a true value gives groupPrimary VISIBLE and groupAlternate GONE, and a
            // false or null value gives the reverse, so exactly one of the two Groups is shown.
            if ((dirtyFlags & 0x1804L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.choiceType
                            viewModelChoiceType = viewModel.getShowAnswers();
                        }
                        updateLiveDataRegistration(2, viewModelChoiceType);


                        // If the LiveData or its value is null, the Boolean stays null, and
                        // safeUnbox below turns it into false.
                        if (viewModelChoiceType != null) {
                            // read viewModel.choiceType.getValue()
                            viewModelChoiceTypeGetValue1 = viewModelChoiceType.getValue();
                        }

                        // read BooleanutilsSafeUnboxviewModelChoiceTypeGetValue()
                        booleanutilsSafeUnboxviewModelChoiceTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChoiceTypeGetValue1);

                    // Records which branch was taken in the local copy only; mDirtyFlags is not
                    // changed here.
                    if((dirtyFlags & 0x1804L) != 0) {
                        if(booleanutilsSafeUnboxviewModelChoiceTypeGetValue) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewModel.choiceType.getValue() ? View.VISIBLE : View.GONE
                        boolean1ViewVISIBLEViewGONE = ((booleanutilsSafeUnboxviewModelChoiceTypeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.choiceType.getValue() ? View.GONE : View.VISIBLE
                        boolean2ViewGONEViewVISIBLE = ((booleanutilsSafeUnboxviewModelChoiceTypeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // getResult feeds slot 3 and the tvCount text.
            if ((dirtyFlags & 0x1808L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.recordDoneCount
                            viewModelRecordDoneCount = viewModel.getResult();
                        }
                        updateLiveDataRegistration(3, viewModelRecordDoneCount);


                        if (viewModelRecordDoneCount != null) {
                            // read viewModel.recordDoneCount.getValue()
                            viewModelRecordDoneCountGetValue1 = viewModelRecordDoneCount.getValue();
                        }
            }
            // getTimerText feeds slot 4 and the countDown text.
            if ((dirtyFlags & 0x1810L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.countDown
                            viewModelCountDown = viewModel.getTimerText();
                        }
                        updateLiveDataRegistration(4, viewModelCountDown);


                        if (viewModelCountDown != null) {
                            // read viewModel.countDown.getValue()
                            viewModelCountDownGetValue2 = viewModelCountDown.getValue();
                        }
            }
            // getRightCountText feeds slot 5 and the tvRight text.
            if ((dirtyFlags & 0x1820L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rightCount
                            viewModelRightCount = viewModel.getRightCountText();
                        }
                        updateLiveDataRegistration(5, viewModelRightCount);


                        if (viewModelRightCount != null) {
                            // read viewModel.rightCount.getValue()
                            viewModelRightCountGetValue1 = viewModelRightCount.getValue();
                        }
            }
            // getAnswer2 feeds slot 6 and the answerB view.
            if ((dirtyFlags & 0x1840L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.answerB
                            viewModelAnswerB = viewModel.getAnswer2();
                        }
                        updateLiveDataRegistration(6, viewModelAnswerB);


                        if (viewModelAnswerB != null) {
                            // read viewModel.answerB.getValue()
                            viewModelAnswerBGetValue2 = viewModelAnswerB.getValue();
                        }
            }
            // getWrongCountText feeds slot 7 and the tvError text.
            if ((dirtyFlags & 0x1880L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorCount
                            viewModelErrorCount = viewModel.getWrongCountText();
                        }
                        updateLiveDataRegistration(7, viewModelErrorCount);


                        if (viewModelErrorCount != null) {
                            // read viewModel.errorCount.getValue()
                            viewModelErrorCountGetValue1 = viewModelErrorCount.getValue();
                        }
            }
            // getAnswer4 feeds slot 8 and the answerD view.
            if ((dirtyFlags & 0x1900L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.answerD
                            viewModelAnswerD = viewModel.getAnswer4();
                        }
                        updateLiveDataRegistration(8, viewModelAnswerD);


                        if (viewModelAnswerD != null) {
                            // read viewModel.answerD.getValue()
                            viewModelAnswerDGetValue2 = viewModelAnswerD.getValue();
                        }
            }
            // getQuestion feeds slot 9 and the questions text.
            if ((dirtyFlags & 0x1a00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.questionTitle
                            viewModelQuestionTitle = viewModel.getQuestion();
                        }
                        updateLiveDataRegistration(9, viewModelQuestionTitle);


                        if (viewModelQuestionTitle != null) {
                            // read viewModel.questionTitle.getValue()
                            viewModelQuestionTitleGetValue1 = viewModelQuestionTitle.getValue();
                        }
            }
                // Values from skipped blocks stay null here. The setters below test the same masks
                // as those blocks, so a view whose source was not re-read is left untouched rather
                // than cleared.
                viewModulePracticeHelperStyleViewGROUPViewVisibilityVISIBLEViewGONEBooleanViewVISIBLEViewGONE = boolean1ViewVISIBLEViewGONE;
                viewModuleChoiceTypes = boolean2ViewGONEViewVISIBLE;
                viewModelAnswerCGetValue1 = viewModelAnswerCGetValue2;
                viewModelAnswerDGetValue = viewModelAnswerDGetValue2;
                viewModelRecordDoneCountGetValue = viewModelRecordDoneCountGetValue1;
                viewModelCountDownGetValue = viewModelCountDownGetValue2;
                viewModelAnswerAGetValue = viewModelAnswerAGetValue1;
                viewModelRightCountGetValue = viewModelRightCountGetValue1;
                viewModelAnswerBGetValue1 = viewModelAnswerBGetValue2;
                viewModelErrorCountGetValue = viewModelErrorCountGetValue1;
                viewModelQuestionTitleGetValue = viewModelQuestionTitleGetValue1;
            }

        // TextViewBindingAdapter.setText skips the TextView update when the new text has the same
        // content as the text already shown, so a repeated value does not reset the view.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerA, viewModelAnswerAGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerB, viewModelAnswerBGetValue1);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerC, viewModelAnswerCGetValue1);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerD, viewModelAnswerDGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDown, viewModelCountDownGetValue);
        }
        // Both Groups depend on the same bit and are always set together, which keeps their
        // visibility opposite.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.groupPrimary.setVisibility(viewModulePracticeHelperStyleViewGROUPViewVisibilityVISIBLEViewGONEBooleanViewVISIBLEViewGONE);
            this.groupAlternate.setVisibility(viewModuleChoiceTypes);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questions, viewModelQuestionTitleGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelRecordDoneCountGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, viewModelErrorCountGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, viewModelRightCountGetValue);
        }
    }
}
