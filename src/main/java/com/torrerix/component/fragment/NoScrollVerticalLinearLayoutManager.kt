/*
 * A vertical, non-reversed list layout that refuses vertical scrolling, so drags go to the
 * scrolling page around it.
 */
package com.torrerix.component.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A vertical list that does not scroll itself (it sits in a page that scrolls). */
class NoScrollVerticalLinearLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {
    override fun canScrollVertically(): Boolean = false
}
