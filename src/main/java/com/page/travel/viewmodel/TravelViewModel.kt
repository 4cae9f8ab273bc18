/*
 * A ViewModel with no state and no members.
 */
package com.page.travel.viewmodel

import androidx.lifecycle.ViewModel

class TravelViewModel : ViewModel()
