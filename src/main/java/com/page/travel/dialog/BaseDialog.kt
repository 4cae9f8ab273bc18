package com.page.travel.dialog

/** The travel module's dialog base is the app's one. */
typealias BaseDialog<VB> = com.torrerix.component.dialog.BaseDialog<VB>
