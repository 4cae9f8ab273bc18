package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** Data JSON of the step counter view. */
class StepData : BaseJsonViewData()
