package com.torrerix.component.dialog

import android.content.Context
import com.torrerix.component.data.IdiomData

/** Wrong answer (or time up): "retry" asks the same again, "next" goes on. */
class IdiomFaultDialog(context: Context, data: IdiomData, onRetry: () -> Unit, onNext: () -> Unit) :
    IdiomResultDialog(context, data, false, onRetry, onNext)
