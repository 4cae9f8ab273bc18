package com.torrerix.traffic.adapter

/** The adapters' hidden literals: like unnamed.StringDecoder, this returns its string as it is. */
val String.decode: String get() = this
