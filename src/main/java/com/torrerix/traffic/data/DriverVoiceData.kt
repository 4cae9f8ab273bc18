/*
 * Holds the broadcast list as an ArrayList of title and sound URL pairs.
 */
package com.torrerix.traffic.data

/** Light / voice broadcast items (asset JSON): a title and the sound to play. */
class DriverVoiceData : ArrayList<DriverVoiceDataItem>()

data class DriverVoiceDataItem(val title: String, val voiceUrl: String)
