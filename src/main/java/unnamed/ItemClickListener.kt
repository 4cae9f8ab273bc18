package unnamed

/** The click listener of the list adapters (BaseRecyclerViewAdapterHelper's). */
typealias ItemClickListener = com.chad.library.adapter.base.listener.OnItemClickListener
