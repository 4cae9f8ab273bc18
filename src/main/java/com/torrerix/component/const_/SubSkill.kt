/*
 * Two read-only tip strings held as plain properties of a singleton.
 */
package com.torrerix.component.const_

/** The skill tips of subject 1 and subject 4. Their texts are not in the tree. */
object SubSkill {
    val sub1: String = ""
    val sub2: String = ""
}
