/*
 * Hosts the driver-class screens in a navigation host and opens one of them as the start screen,
 * chosen from intent extras. navigateToDestination first paints the root view from an optional
 * DriverLessonViewData extra, using either a loaded background image or a top-to-bottom color
 * gradient. It then compares a string extra with each DriverClassFragmentDestination's
 * description. The matching branch may start a question load on the activity-scoped
 * DriverExerciseViewModel, packs the lesson data (and, for skill screens, an id) into arguments,
 * and navigates with options that pop ExerciseEntryFragment. createBinding supplies the inflated
 * layout whose root is painted here.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverClassBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.StringDecoder
import unnamed.StringUtils

class DriverClassActivity : BaseActivity<TrafficActivityDriverClassBinding>() {

    /**
     * Scoped to this activity through ViewModelProvider(this) and created on first access, so the
     * same instance survives configuration changes and is reachable by fragments that ask the
     * activity's store for it.
     */
    private val viewModel: DriverExerciseViewModel by lazy {
        ViewModelProvider(this).get(DriverExerciseViewModel::class.java)
    }

    /**
     * Pops the back stack up to and including ExerciseEntryFragment before each navigate call
     * below, so that destination does not stay beneath the newly opened screen; nothing is popped
     * if it is not on the back stack.
     */
    private fun firstNavOptions(): NavOptions {
        return navOptions {
            popUpTo(R.id.ExerciseEntryFragment) {
                inclusive = true
            }
        }
    }

    override fun navigateToDestination() {
        // This extra is null when absent, and every description is a non-null String, so a null
        // selector matches no branch and no navigate call is made.
        val localFragmentRoot = intent.getStringExtra(StringDecoder.decode("0f16050c32152b1240202136292b010a0d18361901"))
        val viewdata = intent.getSerializableExtra(StringDecoder.decode("0b2f3b363f3b3725263920"))
        // The safe cast turns a missing extra or an object of another type into null; a null data
        // skips the background setup but is still passed on as a null argument below.
        val data = viewdata as? DriverLessonViewData

        if (data != null) {
            // The image URL takes priority, and the gradient colors are read only when
            // StringUtils.isEmpty reports the URL as empty.
            if (!StringUtils.isEmpty(data.bgImgUrl)) {
                GlideUtils.loadImage(data.bgImgUrl, binding.root)
            } else {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // e.g. "#FF0000" parses but "red1" does not, so both color fields must hold valid
                // color strings whenever the image URL is empty.
                val colorStart = Color.parseColor(data.bgColorStart)
                val colorEnd = Color.parseColor(data.bgColorEnd)
                // The start color is drawn at the top and the end color at the bottom, and the
                // drawable replaces whatever background the root had.
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        colorStart, colorEnd
                    )
                )
                binding.root.background = gradientDrawable
            }
        }

        // This is a hard cast, so the layout must contain a NavHostFragment with this id or the
        // call fails with an exception before any navigation.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.driver_class_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.getNavController()

        // Open the start destination whose description matches the intent extra
        when (localFragmentRoot) {
            // Entry-type branches start loadQuestionsByType with the exercise id and first pop
            // position, each defaulting to 1 when its extra is missing, before navigating, so
            // loading begins before the fragment appears.
            DriverClassFragmentDestination.Entry.description -> {
                val exerciseId = intent.getIntExtra(StringDecoder.decode("101f0b18293219"), 1)
                val firstPopPosition = intent.getIntExtra(StringDecoder.decode("410e3813212c3c0e2738183c202910011a0c"), 1)
                viewModel.loadQuestionsByType(exerciseId, firstPopPosition)
                val args = Bundle()
                args.putSerializable(StringDecoder.decode(""), data)
                navController.navigate(DriverClassFragmentDestination.Entry.destinationId, args, firstNavOptions())
            }
            // Exercises starts no load and only forwards the lesson data.
            DriverClassFragmentDestination.Exercises.description -> {
                val args = Bundle()
                args.putSerializable(StringDecoder.decode(""), data)
                navController.navigate(DriverClassFragmentDestination.Exercises.destinationId, args, firstNavOptions())
            }

            // Skill screens receive the id as an Int argument instead of a view-model load; a
            // missing extra gives 1.
            DriverClassFragmentDestination.Skill.description -> {
                val skillseriesId = intent.getIntExtra(StringDecoder.decode("101f0b18293219"), 1)
                val skillargs = Bundle()
                skillargs.putInt(StringDecoder.decode(""), skillseriesId)
                skillargs.putSerializable(StringDecoder.decode(""), data)
                navController.navigate(DriverClassFragmentDestination.Skill.destinationId, skillargs, firstNavOptions())
            }

            // Wrong screens call loadQuestionsByTypeAll with only the exercise id and no first pop
            // position.
            DriverClassFragmentDestination.Wrong.description -> {
                val exerciseId = intent.getIntExtra(StringDecoder.decode("101f0b18293219"), 1)
                viewModel.loadQuestionsByTypeAll(exerciseId)
                val wrongargs = Bundle()
                wrongargs.putSerializable(StringDecoder.decode(""), data)
                navController.navigate(DriverClassFragmentDestination.Wrong.destinationId, wrongargs, firstNavOptions())
            }

            // Same steps as Entry, but opens ExerciseEntryFragment1.
            DriverClassFragmentDestination.Entry1.description -> {
                val exerciseId = intent.getIntExtra(StringDecoder.decode("101f0b18293219"), 1)
                val firstPopPosition = intent.getIntExtra(StringDecoder.decode("410e3813212c3c0e2738183c202910011a0c"), 1)
                viewModel.loadQuestionsByType(exerciseId, firstPopPosition)
                val args = Bundle()
                args.putSerializable(StringDecoder.decode(""), data)
                navController.navigate(DriverClassFragmentDestination.Entry1.destinationId, args, firstNavOptions())
            }

            // Same steps as Skill, but opens DriverSkillFragment1.
            DriverClassFragmentDestination.Skill1.description -> {
                val skillseriesId = intent.getIntExtra(StringDecoder.decode("101f0b18293219"), 1)
                val skillargs = Bundle()
                skillargs.putInt(StringDecoder.decode(""), skillseriesId)
                skillargs.putSerializable(StringDecoder.decode(""), data)
                navController.navigate(DriverClassFragmentDestination.Skill1.destinationId, skillargs, firstNavOptions())
            }

            // Same steps as Wrong, but opens DriverClassWrongFragment1.
            DriverClassFragmentDestination.Wrong1.description -> {
                val exerciseId = intent.getIntExtra(StringDecoder.decode("101f0b18293219"), 1)
                viewModel.loadQuestionsByTypeAll(exerciseId)
                val wrongargs = Bundle()
                wrongargs.putSerializable(StringDecoder.decode(""), data)
                navController.navigate(DriverClassFragmentDestination.Wrong1.destinationId, wrongargs, firstNavOptions())
            }

            // Same steps as Entry, but opens ExerciseEntryFragmentSecond.
            DriverClassFragmentDestination.Entry2.description -> {
                val exerciseId = intent.getIntExtra(StringDecoder.decode("101f0b18293219"), 1)
                val firstPopPosition = intent.getIntExtra(StringDecoder.decode("410e3813212c3c0e2738183c202910011a0c"), 1)
                viewModel.loadQuestionsByType(exerciseId, firstPopPosition)
                val args = Bundle()
                args.putSerializable(StringDecoder.decode(""), data)
                navController.navigate(DriverClassFragmentDestination.Entry2.destinationId, args, firstNavOptions())
            }
            // Same steps as Skill, but opens DriverSkillFragmentSecond.
            DriverClassFragmentDestination.Skill2.description -> {
                val skillseriesId = intent.getIntExtra(StringDecoder.decode("101f0b18293219"), 1)
                val skillargs = Bundle()
                skillargs.putInt(StringDecoder.decode(""), skillseriesId)
                skillargs.putSerializable(StringDecoder.decode(""), data)
                navController.navigate(DriverClassFragmentDestination.Skill2.destinationId, skillargs, firstNavOptions())
            }
            // Same steps as Wrong, but opens DriverClassWrongFragmentSecond.
            DriverClassFragmentDestination.Wrong2.description -> {
                val exerciseId = intent.getIntExtra(StringDecoder.decode("101f0b18293219"), 1)
                viewModel.loadQuestionsByTypeAll(exerciseId)
                val wrongargs = Bundle()
                wrongargs.putSerializable(StringDecoder.decode(""), data)
                navController.navigate(DriverClassFragmentDestination.Wrong2.destinationId, wrongargs, firstNavOptions())
            }
        }
    }

    /**
     * Inflates the layout with this activity's inflater and no parent view, and its root is the
     * view whose background navigateToDestination sets.
     */
    override fun createBinding(): TrafficActivityDriverClassBinding {
        return TrafficActivityDriverClassBinding.inflate(
            LayoutInflater.from(this@DriverClassActivity)
        )
    }
}
