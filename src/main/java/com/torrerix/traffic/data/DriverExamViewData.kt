package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** Style of the mock-exam screens: colours and background. */
class DriverExamViewData : BaseJsonViewData()
