package com.torrerix.component.dialog

import android.content.Context
import com.torrerix.component.data.IdiomData

/** Right answer: shows the word; "next" goes on. */
class IdiomTrueDialog(context: Context, data: IdiomData, onNext: () -> Unit) :
    IdiomResultDialog(context, data, true, null, onNext)
