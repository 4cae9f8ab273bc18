/*
 * Holds one resource name; toString joins decoded text, resName and ")".
 */
package com.torrerix.component.data

import unnamed.StringDecoder

data class IdiomLearnData(
    val resName: String
) {
    override fun toString(): String {
        return StringDecoder.decode("""""") + resName + ")"
    }
}
