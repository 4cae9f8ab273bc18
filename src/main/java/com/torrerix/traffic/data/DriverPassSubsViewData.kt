/*
 * Carries a nullable subject number that defaults to 1 when omitted, though an explicit null is
 * still accepted.
 */
package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

data class DriverPassSubsViewData(val subject: Int ?= 1) : BaseJsonViewData()
