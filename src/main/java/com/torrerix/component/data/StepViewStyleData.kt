package com.torrerix.component.data

/**
 * The data JSON of a view that hosts a fragment by a hidden class name; handed to that fragment as it is.
 */
class StepViewStyleData : BaseJsonViewData()
