package com.torrerix.component.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A dialog showing [layoutId]; [onCreateView] fills its view, [onDismiss] runs when it closes.
 * One the system creates again (rotation, process restore) has lost its layout and callbacks, so it closes.
 */
class CustomDialogFragment(
    private val layoutId: Int = 0,
    private val onCreateView: (View, CustomDialogFragment) -> Unit = { _, _ -> },
    private val onDismiss: () -> Unit = {},
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (layoutId == 0) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreateView(view, this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }
}
