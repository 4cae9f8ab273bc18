/*
 * Shows two images loaded from JSON-supplied data and makes each one a button that opens
 * StepFiveChessSizeDialog in mode 1 or mode 2, but only after an authorisation check passes. Data
 * comes in through setDataJson, which must run before initView, because initView reads viewData
 * once to load both images. checkAuthenticationAndJump reads two boolean preferences. If the first
 * is false, it opens StartAuthenticationDialog, whose callback runs
 * AuthenticationUtil.startAuthentication and then shows one of three AuthenticationResultDialog
 * variants.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.databinding.ComponentStepFiveChessViewBinding
import com.torrerix.component.dialog.AuthenticationResultDialog
import com.torrerix.component.dialog.StartAuthenticationDialog
import com.torrerix.component.dialog.StepFiveChessSizeDialog
import com.torrerix.component.util.AuthenticationUtil

import unnamed.ImageLoader
import unnamed.MmkvHelper
import unnamed.StringDecoder

class StepFiveChessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Stays null until setDataJson runs. While it is null, both image loads receive a null URL and
     * both click handlers do nothing.
     */
    private var viewData: StepFiveChessViewData? = null
    /**
     * Inflated without a parent. initView attaches its root to this view.
     */
    private val binding = ComponentStepFiveChessViewBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        addView(binding.root)
        ImageLoader.with(context).load(viewData?.pveImgUrl).into(binding.stepFiveChessPve)
        ImageLoader.with(context).load(viewData?.pvpImgUrl).into(binding.stepFiveChessPvp)

        // viewData is read when the click happens, so data set after initView is still used here,
        // even though the images are not reloaded.
        binding.stepFiveChessPve.setOnClickListener {
            viewData?.let {
                // mode 1 opens the pve game, mode 2 the pvp game
                checkAuthenticationAndJump(context, it) {
                    StepFiveChessSizeDialog(context, 1, viewData).show()
                }
            }
        }
        binding.stepFiveChessPvp.setOnClickListener {
            viewData?.let {
                checkAuthenticationAndJump(context, it) {
                    StepFiveChessSizeDialog(context, 2, viewData).show()
                }
            }
        }
    }

    override fun onRelease() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    /**
     * Only the data JSON is consumed. The view JSON and the list JSON are ignored.
     */
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Replaces any earlier data. Fields missing from the JSON can end up null, and the ?:
        // fallbacks in checkAuthenticationAndJump cover that case.
        viewData = Gson().fromJson(dataJson, StepFiveChessViewData::class.java)
    }

    fun checkAuthenticationAndJump(
        context: Context,
        viewData: StepFiveChessViewData,
        action: () -> Unit
    ) {
        // Both flags default to false when unset, so an unset first flag always leads to the
        // authentication dialog.
        val hasAuth = MmkvHelper.getPreferences(context).
        getBoolean(StringDecoder.decode(""), false)
        if (hasAuth) {
            val canCloseAd =
                MmkvHelper.getPreferences(context).getBoolean(StringDecoder.decode(""), false)
            // When hasAuth is true but canCloseAd is false, the user only gets a short toast and
            // the action never runs.
            if (canCloseAd) {
                action()
            } else {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        } else {
            // The dialog's callback starts the authentication. This method writes neither of the
            // flags read above, so it stores no result of its own.
            StartAuthenticationDialog(
                context,
                viewData.themeColor ?: StringDecoder.decode(""),
                viewData.authenticationBgImgUrl ?: ""
            ) {
                AuthenticationUtil.startAuthentication(
                    context,
                    viewData.themeColor ?: StringDecoder.decode(""),
                    viewData.authenticationBgImgUrl ?: ""
                ) { success, canCloseAd ->
                    if (success) {
                        // Only a successful result with canCloseAd reaches the action, and it runs
                        // from the result dialog's callback.
                        if (canCloseAd) {
                            AuthenticationResultDialog(
                                context,
                                StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                viewData.authenticationSuccessImgUrl ?: "",
                                viewData.themeColor ?: StringDecoder.decode("")
                            ) {
                                action()
                            }.show()
                        } else {
                            // A successful result without canCloseAd shows its own image with an
                            // empty callback, so the action is skipped.
                            AuthenticationResultDialog(
                                context,
                                StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                viewData.authenticationIsNotAuditImgUrl ?: "",
                                viewData.themeColor ?: StringDecoder.decode("")
                            ) { }.show()
                        }
                    } else {
                        // A failed result shows the failure image and also leaves the action
                        // unrun.
                        AuthenticationResultDialog(
                            context,
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            viewData.authenticationFailureImgUrl ?: "",
                            viewData.themeColor ?: StringDecoder.decode("")
                        ) { }.show()
                    }
                }
            }.show()
        }
    }
}
