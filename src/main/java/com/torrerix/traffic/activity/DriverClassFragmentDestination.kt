/*
 * Defines a closed set of start destinations for the driver-class navigation host. Each one pairs
 * a description string, which DriverClassActivity matches against its intent extra, with the
 * navigation destination id it then opens.
 */
package com.torrerix.traffic.activity

import com.torrerix.traffic.R
import unnamed.StringDecoder

/**
 * Because the class is sealed, every destination is one of the objects declared in this class
 * body.
 */
sealed class DriverClassFragmentDestination(val description: String, val destinationId: Int) {

    object Entry : DriverClassFragmentDestination(StringDecoder.decode(""), R.id.ExerciseEntryFragment)

    object Exercises : DriverClassFragmentDestination(StringDecoder.decode(""), R.id.DriverExercisesFragment)

    object Skill : DriverClassFragmentDestination(StringDecoder.decode(""), R.id.DriverSkillFragment)

    object Wrong : DriverClassFragmentDestination(StringDecoder.decode(""), R.id.DriverClassWrongFragment)

    object Entry1 : DriverClassFragmentDestination(StringDecoder.decode(""), R.id.ExerciseEntryFragment1)

    object Skill1 : DriverClassFragmentDestination(StringDecoder.decode(""), R.id.DriverSkillFragment1)

    object Wrong1 : DriverClassFragmentDestination(StringDecoder.decode(""), R.id.DriverClassWrongFragment1)

    object Entry2 : DriverClassFragmentDestination(StringDecoder.decode(""), R.id.ExerciseEntryFragmentSecond)

    /**
     * Exercises2 uses a literal single-space description instead of a decoded string.
     */
    object Exercises2 : DriverClassFragmentDestination(" ", R.id.DriverExercisesFragmentSecond)

    object Skill2 : DriverClassFragmentDestination(StringDecoder.decode(""), R.id.DriverSkillFragmentSecond)

    object Wrong2 : DriverClassFragmentDestination(StringDecoder.decode(""), R.id.DriverClassWrongFragmentSecond)

}
