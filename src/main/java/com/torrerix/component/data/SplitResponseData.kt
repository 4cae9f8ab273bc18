/*
 * Nested nullable holders for a paged answer: response, page and records. Each record carries its
 * item as JSON text.
 */
package com.torrerix.component.data

/** A page of records as the content server (stand-in: GameNetSdk in stubs/) answers it; each record's item is JSON text. */
data class SplitResponseData(val data: SplitPageData? = null)

data class SplitPageData(val records: List<SplitRecordData>? = null)

data class SplitRecordData(val dataItem: String? = null)
