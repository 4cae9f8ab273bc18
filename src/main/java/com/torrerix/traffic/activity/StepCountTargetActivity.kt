/*
 * Lets the user set three targets (car count, miles and steps), held in the view model's targetMap
 * under keys 0, 1 and 2. initView wires the listeners first, then initDataContent loads the saved
 * map into the three inputs. Each setText call fires that input's text watcher, which writes the
 * parsed number back into targetMap. The plus and minus buttons, on tap or long press, call
 * updateTarget with a key and a direction, and the changedType observer rewrites the matching
 * input from targetMap. Confirm checks all three inputs, saves the map, posts a refresh signal and
 * closes the screen.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.traffic.databinding.TrafficActivityStepCountTargetBinding
import com.torrerix.traffic.viewmodel.StepCountRecordViewmodel

import unnamed.ImageLoader
import unnamed.LiveDataHolder
import unnamed.ViewDataBinder
import unnamed.ToastUtils2
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.setOnLongClick

class StepCountTargetActivity : BaseActivity<TrafficActivityStepCountTargetBinding>() {
    /**
     * Built with a plain constructor call, so each activity instance gets its own view model and
     * targetMap.
     */
    private val viewModel = StepCountRecordViewmodel()
    
    private fun setupListeners() {
        binding.backButton.setOnClickListener {
            finish()
        }
        
        binding.certainButton.setOnClickListener {
            val carTarget = binding.carCountInput.text.toString().trim()
            val mileTarget = binding.milesCountInput.text.toString().trim()
            val stepTarget = binding.stepCountInput.text.toString().trim()
            // Empty fields are rejected before any toInt call. The next branch then rejects a zero
            // in any field, so "0", "5", "100" shows the second toast and saves nothing.
            if (StringUtils.isEmpty(carTarget) || StringUtils.isEmpty(mileTarget) || StringUtils.isEmpty(stepTarget)) {
                ToastUtils2.showToast(this, StringDecoder.decode(""), 1000L)
            } else if (carTarget.toInt() == 0 || mileTarget.toInt() == 0 || stepTarget.toInt() == 0) {
                ToastUtils2.showToast(this, StringDecoder.decode(""), 1000L)
            } else {
                // The watchers have already stored these numbers, but writing them again from the
                // trimmed text makes the saved map match exactly what the fields show.
                viewModel.targetMap[0] = carTarget.toInt()
                viewModel.targetMap[1] = mileTarget.toInt()
                viewModel.targetMap[2] = stepTarget.toInt()
                viewModel.saveTargetMap(viewModel.targetMap, this)
                // Posted before finish so observers of the shared refresh LiveData can reload the
                // saved targets after this screen closes.
                LiveDataHolder.refreshLiveData.postValue(true)
                finish()
            }
        }
        
        binding.carCountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty or null field maps to 0, so clearing the input sets key 0 to 0, which
                // the confirm check then refuses.
                val carTarget = if (s != null && !StringUtils.isEmpty(s)) s.toString().toInt() else 0
                viewModel.targetMap[0] = carTarget
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        
        binding.milesCountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val mileTarget = if (s != null && !StringUtils.isEmpty(s)) s.toString().toInt() else 0
                viewModel.targetMap[1] = mileTarget
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        
        binding.stepCountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val stepTarget = if (s != null && !StringUtils.isEmpty(s)) s.toString().toInt() else 0
                viewModel.targetMap[2] = stepTarget
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        
        binding.carLessButton.setOnClickListener {
            viewModel.updateTarget(0, false)
        }
        
        binding.carAddButton.setOnClickListener {
            viewModel.updateTarget(0, true)
        }
        
        binding.milesLessButton.setOnClickListener {
            viewModel.updateTarget(1, false)
        }
        
        binding.milesAddButton.setOnClickListener {
            viewModel.updateTarget(1, true)
        }
        
        binding.stepLessButton.setOnClickListener {
            viewModel.updateTarget(2, false)
        }
        
        binding.stepAddButton.setOnClickListener {
            viewModel.updateTarget(2, true)
        }
        
        // Long presses are registered on the same six buttons that get tap handlers above.
        setupLongClickListeners()
        // Observed with this activity as lifecycle owner. The setText here also triggers that
        // input's watcher, which parses the same number back into targetMap, so the field and the
        // map stay equal.
        viewModel.changedType.observe(this) { index ->
            when (index) {
                0 -> binding.carCountInput.setText(viewModel.targetMap[0].toString())
                1 -> binding.milesCountInput.setText(viewModel.targetMap[1].toString())
                2 -> binding.stepCountInput.setText(viewModel.targetMap[2].toString())
            }
        }
    }
    
    /**
     * Each long-press handler mirrors the matching tap handler, keeping the key and direction
     * pairs the same: 0 car, 1 miles, 2 steps.
     */
    private fun setupLongClickListeners() {
        binding.carLessButton.setOnLongClick(onLongClick = {
            viewModel.updateTarget(0, false)
        })
        
        binding.carAddButton.setOnLongClick(onLongClick = {
            viewModel.updateTarget(0, true)
        })
        
        binding.milesLessButton.setOnLongClick(onLongClick = {
            viewModel.updateTarget(1, false)
        })
        
        binding.milesAddButton.setOnLongClick(onLongClick = {
            viewModel.updateTarget(1, true)
        })
        
        binding.stepLessButton.setOnLongClick(onLongClick = {
            viewModel.updateTarget(2, false)
        })
        
        binding.stepAddButton.setOnLongClick(onLongClick = {
            viewModel.updateTarget(2, true)
        })
    }
    
    private fun initDataContent() {
        // Replaces the whole map with the stored one. The watchers are already attached, so each
        // setText below writes its value straight back into this loaded map.
        viewModel.targetMap = viewModel.loadTargetMap(this)
        binding.carCountInput.setText(viewModel.targetMap[0].toString())
        binding.milesCountInput.setText(viewModel.targetMap[1].toString())
        binding.stepCountInput.setText(viewModel.targetMap[2].toString())
        
        // Apply the view data passed in the intent, if any
        val intentData = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        // Styling is applied only when the extra is present and non-empty. Gson parses it into
        // BaseJsonViewData, the binder applies it to the root view, and the confirm button takes
        // themeColor, which Color.parseColor must accept, for example "#RRGGBB".
        if(!StringUtils.isEmpty(intentData)){
            val viewData = Gson().fromJson(intentData, BaseJsonViewData::class.java)
            ViewDataBinder.bindData(viewData, binding.root)
            binding.certainButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
        
        // The three icons load through the application context rather than the activity.
        ImageLoader.with(applicationContext).load(StringDecoder.decode("")).into(binding.carIconView)
        ImageLoader.with(applicationContext).load(StringDecoder.decode("")).into(binding.milesIconView)
        ImageLoader.with(applicationContext).load(StringDecoder.decode("")).into(binding.stepIconView)
    }
    
    /**
     * setupListeners must run before initDataContent so the loaded values pass through the
     * watchers and the changedType observer is registered before any target changes.
     */
    override fun initView() {
        setupListeners()
        initDataContent()
    }
    
    override fun createBinding(): TrafficActivityStepCountTargetBinding {
        return TrafficActivityStepCountTargetBinding.inflate(LayoutInflater.from(this))
    }
}
